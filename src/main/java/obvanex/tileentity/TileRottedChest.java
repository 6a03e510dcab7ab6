package obvanex.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Contents of a rotted chest: a chest inventory filled from a loot table when the chest is placed
 * in a ruin. The block spills it when the chest falls apart.
 */
public class TileRottedChest extends TileEntityChest
{
	/**
	 * The game recreates the tile from saved data through this no-argument constructor, so it must
	 * stay.
	 */
	public TileRottedChest()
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
