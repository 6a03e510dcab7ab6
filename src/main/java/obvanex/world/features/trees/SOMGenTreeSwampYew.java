package obvanex.world.features.trees;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.init.SOMBlocks;

/**
 * Swamp yew: a short trunk standing on roots, able to grow from the floor of shallow water, under
 * a flat, wide crown.
 */
public class SOMGenTreeSwampYew extends WorldGenAbstractTree {
	private static final IBlockState TRUNK1 = SOMBlocks.log_yew.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
	private static final IBlockState LEAVES = SOMBlocks.leaves_yew.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);

	public SOMGenTreeSwampYew(boolean notify) {
		super(notify);
	}

	/**
	 * Checks a single column from one above the base up to leafStart and a square of the given
	 * radius above it. The base itself may be water, so it is not checked.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int radius, int leafStart, int height) {
		BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
		for (int dy = 1; dy <= height + 1; dy++) {
			int r = dy < leafStart ? 0 : radius;
			for (int dx = -r; dx <= r; dx++) {
				for (int dz = -r; dz <= r; dz++) {
					mutable.func_181079_c(pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz);
					// A position passes if it is replaceable or water, so the crown and trunk may
					// stand in water.
					if (!this.isReplaceable(worldIn, mutable) && worldIn.func_180495_p(mutable).func_185904_a() != Material.field_151586_h) {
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

		// Sinks through water so the tree stands on the bottom of a pool.
		while (position.func_177956_o() > 1 && worldIn.func_180495_p(position.func_177977_b()).func_185904_a() == Material.field_151586_h) {
			position = position.func_177977_b();
		}

		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 2 >= 256) {
			return false;
		}
		BlockPos down = position.func_177977_b();
		IBlockState state = worldIn.func_180495_p(down);
		if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g)) {
			return false;
		}
		// A leafStart of height - 2 is the lowest crown layer, and radius 4 is its widest.
		if (!this.placeTreeOfHeight(worldIn, position, 4, height - 2, height)) {
			return false;
		}
		state.func_177230_c().onPlantGrow(state, worldIn, down, position);

		// Crown layers from the bottom: 3, 4, 3 and 1 blocks out, all rounded.
		int[] radii = {3, 4, 3, 1};
		for (int layer = 0; layer < radii.length; layer++) {
			int radius = radii[layer];
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					// For radius 4, (3, 2) with 13 is in and (3, 3) with 18 is not. Radius 1 gives
					// a plus shape of five leaves.
					if (dx * dx + dz * dz <= radius * radius) {
						this.placeLeafAt(worldIn, position.func_177982_a(dx, height - 2 + layer, dz));
					}
				}
			}
		}

		for (int dy = 0; dy < height; dy++) {
			this.func_175903_a(worldIn, position.func_177981_b(dy), TRUNK1);
		}

		// Each side gets a root of 1..2 logs half the time, reaching down into the mud or water.
		for (int side = 0; side < 4; side++) {
			EnumFacing facing = EnumFacing.func_176731_b(side);
			if (rand.nextInt(2) == 0) {
				int length = rand.nextInt(2) + 1;
				// A length of 1 tries offsets 0 and -1, and a length of 2 tries 1, 0 and -1, so
				// every root reaches one below the base.
				for (int dy = length - 1; dy >= -1; dy--) {
					// Roots lie outside the checked column, so placeRootAt tests each position on
					// its own.
					this.placeRootAt(worldIn, position.func_177972_a(facing).func_177981_b(dy));
				}
			}
		}
		return true;
	}

	/**
	 * Roots replace only air, water, leaves and plants, never the ground around them.
	 */
	private void placeRootAt(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (this.isReplaceable(worldIn, pos) || state.func_185904_a() == Material.field_151586_h || state.func_185904_a() == Material.field_151585_k) {
			this.func_175903_a(worldIn, pos, TRUNK1);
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
