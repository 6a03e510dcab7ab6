/*
 * Grows one large ash tree into the world and populates it with entities. func_180709_b first
 * checks the position's range, the soil below and a free space envelope via placeTreeOfHeight. It
 * then draws drooping limbs that each end in a leaf cluster, the thick trunk with roots and
 * buttresses, and the top crown. Next it puts one to three core blocks at the base, spawns tree
 * spirits on air beside ash logs, and spawns a dryad near the base. The order matters: spirit
 * spots are found by looking for ash logs placed earlier, and both entity kinds register their IDs
 * with the TileTreeCore read from the core block at the base.
 */
package obvanex.world.features.trees;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockBush;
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
import obvanex.entity.EntityDryad;
import obvanex.entity.EntityNobleTree;
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileTreeCore;

/**
 * The overridden func_180709_b is the entry point, and every other method here is a private helper
 * that it calls or that those helpers call.
 */
public class SOMGenTreeNobleAsh extends WorldGenAbstractTree {

	/**
	 * A vertical ash log state, shared by trunk, roots, the first blocks of each limb and the
	 * crown's centre column; its block also identifies an ash log when looking for neighbours.
	 */
	private static final IBlockState TRUNK1 = SOMBlocks.log_ash.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
	/**
	 * Ash leaves with the boolean property field_176236_b set to false, used by every leaf
	 * placement.
	 */
	private static final IBlockState LEAVES = SOMBlocks.leaves_ash.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);

	private int type;


	/**
	 * notify goes straight to WorldGenAbstractTree, which uses it when func_175903_a places
	 * blocks.
	 */
	public SOMGenTreeNobleAsh(boolean notify) {
		super(notify);
	}
	/**
	 * Returns false as soon as any block of the envelope fails the inherited isReplaceable test,
	 * and true when all of it passes.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int iInt, int hInt, int height) {
		int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();


        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        // Layers run from pos itself up to height + 1, so for height 19 that is 21 layers.
        for (int l = 0; l <= height + 1; ++l)
        {
           // iInt is always replaced by one of the two branches below, so the layer radius is 0 up
           // to hInt and 7 above it.
           int i1 = iInt;

           if(l <= hInt) {
        	   i1 = 0;
           }
           if(l > hInt) {
        	   i1 = 7;
           }

           // A radius of 0 checks one column and a radius of 7 checks a 15 by 15 square. With hInt
           // 6 and height 19, layers 0 to 6 are a column and layers 7 to 20 are squares.
           for (int j1 = -i1; j1 <= i1; ++j1)
           {
              for (int k1 = -i1; k1 <= i1; ++k1)
              {
               // The mutable position is reused for every check instead of making a new BlockPos
               // each time.
               if (!this.isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + j1, j + l, k + k1)))
            	   return false;
              }
           }
        }

		return true;
	}
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// i is the trunk height in the range 8 to 13. The trunk runs to y + 8 + i and the crown
		// starts at y + 9 + i.
		int i = rand.nextInt(6) + 8;
		int x = position.func_177958_n();
		int y = position.func_177956_o();
		int z = position.func_177952_p();

		// treeSize, 17 to 22, is the height passed to the space check and used in the upper-bound
		// test.
		int treeSize = i + 9;
		boolean flag = true;

		// Rejects positions at y 0 and those where the trunk top would reach build height 256.
		if (y >= 1 && y + i + 1 < 256)
		{
			BlockPos down = position.func_177977_b();
			IBlockState state = worldIn.func_180495_p(down);
			// The vanilla sapling is passed as the plant, so the soil must be able to hold a
			// sapling. The cast through Object lets that block be passed as the BlockSapling
			// argument.
			boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) (Object) Blocks.field_150345_g);

			if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1)
			{
				if (!this.placeTreeOfHeight(worldIn, position, i, 6, treeSize)) {
					return false;
				}else {
					if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) (Object) Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - i - 1)
					{
						// Lets the soil block below react to a plant growing on it, then caps the
						// trunk top with the crown cluster.
						state.func_177230_c().onPlantGrow(state, worldIn, down, position);
						placeBase2(worldIn,new BlockPos(x, y + 9 + i, z));



						// start limbs

						for(int a = 0; a <= rand.nextInt(5) + 30; a++){

							// The loop bound rand.nextInt(5) + 30 is drawn again on every pass, so
							// the limb count varies. other is 4 to 6, xDif and zDif fall in -other
							// to other - 1, and the tip height yDif is 6 to i + 8 above the base.
							int other = (rand.nextInt(3) + 4);
							int xDif = rand.nextInt(other * 2) - other;
							int zDif = rand.nextInt(other * 2) - other;
							int yDif = 6 + rand.nextInt(i + 3);
							// nextInt(1) always returns 0, so limbLength is always 2.
							int limbLength = rand.nextInt(1)+2;
							int d = 0;
							// A limb is only drawn when its tip position is air.
							IBlockState air = worldIn.func_180495_p(new BlockPos(x + xDif, y + yDif, z + zDif));
							if(air.func_177230_c().isAir(air, worldIn, new BlockPos(x + xDif, y + yDif, z + zDif))) {
								for(int u = -2; u <= 2; u++) {
									for(int w = 0; w <= 15; w++) {
										for(int v = -2; v <= 2; v++) {
											// xDif and zDif are shrunk to zero by the while loop
											// below, so only the first pass of these u, w, v loops
											// draws anything. A tip on the x or z axis of the
											// trunk draws no limb.
											if(new BlockPos(x + xDif, y + yDif, z + zDif) != new BlockPos(x + u, y + w, z + v)
													&& xDif != 0 && zDif != 0) {
												// A leaf cluster with a three-log stem goes at the
												// limb tip. Logs from placeLog1At can later
												// overwrite those leaves.
												placeBase2(worldIn,new BlockPos(x + xDif, y + yDif, z + zDif));

												// Steps xDif and zDif one block toward zero each
												// pass, so the limb runs diagonally back toward the
												// trunk while it sinks.
												while(xDif != 0 || zDif != 0) {
													IBlockState log = TRUNK1;
													int xx = 0, zz = 0;
													// xx and zz pick the side of the second block that
													// makes the limb two blocks wide. The later xDif ==
													// 0 and zDif == 0 cases override the diagonal ones.
													if(xDif > 0 && zDif > 0) {
														xx = 1;
													}

													if(xDif > 0 && zDif < 0) {
														zz = 1;
													}
													if(xDif < 0 && zDif > 0) {
														zz = 1;
													}
													if(xDif < 0 && zDif < 0) {
														xx = 1;
													}
													if(xDif == 0) {
														zz = 1;
														xx = 0;
													}
													if(zDif == 0) {
														zz = 0;
														xx = 1;
													}

													// d is read before it is raised, so the first two
													// steps (d 0 and 1) use vertical logs and later
													// steps use a horizontal axis that matches the
													// direction.
													if(d < limbLength) {
														log = TRUNK1;
													}else {
														if(xDif > 0 && zDif > 0) {
															log = SOMBlocks.log_ash.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
														}
														if(xDif > 0 && zDif < 0) {
															log = SOMBlocks.log_ash.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
														}
														if(xDif < 0 && zDif > 0) {
															log = SOMBlocks.log_ash.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
														}
														if(xDif < 0 && zDif < 0) {
															log = SOMBlocks.log_ash.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
														}
														if(xDif == 0) {
															log = SOMBlocks.log_ash.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
														}
														if(zDif == 0) {
															log = SOMBlocks.log_ash.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
														}
													}
													// d climbs 1, 2, 3 and then stays at 3, so the limb
													// drops three blocks below the tip and then runs
													// level. Example: from (3, -2) it steps through (2,
													// -1) and (1, 0) to (0, 0). It uses Z-axis logs
													// offset along z, then switches to X-axis logs
													// offset along x once zDif reaches 0.
													if(d <= limbLength) {
														d++;
													}
													placeLog1At(worldIn,new BlockPos(x + xDif, y + yDif - d, z + zDif), log);
													placeLog1At(worldIn,new BlockPos(x + xDif + xx, y + yDif - d, z + zDif + zz), log);

													if(xDif != 0) xDif = xDif - (xDif/Math.abs(xDif));
													if(zDif != 0) zDif = zDif - (zDif/Math.abs(zDif));
												}
											}
										}
									}
								}
							}
						}
						// end limbs

						for(int a = 0; a <= 8 + i; a++) {
							// placeLogAt sets the centre column without checking what is there,
							// while the four side columns only fill replaceable blocks.
							placeLogAt(worldIn, new BlockPos(x, y + a, z));

							placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 1));
							placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 1));
							placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z));
							placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z));

							// These are roots: the side columns reach down a/4 blocks, up to 5
							// below the base when i is 13. They only fill air, plants, water and
							// similar blocks, so solid ground stops them.
							placeLogMaybe(worldIn, new BlockPos(x, y - a/4, z + 1));
							placeLogMaybe(worldIn, new BlockPos(x, y - a/4, z - 1));
							placeLogMaybe(worldIn, new BlockPos(x + 1, y - a/4, z));
							placeLogMaybe(worldIn, new BlockPos(x - 1, y - a/4, z));
						}

						// Each diagonal corner gets a buttress with a 1 in 2 chance. It runs from
						// y - 2 up to y + 0 or y + 1, because the bound is drawn again on each
						// pass.
						if(rand.nextInt(2) == 0) {
							for(int a = -2; a <= rand.nextInt(2); a++) {
								placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z - 1));
							}
						}
						if(rand.nextInt(2) == 0) {
							for(int a = -2; a <= rand.nextInt(2); a++) {
								placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z - 1));
							}
						}
						if(rand.nextInt(2) == 0) {
							for(int a = -2; a <= rand.nextInt(2); a++) {
								placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z + 1));
							}
						}
						if(rand.nextInt(2) == 0) {
							for(int a = -2; a <= rand.nextInt(2); a++) {
								placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z + 1));
							}
						}
						// Each buttress two blocks out has a 1 in 3 chance and spans y - 3 to y,
						// since nextInt(1) is 0.
						if(rand.nextInt(3) == 0) {
							for(int a = -3; a <= rand.nextInt(1); a++) {
								placeLogMaybe(worldIn, new BlockPos(x - 2, y + a, z));
							}
						}
						if(rand.nextInt(3) == 0) {
							for(int a = -3; a <= rand.nextInt(1); a++) {
								placeLogMaybe(worldIn, new BlockPos(x + 2, y + a, z));
							}
						}
						if(rand.nextInt(3) == 0) {
							for(int a = -3; a <= rand.nextInt(1); a++) {
								placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 2));
							}
						}
						if(rand.nextInt(3) == 0) {
							for(int a = -3; a <= rand.nextInt(1); a++) {
								placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 2));
							}
						}
						for(int a = -5; a <= 5; a++) {
							for(int b = -5; b <= 5; b++) {
								for(int c = -2; c <= 2; c++) {
									if(worldIn.func_180495_p(new BlockPos(x + a, y + c, z + b)).func_177230_c().equals(SOMBlocks.log_ash)) {
										int lc = rand.nextInt(3);
										if(rand.nextInt(6) == 0) {
										}
									}
								}
							}
						}

						// One to three core blocks replace the bottom of the trunk. Flag 3 makes
						// the change both notify neighbours and reach clients.
						int t = rand.nextInt(3) + 1;
						for(int a = 0; a < t; a++) {
							worldIn.func_180501_a(position.func_177981_b(a), SOMBlocks.core_ash.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
						}
						// The cast expects the bottom core block at position to hold a
						// TileTreeCore.
						TileTreeCore treeCore = (TileTreeCore)worldIn.func_175625_s(position);

						// k, 3 to 12, is the number of spirit attempts. The loop ends early when
						// the cube has no air block next to an ash log.
						int k = 3 + rand.nextInt(10);
						for(int l = 0; l < k && hasSpiritSpot(worldIn, position); l++) {
							boolean flag8 = true;
							BlockPos posit = position;
							// Retries random spots within five blocks until one is air and touches
							// a trunk log; the loop guard makes sure such a spot exists.
							while(flag8)
							{
								posit = position.func_177982_a(rand.nextInt(10) - 5, rand.nextInt(10) - 5, rand.nextInt(10) - 5);

								if(worldIn.func_175623_d(posit) && getAttached(worldIn, posit) != null) {
									flag8 = false;
									break;
								}
							}
							//get rotation
							float rot = getRot(worldIn, posit);
							// The spirit gets the ash log found by getAttached, and it stands
							// centred on the air block.
							EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn, posit));
							tree.func_70107_b(posit.func_177958_n() + 0.5D, (double)posit.func_177956_o(), posit.func_177952_p() + 0.5D);
							tree.setBlock(position);
							tree.setTreeType(0);
							tree.setFaceType(rand.nextInt(4));
							tree.func_184221_a(UUID.randomUUID());
							// Spirits are only spawned and recorded in the core on the server
							// side.
							if(!worldIn.field_72995_K) {
								worldIn.func_72838_d(tree);
								treeCore.addTreeSpirit(tree.getPersistentID());
							}
							// Both current and previous yaw values are set, so the spirit faces
							// the trunk from its first tick.
							tree.field_70761_aq = rot;
							tree.field_70760_ar = rot;
							tree.field_70177_z = rot;
							tree.field_70126_B = rot;
							tree.field_70759_as = rot;
							tree.field_70758_at = rot;

						}


						// dryad
						BlockPos spawnPos = null;
						// The search box grows from radius 1 to 4, reaching 2 blocks above and
						// below the base, and keeps the first spot found.
						for (int g = 1; g < 5; g++)
						{
							for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-g, -2, -g), position.func_177982_a(g, 2, g)))
							{
								// A spot needs three free blocks of height with a block that is
								// not air under it.
								if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && worldIn.func_175623_d(blockpos.func_177981_b(2)) && !worldIn.func_175623_d(blockpos.func_177977_b()))
								{
									spawnPos = blockpos;
									break;
								}
							}
							// The inner break only leaves the for-each, so this check ends the
							// outer loop too.
							if(spawnPos != null)
								break;
						}
						EntityDryad entity = new EntityDryad(worldIn);
						// If no spot was found, the dryad is built but never spawned or recorded.
						if(spawnPos != null) {
                            entity.setDryadType(0);
                            entity.func_70107_b(spawnPos.func_177958_n() + 0.5D, (double)spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D);
                            // The dryad level equals k, the number of tree spirits drawn.
                            entity.setLevel(k);
                            entity.setQuestID(entity.getRandomQuest());
                            entity.func_184221_a(UUID.randomUUID());
                            entity.setBlock(position);
                            if(!worldIn.field_72995_K){
                                worldIn.func_72838_d(entity);
                                treeCore.setDryad(entity.getPersistentID());
                            }
                        }
						return true;
					}
					else
					{
						return false;
					}
                }
			}
			else
			{
				return false;
			}
		}
		else {
			return false;
		}
	}
	/**
	 * Gives the spirit's yaw from the first ash log found among the four horizontal neighbours, in
	 * the same order as the returns. It falls back to 0 when there is none.
	 */
	private float getRot(World worldIn, BlockPos g)
	{
		if (worldIn.func_180495_p(g.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
			return -90f;
		if (worldIn.func_180495_p(g.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
			return 90f;
		if (worldIn.func_180495_p(g.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
			return 0f;
		if (worldIn.func_180495_p(g.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
			return 180f;
		return 0f;
	}


	/**
	 * Returns the first horizontal neighbour that is an ash log of any axis, or null. Its checks
	 * run in a different order from getRot.
	 */
	private BlockPos getAttached(World worldIn, BlockPos g) {
		if(worldIn.func_180495_p(g.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
			return g.func_177974_f();
		if(worldIn.func_180495_p(g.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
			return g.func_177976_e();
		if(worldIn.func_180495_p(g.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
			return g.func_177968_d();
		if(worldIn.func_180495_p(g.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
			return g.func_177978_c();
		return null;
	}

	/**
	 * Returns true if the searched cube holds an air block with a trunk log beside it.
	 */
	private boolean hasSpiritSpot(World worldIn, BlockPos position) {
		// The cube runs from -5 to +4 on each axis, the same range that rand.nextInt(10) - 5 draws
		// from in the retry loop.
		for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
			if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
				return true;
		return false;
	}
	/**
	 * Places the vertical trunk log whatever is already at pos.
	 */
	private void placeLogAt(World worldIn, BlockPos pos) {
		this.func_175903_a(worldIn, pos, TRUNK1);
	}

	/**
	 * Places the given log only over air, leaves, the listed vanilla blocks or an existing ash
	 * log, so limbs do not cut through terrain.
	 */
	private void placeLog1At(World worldIn, BlockPos pos, IBlockState block) {
		IBlockState state = worldIn.func_180495_p(pos);
		if(state.func_177230_c().isAir(state, worldIn, pos) ||
				state.func_177230_c().isLeaves(state, worldIn, pos) ||
				(state.func_177230_c() == Blocks.field_150329_H ||
				state.func_177230_c() == Blocks.field_150328_O ||
				state.func_177230_c() == Blocks.field_150327_N ||
				state.func_177230_c() == Blocks.field_150398_cm ||
				state.func_177230_c() == Blocks.field_150431_aC ||
				state.func_177230_c() == Blocks.field_150338_P ||
				state.func_177230_c() == Blocks.field_150337_Q ||
				state.func_177230_c() == SOMBlocks.log_ash)) {
			this.func_175903_a(worldIn, pos, block);
		}

	}

	/**
	 * Same test as placeLog1At, but it also accepts water and any BlockBush, and it always places
	 * the vertical trunk log.
	 */
	private void placeLogMaybe(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if(state.func_177230_c().isAir(state, worldIn, pos) ||
				state.func_177230_c().isLeaves(state, worldIn, pos) ||
				(state.func_177230_c() == Blocks.field_150329_H ||
				state.func_177230_c() == Blocks.field_150328_O ||
				state.func_177230_c() == Blocks.field_150327_N ||
				state.func_177230_c() == Blocks.field_150398_cm ||
				state.func_177230_c() == Blocks.field_150431_aC ||
				state.func_177230_c() == Blocks.field_150338_P ||
				state.func_177230_c() == Blocks.field_150337_Q ||
				state.func_177230_c() == SOMBlocks.log_ash ||
				state.func_177230_c() == Blocks.field_150355_j ||
				state.func_177230_c() instanceof BlockBush)) {
			this.func_175903_a(worldIn, pos, TRUNK1);
		}
	}

	/**
	 * Leaves only go into air, other leaves or the one listed vanilla block, so they never replace
	 * logs.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if(state.func_177230_c().isAir(state, worldIn, pos) ||
				state.func_177230_c().isLeaves(state, worldIn, pos) ||
				state.func_177230_c() == Blocks.field_150395_bd) {
			this.func_175903_a(worldIn, pos, LEAVES);
		}
	}

	/**
	 * Covers pos, the block below it and its four horizontal neighbours, making a plus-shaped cap.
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
	 * Builds a leaf cluster from y to y + 3 around pos. The three centre logs are placed last, so
	 * they overwrite the leaves there unconditionally.
	 */
	private void placeBase2(World worldIn, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		
		
		// Two crossed 3 by 5 slabs three layers high; swapping a and c gives the second
		// orientation.
		for(int a = -1; a <= 1; a++) {
			for(int b = 0; b <= 2; b++) {
				for(int c = -2; c <= 2; c++) {
					placeLeafAt(worldIn,new BlockPos(x + a, y + b, z + c));
					placeLeafAt(worldIn,new BlockPos(x + c, y + b, z + a));
				}
			}
		}

		// Widens the middle layer y + 1 to arms seven blocks long.
		for(int a = -1; a <= 1; a++) {
			for(int c = -3; c <= 3; c++) {
				placeLeafAt(worldIn,new BlockPos(x + a, y + 1, z + c));
				placeLeafAt(worldIn,new BlockPos(x + c, y + 1, z + a));
			}
		}
		// Fills the middle layer with a 5 by 5 square; the swapped call covers the same square
		// again.
		for(int a = -2; a <= 2; a++) {
			for(int c = -2; c <= 2; c++) {
				placeLeafAt(worldIn,new BlockPos(x + a, y + 1, z + c));
				placeLeafAt(worldIn,new BlockPos(x + c, y + 1, z + a));
			}
		}
		// The fringe at y + 3 caps the cluster above the top log at y + 2.
		placeFringeAt(worldIn,new BlockPos(x, y + 3, z));
		
		for(int k = 0; k <= 2; k++) {
			this.func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK1);
		}
	}
	
	/**
	 * Fills a box of leaves from pos.y + height to pos.y + height + yLength that is 2·xWidth + 1
	 * by 2·zWidth + 1. For example, xWidth 1, zWidth 2 and yLength 0 give one layer of 3 by 5.
	 */
	private void placeBlock(World worldIn, BlockPos pos, int xWidth, int zWidth, int yLength, int height) {
		for(int a = -xWidth; a <= xWidth; a++) {
			for(int b = -zWidth; b <= zWidth; b++) {
				for(int c = 0; c <= yLength; c++) {
					placeLeafAt(worldIn, new BlockPos(pos.func_177958_n() + a,pos.func_177956_o() + height + c,pos.func_177952_p() + b));
				}
			}
		}
		
	}
}
