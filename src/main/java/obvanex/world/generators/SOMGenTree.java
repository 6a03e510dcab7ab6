/*
 * Provides runGenerator, which runs a WorldGenerator a set number of times per chunk at random
 * positions, filtered by biome name. The generate entry point switches on the dimension id, with
 * cases -1, 0 and 1.
 */
package obvanex.world.generators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class SOMGenTree implements IWorldGenerator {

    private void runGenerator(WorldGenerator gen, World world, Random rand, int chunkX, int chunkZ, double chance,
            int minHeight, int maxHeight, String... biomes) {
        // A chance below 1 becomes one roll: 1 with that probability, otherwise 0. A larger chance
        // is the attempt count, so 2.5 gives three attempts (i = 0, 1, 2).
        if (chance < 1) {
            if (rand.nextDouble() < chance) {
                chance = 1;
            } else {
                chance = 0;
            }
        }

        ArrayList<String> biomelist = new ArrayList<>(Arrays.asList(biomes));

        int heightDif = maxHeight - minHeight + 1;

        if (!world.field_72995_K) {
            for (int i = 0; i < chance; i++) {
                // x and z are the chunk origin plus 10 to 24. The y value spans minHeight to
                // maxHeight inclusive through heightDif.
                BlockPos pos = new BlockPos(chunkX * 16 + rand.nextInt(15) + 10, minHeight + rand.nextInt(heightDif),
                        chunkZ * 16 + rand.nextInt(15) + 10);
                // A negative minHeight replaces the position with the one func_175645_m returns.
                if (minHeight < 0) {
                    pos = world.func_175645_m(pos);
                }

                String biome = world.field_73011_w.getBiomeForCoords(pos).func_185359_l();

                // An empty biome list matches everything; otherwise the func_185359_l name must be
                // in the list.
                if (biomelist.contains(biome) || biomelist.size() == 0) {
                    gen.func_180709_b(world, rand, pos);
                }
            }
        }
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
            IChunkProvider chunkProvider) {
        switch (world.field_73011_w.getDimension()) {
            case -1:
                break;
            case 0:
                break;
            case 1:
                break;
        }
    }
}
