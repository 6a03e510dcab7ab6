/*
 * Places a fallen log lying along one horizontal axis, and may add mushrooms on top of it and
 * vines down its sides. The generate method first lowers the start position until it rests on one
 * of three ground blocks. It then picks a random direction and walks 3 to 6 cells along it,
 * sending each cell through placeLogMaybe. Cells that then hold a qualifying block may get a
 * shroom above them from placeShroomMaybe, or hanging vines from placeVineMaybe and addVine. The
 * two constructor flags turn each decoration on or off separately.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.blocks.landscape.plants.PlantShrooms;
import obvanex.init.SOMBlocks;

public class SOMGenDeadLog extends WorldGenerator {

    /**
     * The SOUTH and NORTH branches set the axis on this state directly, while EAST and WEST
     * rebuild from the block's default state, so any other properties of this state carry over
     * into X-axis logs only.
     */
    private final IBlockState block;
    private final int chanceOfShroom = 7;
    /**
     * A qualifying cell passes this 1-in-4 roll, and then each of its sides gets its own 1-in-4
     * roll in placeVineMaybe, so a given side ends up with a vine at odds of 1 in 16.
     */
    private final int chanceOfVine = 4;
    private final boolean vines;
    private final boolean shrooms;

    public SOMGenDeadLog(IBlockState blockIn, boolean vines, boolean shrooms) {
        // The false passed up selects the parent's non-notifying mode for func_175903_a, the
        // setter used for logs and vines.
        super(false);
        this.block = blockIn;
        this.vines = vines;
        this.shrooms = shrooms;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // Move down until the block below is grass, dirt or stone
        while (position.func_177956_o() > 3) {
            // The ground test applies only when the block below is not empty, so the descent
            // passes through air and through any block other than the three ground types.
            if (!worldIn.func_175623_d(position.func_177977_b())) {
                Block block = worldIn.func_180495_p(position.func_177977_b()).func_177230_c();
                if (block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150348_b) {
                    break;
                }
            }
            // Each pass drops one block; a column with no ground above y = 3 stops at y = 3, and
            // the method then returns false without placing anything.
            position = position.func_177977_b();
        }
        if (position.func_177956_o() <= 3) {
            return false;
        } else {
            // randFacing draws from a new Random of its own, not from rand.
            EnumFacing face = randFacing();
            // nextInt(4) + 2 gives 2 to 5, and the loop runs up to length inclusive, so a draw of
            // 1 gives length 3 and offsets 0 to 3, which is four logs.
            int length = rand.nextInt(4) + 2;
            for (int offset = 0; offset <= length; offset++) {
                BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
                // SOUTH grows toward +x and NORTH toward -x with X-axis logs; EAST grows toward +z
                // and WEST toward -z with Z-axis logs. Only one branch matches on each pass.
                if (face == EnumFacing.SOUTH) {
                    placeLogMaybe(worldIn, position.func_177982_a(offset, 0, 0), block.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X));
                    mutablePos.func_189533_g(position.func_177982_a(offset, 0, 0));
                    // A cell is decorated only if it now holds the checked material or one of two
                    // of the descent's ground blocks; a cell that placeLogMaybe left occupied by
                    // anything else is skipped.
                    if (worldIn.func_180495_p(mutablePos).func_185904_a() == Material.field_151575_d || worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150349_c) {
                        BlockPos above = mutablePos.func_177984_a();
                        
                        // rand is drawn before the flag is tested, so the random sequence advances
                        // the same way whether shrooms are on or off.
                        if (rand.nextInt(this.chanceOfShroom) == 0 && shrooms) {
                            placeShroomMaybe(worldIn, above);
                        }
                        
                        if (rand.nextInt(this.chanceOfVine) == 0 && vines) {
                            placeVineMaybe(worldIn, mutablePos);
                        }
                    }

                }

                if (face == EnumFacing.NORTH) {
                    placeLogMaybe(worldIn, position.func_177982_a(-offset, 0, 0), block.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X));
                    mutablePos.func_189533_g(position.func_177982_a(-offset, 0, 0));
                    if (worldIn.func_180495_p(mutablePos).func_185904_a() == Material.field_151575_d || worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150349_c) {
                        BlockPos above = mutablePos.func_177984_a();
                        
                        if (rand.nextInt(this.chanceOfShroom) == 0 && shrooms) {
                            placeShroomMaybe(worldIn, above);
                        }
                        
                        if (rand.nextInt(this.chanceOfVine) == 0 && vines) {
                            placeVineMaybe(worldIn, mutablePos);
                        }
                    }
                }

                if (face == EnumFacing.EAST) {
                    placeLogMaybe(worldIn, position.func_177982_a(0, 0, offset), block.func_177230_c().func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z));
                    mutablePos.func_189533_g(position.func_177982_a(0, 0, offset));
                    if (worldIn.func_180495_p(mutablePos).func_185904_a() == Material.field_151575_d || worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150349_c) {
                        BlockPos above = mutablePos.func_177984_a();
                        
                        if (rand.nextInt(this.chanceOfShroom) == 0 && shrooms) {
                            placeShroomMaybe(worldIn, above);
                        }
                        
                        if (rand.nextInt(this.chanceOfVine) == 0 && vines) {
                            placeVineMaybe(worldIn, mutablePos);
                        }
                    }
                }

                if (face == EnumFacing.WEST) {
                    placeLogMaybe(worldIn, position.func_177982_a(0, 0, -offset), block.func_177230_c().func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z));
                    mutablePos.func_189533_g(position.func_177982_a(0, 0, -offset));
                    if (worldIn.func_180495_p(mutablePos).func_185904_a() == Material.field_151575_d || worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150349_c) {
                        BlockPos above = mutablePos.func_177984_a();
                        
                        if (rand.nextInt(this.chanceOfShroom) == 0 && shrooms) {
                            placeShroomMaybe(worldIn, above);
                        }
                        
                        if (rand.nextInt(this.chanceOfVine) == 0 && vines) {
                            placeVineMaybe(worldIn, mutablePos);
                        }
                    }
                }
            }

            // Returns true once ground is found, even if every cell was occupied and no log was
            // placed.
            return true;
        }
    }

    /**
     * Each empty horizontal neighbour of a cell of the checked material gets its own 1-in-4 chance
     * of a vine column, and each side passes a different vine property to addVine.
     */
    private void placeVineMaybe(World worldIn, BlockPos pos) {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        Random rand = new Random();
        mutablePos.func_189533_g(pos);
        if (worldIn.func_180495_p(mutablePos).func_185904_a() == Material.field_151575_d) {
            BlockPos west = mutablePos.func_177976_e();
            BlockPos east = mutablePos.func_177974_f();
            BlockPos north = mutablePos.func_177978_c();
            BlockPos south = mutablePos.func_177968_d();
            if (rand.nextInt(4) == 0 && worldIn.func_175623_d(west)) {
                this.addVine(worldIn, west, BlockVine.field_176278_M);
            }

            if (rand.nextInt(4) == 0 && worldIn.func_175623_d(east)) {
                this.addVine(worldIn, east, BlockVine.field_176280_O);
            }

            if (rand.nextInt(4) == 0 && worldIn.func_175623_d(north)) {
                this.addVine(worldIn, north, BlockVine.field_176279_N);
            }

            if (rand.nextInt(4) == 0 && worldIn.func_175623_d(south)) {
                this.addVine(worldIn, south, BlockVine.field_176273_b);
            }
        }
    }

    /**
     * The log is written only over empty space, leaves, any BlockBush, or one of the listed
     * blocks; any other block is kept, which leaves a gap in the log.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos, IBlockState block) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() == Blocks.field_150358_i || state.func_177230_c() instanceof BlockBush) {
            func_175903_a(worldIn, pos, block);
        }
    }

    /**
     * Sets plant_shrooms with a random facing and a TYPE of 0 to 2 at an empty, leaf, BlockBush or
     * listed spot, writing with flag 4 directly instead of through the parent's setter.
     */
    private void placeShroomMaybe(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        Random rand = new Random();
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150395_bd || state.func_177230_c() instanceof BlockBush) {
            worldIn.func_180501_a(pos, SOMBlocks.plant_shrooms.func_176223_P().func_177226_a((IProperty) PlantShrooms.FACING, randFacing()).func_177226_a((IProperty) PlantShrooms.TYPE, rand.nextInt(3)), 4);
        }
    }

    /**
     * The vine at pos is always placed, then extended downward while the next cell is empty,
     * adding at most 4 more, so a column is 1 to 5 blocks tall; for example, three empty cells and
     * then ground give 4 blocks.
     */
    private void addVine(World worldIn, BlockPos pos, PropertyBool prop) {
        IBlockState state = Blocks.field_150395_bd.func_176223_P().func_177226_a(prop, true);
        this.func_175903_a(worldIn, pos, state);
        int remaining = 4;
        for (BlockPos current = pos.func_177977_b(); worldIn.func_175623_d(current) && remaining > 0; remaining--) {
            this.func_175903_a(worldIn, current, state);
            current = current.func_177977_b();
        }

    }

    /**
     * Each horizontal direction has equal odds; nextInt(4) yields only 0 to 3, so the default case
     * is never reached.
     */
    private EnumFacing randFacing() {
        Random rand = new Random();
        int index = rand.nextInt(4);
        switch (index) {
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
