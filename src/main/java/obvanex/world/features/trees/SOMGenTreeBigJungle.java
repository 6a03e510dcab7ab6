/*
 * Generates a very tall jungle tree in a world. generate first checks the height limits, the soil
 * under the base and a clearance volume. It then builds side canopies on limbs at several trunk
 * heights, a crown of many limbs around the top, a thick vine-draped trunk with roots, and random
 * buttress logs at the foot. Every limb ends in placeCanopy, which lays a leaf cluster, hangs
 * vines off it and sets a three-block log core. Most log and leaf writes go through helpers that
 * replace only air, leaves, vines and a fixed set of other blocks, while the trunk centre column
 * and canopy cores are written without that check.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.util.Utils;

public class SOMGenTreeBigJungle extends WorldGenAbstractTree {

    /**
     * Jungle variant of the log block, used for every log this generator places; the placement
     * helpers also compare against its block to treat existing logs as replaceable.
     */
    private static final IBlockState TRUNK1 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE);
    /**
     * Jungle variant of the leaf block with a boolean property set to false; it is the only state
     * placeLeafAt writes.
     */
    private static final IBlockState LEAVES = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.JUNGLE).func_177226_a(BlockOldLeaf.field_176236_b, false);
    private int type;

    /**
     * notify is passed to the base tree generator, which uses it when writing blocks through its
     * set-block helper.
     */
    public SOMGenTreeBigJungle(boolean notify) {
        super(notify);
    }

    /**
     * Returns false as soon as any block in the scanned volume fails isReplaceable, and true only
     * if the whole volume passes. It scans layers dy = 0 to height + 1 above pos. Layers up to
     * narrowHeight use a 3x3 square, and every higher layer uses a square of half-width 6 +
     * radiusBase, so the initial radius = radiusBase is always overwritten. Example: heightBonus 0
     * gives radiusBase 1 and narrowHeight 4, so dy 0..4 check 3x3 and the rest check 15x15.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int radiusBase, int narrowHeight, int height) {

        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        // One mutable position is reused for every probe, so no BlockPos is allocated per block
        // checked.
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (int dy = 0; dy <= height + 1; ++dy) {
            int radius = radiusBase;
            if (dy <= narrowHeight) {
                radius = 1;
            }
            if (dy > narrowHeight) {
                radius = 6 + radiusBase;
            }
            for (int dx = -radius; dx <= radius; ++dx) {
                for (int dz = -radius; dz <= radius; ++dz) {
                    if (!this.isReplaceable(worldIn, mutablePos.func_181079_c(x + dx, y + dy, z + dz))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Draws trunk spacing (5 to 7) and canopy count (6 or 7), then rejects the spot if the build
     * range, soil or clearance fail. Only after these checks does it write blocks: side canopies,
     * the top crown, trunk with roots, then buttresses. It returns true once building starts and
     * false only from the checks before it.
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        int heightBonus = rand.nextInt(3);
        int trunk = heightBonus + 5;
        int canopyBonus = rand.nextInt(2);
        int numberOfCanopies = 6 + canopyBonus;
        // The crown core sits at trunk * numberOfCanopies, its limbs rise up to 7 + heightBonus
        // above it, and a canopy's core logs reach 2 more. Worked example: heightBonus 0 and
        // canopyBonus 0 give 5 * 6 + 7 + 2 = 39. heightBonus 2 and canopyBonus 1 give
        // 7 * 7 + 9 + 2 = 60. Both the world-bound checks and the clearance scan use this size.
        int treeSize = trunk * numberOfCanopies + 7 + heightBonus + 2;
        
        boolean flag = true;

        // The tree must start at y >= 1 and its top plus one must stay below 256. Example: with
        // treeSize 39, y + 40 < 256 allows y up to 215.
        if (position.func_177956_o() >= 1 && position.func_177956_o() + treeSize + 1 < 256) {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);


            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);
            // The block under the base must accept a sapling as a plant, and the base must sit
            // more than treeSize + 1 below the world's height limit. With a height of 256 and
            // treeSize 39, this rejects y >= 216.
            if (!isSoil || position.func_177956_o() >= worldIn.func_72800_K() - treeSize - 1) {
                return false;
            } else if (!this.placeTreeOfHeight(worldIn, position, heightBonus + 1, heightBonus + 4, treeSize)) {
                return false;
            } else if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g) || position.func_177956_o() >= worldIn.func_72800_K() - heightBonus - 1) {
                return false;
            } else {
                // Lets the soil block react to a plant growing on it before any tree block is
                // placed.
                state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                // These radii are reassigned inside both limb loops. After the crown loop they are
                // back at 6 + heightBonus and 7 + heightBonus, and the trunk loop below relies on
                // that value.
                int canopyMinRadius = 6 + heightBonus;
                int canopyMaxRadius = 7 + heightBonus;

                // Side canopies are tried at trunk heights trunk * 2 up to trunk *
                // (numberOfCanopies - 1). The chance grows with height: 0.26, 0.39, 0.52, 0.65
                // and, with 7 canopies, 0.78.
                for (int canopy = 2; canopy < numberOfCanopies; ++canopy) {
                    if (rand.nextDouble() < 0.13 * canopy) {
                        // A chosen level gets 3 limbs, or 4 when canopyBonus is 1, each on a ring
                        // of radius 3 to 4 (or 4 to 5) around the trunk.
                        for (int attempt = 0; attempt <= 2 + canopyBonus; ++attempt) {
                            canopyMinRadius = 3 + canopyBonus;
                            canopyMaxRadius = 4 + canopyBonus;
                            BlockPos canopyCore = position.func_177981_b(trunk * canopy);
                            List<BlockPos> acceptableCanopyLocations = Lists.newArrayList();
                            // The candidate box is flat, at the core's own height. Only positions
                            // whose Utils.getDistance to the core lies between the two radii are
                            // kept.
                            for (BlockPos placeHolder : BlockPos.func_177980_a(canopyCore.func_177982_a(-canopyMaxRadius, 0, -canopyMaxRadius), canopyCore.func_177982_a(canopyMaxRadius, 0, canopyMaxRadius))) {
                                double distance = Utils.getDistance(placeHolder, canopyCore);
                                if (distance <= canopyMaxRadius && distance >= canopyMinRadius) {
                                    acceptableCanopyLocations.add(placeHolder);
                                }
                            }
                            List<BlockPos> canopyLocations = Lists.newArrayList();
                            // A uniformly random index into the candidate ring picks where this
                            // limb ends.
                            int pick = rand.nextInt(acceptableCanopyLocations.size());
                            for (BlockPos location : canopyLocations) {
                                while (Utils.getDistance(acceptableCanopyLocations.get(pick), location) < 3) {
                                    pick = rand.nextInt(acceptableCanopyLocations.size());
                                }
                            }
                            BlockPos canopyPos = acceptableCanopyLocations.get(pick);
                            canopyLocations.add(canopyPos);
                            // The offset from the core to the limb's outer end. Here yDif is
                            // always 0, because the candidate box has no height.
                            int xDif = canopyPos.func_177958_n() - canopyCore.func_177958_n();
                            int zDif = canopyPos.func_177952_p() - canopyCore.func_177952_p();
                            int yDif = canopyPos.func_177956_o() - canopyCore.func_177956_o();
                            // The first 1 or 2 steps of the limb use the log's default state.
                            // Later steps are set along X or Z.
                            int limbLength = rand.nextInt(2) + 1;
                            int step = 0;
                            // The leaf cluster is placed at the outer end first. The limb is then
                            // traced back from that point toward the trunk.
                            placeCanopy(worldIn, canopyPos, rand);
                            // Each pass moves both nonzero offsets one block toward zero. The loop
                            // ends when the limb reaches the trunk column.
                            while ((xDif != 0 || zDif != 0)) {
                                IBlockState log = TRUNK1;
                                int xx = 0;
                                int zz = 0;
                                // xx or zz shifts the second log of each step by one block, so
                                // every step writes two logs. The diagonal cases are set first. A
                                // zero x or z offset then overrides them, so straight runs step
                                // along the remaining axis.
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
                                // Once step reaches limbLength, the log axis follows the same
                                // quadrant split as xx/zz. Quadrants using xx get axis X, those
                                // using zz get axis Z, and the zero-offset cases match.
                                if (step < limbLength) {
                                    log = TRUNK1;
                                } else {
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
                                // The height is yDif - step, so the limb drops one block per step
                                // until the drop stops growing. Example: end at (4,0,-3),
                                // limbLength 1. Logs go at (4,0,-3) and (4,0,-2), then (3,-1,-2)
                                // and (3,-1,-1), then (2,-2,-1) and (2,-2,0), then (1,-2,0) and
                                // (2,-2,0).
                                placeLog1At(worldIn, canopyCore.func_177982_a(xDif, yDif - step, zDif), log);
                                placeLog1At(worldIn, canopyCore.func_177982_a(xDif + xx, yDif - step, zDif + zz), log);
                                if (xDif != 0) {
                                    xDif -= (xDif / Math.abs(xDif));
                                }
                                if (zDif != 0) {
                                    zDif -= (zDif / Math.abs(zDif));
                                }
                                // step stops growing at limbLength + 1, which caps how far a limb
                                // descends below its canopy.
                                if (step <= limbLength) {
                                    step = step + 1;
                                }
                            }
                        }
                    }
                }

                // The crown makes 13 + 3 * heightBonus limbs, so 13, 16 or 19, around a core at
                // trunk * numberOfCanopies above the base.
                for (int attempt = 0; attempt <= 12 + (heightBonus * 3); ++attempt) {
                    canopyMinRadius = 6 + heightBonus;
                    canopyMaxRadius = 7 + heightBonus;
                    BlockPos canopyCore = position.func_177981_b(trunk * numberOfCanopies);
                    List<BlockPos> acceptableCanopyLocations = Lists.newArrayList();
                    // Unlike the side canopies, this box spans from the core's height up to
                    // canopyMaxRadius above it. Crown limbs can therefore start above the core,
                    // and the ring becomes a shell.
                    for (BlockPos placeHolder : BlockPos.func_177980_a(canopyCore.func_177982_a(-canopyMaxRadius, 0, -canopyMaxRadius), canopyCore.func_177982_a(canopyMaxRadius, canopyMaxRadius, canopyMaxRadius))) {
                        double distance = Utils.getDistance(placeHolder, canopyCore);
                        if (distance <= canopyMaxRadius && distance >= canopyMinRadius) {
                            acceptableCanopyLocations.add(placeHolder);
                        }
                    }
                    List<BlockPos> canopyLocations = Lists.newArrayList();
                    // Every crown attempt places the top cluster at the same point,
                    // canopyMaxRadius above the core, and records it. The draw below must then
                    // land at least 3 away from it by Utils.getDistance.
                    placeCanopy(worldIn, canopyCore.func_177981_b(canopyMaxRadius), rand);
                    canopyLocations.add(canopyCore.func_177981_b(canopyMaxRadius));
                    int pick = rand.nextInt(acceptableCanopyLocations.size());
                    for (BlockPos location : canopyLocations) {
                        // Redraws the random index until the candidate is at least 3 from each
                        // recorded location. Here that is only the top cluster.
                        while (Utils.getDistance(acceptableCanopyLocations.get(pick), location) < 3) {
                            pick = rand.nextInt(acceptableCanopyLocations.size());
                        }
                    }
                    BlockPos canopyPos = acceptableCanopyLocations.get(pick);
                    canopyLocations.add(canopyPos);
                    int xDif = canopyPos.func_177958_n() - canopyCore.func_177958_n();
                    int zDif = canopyPos.func_177952_p() - canopyCore.func_177952_p();
                    // yDif is 0 or positive here. The limb steps down from that height by one
                    // block per step, up to limbLength + 1 blocks, as it closes in on the core.
                    int yDif = canopyPos.func_177956_o() - canopyCore.func_177956_o();
                    int limbLength = rand.nextInt(2) + 1;
                    int step = 0;
                    placeCanopy(worldIn, canopyPos, rand);
                    while ((xDif != 0 || zDif != 0)) {
                        IBlockState log = TRUNK1;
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
                        if (step < limbLength) {
                            log = TRUNK1;
                        } else {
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
                        placeLog1At(worldIn, canopyCore.func_177982_a(xDif, yDif - step, zDif), log);
                        placeLog1At(worldIn, canopyCore.func_177982_a(xDif + xx, yDif - step, zDif + zz), log);
                        if (xDif != 0) {
                            xDif -= (xDif / Math.abs(xDif));
                        }
                        if (zDif != 0) {
                            zDif -= (zDif / Math.abs(zDif));
                        }
                        if (step <= limbLength) {
                            step = step + 1;
                        }
                    }
                }

                int vineOffset = rand.nextInt(3) + 1;
                // The trunk runs from the base to canopyMaxRadius above the crown core, matching
                // the top cluster's height. Example: heightBonus 0 with 6 canopies gives offsets 0
                // to 7 + 30 = 37.
                for (int offset = 0; offset <= canopyMaxRadius + (trunk * numberOfCanopies); ++offset) {
                    placeWoodVines(worldIn, position.func_177981_b(offset), rand);
                    // Roots hang from the four side neighbours of the base, going down offset / 4
                    // blocks. With offsets up to 37 they reach 9 below the base. They replace only
                    // blocks that placeLogMaybe accepts.
                    placeLogMaybe(worldIn, position.func_177974_f().func_177979_c(offset / 4));
                    placeLogMaybe(worldIn, position.func_177976_e().func_177979_c(offset / 4));
                    placeLogMaybe(worldIn, position.func_177968_d().func_177979_c(offset / 4));
                    placeLogMaybe(worldIn, position.func_177978_c().func_177979_c(offset / 4));
                }
                // Each diagonal corner has a 1 in 2 chance of a buttress from 2 below the base
                // upward. The upper bound is redrawn as 0 or 1 on every pass, so its length
                // varies.
                if (rand.nextInt(2) == 0) {
                    for (int offset = -2; offset <= rand.nextInt(2); ++offset) {
                        placeLogMaybe(worldIn, position.func_177982_a(-1, offset, -1));
                    }
                }
                if (rand.nextInt(2) == 0) {
                    for (int offset = -2; offset <= rand.nextInt(2); ++offset) {
                        placeLogMaybe(worldIn, position.func_177982_a(1, offset, -1));
                    }
                }
                if (rand.nextInt(2) == 0) {
                    for (int offset = -2; offset <= rand.nextInt(2); ++offset) {
                        placeLogMaybe(worldIn, position.func_177982_a(-1, offset, 1));
                    }
                }
                if (rand.nextInt(2) == 0) {
                    for (int offset = -2; offset <= rand.nextInt(2); ++offset) {
                        placeLogMaybe(worldIn, position.func_177982_a(1, offset, 1));
                    }
                }
                // Each side two blocks out has a 1 in 3 chance of a buttress. Since nextInt(1) is
                // always 0, it covers offsets -3 to 0.
                if (rand.nextInt(3) == 0) {
                    for (int offset = -3; offset <= rand.nextInt(1); ++offset) {
                        placeLogMaybe(worldIn, position.func_177982_a(-2, offset, 0));
                    }
                }
                if (rand.nextInt(3) == 0) {
                    for (int offset = -3; offset <= rand.nextInt(1); ++offset) {
                        placeLogMaybe(worldIn, position.func_177982_a(2, offset, 0));
                    }
                }
                if (rand.nextInt(3) == 0) {
                    for (int offset = -3; offset <= rand.nextInt(1); ++offset) {
                        placeLogMaybe(worldIn, position.func_177982_a(0, offset, -2));
                    }
                }
                if (rand.nextInt(3) == 0) {
                    for (int offset = -3; offset <= rand.nextInt(1); ++offset) {
                        placeLogMaybe(worldIn, position.func_177982_a(0, offset, 2));
                    }
                }
                // Reaching here means the tree was built, even if some individual writes were
                // refused by the placement helpers.
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Builds one trunk layer. The centre log is written unconditionally, and the four side logs
     * only where placeLogMaybe accepts the block. Each side log can get vines on its three outward
     * faces, each with a 2 in 3 chance, and only into air.
     */
    private void placeWoodVines(World worldIn, BlockPos position, Random rand) {
        BlockPos base = position;
        //Center
        placeLogAt(worldIn, base);
        //East
        BlockPos eastPos = base.func_177974_f();
        placeLogMaybe(worldIn, eastPos);
        placeVine(worldIn, rand, eastPos.func_177974_f(), BlockVine.field_176280_O);
        placeVine(worldIn, rand, eastPos.func_177978_c(), BlockVine.field_176279_N);
        placeVine(worldIn, rand, eastPos.func_177968_d(), BlockVine.field_176273_b);

        //South
        BlockPos southPos = base.func_177968_d();
        placeLogMaybe(worldIn, southPos);
        placeVine(worldIn, rand, southPos.func_177974_f(), BlockVine.field_176280_O);
        placeVine(worldIn, rand, southPos.func_177968_d(), BlockVine.field_176273_b);
        placeVine(worldIn, rand, southPos.func_177976_e(), BlockVine.field_176278_M);

        //North
        BlockPos northPos = base.func_177978_c();
        placeLogMaybe(worldIn, northPos);
        placeVine(worldIn, rand, northPos.func_177976_e(), BlockVine.field_176278_M);
        placeVine(worldIn, rand, northPos.func_177974_f(), BlockVine.field_176280_O);
        placeVine(worldIn, rand, northPos.func_177978_c(), BlockVine.field_176279_N);

        //West
        BlockPos westPos = base.func_177976_e();
        placeLogMaybe(worldIn, westPos);
        placeVine(worldIn, rand, westPos.func_177976_e(), BlockVine.field_176278_M);
        placeVine(worldIn, rand, westPos.func_177978_c(), BlockVine.field_176279_N);
        placeVine(worldIn, rand, westPos.func_177968_d(), BlockVine.field_176273_b);

    }

    /**
     * Returns an angle for the first neighbour that is the trunk block, checking west, east,
     * north, then south. West gives -90, east 90, north 0 and south 180. It also returns 0 when no
     * neighbour matches, so 0 alone does not tell whether a log was found.
     */
    private float getRot(World worldIn, BlockPos pos) {
        if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
            return -90;
        }
        if (worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
            return 90;
        }
        if (worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
            return 0;
        }
        if (worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
            return 180;
        }
        return 0;
    }

    /**
     * Returns the first side neighbour holding the trunk block, checking east, west, south, then
     * north. It returns null if none does, so callers must handle null.
     */
    private BlockPos getAttached(World worldIn, BlockPos pos) {
        if (worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
            return pos.func_177974_f();
        }
        if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
            return pos.func_177976_e();
        }
        if (worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
            return pos.func_177968_d();
        }
        if (worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
            return pos.func_177978_c();
        } else {
            return null;
        }
    }

    /**
     * Writes the log with no check of what is there. This makes the trunk centre solid even
     * through blocks the other helpers would keep.
     */
    private void placeLogAt(World worldIn, BlockPos pos) {
        func_175903_a(worldIn, pos, TRUNK1);
    }

    /**
     * Writes the given log state only over air, leaves, the trunk block itself, vines and a fixed
     * list of other blocks. Anything else stays, which leaves a gap in the limb.
     */
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState logState) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC
                || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == TRUNK1.func_177230_c() || state.func_177230_c() == Blocks.field_150395_bd) {
            func_175903_a(worldIn, pos, logState);
        }
    }

    /**
     * Uses the same accepted set as placeLog1At, plus one extra block and any BlockBush. It always
     * writes the default trunk state.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm
                || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == TRUNK1.func_177230_c() || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush
                || state.func_177230_c() == Blocks.field_150395_bd) {
            func_175903_a(worldIn, pos, TRUNK1);
        }
    }

    /**
     * Leaves only overwrite air, other leaves or vines, so limbs and logs already in place are
     * never replaced.
     */
    private void placeLeafAt(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd) {
            func_175903_a(worldIn, pos, LEAVES);
        }
    }

    /**
     * Writes a seven-block plus: the position and its six face neighbours. This is why canopy
     * layers spread one block past the boxes placeCanopy lists.
     */
    private void placeFringeAt(World worldIn, BlockPos pos) {
        placeLeafAt(worldIn, pos);
        placeLeafAt(worldIn, pos.func_177978_c());
        placeLeafAt(worldIn, pos.func_177968_d());
        placeLeafAt(worldIn, pos.func_177974_f());
        placeLeafAt(worldIn, pos.func_177976_e());
        placeLeafAt(worldIn, pos.func_177984_a());
        placeLeafAt(worldIn, pos.func_177977_b());
    }

    /**
     * The leaf plus shapes span pos.y to pos.y + 3. Vines are then added around leaves in a window
     * shifted by a random 0 to 2, and finally a three-block log core is set from pos upward.
     */
    private void placeCanopy(World worldIn, BlockPos pos, Random rand) {
        //Main horizontal
        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -1), pos.func_177982_a(2, 1, 1))) {
            placeFringeAt(worldIn, posit);
        }
        //Main vertical  
        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 1, -2), pos.func_177982_a(1, 1, 2))) {
            placeFringeAt(worldIn, posit);
        }
        // A small plus at pos.y + 2 is fringed to form the cap, reaching pos.y + 3.
        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 2, 0), pos.func_177982_a(1, 2, 0))) {
            placeFringeAt(worldIn, posit);
        }
        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 2, -1), pos.func_177982_a(0, 2, 1))) {
            placeFringeAt(worldIn, posit);
        }

        int offset = rand.nextInt(3);

        // Scans four layers, dy = -3 to 0, relative to pos.y + offset + 2. The radius is 2 - dy /
        // 2 with integer division, so dy -3 and -2 give 3, and dy -1 and 0 give 2. The lower
        // layers are scanned wider.
        for (int y = pos.func_177956_o() - 3 + offset + 2; y <= pos.func_177956_o() + offset + 2; ++y) {
            int dy = y - (pos.func_177956_o() + offset + 2);
            int radius = 2 - dy / 2;
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
            for (int x = pos.func_177958_n() - radius; x <= pos.func_177958_n() + radius; ++x) {
                for (int z = pos.func_177952_p() - radius; z <= pos.func_177952_p() + radius; ++z) {
                    mutablePos.func_181079_c(x, y, z);
                    // Only blocks of the tested material get vines. Each of the four sides has a 1
                    // in 4 chance, and only if that side is air.
                    if (worldIn.func_180495_p(mutablePos).func_185904_a() == Material.field_151584_j) {
                        BlockPos westPos = mutablePos.func_177976_e();
                        BlockPos eastPos = mutablePos.func_177974_f();
                        BlockPos northPos = mutablePos.func_177978_c();
                        BlockPos southPos = mutablePos.func_177968_d();
                        if (rand.nextInt(4) == 0 && worldIn.func_175623_d(westPos)) {
                            addVine(worldIn, westPos, BlockVine.field_176278_M, rand);
                        }

                        if (rand.nextInt(4) == 0 && worldIn.func_175623_d(eastPos)) {
                            addVine(worldIn, eastPos, BlockVine.field_176280_O, rand);
                        }

                        if (rand.nextInt(4) == 0 && worldIn.func_175623_d(northPos)) {
                            addVine(worldIn, northPos, BlockVine.field_176279_N, rand);
                        }

                        if (rand.nextInt(4) == 0 && worldIn.func_175623_d(southPos)) {
                            addVine(worldIn, southPos, BlockVine.field_176273_b, rand);
                        }
                    }
                }
            }
        }

        // These logs are written last and unconditionally, so the cluster's centre column from pos
        // to pos + 2 is log whatever the leaf passes left there.
        for (int layer = 0; layer <= 2; ++layer) {
            this.func_175903_a(worldIn, pos.func_177981_b(layer), TRUNK1);
        }
    }

    /**
     * The first vine is written with no air check, so callers test for air first. The same state
     * then extends downward while the block below is air, for 4 or 5 more blocks at most.
     */
    private void addVine(World worldIn, BlockPos pos, PropertyBool prop, Random rand) {
        IBlockState vineState = Blocks.field_150395_bd.func_176223_P().func_177226_a(prop, Boolean.valueOf(true));
        this.func_175903_a(worldIn, pos, vineState);
        int remaining = 4 + rand.nextInt(2);

        for (BlockPos currentPos = pos.func_177977_b(); worldIn.func_175623_d(currentPos) && remaining > 0; --remaining) {
            this.func_175903_a(worldIn, currentPos, vineState);
            currentPos = currentPos.func_177977_b();
        }
    }

    private void placeVine(World worldIn, Random rand, BlockPos pos, PropertyBool prop) {
        // Places a vine with a 2 in 3 chance, only into air, and does not extend it downward.
        if (rand.nextInt(3) > 0 && worldIn.func_175623_d(pos)) {
            this.func_175903_a(worldIn, pos, Blocks.field_150395_bd.func_176223_P().func_177226_a(prop, Boolean.valueOf(true)));
        }
    }

    /**
     * Despite its name, this returns true only for air, not for leaves.
     */
    private boolean isAirLeaves(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        return (state.func_177230_c().isAir(state, worldIn, pos));
    }


}
