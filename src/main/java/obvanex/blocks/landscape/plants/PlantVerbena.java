/*
 * Plant with the shared SOMPlant setup; its empty func_180634_a override keeps the inherited
 * handler from running.
 */
package obvanex.blocks.landscape.plants;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlantVerbena extends SOMPlant {

	public PlantVerbena(String name) {
		super(name);
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{

	}

}
