/*
 * Declares a store keyed by block position that pairs each position's previous block state with an
 * integer countdown, with per-position lookup, add, remove and clear.
 */
package obvanex.world.capabilities.banishedblocks;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public interface IBanishedBlocks {
	
	boolean isBanished(BlockPos pos);
	IBlockState getPreviousState(BlockPos pos);
	public int getTimer(BlockPos pos);
	void setTimer(BlockPos pos, int timer);
	void clear();
	
	public Map<BlockPos, IBlockState> getPreviousStates();
	public Map<BlockPos, Integer> getCountdowns();
	void addSet(BlockPos pos, IBlockState state, int timer);
	void removeSet(BlockPos pos);
}
