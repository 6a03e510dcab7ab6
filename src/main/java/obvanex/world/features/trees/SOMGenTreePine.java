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
 * Pine with a straight trunk under a narrow cone of leaf rings that widen toward the bottom.
 */
public class SOMGenTreePine extends WorldGenAbstractTree {
	private static final IBlockState TRUNK1 = SOMBlocks.log_pine.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
	private static final IBlockState LEAVES = SOMBlocks.leaves_pine.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);

	public SOMGenTreePine(boolean notify) {
		super(notify);
	}

	/**
	 * Checks every position the tree may take: a single column up to leafStart, then a square of
	 * the given radius up to height + 1. It fails at the first one that cannot be replaced.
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
		// The trunk is 9..13 tall and the cone starts 3..4 blocks above the ground.
		int height = rand.nextInt(5) + 9;
		int leafStart = 3 + rand.nextInt(2);
		// Rings reach height + 1, so y + height + 2 must stay under 256.
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 2 >= 256) {
			return false;
		}
		BlockPos down = position.func_177977_b();
		IBlockState state = worldIn.func_180495_p(down);
		if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g)) {
			return false;
		}
		// Radius 3 matches the widest ring.
		if (!this.placeTreeOfHeight(worldIn, position, 3, leafStart, height)) {
			return false;
		}
		state.func_177230_c().onPlantGrow(state, worldIn, down, position);

		// From the tip down the ring radius grows by one every two layers, up to 3, and every
		// other layer is pulled in by one to give the layered look of a pine.
		for (int dy = height + 1; dy >= leafStart; dy--) {
			// From the tip down the radii run 0, 1, 1, 2, 1, 3, 2, 3, 2 and so on. At dy = height
			// + 1 the value of (height - dy) % 2 is -1 in Java, which does not matter there
			// because the radius is 0.
			int radius = Math.min(3, (height + 1 - dy + 1) / 2);
			if ((height - dy) % 2 == 1 && radius > 1) {
				radius--;
			}
			this.placeRing(worldIn, position.func_177981_b(dy), radius);
		}

		for (int dy = 0; dy < height; dy++) {
			this.func_175903_a(worldIn, position.func_177981_b(dy), TRUNK1);
		}
		return true;
	}

	/**
	 * A round ring of leaves: corners are left out once the radius is above one.
	 */
	private void placeRing(World worldIn, BlockPos center, int radius) {
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				// Radius 0 is one leaf and radius 1 is a full 3x3. Radius 2 allows up to 5,
				// dropping only the four corners. Radius 3 allows up to 10, dropping (3, 2), (3,
				// 3) and their mirrors.
				if (radius <= 1 || dx * dx + dz * dz <= radius * radius + 1) {
					this.placeLeafAt(worldIn, center.func_177982_a(dx, 0, dz));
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
