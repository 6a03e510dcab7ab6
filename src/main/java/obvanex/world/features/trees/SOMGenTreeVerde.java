package obvanex.world.features.trees;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.init.SOMBlocks;

/**
 * Verde: a low trunk that splits into a few branches leaning outward, each ending in a flat pad
 * of leaves.
 */
public class SOMGenTreeVerde extends WorldGenAbstractTree {
	private static final IBlockState TRUNK1 = SOMBlocks.log_verde.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
	private static final IBlockState LEAVES = SOMBlocks.leaves_verde.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);

	public SOMGenTreeVerde(boolean notify) {
		super(notify);
	}

	/**
	 * Checks a single column up to leafStart and a square of the given radius above it, failing at
	 * the first position that cannot be replaced.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int radius, int leafStart, int height) {
		BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
		for (int dy = 0; dy <= height + 1; dy++) {
			int r = dy < leafStart ? 0 : radius;
			for (int dx = -r; dx <= r; dx++) {
				for (int dz = -r; dz <= r; dz++) {
					if (!this.isReplaceable(worldIn, mutable.func_181079_c(pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz))) {
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// The trunk is 2..3 tall and the branches add up to 3 more, with pads on top.
		int trunkHeight = rand.nextInt(2) + 2;
		// The highest leaves are at trunkHeight + 4: the trunk top is at trunkHeight - 1, the
		// branch rises three steps, the pad sits one above that and its top layer one more. height
		// is one above those leaves.
		int height = trunkHeight + 5;
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 2 >= 256) {
			return false;
		}
		BlockPos down = position.func_177977_b();
		IBlockState state = worldIn.func_180495_p(down);
		if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g)) {
			return false;
		}
		// Radius 5 covers a branch 3 out plus a pad 2 out. A leafStart of trunkHeight is the row
		// of the first branch log.
		if (!this.placeTreeOfHeight(worldIn, position, 5, trunkHeight, height)) {
			return false;
		}
		state.func_177230_c().onPlantGrow(state, worldIn, down, position);

		for (int dy = 0; dy < trunkHeight; dy++) {
			this.func_175903_a(worldIn, position.func_177981_b(dy), TRUNK1);
		}

		// 3..4 branches, each in a random direction that is never straight up. A branch moves
		// one out and one up per step for 2..3 steps.
		int branches = rand.nextInt(2) + 3;
		for (int b = 0; b < branches; b++) {
			int dx = rand.nextInt(3) - 1;
			int dz = rand.nextInt(3) - 1;
			// A roll of (0, 0) becomes (1, 0), so that direction is drawn 2 times in 9 and each of
			// the others 1 in 9.
			if (dx == 0 && dz == 0) {
				dx = 1;
			}
			// Branches start at the trunk top, and the first step moves both up and out, so no
			// branch log lands in the trunk column.
			BlockPos branch = position.func_177981_b(trunkHeight - 1);
			int length = rand.nextInt(2) + 2;
			for (int step = 0; step < length; step++) {
				branch = branch.func_177982_a(dx, 1, dz);
				this.func_175903_a(worldIn, branch, TRUNK1);
			}
			this.placePad(worldIn, branch.func_177984_a());
		}
		return true;
	}

	/**
	 * A pad of leaves: a rounded layer 2 out with a layer 1 out on top.
	 */
	private void placePad(World worldIn, BlockPos center) {
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				// The 5x5 layer drops its four corners, leaving 21 leaves, with a full 3x3 layer
				// above it.
				if (Math.abs(dx) != 2 || Math.abs(dz) != 2) {
					this.placeLeafAt(worldIn, center.func_177982_a(dx, 0, dz));
				}
				if (Math.abs(dx) <= 1 && Math.abs(dz) <= 1) {
					this.placeLeafAt(worldIn, center.func_177982_a(dx, 1, dz));
				}
			}
		}
	}

	/**
	 * Leaves go only into air or other leaves, so they never replace logs.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)) {
			this.func_175903_a(worldIn, pos, LEAVES);
		}
	}
}
