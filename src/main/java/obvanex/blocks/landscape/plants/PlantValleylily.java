/*
 * Plant with the shared SOMPlant setup; its func_180634_a override replaces the inherited one, so
 * the superclass handler never runs for this block.
 */
package obvanex.blocks.landscape.plants;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlantValleylily extends SOMPlant {

	public PlantValleylily(String name) {
		super(name);
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		if (entityIn.func_70075_an())
		{

			;
		}
	}

}
