package obvanex.items;

import net.minecraft.block.Block;

import obvanex.init.SOMBlocks;

/**
 * Places frog spawn on water. The item damage is the frog type, which the spawn block takes as its
 * meta and gives back when broken.
 */
public class FrogSpawnPlacer extends ItemWaterplantPlacer
{

	public FrogSpawnPlacer(String name)
	{
		super(name);
		// With subtypes, each frog type keeps its own damage and stacks only with its own type.
		this.func_77627_a(true);
	}
	
	@Override
	protected Block getPlant()
	{
		return SOMBlocks.frog_spawn;
	}

}
