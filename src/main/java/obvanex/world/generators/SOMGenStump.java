/*
 * Builds a small stump from the state passed in. It first steps the start position along
 * func_177977_b until the block past it is one of three accepted blocks, giving up once the
 * func_177956_o value reaches 3. It then places a centre column and up to four random side columns
 * through placeLogMaybe. When the flags are set, it scans the area around the stump for mushroom
 * spots (placeShroomMaybe) and vine spots (addVine). Between calls the generator keeps nothing but
 * its three final fields.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.plants.PlantShrooms;
import obvanex.init.SOMBlocks;

public class SOMGenStump extends WorldGenerator {

    /**
     * State written for every stump block, in both the centre and the side columns.
     */
    private final IBlockState block;
    /**
     * Turns on the vine pass that runs after the stump is placed.
     */
    private final boolean vines;
    /**
     * Turns on the mushroom pass that runs after the stump is placed.
     */
    private final boolean shrooms;

    public SOMGenStump(IBlockState blockIn, boolean vines, boolean shrooms) {
        super(false);
        this.block = blockIn;
        this.vines = vines;
        this.shrooms = shrooms;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // One step per pass; only the three listed blocks stop the walk, so an empty space or any
        // other block lets it continue until the func_177956_o value is 3.
        while (position.func_177956_o() > 3) {
            // The block is looked up only when func_175623_d is false, so empty spaces are skipped
            // without reading their block.
            if (!worldIn.func_175623_d(position.func_177977_b())) {
                Block block = worldIn.func_180495_p(position.func_177977_b()).func_177230_c();
                if (block == Blocks.field_150349_c || block == Blocks.field_150346_d
                        || block == Blocks.field_150348_b) {
                    break;
                }
            }

            position = position.func_177977_b();
        }

        // Reaching 3 means no accepted block was found, so nothing is placed and false is
        // returned.
        if (position.func_177956_o() <= 3) {
            return false;
        } else {
            // i is 2 or 3, and j runs from 0 to i, so the centre column has 3 or 4 positions.
            int i = rand.nextInt(2) + 2;

            // center log placement
            for (int j = 0; j <= i; ++j) {
                placeLogMaybe(worldIn, position.func_177982_a(0, j, 0));
            }

            // Each of the four side columns gets its own 1 in 3 roll. Its bound rand.nextInt(i) is
            // redrawn on every check, and each draw is at least 0, so j = -2, -1 and 0 always
            // pass. A side column therefore covers 3 to i + 2 positions; with i = 3, the draws are
            // 0 to 2.
            if (rand.nextInt(3) == 0) {
                for (int j = -2; j <= rand.nextInt(i); ++j) {
                    placeLogMaybe(worldIn, position.func_177982_a(1, j, 0));
                }
            }

            // Same random-length column at the opposite offset, with its own roll and its own
            // redrawn bound.
            if (rand.nextInt(3) == 0) {
                for (int j = -2; j <= rand.nextInt(i); ++j) {
                    placeLogMaybe(worldIn, position.func_177982_a(-1, j, 0));
                }
            }

            if (rand.nextInt(3) == 0) {
                for (int j = -2; j <= rand.nextInt(i); ++j) {
                    placeLogMaybe(worldIn, position.func_177982_a(0, j, 1));
                }
            }

            if (rand.nextInt(3) == 0) {
                for (int j = -2; j <= rand.nextInt(i); ++j) {
                    placeLogMaybe(worldIn, position.func_177982_a(0, j, -1));
                }
            }

            if (shrooms) {
                // mushroom placement on wood, dirt and grass around the stump
                for (int k = position.func_177956_o() - 2; k <= position.func_177956_o() + 4; k++) {
                    int l = 1;
                    // One mutable position is reset with func_181079_c for every cell instead of a
                    // new BlockPos per cell.
                    BlockPos.MutableBlockPos blockPosTop = new BlockPos.MutableBlockPos();
                    for (int x1 = position.func_177958_n() - l; x1 <= position.func_177958_n() + l; ++x1) {
                        for (int z1 = position.func_177952_p() - l; z1 <= position.func_177952_p() + l; ++z1) {
                            blockPosTop.func_181079_c(x1, k, z1);
                            if (worldIn.func_180495_p(blockPosTop).func_185904_a() == Material.field_151575_d
                                    || worldIn.func_180495_p(blockPosTop)
                                            .func_177230_c() == Blocks.field_150346_d
                                    || worldIn.func_180495_p(blockPosTop)
                                            .func_177230_c() == Blocks.field_150349_c) {
                                BlockPos mushroom = blockPosTop.func_177984_a();
                                if (rand.nextInt(3) == 0) {
                                    placeShroomMaybe(worldIn, mushroom);
                                }
                            }
                        }
                    }
                }
            }

            if (vines) {
                // vine placement on the sides of wood around the stump
                for (int k = position.func_177956_o() - 2; k <= position.func_177956_o() + 4; k++) {
                    int l = 2;
                    BlockPos.MutableBlockPos blockPosTop = new BlockPos.MutableBlockPos();
                    for (int x1 = position.func_177958_n() - l; x1 <= position.func_177958_n() + l; ++x1) {
                        for (int z1 = position.func_177952_p() - l; z1 <= position.func_177952_p() + l; ++z1) {
                            blockPosTop.func_181079_c(x1, k, z1);
                            // Only wood material qualifies. Each of the four neighbours gets its
                            // own 1 in 4 roll and must pass func_175623_d before addVine runs.
                            if (worldIn.func_180495_p(blockPosTop).func_185904_a() == Material.field_151575_d) {
                                BlockPos west = blockPosTop.func_177976_e();
                                BlockPos east = blockPosTop.func_177974_f();
                                BlockPos north = blockPosTop.func_177978_c();
                                BlockPos south = blockPosTop.func_177968_d();

                                if (rand.nextInt(4) == 0 && worldIn.func_175623_d(west)) {
                                    // Each side passes its own BlockVine property, which addVine
                                    // sets to true on the placed vine state.
                                    addVine(worldIn, west, BlockVine.field_176278_M);
                                }

                                if (rand.nextInt(4) == 0 && worldIn.func_175623_d(east)) {
                                    addVine(worldIn, east, BlockVine.field_176280_O);
                                }

                                if (rand.nextInt(4) == 0 && worldIn.func_175623_d(north)) {
                                    addVine(worldIn, north, BlockVine.field_176279_N);
                                }

                                if (rand.nextInt(4) == 0 && worldIn.func_175623_d(south)) {
                                    addVine(worldIn, south, BlockVine.field_176273_b);
                                }
                            }
                        }
                    }
                }
            }

            return true;
        }
    }

    /**
     * Writes the stump state only over air, leaves, the listed blocks or any BlockBush. Any other
     * block stays, which leaves a gap in that column.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos)
                || state.func_177230_c().isLeaves(state, worldIn, pos)
                || state.func_177230_c() == Blocks.field_150329_H
                || state.func_177230_c() == Blocks.field_150328_O
                || state.func_177230_c() == Blocks.field_150327_N
                || state.func_177230_c() == Blocks.field_150398_cm
                || state.func_177230_c() == Blocks.field_150431_aC
                || state.func_177230_c() == Blocks.field_150338_P
                || state.func_177230_c() == Blocks.field_150337_Q
                || state.func_177230_c() == Blocks.field_150355_j
                || state.func_177230_c() == Blocks.field_150358_i
                || state.func_177230_c() instanceof BlockBush) {
            this.func_175903_a(worldIn, pos, block);
        }
    }

    /**
     * Uses a shorter replaceable list than placeLogMaybe that also includes
     * Blocks.field_150395_bd. It sets a random FACING and a TYPE from 0 to 2, both drawn from a
     * new Random rather than the generator's rand.
     */
    private void placeShroomMaybe(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        Random rand = new Random();
        if (state.func_177230_c().isAir(state, worldIn, pos)
                || state.func_177230_c().isLeaves(state, worldIn, pos)
                || state.func_177230_c() == Blocks.field_150329_H
                || state.func_177230_c() == Blocks.field_150328_O
                || state.func_177230_c() == Blocks.field_150327_N
                || state.func_177230_c() == Blocks.field_150398_cm
                || state.func_177230_c() == Blocks.field_150395_bd
                || state.func_177230_c() instanceof BlockBush) {
            worldIn.func_180501_a(pos, SOMBlocks.plant_shrooms.func_176223_P()
                    .func_177226_a(PlantShrooms.FACING, randFacing())
                    .func_177226_a(PlantShrooms.TYPE, rand.nextInt(3)), 4);
        }
    }

    /**
     * Places the vine state at pos, then repeats it at successive func_177977_b positions while
     * each passes func_175623_d. j allows at most four repeats, so one call writes 1 to 5 blocks.
     */
    private void addVine(World worldIn, BlockPos pos, PropertyBool prop) {
        IBlockState state = Blocks.field_150395_bd.func_176223_P()
                .func_177226_a(prop, Boolean.valueOf(true));
        this.func_175903_a(worldIn, pos, state);
        int j = 4;

        for (BlockPos blockPos = pos.func_177977_b(); worldIn.func_175623_d(blockPos)
                && j > 0; blockPos = blockPos.func_177977_b()) {
            this.func_175903_a(worldIn, blockPos, state);
            --j;
        }
    }

    /**
     * nextInt(4) gives 0 to 3, which map one each to NORTH, SOUTH, EAST and WEST, so the default
     * branch is never reached.
     */
    private EnumFacing randFacing() {
        Random rand = new Random();
        int one = rand.nextInt(4);
        switch (one) {
            case 0:
                return EnumFacing.NORTH;
            case 1:
                return EnumFacing.SOUTH;
            case 2:
                return EnumFacing.EAST;
            case 3:
                return EnumFacing.WEST;
            default:
                return EnumFacing.NORTH;
        }
    }
}
