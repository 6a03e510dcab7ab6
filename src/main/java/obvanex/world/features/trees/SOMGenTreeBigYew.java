/*
 * Grows one large yew tree at a given origin, building nothing unless the site passes every check:
 * the block below must sustain a sapling, the tree must fit under the world height, and a stepped
 * volume above must be replaceable. It then builds a dome-shaped canopy of leaf clumps on a shell
 * above a core point, with a two-wide branch from each clump back toward the trunk. Last come a
 * thick trunk, roots and random buttresses. Clumps are placed before the logs, so later log
 * placement turns clump centres and branch paths from leaves into wood.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.init.SOMBlocks;
import obvanex.util.Utils;

public class SOMGenTreeBigYew extends WorldGenAbstractTree {

	/**
	 * Yew log standing upright, built once in the static block. Branch code derives horizontal
	 * variants from it; every other log placement in this class uses it unchanged.
	 */
	private static final IBlockState TRUNK;
	/**
	 * Yew leaf state with one leaf property fixed to false, set in the static block and written by
	 * placeLeafAt.
	 */
	private static final IBlockState LEAVES;
	private int type;

	public SOMGenTreeBigYew(boolean notify) {
		super(notify);
	}

	/**
	 * Checks a stepped volume above pos before anything is placed, returning false at the first
	 * cell that isReplaceable rejects. Each layer dy from 0 to height+1 inclusive is a square of
	 * half-width 1 up to flatHeight and 6+baseRadius above it. With generation's arguments and
	 * extraHeight 0 (baseRadius 1, flatHeight 3, height 14), that is a 3x3 column for dy 0..3 and
	 * a 15x15 slab for each dy 4..15.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int baseRadius, int flatHeight, int height) {

		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		// One mutable position is moved to every checked cell instead of allocating a BlockPos per
		// cell, since the volume runs to thousands of cells at the largest size.
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

		for (int dy = 0; dy <= height + 1; ++dy) {
			int radius = baseRadius;

			if (dy <= flatHeight) {
				radius = 1;
			}

			if (dy > flatHeight) {
				radius = 6 + baseRadius;
			}

			for (int dx = -radius; dx <= radius; ++dx) {
				for (int dz = -radius; dz <= radius; ++dz) {

					if (!isReplaceable(worldIn, mutablePos.func_181079_c(x + dx, y + dy, z + dz))) {
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Returns true once the tree is built, false if any site check fails; a false result comes
	 * before any block is changed, as the space test ends before onPlantGrow or placement.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// extraHeight, 0 to 2, scales the whole tree: trunk height, canopy radii, clump count and
		// root depth.
		int extraHeight = rand.nextInt(3);
		int x = position.func_177958_n();
		int y = position.func_177956_o();
		int z = position.func_177952_p();

		int treeSize = extraHeight + 9;

		boolean flag = true;

		// Rejects origins at y 0 and origins too close to the top of a 256-high column.
		if (y >= 1 && y + extraHeight + 1 < 256) {

			BlockPos down = position.func_177977_b();
			IBlockState state = worldIn.func_180495_p(down);
			boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);

			// The tree needs sapling-sustaining soil below and room under the world height; the
			// stepped volume check then returns false before anything is written.
			if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1) {
				if (!this.placeTreeOfHeight(worldIn, position, extraHeight + 1, extraHeight + 3, 2 * extraHeight + 14)) {
					return false;
				}

				if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - extraHeight - 1) {
					// Lets the soil block below react to a tree growing on it before any block is
					// placed.
					state.func_177230_c().onPlantGrow(state, worldIn, down, position);

					// Example with extraHeight 0: the core sits 3 above the origin and branch ends
					// go on a shell 7 to 8 from it; with extraHeight 2 the core is 5 up and the
					// shell spans 9 to 10.
					int canopyMinRadius = 7 + extraHeight;
					int canopyMaxRadius = 8 + extraHeight;
					BlockPos canopyCore = position.func_177981_b((3 + extraHeight));

					// Collect positions in a shell around the canopy core where branch ends may go
					List<BlockPos> acceptableCanopyLocations = Lists.newArrayList();
					// The box starts one above the core and reaches canopyMaxRadius above it, so
					// the kept shell is a dome over the core, not a full sphere.
					for (BlockPos placeHolder : BlockPos.func_177980_a(canopyCore.func_177982_a(-canopyMaxRadius, 1, -canopyMaxRadius), canopyCore.func_177982_a(canopyMaxRadius, canopyMaxRadius, canopyMaxRadius))) {
						double distance = Utils.getDistance(placeHolder, canopyCore);
						if (distance <= canopyMaxRadius && distance >= canopyMinRadius) {
							acceptableCanopyLocations.add(placeHolder);
						}
					}

					List<BlockPos> canopyLocations = Lists.newArrayList();

					// The crowning clump sits straight above the core at the top of the dome and
					// is recorded first, so random clumps keep their distance from it too.
					placeBase3(worldIn, canopyCore.func_177981_b(canopyMaxRadius));

					canopyLocations.add(canopyCore.func_177981_b(canopyMaxRadius));

					// Places 21 + 3 * extraHeight random clumps, from 21 up to 27.
					for (int a = 0; a <= 20 + (extraHeight * 3); a++) {
						int p = rand.nextInt(acceptableCanopyLocations.size());

						// Re-roll until the pick is not too close to an already placed canopy clump
						for (BlockPos location : canopyLocations) {
							// Each already placed clump is tested in turn; a pick is re-drawn
							// until it lies at least 3 from the clump being tested.
							while (Utils.getDistance(acceptableCanopyLocations.get(p), location) < 3) {
								p = rand.nextInt(acceptableCanopyLocations.size());
							}
						}

						BlockPos canopyPos = acceptableCanopyLocations.get(p);
						canopyLocations.add(canopyPos);
						int xDif = canopyPos.func_177958_n() - canopyCore.func_177958_n();
						int zDif = canopyPos.func_177952_p() - canopyCore.func_177952_p();
						int yDif = canopyPos.func_177956_o() - canopyCore.func_177956_o();

						// Number of steps the branch descends, 1 or 2, before it runs level.
						int limbLength = rand.nextInt(2) + 1;
						int d = 0;

						// The clump goes down before its branch; placeLog1At accepts leaves, so
						// the branch logs replace the clump's leaves where they cross.
						placeBase2(worldIn, canopyPos);

						// Walk the branch back from the clump towards the trunk
						while (xDif != 0 || zDif != 0) {

							IBlockState log = TRUNK.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);

							// xx and zz give the offset of the second log that makes the branch
							// two wide: along x when both offsets share a sign or zDif is 0, along
							// z when signs differ or xDif is 0.
							int xx = 0;
							int zz = 0;

							if (xDif > 0 && zDif > 0) {
								xx = 1;
							}
							if (xDif > 0 && zDif < 0) {
								zz = 1;
							}
							if (xDif < 0 && zDif > 0) {
								zz = 1;
							}
							if (xDif < 0 && zDif < 0) {
								xx = 1;
							}
							if (xDif == 0) {
								zz = 1;
								xx = 0;
							}
							if (zDif == 0) {
								zz = 0;
								xx = 1;
							}

							// The first limbLength steps get upright logs; after that the log lies
							// along x or z, following the same sign cases as the second-log
							// offset.
							if (d < limbLength) {
								log = TRUNK.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
							}
							else {
								if (xDif > 0 && zDif > 0) {
									log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
								}
								if (xDif > 0 && zDif < 0) {
									log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
								}
								if (xDif < 0 && zDif > 0) {
									log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
								}
								if (xDif < 0 && zDif < 0) {
									log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
								}

								if (xDif == 0) {
									log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
								}
								if (zDif == 0) {
									log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
								}
							}

							// Example: clump at offset (5, 4, -2), limbLength 1. Step 1 puts
							// upright logs at (5,4,-2) and (5,4,-1). Step 2 puts z logs at
							// (4,3,-1) and (4,3,0). zDif is then 0, so steps 3 to 5 put x logs at
							// (3,2,0)/(4,2,0), (2,2,0)/(3,2,0) and (1,2,0)/(2,2,0). The branch
							// ends one block from the trunk column.
							placeLog1At(worldIn, canopyCore.func_177982_a(xDif, yDif - d, zDif), log);
							placeLog1At(worldIn, canopyCore.func_177982_a(xDif + xx, yDif - d, zDif + zz), log);

							// Each offset moves one step toward zero. Dividing by its absolute
							// value gives its sign, so diagonal branches shrink both offsets until
							// the shorter one reaches 0, then run straight.
							if (xDif != 0) {
								xDif = xDif - xDif / Math.abs(xDif);
							}
							if (zDif != 0) {
								zDif = zDif - zDif / Math.abs(zDif);
							}

							// d stops at limbLength + 1, so the branch drops limbLength + 1 blocks
							// below the clump and then stays level.
							if (d <= limbLength) {
								d++;
							}
						}
					}

					// The trunk rises 11 + 2 * extraHeight blocks, which reaches the base of the
					// crowning clump at canopyMaxRadius above the core. Only the centre column is
					// forced; the four side columns are placed only into soft blocks.
					for (int a = 0; a <= canopyMaxRadius + extraHeight + 3; a++) {
						placeLogAt(worldIn, position.func_177981_b(a));
						placeLogMaybe(worldIn, position.func_177974_f().func_177981_b(a));
						placeLogMaybe(worldIn, position.func_177976_e().func_177981_b(a));
						placeLogMaybe(worldIn, position.func_177968_d().func_177981_b(a));
						placeLogMaybe(worldIn, position.func_177978_c().func_177981_b(a));
						// Roots: the side columns also extend down a / 4 below the origin, up to 2
						// blocks for extraHeight 0 and 3 for extraHeight 2, but only through
						// blocks placeLogMaybe accepts, so they stop at solid ground.
						placeLogMaybe(worldIn, position.func_177974_f().func_177979_c(a / 4));
						placeLogMaybe(worldIn, position.func_177976_e().func_177979_c(a / 4));
						placeLogMaybe(worldIn, position.func_177968_d().func_177979_c(a / 4));
						placeLogMaybe(worldIn, position.func_177978_c().func_177979_c(a / 4));
					}

					// Each diagonal corner gets a buttress with chance 1/2. The loop bound is
					// drawn anew on each test, so the column always covers y-2..y and adds y+1
					// with chance 1/2.
					if (rand.nextInt(2) == 0) {
						for (int a = -2; a <= rand.nextInt(2); a++) {
							placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z - 1));
						}
					}
					if (rand.nextInt(2) == 0) {
						for (int a = -2; a <= rand.nextInt(2); a++) {
							placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z - 1));
						}
					}
					if (rand.nextInt(2) == 0) {
						for (int a = -2; a <= rand.nextInt(2); a++) {
							placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z + 1));
						}
					}
					if (rand.nextInt(2) == 0) {
						for (int a = -2; a <= rand.nextInt(2); a++) {
							placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z + 1));
						}
					}

					// Each side two blocks out gets a buttress with chance 1/3; nextInt(1) is
					// always 0, so it runs from y-3 to y.
					if (rand.nextInt(3) == 0) {
						for (int a = -3; a <= rand.nextInt(1); a++) {
							placeLogMaybe(worldIn, new BlockPos(x - 2, y + a, z));
						}
					}
					if (rand.nextInt(3) == 0) {
						for (int a = -3; a <= rand.nextInt(1); a++) {
							placeLogMaybe(worldIn, new BlockPos(x + 2, y + a, z));
						}
					}
					if (rand.nextInt(3) == 0) {
						for (int a = -3; a <= rand.nextInt(1); a++) {
							placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 2));
						}
					}
					if (rand.nextInt(3) == 0) {
						for (int a = -3; a <= rand.nextInt(1); a++) {
							placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 2));
						}
					}

					return true;
				}
				else {
					return false;
				}
			}
			else {
				// Soil or height check failed; nothing has been placed.
				return false;
			}
		}
		else {
			// Origin y is out of range; nothing has been placed.
			return false;
		}
	}

	private float getRot(World worldIn, BlockPos pos) {
		if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == this.TRUNK.func_177230_c()) {
			return -90;
		}
		if (worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == this.TRUNK.func_177230_c()) {
			return 90;
		}
		if (worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == this.TRUNK.func_177230_c()) {
			return 0;
		}
		if (worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == this.TRUNK.func_177230_c()) {
			return 180;
		}
		return 0;
	}

	private BlockPos getAttached(World worldIn, BlockPos pos) {
		if (worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == this.TRUNK.func_177230_c()) {
			return pos.func_177974_f();
		}
		if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == this.TRUNK.func_177230_c()) {
			return pos.func_177976_e();
		}
		if (worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == this.TRUNK.func_177230_c()) {
			return pos.func_177968_d();
		}
		if (worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == this.TRUNK.func_177230_c()) {
			return pos.func_177978_c();
		}
		return null;
	}

	/**
	 * Writes the log with no check on what is there; generation uses it only for the centre trunk
	 * column, so that column replaces terrain too.
	 */
	private void placeLogAt(World worldIn, BlockPos pos) {
		this.func_175903_a(worldIn, pos, this.TRUNK);
	}

	/**
	 * Places the given log state only if the target is air, leaves, a yew log or one of a fixed
	 * list of blocks. Any other solid block is left, so a branch can show gaps where it meets
	 * terrain.
	 */
	private void placeLog1At(World worldIn, BlockPos pos, IBlockState logState) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == SOMBlocks.log_yew) {
			this.func_175903_a(worldIn, pos, logState);
		}
	}

	/**
	 * Like placeLog1At but always the upright trunk state, and it also accepts water and any bush
	 * block, so roots and buttresses can pass through ponds and plants.
	 */
	private void placeLogMaybe(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == SOMBlocks.log_yew || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush) {
			this.func_175903_a(worldIn, pos, this.TRUNK);
		}
	}

	/**
	 * Leaves go only into air, existing leaves or one other listed block, so clumps never
	 * overwrite logs already placed or terrain.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd) {
			this.func_175903_a(worldIn, pos, this.LEAVES);
		}
	}

	/**
	 * Leaf plus shape: the centre and its six face neighbours, one block above, below and to each
	 * side.
	 */
	private void placeFringeAt(World worldIn, BlockPos pos) {
		this.placeLeafAt(worldIn, pos);
		this.placeLeafAt(worldIn, pos.func_177984_a());
		this.placeLeafAt(worldIn, pos.func_177977_b());
		this.placeLeafAt(worldIn, pos.func_177978_c());
		this.placeLeafAt(worldIn, pos.func_177968_d());
		this.placeLeafAt(worldIn, pos.func_177974_f());
		this.placeLeafAt(worldIn, pos.func_177976_e());
	}

	private void placeTop1(World worldIn, BlockPos pos) {
		Random rand = new Random();

		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		for (int a = -1; a <= 1; a++) {
			for (int b = 0; b <= 2; b++) {
				for (int c = -1; c <= 1; c++) {
					this.placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
					this.placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
				}
			}
		}
		for (int a = -1; a <= 1; a++) {
			for (int c = -2; c <= 2; c++) {
				this.placeLeafAt(worldIn, new BlockPos(x + a, y, z + c));
				this.placeLeafAt(worldIn, new BlockPos(x + c, y, z + a));
			}
		}
		for (int a = -2; a <= 2; a++) {
			this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z));
			this.placeLeafAt(worldIn, new BlockPos(x, y + 1, z + a));
		}
		this.placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
		this.placeFringeAt(worldIn, new BlockPos(x, y + 4, z));
		this.placeLeafAt(worldIn, new BlockPos(x, y + 6, z));
		if (rand.nextInt(4) == 0) {
			this.placeLeafAt(worldIn, new BlockPos(x, y + 7, z));
		}
		for (int k = 0; k <= 3; k++) {
			this.func_175903_a(worldIn, new BlockPos(x, y + k, z), this.TRUNK);
		}

	}

	private void placeBase1(World worldIn, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		for (int a = -1; a <= 1; a++) {
			for (int b = 0; b <= 2; b++) {
				for (int c = -1; c <= 1; c++) {
					this.placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
					this.placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
				}
			}
		}
		for (int a = -1; a <= 1; a++) {
			for (int c = -2; c <= 2; c++) {
				this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
				this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
			}
		}
		for (int a = -2; a <= 2; a++) {
			this.placeLeafAt(worldIn, new BlockPos(x + a, y + 2, z));
			this.placeLeafAt(worldIn, new BlockPos(x, y + 2, z + a));
		}
		this.placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
		for (int k = 0; k <= 3; k++) {
			this.func_175903_a(worldIn, new BlockPos(x, y + k, z), this.TRUNK);
		}

	}

	/**
	 * Branch-end clump. It has three leaf layers of a 5x5 square minus corners, a wider 7-arm
	 * cross plus full 5x5 at y+1, and a leaf plus centred at y+3. A log column from y to y+2 is
	 * written last, over the leaves at the centre.
	 */
	private void placeBase2(World worldIn, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		for (int a = -1; a <= 1; a++) {
			for (int b = 0; b <= 2; b++) {
				for (int c = -2; c <= 2; c++) {
					this.placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
					this.placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
				}
			}
		}
		for (int a = -1; a <= 1; a++) {
			for (int c = -3; c <= 3; c++) {
				this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
				this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
			}
		}
		for (int a = -2; a <= 2; a++) {
			for (int c = -2; c <= 2; c++) {
				this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
				this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
			}
		}
		this.placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
		for (int k = 0; k <= 2; k++) {
			this.func_175903_a(worldIn, new BlockPos(x, y + k, z), this.TRUNK);
		}

	}

	/**
	 * Crowning clump, larger than placeBase2. It has four layers of a 5x5 square minus corners,
	 * crosses up to 7 wide at y+1 and y+2, a 3x3 at y+4 and a leaf plus at y+5. The log column
	 * from y to y+4 is written last and joins the top of the trunk.
	 */
	private void placeBase3(World worldIn, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		for (int a = -1; a <= 1; a++) {
			for (int b = 0; b <= 3; b++) {
				for (int c = -2; c <= 2; c++) {
					this.placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
					this.placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
				}
			}
		}
		for (int a = -2; a <= 2; a++) {
			for (int c = -3; c <= 3; c++) {
				this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
				this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
			}
		}
		for (int a = -1; a <= 1; a++) {
			for (int c = -3; c <= 3; c++) {
				this.placeLeafAt(worldIn, new BlockPos(x + a, y + 2, z + c));
				this.placeLeafAt(worldIn, new BlockPos(x + c, y + 2, z + a));
			}
		}
		for (int a = -2; a <= 2; a++) {
			for (int c = -2; c <= 2; c++) {
				this.placeLeafAt(worldIn, new BlockPos(x + a, y + 2, z + c));
				this.placeLeafAt(worldIn, new BlockPos(x + c, y + 2, z + a));
			}
		}
		for (int a = -1; a <= 1; a++) {
			for (int c = -1; c <= 1; c++) {
				this.placeLeafAt(worldIn, new BlockPos(x + a, y + 4, z + c));
				this.placeLeafAt(worldIn, new BlockPos(x + c, y + 4, z + a));
			}
		}
		this.placeFringeAt(worldIn, new BlockPos(x, y + 5, z));
		for (int k = 0; k <= 4; k++) {
			this.func_175903_a(worldIn, new BlockPos(x, y + k, z), this.TRUNK);
		}

	}

	static {
		// States are fixed once at class load; this requires the yew blocks to be registered
		// before the class is first used.
		TRUNK = SOMBlocks.log_yew.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
		LEAVES = SOMBlocks.leaves_yew.func_176223_P().func_177226_a((IProperty) BlockLeaves.field_176236_b, false);
	}

}
