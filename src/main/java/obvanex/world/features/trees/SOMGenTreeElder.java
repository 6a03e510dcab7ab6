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
 * Small elder: a short trunk under a rounded crown, four layers tall.
 */
public class SOMGenTreeElder extends WorldGenAbstractTree {
	private static final IBlockState TRUNK1 = SOMBlocks.log_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
	private static final IBlockState LEAVES = SOMBlocks.leaves_elder.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);

	public SOMGenTreeElder(boolean notify) {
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
		// The trunk is 4..6 tall.
		int height = rand.nextInt(3) + 4;
		// The top crown layer is at height, so y + height + 2 must stay under 256.
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 2 >= 256) {
			return false;
		}
		BlockPos down = position.func_177977_b();
		IBlockState state = worldIn.func_180495_p(down);
		if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g)) {
			return false;
		}
		// A leafStart of height - 3 is the lowest crown layer, and radius 2 is its width.
		if (!this.placeTreeOfHeight(worldIn, position, 2, height - 3, height)) {
			return false;
		}
		state.func_177230_c().onPlantGrow(state, worldIn, down, position);

		// The two lower crown layers reach 2 out and the two upper ones 1 out. Corners are dropped
		// at random, half the time each, so no two crowns look the same.
		for (int dy = height - 3; dy <= height; dy++) {
			int radius = dy < height - 1 ? 2 : 1;
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					// Because of the order of the ||, nextInt is drawn only for corners.
					// Reordering the test changes which numbers each corner gets, and so changes
					// the tree for a given seed. The top layer, at dy == height, never gets
					// corners.
					if (Math.abs(dx) != radius || Math.abs(dz) != radius || (rand.nextInt(2) == 0 && dy < height)) {
						this.placeLeafAt(worldIn, position.func_177982_a(dx, dy, dz));
					}
				}
			}
		}

		// The top crown layer sits one above the last log.
		for (int dy = 0; dy < height; dy++) {
			this.func_175903_a(worldIn, position.func_177981_b(dy), TRUNK1);
		}
		return true;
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
