/*
 * Tries to place a ziggurat in dimension 0. For each chunk, generate passes the chunk corner and a
 * list of biomes to runGenerator. runGenerator finds the ground height, rolls the odds, checks the
 * biome, and for the ziggurat also checks the positions recorded in a world capability.
 * calculateGenerationHeight supplies that ground height by scanning down the column for one of the
 * listed surface blocks.
 */
package obvanex.world.generators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import obvanex.util.Utils;
import obvanex.world.capabilities.cursecords.CapabilityCurseCords;
import obvanex.world.capabilities.cursecords.ICurseCords;
import obvanex.world.features.structures.ziggurat.SOMGenZiggurat;

public class SOMGenStructures implements IWorldGenerator {

    private WorldGenerator ziggurat;

    public SOMGenStructures() {
        Random rand = new Random();
        this.ziggurat = new SOMGenZiggurat();
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        int x;
        int z;
        switch (world.field_73011_w.getDimension()) {
            case 0:
                x = chunkX * 16;
                z = chunkZ * 16;
                // A chance of 20 means 1 in 20 per chunk, and placement always starts at the
                // chunk's minimum corner rather than a random spot in it.
                this.runGenerator(this.ziggurat, world, random, x, z, 20, Biomes.field_76769_d, Biomes.field_76786_s, Biomes.field_185442_R, Biomes.field_150589_Z, Biomes.field_150608_ab, Biomes.field_150607_aa, Biomes.field_185435_ag, Biomes.field_185436_ah, Biomes.field_185437_ai, Biomes.field_185439_ak, Biomes.field_185438_aj, Biomes.field_150588_X, Biomes.field_150587_Y);
            default:
        }
    }

    private void runGenerator(WorldGenerator gen, World world, Random rand, int x, int z, int chance, Biome... biomes) {
        ArrayList<Biome> biomelist = new ArrayList<>(Arrays.asList(biomes));
        // The column scan runs before the chance roll, so it happens for every chunk.
        int y = calculateGenerationHeight(world, x, z, Blocks.field_150346_d, Blocks.field_150349_c, Blocks.field_150354_m, Blocks.field_150348_b, Blocks.field_150322_A, Blocks.field_150405_ch);
        if (rand.nextInt(chance) == 0) {
            Biome biome = world.func_180494_b(new BlockPos(x, y, z));

            if (biomelist.contains(biome)) {
                // The identity comparison selects the single ziggurat instance built in the
                // constructor.
                if (gen == this.ziggurat) {
                    // Skip generation if another ziggurat is within 800 blocks
                    ICurseCords cords = (ICurseCords) world.getCapability(CapabilityCurseCords.CURSE_CORDS_CAPABILITY, null);
                    boolean proceed = true;
                    for (BlockPos posit : cords.getZigCurseCords()) {
                        // Any recorded position closer than 800 by Utils.getDistance cancels
                        // placement, though the loop still visits every entry.
                        if (Utils.getDistance(posit, new BlockPos(x, y, z)) < 800) {
                            proceed = false;
                        }
                    }
                    if (proceed) {
                        gen.func_180709_b(world, rand, new BlockPos(x, y, z));
                    }
                } else {
                    gen.func_180709_b(world, rand, new BlockPos(x, y, z));
                }
            }
        }

    }

    /**
     * Returns the y of the highest listed block in the column. Because of the post-decrement, the
     * first block read is at func_72800_K() + 2; if no listed block is found, the loop reads down
     * to y = -1 and returns -2.
     */
    private static int calculateGenerationHeight(World world, int x, int z, Block... topBlocks) {
        ArrayList<Block> blocklist = new ArrayList<>(Arrays.asList(topBlocks));
        int y = world.func_72800_K() + 3;
        boolean foundGround = false;

        while (!foundGround && y-- >= 0) {
            Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
            foundGround = blocklist.contains(block);
        }

        return y;
    }
}
