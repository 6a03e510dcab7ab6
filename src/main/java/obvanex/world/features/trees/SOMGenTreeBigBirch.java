package obvanex.world.features.trees;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * Big birch: a tall, slim trunk under a long, narrow crown, with a few short twigs poking out of
 * the crown.
 */
public class SOMGenTreeBigBirch extends WorldGenAbstractTree {
	private static final IBlockState TRUNK1 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.BIRCH).func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);
	private static final IBlockState LEAVES = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.BIRCH).func_177226_a(BlockLeaves.field_176236_b, false);

	public SOMGenTreeBigBirch(boolean notify) {
		super(notify);
	}

	/**
	 * Checks a single column up to leafStart and a square of the given radius above it, failing at
	 * the first position that cannot be replaced.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int radius, int leafStart, int height) {
		BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
		// The check runs up to height + 1, the top layer of the crown.
		for (int dy = 0; dy <= height + 1; dy++) {
			// Radius 3 covers the crown, which reaches 2 out, and the twig tufts, which end 3 out.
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
		// The trunk is 12..16 tall and the crown covers its top 6..7 blocks.
		int height = rand.nextInt(5) + 12;
		// For example, height 12 with leafStart 6 gives trunk logs at 0 to 11 and leaves at 6 to
		// 13.
		int leafStart = height - 6 - rand.nextInt(2);
		// The base needs a block under it. The top leaves, at height + 1 above the base, must stay
		// under the build limit of 256.
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 2 >= 256) {
			return false;
		}
		BlockPos down = position.func_177977_b();
		IBlockState state = worldIn.func_180495_p(down);
		// The tree grows only where a sapling could.
		if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g)) {
			return false;
		}
		if (!this.placeTreeOfHeight(worldIn, position, 3, leafStart, height)) {
			return false;
		}
		// This runs only after the space test passes, so a failed attempt leaves the soil
		// unchanged.
		state.func_177230_c().onPlantGrow(state, worldIn, down, position);

		// The crown is 2 out for most of its length and 1 out for its top two layers. Corners are
		// kept one time in three.
		for (int dy = leafStart; dy <= height + 1; dy++) {
			// Layers height and height + 1 are the narrow top. Layers from leafStart to height - 1
			// reach out 2.
			int radius = dy >= height ? 1 : 2;
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					// A position is a corner only when both offsets equal the radius.
					if (Math.abs(dx) != radius || Math.abs(dz) != radius || rand.nextInt(3) == 0) {
						this.placeLeafAt(worldIn, position.func_177982_a(dx, dy, dz));
					}
				}
			}
		}

		// The trunk goes in after the leaves, so it overwrites the leaves placed in its own
		// column.
		for (int dy = 0; dy < height; dy++) {
			this.func_175903_a(worldIn, position.func_177981_b(dy), TRUNK1);
		}

		// 2..3 twigs of one log each leave the trunk inside the crown and carry a small tuft.
		int twigs = rand.nextInt(2) + 2;
		for (int t = 0; t < twigs; t++) {
			// Only the four horizontal facings, indexes 0 to 3.
			EnumFacing facing = EnumFacing.func_176731_b(rand.nextInt(4));
			// height - leafStart is 6 or 7, so the twig sits between leafStart and the last trunk
			// log. Standing 2 out, it replaces crown leaves.
			BlockPos twig = position.func_177981_b(leafStart + rand.nextInt(height - leafStart)).func_177967_a(facing, 2);
			this.func_175903_a(worldIn, twig, TRUNK1);
			this.placeLeafAt(worldIn, twig.func_177972_a(facing));
			this.placeLeafAt(worldIn, twig.func_177984_a());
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
