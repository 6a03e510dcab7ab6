/*
 * Records, for one world, the block state each banished position had before, together with its
 * countdown, in two maps keyed by position. addSet and removeSet change both maps together,
 * setTimer changes only the countdown, and isBanished looks only at the saved state. The getters
 * hand out the live maps, which the storage and the tick handler read.
 */
package obvanex.world.capabilities.banishedblocks;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class BanishedBlocks implements IBanishedBlocks {

	private final Map<BlockPos, IBlockState> previousStates = Maps.newHashMap();
	private final Map<BlockPos, Integer> countdowns = Maps.newHashMap();

	@Override
	public boolean isBanished(BlockPos pos) {
		return this.previousStates.containsKey(pos);
	}

	@Override
	public IBlockState getPreviousState(BlockPos pos) {
		return this.previousStates.get(pos);
	}

	@Override
	public int getTimer(BlockPos pos) {
		// The Integer is unboxed, so asking for a position that has no countdown throws a
		// NullPointerException.
		return this.countdowns.get(pos);
	}

	@Override
	public void setTimer(BlockPos pos, int timer) {
		this.countdowns.put(pos, timer);
	}

	@Override
	public void clear() {
		this.previousStates.clear();
		this.countdowns.clear();
	}

	@Override
	public Map<BlockPos, IBlockState> getPreviousStates() {
		return this.previousStates;
	}

	@Override
	public Map<BlockPos, Integer> getCountdowns() {
		return this.countdowns;
	}

	@Override
	public void addSet(BlockPos pos, IBlockState state, int timer) {
		this.previousStates.put(pos, state);
		this.countdowns.put(pos, timer);
	}

	@Override
	public void removeSet(BlockPos pos) {
		this.previousStates.remove(pos);
		this.countdowns.remove(pos);
	}
}
