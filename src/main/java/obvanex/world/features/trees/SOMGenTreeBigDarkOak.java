package obvanex.world.features.trees;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockNewLeaf;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * Big dark oak: a two by two trunk under a wide, flat crown, with short branches carrying lower
 * pads of leaves around it.
 */
public class SOMGenTreeBigDarkOak extends WorldGenAbstractTree {
	private static final IBlockState TRUNK1 = Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, BlockPlanks.EnumType.DARK_OAK).func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);
	private static final IBlockState LEAVES = Blocks.field_150361_u.func_176223_P().func_177226_a(BlockNewLeaf.field_176240_P, BlockPlanks.EnumType.DARK_OAK).func_177226_a(BlockLeaves.field_176236_b, false);

	public SOMGenTreeBigDarkOak(boolean notify) {
		super(notify);
	}

	/**
	 * Checks the two by two trunk up to leafStart and a square of the given radius above it,
	 * failing at the first position that cannot be replaced.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int radius, int leafStart, int height) {
		BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
		for (int dy = 0; dy <= height + 1; dy++) {
			// Below leafStart only the 2x2 trunk at offsets 0..1 is checked. Above it the square
			// runs from -radius to radius + 1, which is 12 wide for radius 5 and centred between
			// the four columns like the pads.
			int low = dy < leafStart ? 0 : -radius;
			int high = dy < leafStart ? 1 : radius + 1;
			for (int dx = low; dx <= high; dx++) {
				for (int dz = low; dz <= high; dz++) {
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
		// The trunk is 7..10 tall; the crown starts two below its top.
		int height = rand.nextInt(4) + 7;
		// The top pad sits at height + 1, so y + height + 2 must stay under 256.
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 2 >= 256) {
			return false;
		}
		// All four blocks under the trunk must be soil.
		for (int dx = 0; dx <= 1; dx++) {
			for (int dz = 0; dz <= 1; dz++) {
				BlockPos down = position.func_177982_a(dx, -1, dz);
				IBlockState state = worldIn.func_180495_p(down);
				if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g)) {
					return false;
				}
			}
		}
		// A leafStart of height - 5 is the lowest row a branch log can take (height - 4 - 1), so
		// every branch and its pad fall inside the wide check.
		if (!this.placeTreeOfHeight(worldIn, position, 5, height - 5, height)) {
			return false;
		}
		// Soil is changed only after every check has passed.
		for (int dx = 0; dx <= 1; dx++) {
			for (int dz = 0; dz <= 1; dz++) {
				BlockPos down = position.func_177982_a(dx, -1, dz);
				IBlockState state = worldIn.func_180495_p(down);
				state.func_177230_c().onPlantGrow(state, worldIn, down, position);
			}
		}

		// The crown is measured from the middle of the trunk: 5, 5, 4 and 2 out from the bottom.
		int[] radii = {5, 5, 4, 2};
		for (int layer = 0; layer < radii.length; layer++) {
			// Pads are centred on the corner between the columns, so position is passed as it is.
			// The layers go from height - 2 up to height + 1.
			this.placePad(worldIn, position.func_177981_b(height - 2 + layer), radii[layer]);
		}

		// 2..4 branches leave the trunk lower down and carry a pad 2 out each.
		int branches = rand.nextInt(3) + 2;
		for (int b = 0; b < branches; b++) {
			EnumFacing facing = EnumFacing.func_176731_b(rand.nextInt(4));
			// Branch logs lie 1 and 2 out at the start row and 3 out one row higher. The pad sits
			// one above that.
			BlockPos branch = position.func_177981_b(height - 4 - rand.nextInt(2));
			for (int step = 1; step <= 3; step++) {
				branch = branch.func_177972_a(facing);
				if (step == 3) {
					branch = branch.func_177984_a();
				}
				this.func_175903_a(worldIn, branch, TRUNK1);
			}
			this.placePad(worldIn, branch.func_177984_a(), 2);
		}

		for (int dy = 0; dy < height; dy++) {
			for (int dx = 0; dx <= 1; dx++) {
				for (int dz = 0; dz <= 1; dz++) {
					this.func_175903_a(worldIn, position.func_177982_a(dx, dy, dz), TRUNK1);
				}
			}
		}
		return true;
	}

	/**
	 * One rounded layer of leaves around a centre between the four trunk columns.
	 */
	private void placePad(World worldIn, BlockPos corner, int radius) {
		for (int dx = -radius; dx <= radius + 1; dx++) {
			for (int dz = -radius; dz <= radius + 1; dz++) {
				double x = dx - 0.5D;
				double z = dz - 0.5D;
				// Offsets are measured from the centre at (0.5, 0.5). For radius 5 the limit is
				// 30.25: (4, 3) gives 3.5² + 2.5² = 18.5 and gets leaves, while (5, 5) gives 2 ×
				// 4.5² = 40.5 and does not.
				if (x * x + z * z <= (radius + 0.5D) * (radius + 0.5D)) {
					this.placeLeafAt(worldIn, corner.func_177982_a(dx, 0, dz));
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
