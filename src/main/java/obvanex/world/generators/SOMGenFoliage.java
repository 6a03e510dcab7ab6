/*
 * runGenerator scatters a plant over one chunk: it picks random columns in the chunk and random
 * heights within a band. It places the plant where the biome name contains the given text, the
 * spot is empty or holds one of two listed blocks, and the block below is the soil. generate
 * switches on the dimension and returns in every case.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class SOMGenFoliage implements IWorldGenerator {

    private void runGenerator(Block plant, Block soil, World world, Random rand, int chunk_X, int chunk_Z, int chance, int minHeight, int maxHeight, String biome) {
        // Bounds are inclusive and must lie within 0 to 255 with min not above max; otherwise an
        // IllegalArgumentException is thrown.
        if ((minHeight > maxHeight) || (minHeight < 0) || (maxHeight > 255)) {
            throw new IllegalArgumentException("ore generation out of bounds");
        }

        // The +1 makes maxHeight reachable: min 60 and max 70 give nextInt(11), so y runs from 60
        // to 70.
        int heightDif = maxHeight - minHeight + 1;
        for (int i = 0; i < chance; i++) {
            int x = chunk_X * 16 + rand.nextInt(16);
            int z = chunk_Z * 16 + rand.nextInt(16);
            int y = minHeight + rand.nextInt(heightDif);
            BlockPos pos = new BlockPos(x, y, z);
            String biomeName = world.func_180494_b(pos).func_185359_l();
            // The biome is matched by substring of its name, so a short text can match several
            // biomes.
            if ((biomeName.contains(biome)) && (world.func_175623_d(pos) || world.func_180495_p(pos).func_177230_c() == Blocks.field_150431_aC || world.func_180495_p(pos).func_177230_c() == Blocks.field_150329_H) && world.func_180495_p(pos.func_177977_b()).func_177230_c() == soil) {
                world.func_180501_a(pos, plant.func_176223_P(), 2);
            }
        }
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        switch (world.field_73011_w.getDimension()) {
            case 0:
            default:
                return;
        }
    }
}
