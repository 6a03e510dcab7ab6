package obvanex.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Contents of a small vase: an inventory filled from a loot table when the vase is placed
 * in a ruin. The block spills it when the vase is broken.
 */
public class TileSmallVase extends TileEntityChest
{
	/**
	 * A no-argument constructor lets the game recreate the tile entity when it loads saved chunks.
	 */
	public TileSmallVase()
	{
	}

	/**
	 * Kept across facing changes; only replacing the block recreates it.
	 */
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
