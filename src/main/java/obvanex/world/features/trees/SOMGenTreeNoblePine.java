/*
 * Builds a tall tiered pine on a soil block, then places core blocks at its base and spawns
 * EntityNobleTree and EntityDryad entities that are registered with the TileTreeCore found there.
 * func_180709_b rolls the sizes, checks height, soil and free space through placeTreeOfHeight
 * before writing anything, then lays the lower trunk, the roots, the stacked tiers, the core
 * blocks and finally the entities, in that order. The tier helpers put leaves down first through
 * placeLeafAt and then write their logs unconditionally through func_175903_a. getAttached, getRot
 * and hasSpiritSpot all look for air next to a log_pine block, so placing the spirits depends on
 * the trunk written earlier in the same call.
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
 * All fields are final constants, so the only state a generation uses lives in locals of
 * func_180709_b.
 */
public class SOMGenTreeNoblePine extends WorldGenAbstractTree {

    /**
     * Vertical pine log used for every trunk column; getAttached and getRot compare only its
     * block, so the X and Z variants below count as the same log for them.
     */
    private static final IBlockState TRUNK1 = SOMBlocks.log_pine.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
    /**
     * Pine log laid along X, used for branches offset in x from a tier's centre.
     */
    private static final IBlockState TRUNK2 = SOMBlocks.log_pine.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
    /**
     * Pine log laid along Z, used for branches offset in z from a tier's centre.
     */
    private static final IBlockState TRUNK3 = SOMBlocks.log_pine.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
    /**
     * Every leaf written by this generator has the BlockLeaves.field_176236_b property set to
     * false.
     */
    private static final IBlockState LEAF = SOMBlocks.leaves_pine.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false));
    private final int minTreeHeight = 2;

    public SOMGenTreeNoblePine(boolean doBlockNotify) {
        super(doBlockNotify);
    }

    private void onPlantGrow(World world, BlockPos pos, BlockPos source) {
        IBlockState state = world.func_180495_p(pos);
        state.func_177230_c().onPlantGrow(state, world, pos, source);
    }

    /**
     * Scans layers 0 to height+1 above pos and fails on the first position that isReplaceable
     * rejects. Up to lowerHeight the square is 3x3; above it the radius is 3 when canopy is 0 and
     * 4 otherwise, and func_180709_b always passes num of 1 to 3. Example: lowerHeight 8 and
     * height 45 check 9 layers of 3x3 and 38 layers of 9x9. Nothing is written, so a false return
     * leaves the world as it was.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int lowerHeight, int height, int canopy) {
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        // One mutable position is reused for every probe.
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (int l = 0; l <= height + 1; ++l) {
            int radius = 1;

            if (l <= lowerHeight) {
                radius = 1;
            }

            if (l > lowerHeight) {
                if (canopy == 0) {
                    radius = 3;
                } else {
                    radius = 4;
                }
            }

            for (int dx = -radius; dx <= radius; ++dx) {
                for (int dz = -radius; dz <= radius; ++dz) {
                    if (!this.isReplaceable(worldIn, mutablePos.func_181079_c(i + dx, j + l, k + dz))) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns false with nothing written when y is below 1, when the tree would reach 256 or the
     * limit from func_72800_K, when the block below cannot sustain the Blocks.field_150345_g
     * sapling, or when placeTreeOfHeight finds an obstruction; otherwise it builds the tree,
     * spawns entities and returns true.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // i (6 to 10) is the height of the bare lower trunk, j (0 to 2) caps the root heights and
        // num (1 to 3) is how many tier-4 layers get stacked.
        int i = rand.nextInt(5) + 6;
        int j = rand.nextInt(3);
        int x = position.func_177958_n();
        int y = position.func_177956_o();
        int z = position.func_177952_p();
        int num = rand.nextInt(3) + 1;
        // treeSize is the height from y to just above the crown: with y 64, i 8 and num 2 it is
        // 14+23+8 = 45, and the highest leaf, placed by placeTeir1, lands at 108 = 64+45-1.
        int treeSize = (num * 7) + 23 + i;
        // sizeSize is the top of the lower trunk, where the leaf ring goes and just under the
        // first tier.
        int sizeSize = y + i;
        int size = y;

        if (y >= 1 && y + treeSize + 1 < 256) {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);

            // Second bound uses the height from func_72800_K with the same treeSize margin as the
            // 256 test.
            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1) {
                // This space check is the last step that only reads; from here on blocks get
                // written.
                if (!this.placeTreeOfHeight(worldIn, position, i, treeSize, num)) {
                    return false;
                } else if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - i - 1) {
                    // Lets the soil block react to a plant growing on it, with position as the
                    // source, before the trunk is placed on top.
                    state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                    // Leaves at Manhattan distance 2 around the top of the lower trunk, a ring one
                    // layer below the first tier-4 layer at sizeSize+1.
                    placeLeafAt(worldIn, new BlockPos(x + 2, sizeSize, z));
                    placeLeafAt(worldIn, new BlockPos(x - 2, sizeSize, z));
                    placeLeafAt(worldIn, new BlockPos(x, sizeSize, z - 2));
                    placeLeafAt(worldIn, new BlockPos(x, sizeSize, z + 2));
                    placeLeafAt(worldIn, new BlockPos(x + 1, sizeSize, z + 1));
                    placeLeafAt(worldIn, new BlockPos(x - 1, sizeSize, z - 1));
                    placeLeafAt(worldIn, new BlockPos(x + 1, sizeSize, z - 1));
                    placeLeafAt(worldIn, new BlockPos(x - 1, sizeSize, z + 1));
                    // Lays the centre log from y to sizeSize unconditionally and flanks it with
                    // four side logs; the second group sinks the flanks below y by a/4, so with i
                    // 10 they reach y-2 and with i 6 only y-1.
                    for (int a = 0; a <= i; a++) {
                        placeLogAt(worldIn, new BlockPos(x, y + a, z));
                        placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 1));
                        placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 1));
                        placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z));
                        placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z));
                        placeLogMaybe(worldIn, new BlockPos(x, y - a / 4, z + 1));
                        placeLogMaybe(worldIn, new BlockPos(x, y - a / 4, z - 1));
                        placeLogMaybe(worldIn, new BlockPos(x + 1, y - a / 4, z));
                        placeLogMaybe(worldIn, new BlockPos(x - 1, y - a / 4, z));
                    }


                    // Tier-4 layers are seven blocks tall (trunk offsets 0 to 6 in placeTeir4), so
                    // stepping oh by 7 stacks them without gaps; with sizeSize 72 and num 2 they
                    // start at 73 and 80.
                    for (int r = 0; r < num; r++) {
                        int oh = sizeSize + (r * 7) + 1;
                        placeTeir4(worldIn, new BlockPos(x, oh, z));
                    }
                    // t3 follows the last tier-4 layer, then tier 3 (six layers) and tier 2 (four
                    // layers) fill the space up to t1; with the numbers above t3 is 87, t2 is 93
                    // and t1 is 97.
                    int t3 = sizeSize + (num * 7) + 1;
                    int t2 = t3 + 6;
                    int t1 = t2 + 4;

                    // The tier ranges share no layer, so writing them top first gives the same
                    // blocks as bottom first.
                    placeTeir1(worldIn, new BlockPos(x, t1, z));
                    placeTeir2(worldIn, new BlockPos(x, t2, z));
                    placeTeir3(worldIn, new BlockPos(x, t3, z));


                    // Each of the four diagonal columns beside the base gets logs with chance 1/2.
                    // The loop bound calls rand.nextInt(3) again on every pass, so a from -2 to 0
                    // always runs and the column stops at the first roll below a: it reaches y+1
                    // with chance 2/3 and y+2 with chance 2/9.
                    if (rand.nextInt(2) == 0) {
                        for (int a = -2; a <= rand.nextInt(3); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z - 1));
                        }
                    }
                    if (rand.nextInt(2) == 0) {
                        for (int a = -2; a <= rand.nextInt(3); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z - 1));
                        }
                    }
                    if (rand.nextInt(2) == 0) {
                        for (int a = -2; a <= rand.nextInt(3); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z + 1));
                        }
                    }
                    if (rand.nextInt(2) == 0) {
                        for (int a = -2; a <= rand.nextInt(3); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z + 1));
                        }
                    }
                    // Each side's root starts at a height from 1 to j+1, so always 1 when j is 0
                    // and up to 3 when j is 2.
                    int num1 = rand.nextInt(j + 1) + 1;
                    int num2 = rand.nextInt(j + 1) + 1;
                    int num3 = rand.nextInt(j + 1) + 1;
                    int num4 = rand.nextInt(j + 1) + 1;
                    // A side gets a root only when the block four out and five below y is not air.
                    if (!checkIfAir(worldIn, new BlockPos(x + 4, y - 5, z))) {
                        // Each of the columns at distances 1 to 4 runs from y-4 up to num1, after
                        // which num1 drops by 1 or 2, so the root slopes down outward; starting at
                        // 1 the tops can be 1, then 0 or -1, and so on, and a top below -4 leaves
                        // that column empty.
                        for (int a = 0; a <= 3; a++) {
                            for (int b = -4; b <= num1; b++) {
                                placeLogMaybe(worldIn, new BlockPos(x + a + 1, y + b, z));
                            }
                            num1 = (num1 - (rand.nextInt(2))) - 1;
                        }
                    }
                    // Same root pattern on the negative-x side, driven by num2.
                    if (!checkIfAir(worldIn, new BlockPos(x - 4, y - 5, z))) {
                        for (int a = 0; a <= 3; a++) {
                            for (int b = -4; b <= num2; b++) {
                                placeLogMaybe(worldIn, new BlockPos(x - a - 1, y + b, z));
                            }
                            num2 = (num2 - (rand.nextInt(2))) - 1;
                        }
                    }

                    // Same root pattern on the positive-z side, driven by num3.
                    if (!checkIfAir(worldIn, new BlockPos(x, y - 5, z + 4))) {
                        for (int a = 0; a <= 3; a++) {
                            for (int b = -4; b <= num3; b++) {
                                placeLogMaybe(worldIn, new BlockPos(x, y + b, z + a + 1));
                            }
                            num3 = (num3 - (rand.nextInt(2))) - 1;
                        }
                    }
                    // Same root pattern on the negative-z side, driven by num4.
                    if (!checkIfAir(worldIn, new BlockPos(x, y - 5, z - 4))) {
                        for (int a = 0; a <= 3; a++) {
                            for (int b = -4; b <= num4; b++) {
                                placeLogMaybe(worldIn, new BlockPos(x, y + b, z - a - 1));
                            }
                            num4 = (num4 - (rand.nextInt(2))) - 1;
                        }
                    }

                    // Decoration pass around the base; it only consumes random values and places nothing.
                    for (int a = -5; a <= 5; a++) {
                        for (int b = -5; b <= 5; b++) {
                            for (int c = -2; c <= 2; c++) {
                                if (worldIn.func_180495_p(new BlockPos(x + a, y + c, z + b)).equals(TRUNK1)) {
                                    int num21 = rand.nextInt(3);

                                    if (rand.nextInt(6) == 0) {
                                    }
                                }
                            }
                        }
                    }

                    // One to three core_pine blocks replace the bottom of the centre log, starting
                    // at position.
                    int t = rand.nextInt(3) + 1;

                    for (int a = 0; a < t; a++) {
                        worldIn.func_180501_a(position.func_177981_b(a), SOMBlocks.core_pine.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
                    }

                    // The cast relies on the core_pine block written at position carrying a
                    // TileTreeCore; treeCore is only used in the branches where
                    // worldIn.field_72995_K is false.
                    TileTreeCore treeCore = (TileTreeCore) worldIn.func_175625_s(position);

                    // k tree spirits are spawned (3..12) if there is a spot for them. The same k
                    // later becomes the dryad's level.
                    int k = 3 + rand.nextInt(10);

                    // hasSpiritSpot is checked before each spirit and ends the loop when it fails,
                    // since the inner search only exits after finding a spot.
                    for (int l = 0; l < k && hasSpiritSpot(worldIn, position); l++) {
                        boolean foundSpot = true;
                        BlockPos posit = position;

                        while (foundSpot) {
                            // rand.nextInt(10) - 5 spans -5 to 4 on each axis, the same cube
                            // hasSpiritSpot scans, so any spot it reported can be drawn; several
                            // spirits may land on one cell because spawning changes no block.
                            posit = position.func_177982_a(rand.nextInt(10) - 5, rand.nextInt(10) - 5, rand.nextInt(10) - 5);

                            if (worldIn.func_175623_d(posit) && getAttached(worldIn, posit) != null) {
                                foundSpot = false;
                                break;
                            }
                        }

                        // getAttached is non-null here because the search required it, and it
                        // becomes the log the spirit is bound to, while getRot turns a
                        // neighbouring log into an angle.
                        float rot = getRot(worldIn, posit);
                        EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn, posit));
                        // The entity sits at the block's x and z plus 0.5 and at its y unchanged.
                        tree.func_70107_b(posit.func_177958_n() + 0.5D, posit.func_177956_o(), posit.func_177952_p() + 0.5D);
                        // The spirit records position, the core base, not the log it is attached
                        // to.
                        tree.setBlock(position);
                        tree.setTreeType(2);
                        tree.setFaceType(rand.nextInt(4));
                        tree.func_184221_a(UUID.randomUUID());

                        // Spawning and registration with the core happen only when
                        // worldIn.field_72995_K is false; the rest of the setup runs either way.
                        if (!worldIn.field_72995_K) {
                            worldIn.func_72838_d(tree);
                            treeCore.addTreeSpirit(tree.getPersistentID());
                        }

                        // All six fields take the same rot, assigned after the entity was handed
                        // to the world.
                        tree.field_70761_aq = rot;
                        tree.field_70760_ar = rot;
                        tree.field_70177_z = rot;
                        tree.field_70126_B = rot;
                        tree.field_70759_as = rot;
                        tree.field_70758_at = rot;
                    }

                    BlockPos spawnPos = null;

                    // For g from 1 to 4 the box is 2g+1 wide on both horizontal axes and spans y-2
                    // to y+2; each box contains the one before, so a hit is the first match in the
                    // smallest box that has one. A spot needs three stacked air cells over a
                    // non-air block, and the inner break only ends the box scan, so the outer test
                    // ends the g loop.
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

                    // The dryad is created in every case but set up and spawned only when a spot
                    // was found, so without one within four blocks the tree keeps its spirits and
                    // gets no dryad.
                    EntityDryad entity = new EntityDryad(worldIn);

                    if (spawnPos != null) {
                        entity.setDryadType(2);
                        entity.func_70107_b(spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D);
                        // Level k counts spirit attempts, including those skipped when
                        // hasSpiritSpot ended the loop early.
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
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns -90, 90, 0 or 180 for the first of func_177976_e, func_177974_f, func_177978_c and
     * func_177968_d, tested in that order, whose block is log_pine, and 0 when none is; any log
     * axis matches since only the block is compared.
     */
    private float getRot(World worldIn, BlockPos posit) {
        if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
            return -90;
        } else if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
            return 90;
        } else if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
            return 0;
        } else if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
            return 180;
        }

        return 0;
    }

    /**
     * Tests func_177974_f, func_177976_e, func_177968_d and then func_177978_c and returns the
     * first neighbour whose block is log_pine, or null, so a null result means no pine log sits
     * beside posit.
     */
    private BlockPos getAttached(World worldIn, BlockPos posit) {
        if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
            return posit.func_177974_f();
        } else if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
            return posit.func_177976_e();
        } else if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
            return posit.func_177968_d();
        } else if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
            return posit.func_177978_c();
        } else {
            return null;
        }
    }

    /**
     * Returns true if the searched cube holds an air block with a trunk log beside it.
     */
    private boolean hasSpiritSpot(World worldIn, BlockPos position) {
        // The cube spans offsets -5 to 4 on every axis, 1000 cells, matching the random draw in
        // func_180709_b.
        for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
            if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
                return true;
        return false;
    }

    private boolean checkIfAir(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);

        if (state.func_177230_c().isAir(state, worldIn, pos)) {
            return true;
        }
        return false;
    }

    /**
     * Writes TRUNK1 whatever is there, unlike placeLogMaybe; only the lower centre trunk goes
     * through it.
     */
    private void placeLogAt(World worldIn, BlockPos pos) {
        this.func_175903_a(worldIn, pos, TRUNK1);
    }

    /**
     * Only air, existing leaves or Blocks.field_150395_bd give way, so a leaf placed where a log
     * already stands leaves the log intact.
     */
    private void placeLeafAt(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd) {
            this.func_175903_a(worldIn, pos, LEAF);
        }
    }

    /**
     * Overwrites air, leaves, any BlockBush, pine logs and a fixed set of Blocks fields, and keeps
     * any other block; because log_pine is in the set, an X- or Z-axis pine log here becomes a
     * vertical TRUNK1.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H ||
                state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC
                || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == SOMBlocks.log_pine || state.func_177230_c() == Blocks.field_150355_j
                || (state.func_177230_c() instanceof BlockBush)) {
            this.func_175903_a(worldIn, pos, TRUNK1);
        }
    }

    /**
     * Puts leaves at pos and at six positions around it, each through placeLeafAt's own check.
     */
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
     * Top tier: a 3x3 leaf column five high, leaf tufts at y+3, y+6 and y+9 plus a single leaf at
     * y+11, four sloping arms, a spire of logs from y to y+7 and four flat logs at its foot.
     */
    private void placeTeir1(World worldIn, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();


        for (int a = -1; a <= 1; a++) {
            for (int b = 0; b <= 4; b++) {
                for (int c = -1; c <= 1; c++) {
                    placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
                }
            }
        }

        // The tufts step inward as they rise: 2 out at y+3, 1 out at y+6 and on the axis at y+9.
        BlockPos finge1 = new BlockPos(x + 2, y + 3, z);
        BlockPos finge2 = new BlockPos(x - 2, y + 3, z);
        BlockPos finge3 = new BlockPos(x, y + 3, z + 2);
        BlockPos finge4 = new BlockPos(x, y + 3, z - 2);

        BlockPos finge5 = new BlockPos(x + 1, y + 6, z);
        BlockPos finge6 = new BlockPos(x - 1, y + 6, z);
        BlockPos finge7 = new BlockPos(x, y + 6, z + 1);
        BlockPos finge8 = new BlockPos(x, y + 6, z - 1);


        BlockPos finge9 = new BlockPos(x, y + 9, z);

        placeFringeAt(worldIn, finge1);
        placeFringeAt(worldIn, finge2);
        placeFringeAt(worldIn, finge3);
        placeFringeAt(worldIn, finge4);
        placeFringeAt(worldIn, finge5);
        placeFringeAt(worldIn, finge6);
        placeFringeAt(worldIn, finge7);
        placeFringeAt(worldIn, finge8);
        placeFringeAt(worldIn, finge9);
        placeLeafAt(worldIn, new BlockPos(x, y + 11, z));

        // Each arm is a 3-wide strip whose centre moves from 2 to 0 out as g goes from 0 to 2,
        // plus a single leaf moving from 4 to 2 out, so the tier flares at its base; at g 0 the
        // positive-x arm covers x+1 to x+3 and ends in a leaf at x+4.
        for (int f = -1; f <= 1; f++) {
            for (int g = 0; g <= 2; g++) {
                for (int h = -1; h <= 1; h++) {
                    placeLeafAt(worldIn, new BlockPos(x + f + 2 - g, y + g, z + h));
                    placeLeafAt(worldIn, new BlockPos(x + 4 - g, y + g, z));

                    placeLeafAt(worldIn, new BlockPos(x + f - 2 + g, y + g, z + h));
                    placeLeafAt(worldIn, new BlockPos(x - 4 + g, y + g, z));

                    placeLeafAt(worldIn, new BlockPos(x + f, y + g, z + h + 2 - g));
                    placeLeafAt(worldIn, new BlockPos(x, y + g, z + 4 - g));

                    placeLeafAt(worldIn, new BlockPos(x + f, y + g, z + h - 2 + g));
                    placeLeafAt(worldIn, new BlockPos(x, y + g, z - 4 + g));
                }
            }
        }

        // Logs come after the leaves and are written unconditionally, so they replace any leaf
        // already at those cells.
        for (int k = 0; k <= 7; k++) {
            this.func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK1);
        }

        // Base logs use TRUNK2 for x offsets and TRUNK3 for z offsets, matching each log's axis to
        // its direction.
        this.func_175903_a(worldIn, new BlockPos(x - 1, y, z), TRUNK2);
        this.func_175903_a(worldIn, new BlockPos(x + 1, y, z), TRUNK2);
        this.func_175903_a(worldIn, new BlockPos(x, y, z - 1), TRUNK3);
        this.func_175903_a(worldIn, new BlockPos(x, y, z + 1), TRUNK3);
    }

    /**
     * Four-layer tier: a 3x3 leaf core, a 5x5 leaf layer at y and arms like placeTeir1's one step
     * wider (strips centred 3 to 0 out, tips 5 to 2 out) for g 0 to 3; the trunk runs y to y+3
     * with two flat logs on each side at y.
     */
    private void placeTeir2(World worldIn, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        for (int a = -1; a <= 1; a++) {
            for (int b = 0; b <= 3; b++) {
                for (int c = -1; c <= 1; c++) {
                    placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
                }
            }
        }

        for (int d = -2; d <= 2; d++) {
            for (int e = -2; e <= 2; e++) {
                placeLeafAt(worldIn, new BlockPos(x + d, y, z + e));
            }
        }

        for (int f = -1; f <= 1; f++) {
            for (int g = 0; g <= 3; g++) {
                for (int h = -1; h <= 1; h++) {
                    placeLeafAt(worldIn, new BlockPos(x + f + 3 - g, y + g, z + h));
                    placeLeafAt(worldIn, new BlockPos(x + 5 - g, y + g, z));

                    placeLeafAt(worldIn, new BlockPos(x + f - 3 + g, y + g, z + h));
                    placeLeafAt(worldIn, new BlockPos(x - 5 + g, y + g, z));

                    placeLeafAt(worldIn, new BlockPos(x + f, y + g, z + h + 3 - g));
                    placeLeafAt(worldIn, new BlockPos(x, y + g, z + 5 - g));

                    placeLeafAt(worldIn, new BlockPos(x + f, y + g, z + h - 3 + g));
                    placeLeafAt(worldIn, new BlockPos(x, y + g, z - 5 + g));
                }
            }
        }

        this.func_175903_a(worldIn, pos, TRUNK1);
        this.func_175903_a(worldIn, new BlockPos(x, y + 1, z), TRUNK1);
        this.func_175903_a(worldIn, new BlockPos(x, y + 2, z), TRUNK1);
        this.func_175903_a(worldIn, new BlockPos(x, y + 3, z), TRUNK1);
        this.func_175903_a(worldIn, new BlockPos(x - 1, y, z), TRUNK2);
        this.func_175903_a(worldIn, new BlockPos(x - 2, y, z), TRUNK2);
        this.func_175903_a(worldIn, new BlockPos(x + 1, y, z), TRUNK2);
        this.func_175903_a(worldIn, new BlockPos(x + 2, y, z), TRUNK2);
        this.func_175903_a(worldIn, new BlockPos(x, y, z - 1), TRUNK3);
        this.func_175903_a(worldIn, new BlockPos(x, y, z - 2), TRUNK3);
        this.func_175903_a(worldIn, new BlockPos(x, y, z + 1), TRUNK3);
        this.func_175903_a(worldIn, new BlockPos(x, y, z + 2), TRUNK3);
    }

    /**
     * Cross of 3-wide leaf arms with axis tips out to 4 at y, five shrinking leaf layers from y+1
     * to y+5, a five-column plus-shaped trunk from y to y+5 and flat logs at distances 2 and 3 one
     * layer up.
     */
    private void placeTeir3(World worldIn, BlockPos pos) {

        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        for (int b = -2; b <= 2; b++) {
            for (int c = -1; c <= 1; c++) {
                placeLeafAt(worldIn, new BlockPos(x + b, y, z + c));
                placeLeafAt(worldIn, new BlockPos(x + c, y, z + b));
            }
        }

        placeLeafAt(worldIn, new BlockPos(x + 3, y, z));
        placeLeafAt(worldIn, new BlockPos(x - 3, y, z));
        placeLeafAt(worldIn, new BlockPos(x, y, z - 3));
        placeLeafAt(worldIn, new BlockPos(x, y, z + 3));

        placeLeafAt(worldIn, new BlockPos(x + 4, y, z));
        placeLeafAt(worldIn, new BlockPos(x - 4, y, z));
        placeLeafAt(worldIn, new BlockPos(x, y, z - 4));
        placeLeafAt(worldIn, new BlockPos(x, y, z + 4));

        for (int k = 0; k < 5; k++) {
            for (int l = 0; l <= 2; l++) {

                // At layer y+k+1 each l gives a strip reaching 6-k-l out along x across z from -l
                // to l, and the next loop the same turned a quarter turn; for k 0 that is 6 out at
                // z 0, 5 out for z within 1 and 4 out for z within 2, and for k 4 it narrows to 2,
                // 1 and 0 out. k+l never exceeds 6, so the two corners never cross.
                for (BlockPos pos1 : BlockPos.func_177980_a(pos.func_177982_a((-k - l) + 6, k + 1, l), pos.func_177982_a(k + l - 6, k + 1, -l))) {
                    placeLeafAt(worldIn, pos1);
                }

                for (BlockPos pos1 : BlockPos.func_177980_a(pos.func_177982_a(l, k + 1, (-k - l) + 6), pos.func_177982_a(-l, k + 1, k + l - 6))) {
                    placeLeafAt(worldIn, pos1);
                }
            }
        }

        // The five columns form a plus in cross-section; written after the leaves, they replace
        // the leaves in those cells.
        for (int o = 0; o <= 5; o++) {
            this.func_175903_a(worldIn, pos.func_177982_a(0, o, 0), TRUNK1);
            this.func_175903_a(worldIn, pos.func_177982_a(1, o, 0), TRUNK1);
            this.func_175903_a(worldIn, pos.func_177982_a(-1, o, 0), TRUNK1);
            this.func_175903_a(worldIn, pos.func_177982_a(0, o, 1), TRUNK1);
            this.func_175903_a(worldIn, pos.func_177982_a(0, o, -1), TRUNK1);
        }

        this.func_175903_a(worldIn, pos.func_177982_a(-2, 1, 0), TRUNK2);
        this.func_175903_a(worldIn, pos.func_177982_a(-3, 1, 0), TRUNK2);
        this.func_175903_a(worldIn, pos.func_177982_a(2, 1, 0), TRUNK2);
        this.func_175903_a(worldIn, pos.func_177982_a(3, 1, 0), TRUNK2);
        this.func_175903_a(worldIn, pos.func_177982_a(0, 1, -2), TRUNK3);
        this.func_175903_a(worldIn, pos.func_177982_a(0, 1, -3), TRUNK3);
        this.func_175903_a(worldIn, pos.func_177982_a(0, 1, 2), TRUNK3);
        this.func_175903_a(worldIn, pos.func_177982_a(0, 1, 3), TRUNK3);
    }

    /**
     * Same shape as placeTeir3 one step larger: six shrinking leaf layers reaching 7 out at y+1,
     * four extra leaves at the diagonals 3 out at y+2, a plus-shaped trunk from y to y+6 and flat
     * logs 2 to 4 out at y+1; this seven-layer height is the step func_180709_b stacks these tiers
     * by.
     */
    private void placeTeir4(World worldIn, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        for (int b = -2; b <= 2; b++) {
            for (int c = -1; c <= 1; c++) {
                placeLeafAt(worldIn, new BlockPos(x + b, y, z + c));
                placeLeafAt(worldIn, new BlockPos(x + c, y, z + b));
            }
        }

        placeLeafAt(worldIn, new BlockPos(x + 3, y, z));
        placeLeafAt(worldIn, new BlockPos(x - 3, y, z));
        placeLeafAt(worldIn, new BlockPos(x, y, z - 3));
        placeLeafAt(worldIn, new BlockPos(x, y, z + 3));

        placeLeafAt(worldIn, new BlockPos(x + 4, y, z));
        placeLeafAt(worldIn, new BlockPos(x - 4, y, z));
        placeLeafAt(worldIn, new BlockPos(x, y, z - 4));
        placeLeafAt(worldIn, new BlockPos(x, y, z + 4));

        for (int k = 0; k < 6; k++) {
            for (int l = 0; l <= 2; l++) {

                // Here k+l reaches 7, so at k 5 and l 2 the x range shrinks to 0 and the strip
                // becomes a single line along z.
                for (BlockPos pos1 : BlockPos.func_177980_a(pos.func_177982_a((-k - l) + 7, k + 1, l), pos.func_177982_a(k + l - 7, k + 1, -l))) {
                    placeLeafAt(worldIn, pos1);
                }

                for (BlockPos pos1 : BlockPos.func_177980_a(pos.func_177982_a(l, k + 1, (-k - l) + 7), pos.func_177982_a(-l, k + 1, k + l - 7))) {
                    placeLeafAt(worldIn, pos1);
                }
            }
        }

        placeLeafAt(worldIn, new BlockPos(x + 3, y + 2, z + 3));
        placeLeafAt(worldIn, new BlockPos(x + 3, y + 2, z - 3));
        placeLeafAt(worldIn, new BlockPos(x - 3, y + 2, z + 3));
        placeLeafAt(worldIn, new BlockPos(x - 3, y + 2, z - 3));

        for (int o = 0; o <= 6; o++) {
            this.func_175903_a(worldIn, pos.func_177982_a(0, o, 0), TRUNK1);
            this.func_175903_a(worldIn, pos.func_177982_a(1, o, 0), TRUNK1);
            this.func_175903_a(worldIn, pos.func_177982_a(-1, o, 0), TRUNK1);
            this.func_175903_a(worldIn, pos.func_177982_a(0, o, 1), TRUNK1);
            this.func_175903_a(worldIn, pos.func_177982_a(0, o, -1), TRUNK1);
        }

        for (int o = 2; o <= 4; o++) {
            this.func_175903_a(worldIn, pos.func_177982_a(-o, 1, 0), TRUNK2);
            this.func_175903_a(worldIn, pos.func_177982_a(o, 1, 0), TRUNK2);
            this.func_175903_a(worldIn, pos.func_177982_a(0, 1, -o), TRUNK3);
            this.func_175903_a(worldIn, pos.func_177982_a(0, 1, o), TRUNK3);
        }
    }
}
