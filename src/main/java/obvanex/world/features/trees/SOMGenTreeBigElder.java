package obvanex.world.features.trees;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.init.SOMBlocks;

/**
 * Big elder: the big oak's shape in elder wood, its trunk 8..11 tall.
 */
public class SOMGenTreeBigElder extends SOMGenTreeBigOak {

	public SOMGenTreeBigElder(boolean notify) {
		// Here 8 and 4 give 8 + nextInt(4), so trunks are 8..11 tall and branches start at 4 or 5.
		super(notify, SOMBlocks.log_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y),
				SOMBlocks.leaves_elder.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false), 8, 4);
	}
}
