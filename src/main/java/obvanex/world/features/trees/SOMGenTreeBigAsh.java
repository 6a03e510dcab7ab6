/*
 * Generates a large ash tree into the world when the block under the start position can sustain a
 * sapling and a tall clearance volume is free. The generator places a leafy crown on top of the
 * trunk and 31 to 35 attempted side limbs, each capped by a smaller crown. It then builds a
 * plus-shaped trunk with buried root columns and random buttress columns around its base. The
 * private placement helpers differ in which existing blocks they may overwrite, and each writes
 * through func_175903_a from WorldGenAbstractTree.
 */
package obvanex.world.features.trees;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.blocks.landscape.SOMLeaves;
import obvanex.blocks.landscape.SOMLogs;
import obvanex.init.SOMBlocks;

public class SOMGenTreeBigAsh extends WorldGenAbstractTree {
	/**
	 * Vertical log state used for the trunk, root and buttress columns, for the vertical steps of
	 * limbs, and as the block that getRot and getAttached look for next to a position.
	 */
	private static final IBlockState TRUNK1 = SOMBlocks.log_ash.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
	/**
	 * Ash leaf state with the boolean property field_176236_b set to false, placed by placeLeafAt.
	 */
	private static final IBlockState LEAVES = SOMBlocks.leaves_ash.func_176223_P().func_177226_a((IProperty) SOMLeaves.field_176236_b, false);

	private int type;

	public SOMGenTreeBigAsh(boolean notify) {
		super(notify);
	}

	/**
	 * Returns false as soon as any block in the checked volume fails isReplaceable, and true
	 * otherwise. Layers dy 0..narrowHeight check only the single column, and every higher layer up
	 * to height+1 checks a 15x15 square, since radius is set to 0 or 7 from narrowHeight alone.
	 * For example, with narrowHeight 6 and height 19, layers 0 to 6 check the column and layers 7
	 * to 20 check the square.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, final int maxRadius, final int narrowHeight,
			final int height) {
		final int x = pos.func_177958_n();
		final int y = pos.func_177956_o();
		final int z = pos.func_177952_p();
		BlockPos.MutableBlockPos localMutableBlockPos = new BlockPos.MutableBlockPos();
		for (int dy = 0; dy <= height+1; dy++) {
			int radius = maxRadius;
			if(dy <= narrowHeight)radius = 0;
			if(dy > narrowHeight)radius = 7;
			for (int ddx = -radius; ddx <= radius; ddx++) {
				for (int ddz = -radius; ddz <= radius; ddz++) {
					if(!this.isReplaceable(worldIn, localMutableBlockPos.func_181079_c(x + ddx, y + dy, z + ddz))){
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// treeHeight lies in 8..13, and treeSize below lies in 17..22.
		final int treeHeight = rand.nextInt(6) + 8;
		final int x = position.func_177958_n();
		final int y = position.func_177956_o();
		final int z = position.func_177952_p();
		int treeSize = treeHeight + 9;
		boolean flag = true;
		// Keeps the start above y 0 and the trunk top under the world ceiling of 256.
		if (y >= 1 && y + treeHeight + 1 < 256) {
			BlockPos down = position.func_177977_b();
			IBlockState state = worldIn.func_180495_p(down);
			boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP,
					(BlockSapling) Blocks.field_150345_g);
			if (isSoil) {
				// Uses treeSize, so the crown set at y+9+treeHeight and the clearance volume must
				// fit below func_72800_K.
				if (position.func_177956_o() >= worldIn.func_72800_K() - treeSize - 1)
					return false;

				// Checks a narrow 7-block column first, then a wide square above it where the
				// crown and limbs go.
				if (!this.placeTreeOfHeight(worldIn, position, treeHeight, 6, treeSize))
					return false;

				if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP,
						(BlockSapling) Blocks.field_150345_g)) {
					if (position.func_177956_o() >= worldIn.func_72800_K() - treeHeight - 1)
						return false;
					state.func_177230_c().onPlantGrow(state, worldIn, down, position);
					// Top crown sits one block above the last trunk log, which is placed at h =
					// 8+treeHeight.
					this.placeBase2(worldIn, new BlockPos(x, y + 9 + treeHeight, z));
					// rand.nextInt(5) is drawn again on every pass of the condition, so the number
					// of limb attempts varies rather than being fixed at the first draw.
					for (int attempt = 0; attempt <= rand.nextInt(5) + 30; ++attempt) {
						int other = rand.nextInt(3) + 4;
						// With other in 4..6, each offset falls in [-other, other-1], so a limb
						// can start at most 6 blocks from the trunk.
						int xDif = rand.nextInt(other * 2) - other;
						int zDif = rand.nextInt(other * 2) - other;
						// yDif ranges over 6..treeHeight+8, placing limb tips between the narrow
						// clearance column and the crown.
						int yDif = 6 + rand.nextInt(treeHeight + 3);
						// nextInt(1) always returns 0, so limbLength is always 2.
						int limbLength = rand.nextInt(1) + 2;
						int d = 0;
						IBlockState air = worldIn.func_180495_p(new BlockPos(x + xDif, y + yDif, z + zDif));
						// A limb is built only when its tip position is currently air.
						if (air.func_177230_c().isAir(air, worldIn, new BlockPos(x + xDif, y + yDif, z + zDif))) {

							for (int u = -2; u <= 2; u++) {
								for (int w = 0; w <= 15; w++) {
									for (int v = -2; v <= 2; v++) {
										// The != compares two newly built BlockPos references,
										// which are always distinct, so the test reduces to both
										// offsets being non-zero. After the first pass the while
										// loop has brought xDif and zDif to zero, so the remaining
										// passes of u, w and v place nothing.
										if (new BlockPos(x + xDif, y + yDif, z + zDif) != new BlockPos(x + u, y + w,
												z + v) && xDif != 0 && zDif != 0) {
											this.placeBase2(worldIn, new BlockPos(x + xDif, y + yDif, z + zDif));
											// Walks the limb back toward the trunk one step per
											// axis and drops one block per step. For example, with
											// xDif 3 and zDif -2, logs go at offsets
											// (3,-1,-2)+(3,-1,-1), then (2,-2,-1)+(2,-2,0), then
											// (1,-3,0)+(2,-3,0), and the loop ends when both
											// offsets reach 0.
											while (xDif != 0 || zDif != 0) {
												IBlockState log = TRUNK1;
												int xx = 0;
												int zz = 0;
												if (xDif > 0 && zDif > 0)
													xx = 1;
												if (xDif > 0 && zDif < 0)
													zz = 1;
												if (xDif < 0 && zDif > 0)
													zz = 1;
												if (xDif < 0 && zDif < 0)
													xx = 1;
												if (xDif == 0) {
													zz = 1;
													xx = 0;
												}
												if (zDif == 0) {
													zz = 0;
													xx = 1;
												}
												// The first two steps (d 0 and 1) stay vertical, and
												// later steps take an X or Z axis chosen from the
												// signs of the remaining offsets.
												if (d < limbLength)
													log = TRUNK1;
												else {
													if (xDif > 0 && zDif > 0)
														log = SOMBlocks.log_ash.func_176223_P()
																.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
													if (xDif > 0 && zDif < 0)
														log = SOMBlocks.log_ash.func_176223_P()
																.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
													if (xDif < 0 && zDif > 0)
														log = SOMBlocks.log_ash.func_176223_P()
																.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
													if (xDif < 0 && zDif < 0)
														log = SOMBlocks.log_ash.func_176223_P()
																.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
													if (xDif == 0)
														log = SOMBlocks.log_ash.func_176223_P()
																.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
													if (zDif == 0)
														log = SOMBlocks.log_ash.func_176223_P()
																.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);

												}
												// d stops growing at limbLength+1, so a limb never
												// sinks more than 3 blocks below its tip.
												if (d <= limbLength)
													d++;
												placeLog1At(worldIn, new BlockPos(x + xDif, y + yDif - d, z + zDif),
														log);
												placeLog1At(worldIn,
														new BlockPos(x + xDif + xx, y + yDif - d, z + zDif + zz), log);
												if (xDif != 0) {
													xDif -= xDif / Math.abs(xDif);
												}
												if (zDif != 0) {
													zDif -= zDif / Math.abs(zDif);
												}
											}
										}
									}
								}
							}
						}
					}

					// The centre column is always written, while the four side columns only
					// overwrite blocks that placeLogMaybe accepts, giving a plus-shaped trunk.
					for (int h = 0; h <= 8 + treeHeight; h++) {
						this.placeLogAt(worldIn, new BlockPos(x, y + h, z));

						this.placeLogMaybe(worldIn, new BlockPos(x, y + h, z + 1));
						this.placeLogMaybe(worldIn, new BlockPos(x, y + h, z - 1));
						this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + h, z));
						this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + h, z));

						// h/4 makes the side columns reach down below the base, for example to y-4
						// when treeHeight is 10 (h up to 18).
						this.placeLogMaybe(worldIn, new BlockPos(x, y - h / 4, z + 1));
						this.placeLogMaybe(worldIn, new BlockPos(x, y - h / 4, z - 1));
						this.placeLogMaybe(worldIn, new BlockPos(x + 1, y - h / 4, z));
						this.placeLogMaybe(worldIn, new BlockPos(x - 1, y - h / 4, z));

					}

					// Each diagonal buttress appears with probability 1/2 and runs from y-2 up to
					// y-1, y or y+1, since its upper bound is redrawn on every pass.
					if (rand.nextInt(2) == 0) {
						for (int dy = -2; dy <= rand.nextInt(2); dy++) {
							this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + dy, z - 1));
						}
					}
					if (rand.nextInt(2) == 0) {
						for (int dy = -2; dy <= rand.nextInt(2); dy++) {
							this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + dy, z - 1));
						}
					}
					if (rand.nextInt(2) == 0) {
						for (int dy = -2; dy <= rand.nextInt(2); dy++) {
							this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + dy, z + 1));
						}
					}
					if (rand.nextInt(2) == 0) {
						for (int dy = -2; dy <= rand.nextInt(2); dy++) {
							this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + dy, z + 1));
						}
					}
					if (rand.nextInt(3) == 0) {
						// rand.nextInt(1) is 0, so these 1-in-3 buttresses two blocks out always
						// span y-3 to y.
						for (int dy = -3; dy <= rand.nextInt(1); dy++) {
							this.placeLogMaybe(worldIn, new BlockPos(x - 2, y + dy, z));
						}
					}
					if (rand.nextInt(3) == 0) {
						for (int dy = -3; dy <= rand.nextInt(1); dy++) {
							this.placeLogMaybe(worldIn, new BlockPos(x + 2, y + dy, z));
						}
					}
					if (rand.nextInt(3) == 0) {
						for (int dy = -3; dy <= rand.nextInt(1); dy++) {
							this.placeLogMaybe(worldIn, new BlockPos(x, y + dy, z - 2));
						}
					}
					if (rand.nextInt(3) == 0) {
						for (int dy = -3; dy <= rand.nextInt(1); dy++) {
							this.placeLogMaybe(worldIn, new BlockPos(x, y + dy, z + 2));
						}
					}

					return true;
				} else {

					return false;
				}
			} else {

				return false;
			}
		}
		return false;
	}

	/**
	 * Returns a yaw-style angle for the first neighbour, in a fixed order of four horizontal
	 * sides, whose block matches TRUNK1's block, and 0 when none match.
	 */
	private float getRot(World worldIn, BlockPos pos) {
		if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
			return -90.0F;
		else if (worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
			return 90.0F;
		else if (worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
			return 0F;
		else if (worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
			return 180.0F;
		else
			return 0F;
	}

	/**
	 * Returns the first of four horizontal neighbours holding TRUNK1's block, and null when none
	 * do, so callers must handle null.
	 */
	private BlockPos getAttached(World worldIn, BlockPos pos) {
		if (worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())

			return pos.func_177974_f();
		else if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
			return pos.func_177976_e();
		else if (worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
			return pos.func_177968_d();
		else if (worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
			return pos.func_177978_c();
		else
			return null;
	}

	private void placeLogAt(World worldIn, BlockPos pos) {

		this.func_175903_a(worldIn, pos, TRUNK1);
	}

	/**
	 * Writes the given log state only over air, leaves, ash logs and a fixed set of vanilla
	 * blocks, so terrain and other solid blocks in a limb's path are left intact.
	 */
	private void placeLog1At(World worldIn, BlockPos pos, IBlockState block) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)
				|| state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O
				|| state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm
				|| state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P
				|| state.func_177230_c() == Blocks.field_150337_Q
				|| state.func_177230_c() == SOMBlocks.log_ash) {

			this.func_175903_a(worldIn, pos, block);
		}
	}

	/**
	 * Accepts the same blocks as placeLog1At plus one more vanilla block and any BlockBush, and
	 * always writes TRUNK1.
	 */
	private void placeLogMaybe(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)
				|| state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O
				|| state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm
				|| state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P
				|| state.func_177230_c() == Blocks.field_150337_Q
				|| state.func_177230_c() == SOMBlocks.log_ash
				|| state.func_177230_c() == Blocks.field_150355_j
				|| state.func_177230_c() instanceof BlockBush) {
			this.func_175903_a(worldIn, pos, TRUNK1);
		}
	}

	/**
	 * Leaves replace only air, existing leaves, or one vanilla block.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)
				|| state.func_177230_c() == Blocks.field_150395_bd) {
			this.func_175903_a(worldIn, pos, LEAVES);
		}
	}

	/**
	 * Tries leaves at the position and at five of its six neighbours.
	 */
	private void placeFringeAt(World worldIn, BlockPos pos) {
		this.placeLeafAt(worldIn, pos);
		this.placeLeafAt(worldIn, pos.func_177977_b());
		this.placeLeafAt(worldIn, pos.func_177978_c());
		this.placeLeafAt(worldIn, pos.func_177968_d());
		this.placeLeafAt(worldIn, pos.func_177974_f());
		this.placeLeafAt(worldIn, pos.func_177976_e());
	}

	/**
	 * Builds a small crown as leaves in a plus-shaped 3x5/5x3 prism three layers tall, widened on
	 * the middle layer to 3x7/7x3 arms and a full 5x5 square, with a fringe above.
	 */
	private void placeBase2(World worldIn, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = 0; dy <= 2; dy++) {
				for (int dz = -2; dz <= 2; dz++) {
					this.placeLeafAt(worldIn, new BlockPos(x + dx, y + dy, z + dz));
					this.placeLeafAt(worldIn, new BlockPos(x + dz, y + dy, z + dx));
				}
			}
		}
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -3; dz <= 3; dz++) {
				this.placeLeafAt(worldIn, new BlockPos(x + dx, y + 1, z + dz));
				this.placeLeafAt(worldIn, new BlockPos(x + dz, y + 1, z + dx));
			}
		}
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				this.placeLeafAt(worldIn, new BlockPos(x + dx, y + 1, z + dz));
				this.placeLeafAt(worldIn, new BlockPos(x + dz, y + 1, z + dx));
			}
		}
		this.placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
		for (int dy = 0; dy <= 2; dy++) {
			// These logs are written unconditionally, so they replace the leaves already placed in
			// the centre column.
			this.func_175903_a(worldIn, new BlockPos(x, y + dy, z), TRUNK1);
		}

	}

	/**
	 * Fills a leaf box (2*xWidth+1) by (2*zWidth+1) by (yLength+1), starting height blocks above
	 * pos. For example, xWidth 1, zWidth 2, yLength 0 and height 3 give a single 3x5 layer at
	 * pos.y+3.
	 */
	private void placeBlock(World worldIn, BlockPos pos, int xWidth, int zWidth, int yLength, int height) {
		for (int dx = -xWidth; dx <= xWidth; dx++) {
			for (int dz = -zWidth; dz <= zWidth; dz++) {
				for (int dy = 0; dy <= yLength; dy++) {
					this.placeLeafAt(worldIn, new BlockPos(pos.func_177958_n() + dx, pos.func_177956_o() + height + dy, pos.func_177952_p() + dz));
				}
			}
		}
	}
}
