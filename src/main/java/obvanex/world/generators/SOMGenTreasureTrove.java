/*
 * Builds a treasure pile around pos in five passes that share only world and rand, and all of them
 * run only when world.field_72995_K is false. The passes are: short mystic_gold_block columns, a
 * rare single gem block, block_gold_coins layers that thin out with distance from pos, gem items
 * on solid footing, and a func_184138_a sweep over the area. getRandomGem and getRandGemBlock each
 * pick from sixteen entries using their own Random. The method returns true whether or not
 * anything was placed.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.gems.BlockGoldCoins;
import obvanex.blocks.gems.Gem;
import obvanex.init.SOMBlocks;

public class SOMGenTreasureTrove extends WorldGenerator {

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        if (!world.field_72995_K) {
            // Each offset component is the difference of two nextInt(5) draws. That gives -4 to 4,
            // with values near 0 most likely.
            for (int attempt = 0; attempt < 3; ++attempt) {
                BlockPos blockpos = pos.func_177982_a(rand.nextInt(5) - rand.nextInt(5), 0,
                        rand.nextInt(5) - rand.nextInt(5));
                // Passes whenever func_177495_o is false; otherwise the func_177956_o value must
                // be below 255.
                if (!world.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) {
                    // The inner draw gives a bound of 2 to 6, so height is 1 to 6, with small
                    // heights favoured. For example, an inner draw of 0 gives bound 2, so height
                    // is 1 or 2.
                    int height = 1 + rand.nextInt(rand.nextInt(5) + 2);

                    // Stops at the first level that is neither empty nor func_176200_f, or whose
                    // func_177981_b(level - 1) is empty. For level 0 that check looks one step
                    // back, so the first block needs support. Each later block rests on the one
                    // placed before it.
                    for (int level = 0; level < height && (world.func_175623_d(blockpos.func_177981_b(level)) || world
                            .func_180495_p(blockpos.func_177981_b(level)).func_177230_c().func_176200_f(world,
                            blockpos.func_177981_b(level))) && !world.func_175623_d(blockpos.func_177981_b(level - 1));
                            ++level) {
                        world.func_180501_a(blockpos.func_177981_b(level),
                                SOMBlocks.mystic_gold_block.func_176223_P(), 2);
                    }
                }
            }

            // A single gem block with a 1 in 100 chance. height is fixed at 1, so this loop runs
            // at most once.
            if (rand.nextInt(100) == 0) {
                BlockPos blockpos = pos.func_177982_a(rand.nextInt(5) - rand.nextInt(5), 0,
                        rand.nextInt(5) - rand.nextInt(5));
                if (!world.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) {
                    int height = 1;

                    // With i = 0, both sides of the func_185481_k test read the func_177977_b
                    // position of blockpos.
                    for (int i = 0; i < height && (world.func_175623_d(blockpos.func_177981_b(i)) || world
                            .func_180495_p(blockpos.func_177981_b(i)).func_177230_c().func_176200_f(world,
                            blockpos.func_177981_b(i))) && world.func_180495_p(blockpos.func_177977_b()).func_177230_c()
                            .func_185481_k(world.func_180495_p(blockpos.func_177981_b(i).func_177977_b())); ++i) {
                        world.func_180501_a(blockpos.func_177981_b(i), this.getRandGemBlock().func_176223_P(), 2);
                    }
                }
            }

            // radius is 10 to 19 and only scales the coin count; the grid scanned below is always
            // 11 by 11.
            int radius = rand.nextInt(10) + 10;
            for (int x = -5; x <= 5; ++x) {
                for (int z = -5; z <= 5; ++z) {
                    BlockPos blockpos = pos.func_177982_a(x, 0, z);

                    // Checks up to 16 func_177979_c steps for an empty spot whose next step is
                    // non-empty, not func_176200_f, and passes func_185481_k. blockpos moves to
                    // the first spot found and stays at the grid cell if there is none.
                    for (int y = 0; y < 16; ++y) {
                        if (blockpos.func_177956_o() > 0 && world.func_175623_d(blockpos.func_177979_c(y)) && !world
                                .func_175623_d(blockpos.func_177979_c(y + 1))
                                && !world.func_180495_p(blockpos.func_177979_c(y + 1)).func_177230_c()
                                        .func_176200_f(world, blockpos.func_177979_c(y + 1))
                                && world.func_180495_p(blockpos.func_177979_c(y + 1)).func_177230_c()
                                        .func_185481_k(world.func_180495_p(blockpos.func_177979_c(y + 1)))) {
                            blockpos = blockpos.func_177979_c(y);
                            break;
                        }
                    }

                    // Adding 2 keeps dist at 2 or more, so radius / dist stays finite even at pos
                    // itself.
                    double dist = pos.func_185332_f(blockpos.func_177958_n(), blockpos.func_177956_o(),
                            blockpos.func_177952_p()) + 2.0;
                    // The layer count is radius / dist - 2.65 plus 0 or 1, truncated toward zero.
                    // For example, radius 19 at dist 2 gives 9.5 - 2.65 = 6.85, so 6 or 7 layers.
                    // Farther cells fall below 1 and get no coins.
                    int coins = (int) ((double) (radius / dist) - 1.65D - 1 + rand.nextInt(2));
                    int sets = 0;

                    // Stacks full 8-layer blocks upward via func_177981_b(sets). A position that
                    // is occupied and not func_176200_f, or that func_176196_c refuses, zeroes
                    // coins and ends the stack.
                    while (coins >= 8) {
                        if (!world.func_175623_d(blockpos.func_177981_b(sets)) && !world
                                .func_180495_p(blockpos.func_177981_b(sets)).func_177230_c()
                                .func_176200_f(world, blockpos.func_177981_b(sets))
                                || !((BlockGoldCoins) SOMBlocks.block_gold_coins).func_176196_c(world,
                                        blockpos.func_177981_b(sets))) {
                            coins = 0;
                        } else {
                            world.func_180501_a(blockpos.func_177981_b(sets),
                                    SOMBlocks.block_gold_coins.func_176223_P().func_177226_a(BlockGoldCoins.LAYERS, 8),
                                    2);
                            ++sets;
                            coins -= 8;
                        }
                    }

                    // A remainder of 1 to 7 goes into one block with that many LAYERS, and only on
                    // an empty position that func_176196_c accepts. In every case coins is
                    // cleared.
                    if (coins >= 1) {
                        if (world.func_175623_d(blockpos.func_177981_b(sets))
                                && ((BlockGoldCoins) SOMBlocks.block_gold_coins).func_176196_c(world,
                                        blockpos.func_177981_b(sets))) {
                            world.func_180501_a(blockpos.func_177981_b(sets),
                                    SOMBlocks.block_gold_coins.func_176223_P().func_177226_a(BlockGoldCoins.LAYERS,
                                            coins),
                                    2);
                            coins = 0;
                        } else {
                            coins = 0;
                        }
                    }
                }
            }

            // Ten gem attempts, with a middle offset of -1 to 1. Each one places only on an empty
            // spot that the gem accepts and whose func_177977_b block passes func_185481_k.
            for (int gemAttempt = 0; gemAttempt < 10; ++gemAttempt) {
                BlockPos blockpos = pos.func_177982_a(rand.nextInt(5) - rand.nextInt(5),
                        rand.nextInt(2) - rand.nextInt(2), rand.nextInt(5) - rand.nextInt(5));
                if (!world.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) {
                    // The gem is chosen before the spot is tested, so each attempt draws a gem
                    // from getRandGem's own Random even if nothing is placed.
                    IBlockState gem = this.getRandomGem();
                    if (world.func_175623_d(blockpos) && ((Gem) gem.func_177230_c()).func_176196_c(world, blockpos)
                            && world.func_180495_p(blockpos.func_177977_b()).func_177230_c()
                                    .func_185481_k(world.func_180495_p(blockpos.func_177977_b()))) {
                        world.func_180501_a(blockpos, gem, 2);
                    }
                }
            }

            // After all placement, sweeps an 11 by 15 by 11 box around pos and calls func_184138_a
            // with the same state as both old and new.
            for (int x = -5; x <= 5; ++x) {
                for (int y = -7; y <= 7; ++y) {
                    for (int z = -5; z <= 5; ++z) {
                        BlockPos blockpos = pos.func_177982_a(x, y, z);
                        IBlockState state = world.func_180495_p(blockpos);
                        world.func_184138_a(blockpos, state, state, 3);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns the default state of a getRandGem block with Gem.field_176387_N set to
     * EnumFacing.UP.
     */
    public IBlockState getRandomGem() {
        IBlockState state;
        state = this.getRandGem().func_176223_P().func_177226_a(Gem.field_176387_N, EnumFacing.UP);
        return state;
    }

    /**
     * A new Random's nextInt(16) gives each of the sixteen gems an equal chance; the default case
     * repeats case 0 and is never reached.
     */
    public Block getRandGem() {
        Block block;
        Random rand = new Random();
        int one = rand.nextInt(16);
        switch (one) {
            case 0:
                block = SOMBlocks.gem_amethyst;
                break;
            case 1:
                block = SOMBlocks.gem_citrine;
                break;
            case 2:
                block = SOMBlocks.gem_garnet;
                break;
            case 3:
                block = SOMBlocks.gem_jade;
                break;
            case 4:
                block = SOMBlocks.gem_lapisgem;
                break;
            case 5:
                block = SOMBlocks.gem_onyx;
                break;
            case 6:
                block = SOMBlocks.gem_opal;
                break;
            case 7:
                block = SOMBlocks.gem_pearl;
                break;
            case 8:
                block = SOMBlocks.gem_peridot;
                break;
            case 9:
                block = SOMBlocks.gem_quartzcry;
                break;
            case 10:
                block = SOMBlocks.gem_rosecry;
                break;
            case 11:
                block = SOMBlocks.gem_ruby;
                break;
            case 12:
                block = SOMBlocks.gem_sapphire;
                break;
            case 13:
                block = SOMBlocks.gem_smokycry;
                break;
            case 14:
                block = SOMBlocks.gem_sunstone;
                break;
            case 15:
                block = SOMBlocks.gem_turquoise;
                break;
            default:
                block = SOMBlocks.gem_amethyst;
        }
        return block;
    }

    /**
     * Same draw and case order as getRandGem, but returns the matching solid block for each gem.
     */
    public Block getRandGemBlock() {
        Block block;
        Random rand = new Random();
        int one = rand.nextInt(16);
        switch (one) {
            case 0:
                block = SOMBlocks.block_amethyst;
                break;
            case 1:
                block = SOMBlocks.block_citrine;
                break;
            case 2:
                block = SOMBlocks.block_garnet;
                break;
            case 3:
                block = SOMBlocks.block_jade;
                break;
            case 4:
                block = SOMBlocks.block_lapisgem;
                break;
            case 5:
                block = SOMBlocks.block_onyx;
                break;
            case 6:
                block = SOMBlocks.block_opal;
                break;
            case 7:
                block = SOMBlocks.block_pearl;
                break;
            case 8:
                block = SOMBlocks.block_peridot;
                break;
            case 9:
                block = SOMBlocks.block_quartzcry;
                break;
            case 10:
                block = SOMBlocks.block_rosecry;
                break;
            case 11:
                block = SOMBlocks.block_ruby;
                break;
            case 12:
                block = SOMBlocks.block_sapphire;
                break;
            case 13:
                block = SOMBlocks.block_smokycry;
                break;
            case 14:
                block = SOMBlocks.block_sunstone;
                break;
            case 15:
                block = SOMBlocks.block_turquoise;
                break;
            default:
                block = SOMBlocks.block_amethyst;
        }
        return block;
    }

}
