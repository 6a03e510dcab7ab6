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
 * Big oak: a trunk widened into a plus shape at its foot, a few branches reaching out of its
 * upper half with a ball of leaves on each, and a larger ball on top.
 */
public class SOMGenTreeBigOak extends WorldGenAbstractTree {
	private final IBlockState trunk;
	private final IBlockState leaves;
	private final int minHeight;
	private final int heightRange;

	public SOMGenTreeBigOak(boolean notify) {
		this(notify, Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.OAK).func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y),
				Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.OAK).func_177226_a(BlockLeaves.field_176236_b, false), 10, 5);
	}

	/**
	 * The same shape of another wood: the trunk is minHeight tall plus up to heightRange - 1.
	 */
	protected SOMGenTreeBigOak(boolean notify, IBlockState trunk, IBlockState leaves, int minHeight, int heightRange) {
		// minHeight must be at least 3 and heightRange positive, because both feed Random.nextInt,
		// which throws on a bound of zero or less.
		super(notify);
		this.trunk = trunk;
		this.leaves = leaves;
		this.minHeight = minHeight;
		this.heightRange = heightRange;
	}

	/**
	 * Checks a 3x3 column up to leafStart and a square of the given radius above it, failing at
	 * the first position that cannot be replaced.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int radius, int leafStart, int height) {
		BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
		for (int dy = 0; dy <= height + 1; dy++) {
			// The 3x3 below leafStart makes room for the foot logs one out on each side.
			int r = dy < leafStart ? 1 : radius;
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
		// The trunk is 10..14 tall for an oak and branches leave it from half way up.
		int height = rand.nextInt(heightRange) + minHeight;
		int branchStart = height / 2;
		// The top ball reaches height + 2, so y + height + 3 must stay under 256.
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 3 >= 256) {
			return false;
		}
		BlockPos down = position.func_177977_b();
		IBlockState state = worldIn.func_180495_p(down);
		if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g)) {
			return false;
		}
		// Radius 6 covers the longest branch end, 4 out, plus a ball of radius 2.
		if (!this.placeTreeOfHeight(worldIn, position, 6, branchStart, height + 2)) {
			return false;
		}
		state.func_177230_c().onPlantGrow(state, worldIn, down, position);

		// 3..5 branches, each 3..4 long, rising one block every second step.
		int branches = rand.nextInt(3) + 3;
		for (int b = 0; b < branches; b++) {
			double angle = rand.nextDouble() * Math.PI * 2.0D;
			// startY runs from branchStart to height - 2, so for height 10 it is 5..8.
			int startY = branchStart + rand.nextInt(height - branchStart - 1);
			int length = rand.nextInt(2) + 3;
			BlockPos end = position.func_177981_b(startY);
			for (int step = 1; step <= length; step++) {
				// Each step is measured from the trunk, not from the last log, so the branch stays
				// straight. Steps 1..4 rise 0, 1, 1 and 2. Step 1 never rounds back to the trunk
				// column, since cos or sin is always at least 0.707 in size.
				end = position.func_177982_a((int) Math.round(Math.cos(angle) * step), startY + step / 2, (int) Math.round(Math.sin(angle) * step));
				this.func_175903_a(worldIn, end, trunk);
			}
			this.placeBall(worldIn, end, 2);
		}
		this.placeBall(worldIn, position.func_177981_b(height), 3);

		for (int dy = 0; dy < height; dy++) {
			this.func_175903_a(worldIn, position.func_177981_b(dy), trunk);
		}
		// The foot of the trunk spreads to the four sides, up to a quarter of its height.
		for (int dy = 0; dy <= height / 4; dy++) {
			this.placeLogMaybe(worldIn, position.func_177982_a(1, dy, 0));
			this.placeLogMaybe(worldIn, position.func_177982_a(-1, dy, 0));
			this.placeLogMaybe(worldIn, position.func_177982_a(0, dy, 1));
			this.placeLogMaybe(worldIn, position.func_177982_a(0, dy, -1));
		}
		return true;
	}

	/**
	 * A ball of leaves squashed to half height: one layer below the centre and radius / 2 + 1
	 * above it.
	 */
	private void placeBall(World worldIn, BlockPos center, int radius) {
		for (int dy = -1; dy <= radius / 2 + 1; dy++) {
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					// Height counts double, which flattens the ball. For radius 3 at dy 0 the
					// limit is 10, so (3, 1) is in and (3, 2) is not. At dy 2 only the 3x3 centre,
					// where dx² + dz² ≤ 2, is left.
					if (dx * dx + dz * dz + dy * dy * 2 <= radius * radius + 1) {
						this.placeLeafAt(worldIn, center.func_177982_a(dx, dy, dz));
					}
				}
			}
		}
	}

	/**
	 * Logs at the foot go only where a tree may grow, so they never cut into the ground.
	 */
	private void placeLogMaybe(World worldIn, BlockPos pos) {
		if (this.isReplaceable(worldIn, pos)) {
			this.func_175903_a(worldIn, pos, trunk);
		}
	}

	/**
	 * Leaves go only into air or other leaves, so they never replace logs.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)) {
			this.func_175903_a(worldIn, pos, leaves);
		}
	}
}
