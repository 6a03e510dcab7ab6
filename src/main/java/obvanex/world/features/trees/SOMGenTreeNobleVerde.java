/*
 * Grows a large verde tree as a world-generation feature and fills it with spirit and dryad
 * entities. The generate method checks height limits and soil first. It then asks
 * placeTreeOfHeight whether the tree's volume is free, and only after that writes any blocks. It
 * scatters leaf canopies on a half-shell above the base and draws a two-block-wide branch from
 * each one back toward the base column. It then builds the trunk up to the highest branch join,
 * adds roots, and turns the lowest trunk blocks into core blocks whose tile entity records the
 * spawned entities. Most log and leaf writes go through helpers that replace only air, leaves and
 * a fixed set of small blocks.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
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
import obvanex.util.Utils;

/**
 * Extends the vanilla abstract tree generator; the helpers below rely on its inherited block
 * setter and replaceability test.
 */
public class SOMGenTreeNobleVerde extends WorldGenAbstractTree {
    /**
     * Upright verde log used for trunk, branches, roots and canopy centres. getAttached and getRot
     * compare only its block, so any verde log state counts as trunk.
     */
    private static final IBlockState TRUNK1 = SOMBlocks.log_verde.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
    /**
     * Verde leaves with one boolean leaf property set to false, written only by placeLeafAt.
     */
    private static final IBlockState LEAVES = SOMBlocks.leaves_verde.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false));

    private int type;

    /**
     * notify is handed to the base generator, where it decides which update flags the inherited
     * block setter uses.
     */
    public SOMGenTreeNobleVerde(boolean notify) {
        super(notify);
    }

    /**
     * Returns false as soon as any cell in the tree's volume fails the inherited replaceability
     * test. Layers 0 through hInt above pos are checked as a 3x3 square. The layers above, up to
     * height + 1, are checked as a square of radius 6 + iInt. With iInt 1, hInt 5 and height 10,
     * layers 0 to 5 check 3x3 and layers 6 to 11 check 15x15.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int iInt, int hInt, int height) {
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for (int l = 0; l <= height + 1; ++l) {
            int radius = iInt;
            if (l <= hInt) {
                radius = 1;
            }
            if (l > hInt) {
                radius = 6 + iInt;
            }

            for (int j1 = -radius; j1 <= radius; ++j1) {
                for (int k1 = -radius; k1 <= radius; ++k1) {
                    // The one mutable position is moved to each cell in turn, so no new position
                    // is made per cell.
                    if (!isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + j1, j + l, k + k1))) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Places the whole tree and its entities with position as the base block. A false return means
     * nothing was written, because the height, soil or space check failed before any placement.
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // i (0 to 2) scales the whole tree. trunk is the canopy core's height above the base, and
        // treeSize is the height checked for space. For i = 2, trunk is 5 and treeSize is 12.
        int i = rand.nextInt(3);
        int trunk = i + 3;
        int treeSize = 5 + i + trunk;
        boolean flag = true;
        // The tree must sit above the bottom layer and fit below build height 256. The later check
        // against the world's height limit also keeps treeSize + 1 blocks of room.
        if (position.func_177956_o() >= 1 && position.func_177956_o() + treeSize + 1 < 256) {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
            // The block below must be able to sustain a vanilla sapling on its top face.
            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) net.minecraft.init.Blocks.field_150345_g);
            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1) {
                // The space check runs before any write, so a failed check leaves the world
                // untouched.
                if (!this.placeTreeOfHeight(worldIn, position, i, i + 4, treeSize)) {
                    return false;
                } else {
                    if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) net.minecraft.init.Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - i - 1) {
                        // Lets the soil block react to a plant growing from it, before any log is
                        // placed.
                        state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                        int stop = 0;
                        // Canopies sit on a shell between these two distances from canopyCore. For
                        // i = 0 that is distance 5 to 6, with the core 3 blocks above the base.
                        int canopyMinRadius = 5 + i;
                        int canopyMaxRadius = 6 + i;
                        BlockPos canopyCore = position.func_177981_b(trunk);
                        List<BlockPos> acceptableCanopyLocations = Lists.newArrayList();
                        // The box reaches upward from the core's height only, so every candidate
                        // is level with or above canopyCore. Utils.getDistance then decides which
                        // candidates lie in the shell.
                        for (BlockPos placeHolder : BlockPos.func_177980_a(canopyCore.func_177982_a(-canopyMaxRadius, 0, -canopyMaxRadius), canopyCore.func_177982_a(canopyMaxRadius, canopyMaxRadius, canopyMaxRadius))) {
                            double distance = Utils.getDistance(placeHolder, canopyCore);
                            if (distance <= canopyMaxRadius && distance >= canopyMinRadius) {
                                acceptableCanopyLocations.add(placeHolder);
                            }
                        }

                        List<BlockPos> canopyLocations = Lists.newArrayList();
                        // Places 6 + i canopies, so 6 to 8 in all.
                        for (int a = 0; a <= 5 + i; a++) {
                            int p = rand.nextInt(acceptableCanopyLocations.size());
                            // A candidate is redrawn while it lies closer than 7 to a chosen
                            // canopy, checked against each chosen one in turn.
                            for (BlockPos location : canopyLocations) {
                                while (Utils.getDistance(acceptableCanopyLocations.get(p), location) < 7) {
                                    p = rand.nextInt(acceptableCanopyLocations.size());
                                }
                            }
                            BlockPos canopyPos = acceptableCanopyLocations.get(p);
                            canopyLocations.add(canopyPos);
                            // canopyCore sits straight above position, so these horizontal offsets
                            // also hold from position. The vertical offset is taken from position
                            // itself, so the branch traced below ends at the base block.
                            int xDif = canopyPos.func_177958_n() - canopyCore.func_177958_n();
                            int zDif = canopyPos.func_177952_p() - canopyCore.func_177952_p();
                            int yDif = canopyPos.func_177956_o() - position.func_177956_o();
                            // The canopy goes in first, and its centre log is where the branch
                            // starts.
                            placeCanopy(worldIn, canopyPos);
                            // step back from the canopy towards the trunk base, laying a two-wide branch
                            while (xDif != 0 || zDif != 0 || yDif != 0) {
                                IBlockState log = TRUNK1;
                                int xx = 0;
                                int zz = 0;
                                // xx or zz picks the neighbour that widens the branch. It lies
                                // along x when both offsets share a sign and along z when their
                                // signs differ. When xDif is 0 it lies along z, and when zDif is
                                // 0, including both being 0, it lies along x.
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
                                placeLog1At(worldIn, position.func_177982_a(xDif, yDif, zDif), TRUNK1);
                                placeLog1At(worldIn, position.func_177982_a(xDif + xx, yDif, zDif + zz), TRUNK1);
                                // stop keeps the greatest height at which a partner log landed on
                                // the base column x = z = 0; the trunk is later built up to it.
                                // For xDif -1 and zDif 0 at height 7, the partner lands at (0, 7,
                                // 0). Both offsets at 0 never count, because xx is then 1.
                                if (xDif + xx == 0 && zDif + zz == 0 && yDif > stop) {
                                    stop = yDif;
                                }
                                // Each nonzero offset moves one block toward zero per pass, so the
                                // branch runs diagonally. The loop ends after as many passes as
                                // the largest offset. From (3, 8, -2) the pairs go (3, 8, -2)+(3,
                                // 8, -1), then (2, 7, -1)+(2, 7, 0), then (1, 6, 0)+(2, 6, 0).
                                if (xDif != 0) {
                                    xDif -= xDif / Math.abs(xDif);
                                }
                                if (zDif != 0) {
                                    zDif -= zDif / Math.abs(zDif);
                                }
                                if (yDif != 0) {
                                    yDif -= yDif / Math.abs(yDif);
                                }
                            }
                        }
                        // t (1 to 3) sets the solid base: full trunk and side logs up to t, and
                        // core blocks over the lowest t trunk blocks.
                        int t = rand.nextInt(3) + 1;
                        // Builds the trunk up to stop or t, side logs in the four horizontal
                        // neighbours, and roots beside the base that sink one block per four
                        // steps, down to four below it.
                        for (int a = 0; a <= 16; a++) {
                            if (a <= stop) {
                                placeLogAt(worldIn, position.func_177981_b(a));
                                // a * 2 / 3 repeats heights, so the side logs reach two thirds of
                                // the trunk; for stop 9 they reach height 6.
                                placeLogMaybe(worldIn, position.func_177974_f().func_177981_b(a * 2 / 3));
                                placeLogMaybe(worldIn, position.func_177976_e().func_177981_b(a * 2 / 3));
                                placeLogMaybe(worldIn, position.func_177968_d().func_177981_b(a * 2 / 3));
                                placeLogMaybe(worldIn, position.func_177978_c().func_177981_b(a * 2 / 3));
                            }
                            if (a <= t) {
                                placeLogAt(worldIn, position.func_177981_b(a));
                                placeLogMaybe(worldIn, position.func_177974_f().func_177981_b(a));
                                placeLogMaybe(worldIn, position.func_177976_e().func_177981_b(a));
                                placeLogMaybe(worldIn, position.func_177968_d().func_177981_b(a));
                                placeLogMaybe(worldIn, position.func_177978_c().func_177981_b(a));
                            }
                            // a / 4 runs from 0 to 4, so each root depth is written four times.
                            placeLogMaybe(worldIn, position.func_177974_f().func_177979_c(a / 4));
                            placeLogMaybe(worldIn, position.func_177976_e().func_177979_c(a / 4));
                            placeLogMaybe(worldIn, position.func_177968_d().func_177979_c(a / 4));
                            placeLogMaybe(worldIn, position.func_177978_c().func_177979_c(a / 4));
                        }
                        // Each diagonal corner has an even chance of a root column. The bound is
                        // drawn again on every pass, so the column always covers heights -2 to 0
                        // and reaches 1 only if the draw at that pass gives 1.
                        if (rand.nextInt(2) == 0) {
                            for (int a = -2; a <= rand.nextInt(2); a++) {
                                placeLogMaybe(worldIn, position.func_177982_a(-1, a, -1));
                            }
                        }
                        if (rand.nextInt(2) == 0) {
                            for (int a = -2; a <= rand.nextInt(2); a++) {
                                placeLogMaybe(worldIn, position.func_177982_a(1, a, -1));
                            }
                        }
                        if (rand.nextInt(2) == 0) {
                            for (int a = -2; a <= rand.nextInt(2); a++) {
                                placeLogMaybe(worldIn, position.func_177982_a(-1, a, 1));
                            }
                        }
                        if (rand.nextInt(2) == 0) {
                            for (int a = -2; a <= rand.nextInt(2); a++) {
                                placeLogMaybe(worldIn, position.func_177982_a(1, a, 1));
                            }
                        }
                        // Each side two blocks out has a one in three chance of a root from three
                        // below the base up to the base; nextInt(1) is always 0.
                        if (rand.nextInt(3) == 0) {
                            for (int a = -3; a <= rand.nextInt(1); a++) {
                                placeLogMaybe(worldIn, position.func_177982_a(-2, a, 0));
                            }
                        }
                        if (rand.nextInt(3) == 0) {
                            for (int a = -3; a <= rand.nextInt(1); a++) {
                                placeLogMaybe(worldIn, position.func_177982_a(2, a, 0));
                            }
                        }
                        if (rand.nextInt(3) == 0) {
                            for (int a = -3; a <= rand.nextInt(1); a++) {
                                placeLogMaybe(worldIn, position.func_177982_a(0, a, -2));
                            }
                        }
                        if (rand.nextInt(3) == 0) {
                            for (int a = -3; a <= rand.nextInt(1); a++) {
                                placeLogMaybe(worldIn, position.func_177982_a(0, a, 2));
                            }
                        }
                        // Overwrites the lowest t trunk blocks with upright core blocks, using
                        // flag 3 so neighbours are updated and clients are told.
                        for (int a = 0; a < t; a++) {
                            BlockPos canopyPos = position.func_177981_b(a);
                            worldIn.func_180501_a(canopyPos, SOMBlocks.core_verde.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
                        }

                        // The cast requires the block at position to hold a TileTreeCore, since
                        // the spirit and dryad IDs below are stored in it.
                        TileTreeCore treeCore = (TileTreeCore) worldIn.func_175625_s(position);

                        // k (3 to 12) caps the number of spirits. It also becomes the dryad's
                        // level, even when fewer spirits were placed because no spot remained.
                        int k = 3 + rand.nextInt(10);
                        // The loop runs only while hasSpiritSpot finds a candidate in the same -5
                        // to 4 box that the random draw below covers, so the search has a spot to
                        // find.
                        for (int l = 0; l < k && hasSpiritSpot(worldIn, position); l++) {
                            boolean flag8 = true;
                            BlockPos posit = position;
                            while (flag8) {
                                // Offsets run -5 to 4 on each axis. A spot needs air with a verde
                                // log in one of its four horizontal neighbours.
                                posit = position.func_177982_a(rand.nextInt(10) - 5, rand.nextInt(10) - 5, rand.nextInt(10) - 5);
                                if (worldIn.func_175623_d(posit) && getAttached(worldIn, posit) != null) {
                                    flag8 = false;
                                    break;
                                }
                            }

                            // getRot turns the spirit toward a neighbouring log, and getAttached
                            // gives the log it is bound to.
                            float rot = getRot(worldIn, posit);
                            EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn, posit));
                            tree.func_70107_b(posit.func_177958_n() + 0.5D, posit.func_177956_o(), posit.func_177952_p() + 0.5D);
                            tree.setBlock(position);
                            tree.setTreeType(5);
                            tree.setFaceType(rand.nextInt(4));
                            tree.func_184221_a(UUID.randomUUID());
                            // Entities are added to the world and recorded in the core only on the
                            // server side.
                            if (!worldIn.field_72995_K) {
                                worldIn.func_72838_d(tree);
                                treeCore.addTreeSpirit(tree.getPersistentID());
                            }

                            // Setting current and previous body, head and view yaw alike leaves
                            // the spirit facing rot with no turn to interpolate.
                            tree.field_70760_ar = rot;
                            tree.field_70761_aq = rot;
                            tree.field_70177_z = rot;
                            tree.field_70126_B = rot;
                            tree.field_70759_as = rot;
                            tree.field_70758_at = rot;
                        }

                        // Searches boxes of half-width 1 to 4 around the base, two blocks up and
                        // down. It looks for three stacked air blocks standing on a non-air block,
                        // and the first hit ends both loops.
                        BlockPos spawnPos = null;
                        for (int g = 1; g < 5; g++) {
                            for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-g, -2, -g), position.func_177982_a(g, 2, g))) {
                                if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && worldIn.func_175623_d(blockpos.func_177981_b(2)) && !worldIn.func_175623_d(blockpos.func_177977_b())) {
                                    spawnPos = blockpos;
                                    break;
                                }

                            }
                            if (spawnPos != null) {
                                break;
                            }
                        }

                        // If no standing spot is found, the dryad is never spawned or recorded,
                        // but the tree still counts as placed.
                        EntityDryad entity = new EntityDryad(worldIn);
                        if (spawnPos != null) {
                            entity.setDryadType(5);
                            entity.func_70107_b(spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D);
                            entity.setLevel(k);
                            entity.setQuestID(entity.getRandomQuest());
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
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Gives a spirit's yaw from the first side holding a verde log, checked west, east, north,
     * south, or 0 when none does.
     */
    private float getRot(World worldIn, BlockPos posit) {
        if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
            return -90F; //west
        }
        if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
            return 90F; //east
        }
        if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
            return 0F; //north
        }
        if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
            return 180F; //south
        }
        return 0;
    }


    /**
     * Returns the first horizontal neighbour holding a verde log, checked east, west, south,
     * north, or null when there is none.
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
        }
        return null;
    }

    /**
     * Returns true if the searched cube holds an air block with a trunk log beside it.
     */
    private boolean hasSpiritSpot(World worldIn, BlockPos position) {
        // The box spans -5 to 4 on each axis, matching the offsets drawn by nextInt(10) - 5 in the
        // spirit search.
        for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
            if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
                return true;
        return false;
    }

    /**
     * Writes the upright log through the inherited setter with no check of what is there, so it
     * replaces any block.
     */
    private void placeLogAt(World worldIn, BlockPos pos) {
        this.func_175903_a(worldIn, pos, TRUNK1);
    }

    /**
     * Writes block only over air, leaves, a fixed list of small vanilla blocks or an existing
     * verde log. Branches pass through their own wood and foliage, and other solid blocks stay in
     * place.
     */
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState block) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) ||
                state.func_177230_c().isLeaves(state, worldIn, pos) ||
                state.func_177230_c() == Blocks.field_150329_H ||
                state.func_177230_c() == Blocks.field_150328_O ||
                state.func_177230_c() == Blocks.field_150327_N ||
                state.func_177230_c() == Blocks.field_150398_cm ||
                state.func_177230_c() == Blocks.field_150431_aC ||
                state.func_177230_c() == Blocks.field_150338_P ||
                state.func_177230_c() == Blocks.field_150337_Q ||
                state.func_177230_c() == SOMBlocks.log_verde) {
            this.func_175903_a(worldIn, pos, block);
        }
    }

    /**
     * Same rule as placeLog1At, always with TRUNK1, but it also replaces water and any BlockBush,
     * so roots and trunk sides grow into water and plants.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) ||
                state.func_177230_c().isLeaves(state, worldIn, pos) ||
                state.func_177230_c() == Blocks.field_150329_H ||
                state.func_177230_c() == Blocks.field_150328_O ||
                state.func_177230_c() == Blocks.field_150327_N ||
                state.func_177230_c() == Blocks.field_150398_cm ||
                state.func_177230_c() == Blocks.field_150431_aC ||
                state.func_177230_c() == Blocks.field_150338_P ||
                state.func_177230_c() == Blocks.field_150337_Q ||
                state.func_177230_c() == SOMBlocks.log_verde ||
                state.func_177230_c() == Blocks.field_150355_j ||
                state.func_177230_c() instanceof BlockBush) {
            this.func_175903_a(worldIn, pos, TRUNK1);
        }
    }

    /**
     * Leaves go only into air, existing leaves or one further vanilla block, so they never replace
     * logs laid earlier.
     */
    private void placeLeafAt(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) ||
                state.func_177230_c().isLeaves(state, worldIn, pos) ||
                state.func_177230_c() == Blocks.field_150395_bd) {
            this.func_175903_a(worldIn, pos, LEAVES);
        }
    }

    private void placeFringeAt(World worldIn, BlockPos pos) {
        placeLeafAt(worldIn, pos);
        placeLeafAt(worldIn, pos.func_177984_a());
        placeLeafAt(worldIn, pos.func_177977_b());
        placeLeafAt(worldIn, pos.func_177978_c());
        placeLeafAt(worldIn, pos.func_177968_d());
        placeLeafAt(worldIn, pos.func_177974_f());
        placeLeafAt(worldIn, pos.func_177976_e());
    }

    /**
     * Builds a flat two-layer leaf pad around pos. The lower layer joins two 11-block arms, 9x5
     * and 5x9 rectangles and a 7x7 square into a rounded disc. The layer one block up joins a
     * smaller 7x3, 3x7 and 5x5 mound.
     */
    private void placeCanopy(World worldIn, BlockPos pos) {
        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 0, 0), pos.func_177982_a(5, 0, 0))) {
            placeLeafAt(worldIn, posit);
        }

        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 0, -5), pos.func_177982_a(0, 0, 5))) {
            placeLeafAt(worldIn, posit);
        }

        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 0, -2), pos.func_177982_a(4, 0, 2))) {
            placeLeafAt(worldIn, posit);
        }

        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 0, -4), pos.func_177982_a(2, 0, 4))) {
            placeLeafAt(worldIn, posit);
        }

        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 0, -3), pos.func_177982_a(3, 0, 3))) {
            placeLeafAt(worldIn, posit);
        }

        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 1, -1), pos.func_177982_a(3, 1, 1))) {
            placeLeafAt(worldIn, posit);
        }

        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 1, -3), pos.func_177982_a(1, 1, 3))) {
            placeLeafAt(worldIn, posit);
        }

        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -2), pos.func_177982_a(2, 1, 2))) {
            placeLeafAt(worldIn, posit);
        }

        // The centre log is written unconditionally after the leaves, so the branch traced from
        // pos starts from wood.
        this.func_175903_a(worldIn, pos, TRUNK1);

    }
}
