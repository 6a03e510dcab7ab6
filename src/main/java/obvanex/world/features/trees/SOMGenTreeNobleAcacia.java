/*
 * Grows a large acacia-log tree with several hollow-free canopies and then populates it with
 * entities. The entry method checks height limits, soil and clearance. It then lays branching
 * limbs that each end in a leaf cluster, a thick trunk with buttress columns, recursive roots and
 * a short stack of core blocks. Last it places noble-tree spirits against trunk faces and a dryad
 * near the base, and records their IDs in the TileTreeCore at the base position. Every block write
 * goes through helpers gated by canReplace or placeLeafAt, so existing solid terrain is left in
 * place, except for the central trunk column and canopy stems.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockBush;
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

import obvanex.blocks.landscape.SOMLogs;
import obvanex.entity.EntityDryad;
import obvanex.entity.EntityNobleTree;
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileTreeCore;
import obvanex.util.Utils;

public class SOMGenTreeNobleAcacia extends WorldGenAbstractTree {
	/**
	 * Acacia variant of the log block in its default state; the axis-specific variants used on
	 * limbs and roots are derived from it, and getRot, getAttached and canReplace compare only its
	 * block, so every axis counts as trunk.
	 */
	private static final IBlockState TRUNK1 = Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b,
			BlockPlanks.EnumType.ACACIA);
	/**
	 * Acacia leaves with the second property set to false.
	 */
	private static final IBlockState LEAVES = Blocks.field_150361_u.func_176223_P()
			.func_177226_a(BlockNewLeaf.field_176240_P, BlockPlanks.EnumType.ACACIA)
			.func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false));
	private int type;

	public SOMGenTreeNobleAcacia(boolean notify) {
		super(notify);
	}

	/**
	 * Clearance test run before any block is placed, using the inherited isReplaceable on every
	 * column of each layer from 0 to height + 1. The radius is 1 (a 3x3 square) for layers up to
	 * narrowHeight and 7 (a 15x15 square) above it, so baseRadius never affects the result. With i
	 * = 3 the caller passes height 12 and narrowHeight 10, giving 3x3 on layers 0 to 10 and 15x15
	 * on layers 11 to 13. It returns false at the first blocked position.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int baseRadius, int narrowHeight, int height) {
		int i = pos.func_177958_n();
		int j = pos.func_177956_o();
		int k = pos.func_177952_p();
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

		for (int l = 0; l <= height + 1; ++l) {
			int radius = baseRadius;

			if (l <= narrowHeight) {
				radius = 1;
			}
			if (l > narrowHeight) {
				radius = 7;
			}
			for (int j1 = -radius; j1 <= radius; ++j1) {
				for (int k1 = -radius; k1 <= radius; ++k1) {
					if (!isReplaceable(worldIn, mutablePos.func_181079_c(i + j1, j + l, k + k1))) {
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Feature entry point overriding the abstract tree method; it returns true once the tree is
	 * built, even if no dryad spot is found, and false if any height, soil or clearance check
	 * fails before building.
	 */
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// Size factor in 2..5 that scales every later dimension.
		int i = rand.nextInt(4) + 2;
		// Root lift above the base: i = 2 gives 2, i = 3 gives 3, and i = 5 gives 10 / 3 + 1 = 4.
		int rootMod = i * 2 / 3 + 1;
		int x = position.func_177958_n();
		int y = position.func_177956_o();
		int z = position.func_177952_p();
		int treeSize = (i + 9);
		boolean flag = true;

		// Leaves 20 blocks of margin above the trunk height below the 256 limit, because limbs and
		// canopies reach well past treeSize.
		if (y >= 1 && y + treeSize + 20 < 256) {
			BlockPos down = position.func_177977_b();
			IBlockState state = worldIn.func_180495_p(down);
			boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP,
					(BlockSapling) Blocks.field_150345_g);

			// Clearance is checked only after the soil test passes, and before onPlantGrow, so a
			// rejected site is left unchanged.
			if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1) {
				if (!placeTreeOfHeight(worldIn, position, i, treeSize - 2, treeSize)) {
					return false;
				}

				if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP,
						(BlockSapling) Blocks.field_150345_g)
						&& position.func_177956_o() < worldIn.func_72800_K() - i - 1) {
					state.func_177230_c().onPlantGrow(state, worldIn, down, position);
					// Limb tips are drawn from a spherical shell between these two radii around
					// canopyCore, so with i = 3 every leaf cluster sits 10 to 11 blocks from it.
					int canopyMinRadius = 7 + i;
					int canopyMaxRadius = 8 + i;
					BlockPos canopyCore = position.func_177981_b(3 + i);
					List<BlockPos> acceptableCanopyLocations = Lists.newArrayList();

					// Only box positions at least 6 above canopyCore enter the shell list, which
					// keeps every tip in the upper part of the shell.
					for (BlockPos placeHolder : BlockPos.func_177980_a(canopyCore.func_177982_a(-canopyMaxRadius, 6, -canopyMaxRadius),
							canopyCore.func_177982_a(canopyMaxRadius, canopyMaxRadius, canopyMaxRadius))) {
						double distance = Utils.getDistance(placeHolder, canopyCore);

						if (distance <= canopyMaxRadius && distance >= canopyMinRadius) {
							acceptableCanopyLocations.add(placeHolder);
						}
					}

					List<BlockPos> canopyLocations = Lists.newArrayList();
					// The first cluster sits straight above canopyCore and is recorded so that
					// later tips keep their distance from it.
					placeCanopy(worldIn, canopyCore.func_177981_b(canopyMaxRadius));
					canopyLocations.add(canopyCore.func_177981_b(canopyMaxRadius));

					// Makes 20 + 2i limbs, for example 26 when i = 3.
					for (int step = 0; step <= 19 + i * 2; step++) {
						int p = rand.nextInt(acceptableCanopyLocations.size());

						// Resamples until the tip is at least 3 blocks from each recorded cluster,
						// checking them in list order, so clusters do not merge.
						for (BlockPos location : canopyLocations) {
							while (Utils.getDistance(acceptableCanopyLocations.get(p), location) < 3.0D) {
								p = rand.nextInt(acceptableCanopyLocations.size());
							}
						}

						BlockPos canopyPos = acceptableCanopyLocations.get(p);
						canopyLocations.add(canopyPos);
						int xDif = canopyPos.func_177958_n() - canopyCore.func_177958_n();
						int zDif = canopyPos.func_177952_p() - canopyCore.func_177952_p();
						int yDif = canopyPos.func_177956_o() - canopyCore.func_177956_o();
						// The first 1 or 2 steps of each limb use the default log state and also
						// descend, which gives the limb a sloped end near its tip.
						int limbLength = rand.nextInt(2) + 1;
						int d = 0;
						placeCanopy(worldIn, canopyPos);

						// Walks the limb from its tip back toward the trunk axis: each step moves
						// each nonzero horizontal offset one block toward zero and lowers by d.
						// For a tip at offset (5, -3), the steps go (5,-3), (4,-2), (3,-1), (2,0),
						// then straight along x to (1,0).
						while (xDif != 0 || zDif != 0) {
							IBlockState log = TRUNK1;
							int xx = 0;
							int zz = 0;

							// xx and zz pick the side on which a second log doubles the limb's
							// width, and the orientation depends on the quadrant the tip lies in.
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
							if (d < limbLength) {
								log = TRUNK1;
							} else {
								// Beyond the descending part the log axis follows the same
								// quadrant rule as the doubling offset, so each limb's logs lie
								// along its doubled direction.
								if (xDif > 0 && zDif > 0) {
									log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
								}
								if (xDif > 0 && zDif < 0) {
									log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
								}
								if (xDif < 0 && zDif > 0) {
									log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
								}
								if (xDif < 0 && zDif < 0) {
									log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
								}
								if (xDif == 0) {
									log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
								}
								if (zDif == 0) {
									log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
								}
							}

							placeLog1At(worldIn, canopyCore.func_177982_a(xDif, yDif - d, zDif), log);
							placeLog1At(worldIn, canopyCore.func_177982_a((xDif + xx), yDif - d, (zDif + zz)), log);

							if (xDif != 0) {
								xDif -= xDif / Math.abs(xDif);
							}
							if (zDif != 0) {
								zDif -= zDif / Math.abs(zDif);
							}
							// d stops growing at limbLength + 1, so after the sloped section the
							// limb keeps a constant level back to the trunk.
							if (d <= limbLength) {
								d++;
							}
						}
					}

					// The trunk reaches 4 + i + canopyMaxRadius blocks (15 when i = 3), which is
					// exactly the height of the first canopy base; only the centre column
					// overwrites blocks unconditionally. The same loop pushes the four side
					// columns down by step / 4, so they sink up to 3 blocks for i = 3.
					for (int step = 0; step <= 3 + i + canopyMaxRadius; step++) {
						placeLogAt(worldIn, new BlockPos(x, y + step, z));
						placeLogMaybe(worldIn, new BlockPos(x, y + step, z + 1));
						placeLogMaybe(worldIn, new BlockPos(x, y + step, z - 1));
						placeLogMaybe(worldIn, new BlockPos(x + 1, y + step, z));
						placeLogMaybe(worldIn, new BlockPos(x - 1, y + step, z));
						placeLogMaybe(worldIn, new BlockPos(x, y - step / 4, z + 1));
						placeLogMaybe(worldIn, new BlockPos(x, y - step / 4, z - 1));
						placeLogMaybe(worldIn, new BlockPos(x + 1, y - step / 4, z));
						placeLogMaybe(worldIn, new BlockPos(x - 1, y - step / 4, z));
					}

					// Diagonal buttress columns are shorter, at 6 + i blocks, and they reach
					// deeper below the base through step / 2.
					for (int step = 0; step <= 5 + i; step++) {
						placeLogMaybe(worldIn, new BlockPos(x + 1, y + step, z + 1));
						placeLogMaybe(worldIn, new BlockPos(x - 1, y + step, z - 1));
						placeLogMaybe(worldIn, new BlockPos(x + 1, y + step, z - 1));
						placeLogMaybe(worldIn, new BlockPos(x - 1, y + step, z + 1));
						placeLogMaybe(worldIn, new BlockPos(x + 1, y - step / 2, z + 1));
						placeLogMaybe(worldIn, new BlockPos(x - 1, y - step / 2, z - 1));
						placeLogMaybe(worldIn, new BlockPos(x + 1, y - step / 2, z - 1));
						placeLogMaybe(worldIn, new BlockPos(x - 1, y - step / 2, z + 1));
					}

					// One root runs from each side, 2 blocks out. The magnitude i / 2 + 1 -
					// nextInt(2) is 1 or 2 when i = 3, and 2 or 3 when i = 5.
					placeRoot(worldIn, position.func_177967_a(EnumFacing.EAST, 2).func_177981_b(rootMod - rand.nextInt(3)),
							EnumFacing.EAST, rand, i / 2 - rand.nextInt(2) + 1);
					placeRoot(worldIn, position.func_177967_a(EnumFacing.NORTH, 2).func_177981_b(rootMod - rand.nextInt(3)),
							EnumFacing.NORTH, rand, i / 2 - rand.nextInt(2) + 1);
					placeRoot(worldIn, position.func_177967_a(EnumFacing.SOUTH, 2).func_177981_b(rootMod - rand.nextInt(3)),
							EnumFacing.SOUTH, rand, i / 2 - rand.nextInt(2) + 1);
					placeRoot(worldIn, position.func_177967_a(EnumFacing.WEST, 2).func_177981_b(rootMod - rand.nextInt(3)),
							EnumFacing.WEST, rand, i / 2 - rand.nextInt(2) + 1);
					int t = rand.nextInt(3) + 1;

					// Puts 1 to 3 core blocks upward from the base. This replaces the trunk log at
					// the base, and the cast below assumes this block supplies a TileTreeCore at
					// position.
					for (int step = 0; step < t; step++) {
						worldIn.func_180501_a(position.func_177981_b(step),
								SOMBlocks.core_acacia.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
					}

					TileTreeCore treeCore = (TileTreeCore) worldIn.func_175625_s(position);
					// Number of spirit attempts in 3..12, which is also passed to the dryad as its
					// level.
					int k = 3 + rand.nextInt(10);

					// hasSpiritSpot searches the same offset range, -5..4 on each axis, that the
					// random sampling below draws from, so the inner loop is only entered when a
					// valid spot exists for it to find.
					for (int l = 0; l < k && hasSpiritSpot(worldIn, position); l++) {
						boolean foundSpot = true;
						BlockPos posit = position;

						while (foundSpot) {
							posit = position.func_177982_a(rand.nextInt(10) - 5, rand.nextInt(10) - 5, rand.nextInt(10) - 5);
							if (worldIn.func_175623_d(posit) && getAttached(worldIn, posit) != null) {
								foundSpot = false;
								break;
							}
						}

						// Rotation and the attached block are both read from the neighbouring
						// trunk, so each spirit faces out of the log it sits against.
						float rot = getRot(worldIn, posit);
						EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn, posit));
						tree.func_70107_b(posit.func_177958_n() + 0.5D, posit.func_177956_o(), posit.func_177952_p() + 0.5D);
						tree.setBlock(position);
						tree.setTreeType(11);
						tree.setFaceType(rand.nextInt(4));
						tree.func_184221_a(UUID.randomUUID());

						// Spawning and core registration happen only when field_72995_K is false,
						// but the rotation fields below are still set on the entity either way.
						if (!worldIn.field_72995_K) {
							worldIn.func_72838_d(tree);
							treeCore.addTreeSpirit(tree.getPersistentID());
						}

						tree.field_70761_aq = rot;
						tree.field_70760_ar = rot;
						tree.field_70177_z = rot;
						tree.field_70126_B = rot;
						tree.field_70759_as = rot;
						tree.field_70758_at = rot;
					}

					BlockPos spawnPos = null;

					// Searches growing squares around the base (radius 1 to 4, height -2..2) for a
					// spot where the block and the two above pass func_175623_d and the block
					// below fails it; the first match ends both loops.
					for (int g = 1; g < 5; g++) {
						for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-g, -2, -g),
								position.func_177982_a(g, 2, g))) {
							if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a())
									&& worldIn.func_175623_d(blockpos.func_177981_b(2))
									&& !worldIn.func_175623_d(blockpos.func_177977_b())) {
								spawnPos = blockpos;
								break;
							}
						}
						if (spawnPos != null) {
							break;
						}
					}

					EntityDryad entity = new EntityDryad(worldIn);
					// If no spot is found within radius 4 the dryad is not spawned and the core
					// gets no dryad ID.
					if (spawnPos != null) {
						entity.setDryadType(11);
						entity.setQuestID(entity.getRandomQuest());
						entity.func_70107_b(spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D);
						entity.setLevel(k);
						entity.func_184221_a(UUID.randomUUID());
						entity.setBlock(position);
						if (!worldIn.field_72995_K) {
							worldIn.func_72838_d(entity);
							treeCore.setDryad(entity.getPersistentID());
						}
					}
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Yaw for a spirit: checks the four horizontal neighbours for the trunk block in a fixed order
	 * and returns the angle for the first match, or 0 if none matches.
	 */
	private float getRot(World worldIn, BlockPos posit) {
		if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
			return -90.0F;
		}
		if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
			return 90.0F;
		}
		if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
			return 0.0F;
		}
		if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
			return 180.0F;
		} else {
			return 0.0F;
		}
	}

	/**
	 * Returns the first neighbour holding the trunk block, checking in a different order from
	 * getRot, or null when there is none; a null result marks the spot as unusable.
	 */
	private BlockPos getAttached(World worldIn, BlockPos posit) {
		if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
			return posit.func_177974_f();
		}
		if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
			return posit.func_177976_e();
		}
		if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
			return posit.func_177968_d();
		}
		if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
			return posit.func_177978_c();
		} else {
			return null;
		}
	}

	/**
	 * Returns true if the searched cube holds an air block with a trunk log beside it.
	 */
	private boolean hasSpiritSpot(World worldIn, BlockPos position) {
		// The upper bound 4 matches the exclusive range of rand.nextInt(10) - 5 in the caller.
		for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
			if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
				return true;
		return false;
	}

	private boolean checkIfAir(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);

		if (state.func_177230_c().isAir(state, worldIn, pos)) {
			return true;
		} else {
			return false;
		}
	}

	private void placeRootAt(World worldIn, BlockPos pos, IBlockState block, int num, int xDif, int zDif) {
		int num1 = num;
		IBlockState state = worldIn.func_180495_p(pos);
		Random rand = new Random();
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		if (!state.func_177230_c().isAir(state, worldIn, new BlockPos(x + xDif, y - 5, z + zDif))) {
			for (int layer = 0; layer <= 2; layer++) {
				for (int yOff = -4; yOff <= num1; yOff++) {
					int xOff = 0;
					if (xDif > 0) {
						xOff = layer + 2;
					}
					if (xDif < 0) {
						xOff = -layer - 2;
					}
					int zOff = 0;
					if (zDif > 0) {
						zOff = layer + 2;
					}
					if (zDif < 0) {
						zOff = -layer - 2;
					}
					placeLogMaybe(worldIn, new BlockPos(x + xOff, y + yOff, z + zOff));
				}
				num1 = num1 - rand.nextInt(2) - 1;
			}
		}
	}

	/**
	 * Grows one root horizontally from pos for magnitude blocks. The root then drops to the first
	 * non-replaceable block within 11 blocks below its tip, and it may branch recursively. Each
	 * child gets magnitude reduced by 1 or 2, and the magnitude > 0 guard ends the recursion.
	 */
	private void placeRoot(World worldIn, BlockPos pos, EnumFacing facing, Random rand, int magnitude) {
		if (magnitude > 0) {
			IBlockState state = TRUNK1.func_177226_a(BlockNewLog.field_176299_a, BlockLog.EnumAxis.X);

			if (facing.func_176740_k() == EnumFacing.Axis.Z) {
				state = TRUNK1.func_177226_a(BlockNewLog.field_176299_a, BlockLog.EnumAxis.Z);
			}
			int length = magnitude;
			boolean proceed = false;
			int drop = 0;
			int maxDrop = 10;

			// drop ends as the index of the first blocked position below the tip plus one; if
			// nothing blocks within 11 blocks, proceed stays false and no root is placed.
			for (int i = 0; i <= maxDrop; i++) {
				drop++;
				if (!canReplace(worldIn, pos.func_177967_a(facing, length).func_177979_c(i))) {
					proceed = true;
					break;
				}
			}

			// The whole horizontal run, including the tip, must be replaceable; any obstacle
			// cancels the root even if ground was found.
			for (int i = 0; i <= length; i++) {
				if (!canReplace(worldIn, pos.func_177967_a(facing, i))) {
					proceed = false;
					break;
				}
			}

			if (proceed) {
				boolean canNode = false;

				// Writes the run with the inherited setter, so no further replaceability test is
				// done for these blocks.
				for (int i = 0; i < length; i++) {
					BlockPos logPos = pos.func_177967_a(facing, i);
					func_175903_a(worldIn, logPos, state);
					boolean prevCanNode = canNode;

					// drop is always positive here, so canNode becomes true after the first log. A
					// branch can therefore start from the second log on with a chance of 55
					// percent. Resetting canNode afterwards leaves at least one plain log between
					// two nodes.
					if (!canNode) {
						canNode = drop > 0;
					}

					if (prevCanNode && rand.nextDouble() > 0.45D && i > 0) {
						switch (rand.nextInt(3)) {
						case 0:
							if (i < length - 1) {
								// The hanging column starts i blocks further along the facing, so
								// it lands 2i blocks from pos and not below logPos itself.
								drop(worldIn, logPos.func_177967_a(facing, i).func_177977_b(), rand);
							}
							break;
						case 1:
							placeRoot(worldIn, logPos.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand,
									magnitude - (rand.nextInt(2) + 1));
							break;
						case 2:
							placeRoot(worldIn, logPos.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand,
									magnitude - (rand.nextInt(2) + 1));
							break;
						}
						canNode = false;
					}
				}

				canNode = false;
				// Fills the vertical drop beneath the tip down to one block past the blocked
				// position. placeLogMaybe skips that position, and the column may sprout further
				// roots along the facing or the rotated facings.
				for (int i = 1; i <= drop; i++) {
					BlockPos logPos = pos.func_177967_a(facing, length).func_177979_c(i);
					placeLogMaybe(worldIn, logPos);
					boolean prevCanNode = canNode;

					if (!canNode) {
						canNode = drop > 0;
					}

					if (prevCanNode && rand.nextDouble() > 0.45D && i > 0) {
						switch (rand.nextInt(3)) {
						case 0:
							placeRoot(worldIn, logPos.func_177972_a(facing), facing, rand, magnitude - (rand.nextInt(2) + 1));
							break;
						case 1:
							placeRoot(worldIn, logPos.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand,
									magnitude - (rand.nextInt(2) + 1));
							break;
						case 2:
							placeRoot(worldIn, logPos.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand,
									magnitude - (rand.nextInt(2) + 1));
							break;
						}
						canNode = false;
					}
				}
			}
		}
	}

	/**
	 * Hangs a log column from pos down to the first non-replaceable block within 10 blocks; if
	 * none is found, nothing is placed.
	 */
	private void drop(World worldIn, BlockPos pos, Random rand) {
		BlockPos start = pos;
		boolean proceed = false;
		int drop = 0;
		int maxDrop = 10;

		// Scan downwards until a block that can't be replaced is found
		for (int i = 0; i < maxDrop; i++) {
			IBlockState state = worldIn.func_180495_p(start.func_177979_c(i));
			drop++;
			if (canReplace(worldIn, start.func_177979_c(i)) == false) {
				proceed = true;
				break;
			}
		}

		if (proceed) {
			// The column stops at the blocked block itself, which placeLogMaybe then skips.
			for (int i = 0; i < drop; i++) {
				placeLogMaybe(worldIn, pos.func_177979_c(i));
			}
		}
	}

	/**
	 * Positions that trunk, limb and root placement may overwrite: air, leaves, a fixed set of
	 * blocks, the trunk block itself and any BlockBush.
	 */
	private boolean canReplace(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		return state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)
				|| state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O
				|| state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm
				|| state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P
				|| state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == Blocks.field_150355_j
				|| state.func_177230_c() == TRUNK1.func_177230_c() || state.func_177230_c() instanceof BlockBush;
	}

	/**
	 * Unconditional write, used only for the central trunk column.
	 */
	private void placeLogAt(World worldIn, BlockPos pos) {
		func_175903_a(worldIn, pos, TRUNK1);
	}

	private void placeLog1At(World worldIn, BlockPos pos, IBlockState block) {
		if (canReplace(worldIn, pos)) {
			func_175903_a(worldIn, pos, block);
		}
	}

	/**
	 * Writes the default trunk log only where canReplace allows, so roots and buttresses stop at
	 * terrain.
	 */
	private void placeLogMaybe(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);

		if (canReplace(worldIn, pos)) {
			func_175903_a(worldIn, pos, TRUNK1);
		}
	}

	/**
	 * Leaves replace only air, other leaves or the one listed block, so they never overwrite logs
	 * placed earlier.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);

		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)
				|| state.func_177230_c() == Blocks.field_150395_bd) {
			func_175903_a(worldIn, pos, LEAVES);
		}
	}

	/**
	 * The block at pos plus its five neighbours other than the one above.
	 */
	private void placeFringeAt(World worldIn, BlockPos pos) {
		placeLeafAt(worldIn, pos);
		placeLeafAt(worldIn, pos.func_177977_b());
		placeLeafAt(worldIn, pos.func_177978_c());
		placeLeafAt(worldIn, pos.func_177968_d());
		placeLeafAt(worldIn, pos.func_177974_f());
		placeLeafAt(worldIn, pos.func_177976_e());
	}

	/**
	 * Builds one leaf cluster: a three-layer plus-shaped core, arms widened to length 7 and a 5x5
	 * square on the middle layer, and a fringe on top. The three stem logs are written last and
	 * unconditionally, so they replace the leaves at the cluster's centre.
	 */
	private void placeCanopy(World worldIn, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		for (int dx = -1; dx <= 1; ++dx) {
			for (int dy = 0; dy <= 2; ++dy) {
				for (int dz = -2; dz <= 2; ++dz) {
					placeLeafAt(worldIn, new BlockPos(x + dx, y + dy, z + dz));
					placeLeafAt(worldIn, new BlockPos(x + dz, y + dy, z + dx));
				}
			}
		}

		for (int dx = -1; dx <= 1; ++dx) {
			for (int dz = -3; dz <= 3; ++dz) {
				placeLeafAt(worldIn, new BlockPos(x + dx, y + 1, z + dz));
				placeLeafAt(worldIn, new BlockPos(x + dz, y + 1, z + dx));
			}
		}

		for (int dx = -2; dx <= 2; ++dx) {
			for (int dz = -2; dz <= 2; ++dz) {
				placeLeafAt(worldIn, new BlockPos(x + dx, y + 1, z + dz));
				placeLeafAt(worldIn, new BlockPos(x + dz, y + 1, z + dx));
			}
		}

		placeFringeAt(worldIn, new BlockPos(x, y + 3, z));

		for (int k = 0; k <= 2; k++) {
			func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK1);
		}
	}

	private void placeBlock(World worldIn, BlockPos pos, int xWidth, int zWidth, int yLength, int height) {
		for (int dx = -xWidth; dx <= xWidth; ++dx) {
			for (int dz = -zWidth; dz <= zWidth; ++dz) {
				for (int dy = 0; dy <= yLength; ++dy) {
					placeLeafAt(worldIn, new BlockPos(pos.func_177958_n() + dx, pos.func_177956_o() + height + dy, pos.func_177952_p() + dz));
				}
			}
		}
	}

}
