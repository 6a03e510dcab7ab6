/*
 * Holds one world's ziggurat positions in insertion order, as a live list that the storage clears
 * and refills and the block-break check scans.
 */
package obvanex.world.capabilities.cursecords;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.util.math.BlockPos;

public class CurseCords implements ICurseCords {

	private final List<BlockPos> zigCurseCords = Lists.<BlockPos>newArrayList();

	@Override
	public List<BlockPos> getZigCurseCords() {
		return this.zigCurseCords;
	}

	@Override
	public void addZigCurseCord(BlockPos pos) {
		this.zigCurseCords.add(pos);
	}
}
