/*
 * Places mod ore veins in chunks whose sampled biome is on a per-ore list. The constructor builds
 * one vein generator per ore, all with one shared vein size. generate dispatches on the dimension
 * id and, outside ids -1, 0 and 1, calls runGenerator once per ore with its attempt count, height
 * range and biome list. runGenerator picks random points in the chunk and fires the vein generator
 * at a point only when the biome there is listed and a further one-in-four roll passes.
 */
package obvanex.world.generators;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import obvanex.init.SOMBiomes;
import obvanex.init.SOMBlocks;

/*
 Class: SOMGenBiomeOre
 Function: Ore generator that checks biome to generate different types of SOM ores
 Method: generate(), default function for generator
 Method: runGenerator(), creates an arraylist of biomes to check for spawning and generates ores
 */
public class SOMGenBiomeOre  implements IWorldGenerator
{
    /**
     * Each vein generator replaces only the block given to its BlockMatcher. Jade, turquoise,
     * sapphire and onyx share one matcher block, and amethyst and rose quartz share another.
     */
    private WorldGenerator oresunstone;
    private WorldGenerator orejade;
    private WorldGenerator oreturquoise;
    private WorldGenerator oresapphire;
    private WorldGenerator oreamethyst2;
    private WorldGenerator orerosequartz1;
    private WorldGenerator orepearl;
    private WorldGenerator oreonyx;

    public SOMGenBiomeOre()
    {
        Random rand = new Random();
        int minVein1 = 1;
        int maxVein1 = 8;
        // Drawn once per instance: nextInt(7) gives 0..6 because its bound is exclusive, so vein1
        // is 1..7, and every ore below uses this same size.
        int vein1 = minVein1 + rand.nextInt(maxVein1 - minVein1);
                oresunstone = new WorldGenMinable(SOMBlocks.ore_sunstone.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150322_A));
                orejade = new WorldGenMinable(SOMBlocks.ore_jade.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
                oreturquoise = new WorldGenMinable(SOMBlocks.ore_turquoise.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
                oresapphire = new WorldGenMinable(SOMBlocks.ore_sapphire.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
                oreamethyst2 = new WorldGenMinable(SOMBlocks.ore_amethyst2.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150346_d));
                orerosequartz1 = new WorldGenMinable(SOMBlocks.ore_rosequartz.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150346_d));
                orepearl = new WorldGenMinable(SOMBlocks.ore_pearl.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150354_m));
                oreonyx = new WorldGenMinable(SOMBlocks.ore_onyx.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        // Ids -1, 0 and 1 fall into empty cases, so ores are placed only in dimensions with any
        // other id.
        switch (world.field_73011_w.getDimension())
        {
            case -1:
                break;
            case 0:
                break;
            case 1:
                break;
            default:
                // The arguments after the chunk coordinates are attempts, minimum Y, maximum Y and
                // the biome list. Pearl gets 8 attempts and the rest get 2. Each list is rebuilt
                // on every call.
                runGenerator(orepearl, world, random, chunkX, chunkZ, 8, 0, 200, Lists.newArrayList(Biomes.field_76787_r, Biomes.field_150577_O, Biomes.field_150576_N, Biomes.field_76771_b, Biomes.field_150575_M, Biomes.field_76776_l, Biomes.field_76781_i, Biomes.field_76777_m));
                runGenerator(oresunstone, world, random, chunkX, chunkZ, 2, 0, 200, Lists.newArrayList(Biomes.field_76769_d, Biomes.field_76786_s, Biomes.field_185442_R, SOMBiomes.DESERTCANYONS, SOMBiomes.DESERTUPLANDS, SOMBiomes.BANDEDDESERT));
                runGenerator(oresapphire, world, random, chunkX, chunkZ, 2, 0, 60, Lists.newArrayList(Biomes.field_150577_O, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_185431_ac, Biomes.field_76775_o, Biomes.field_76774_n, Biomes.field_185445_W, Biomes.field_76776_l, Biomes.field_76777_m, SOMBiomes.SPECIAL_COLD_TAIGA, SOMBiomes.SPECIAL_COLD_TAIGA_HILLS));
                runGenerator(orejade, world, random, chunkX, chunkZ, 2, 0, 50, Lists.newArrayList(Biomes.field_76782_w, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_150585_R, Biomes.field_185430_ab, SOMBiomes.SPECIAL_DARK_FOREST, SOMBiomes.MOUNTAINOUS_JUNGLE));
                runGenerator(oreturquoise, world, random, chunkX, chunkZ, 2, 0, 60, Lists.newArrayList(Biomes.field_76769_d, Biomes.field_76786_s, Biomes.field_185442_R, SOMBiomes.DESERTCANYONS, SOMBiomes.DESERTUPLANDS, SOMBiomes.BANDEDDESERT, Biomes.field_150589_Z, Biomes.field_150608_ab, Biomes.field_150607_aa, Biomes.field_185435_ag, Biomes.field_185436_ah, Biomes.field_185437_ai, Biomes.field_185439_ak, Biomes.field_185438_aj, Biomes.field_150588_X, Biomes.field_150587_Y));
                runGenerator(oreonyx, world, random, chunkX, chunkZ, 2, 0, 60, Lists.newArrayList(Biomes.field_76780_h, Biomes.field_150599_m, SOMBiomes.SINISTERSWAMP, SOMBiomes.RIVER_LANDS, SOMBiomes.WETLANDS));
                runGenerator(orerosequartz1, world, random, chunkX, chunkZ, 2, 0, 200, Lists.newArrayList(Biomes.field_185444_T, Biomes.field_185441_Q));
                runGenerator(oreamethyst2, world, random, chunkX, chunkZ, 2, 0, 200, Lists.newArrayList(Biomes.field_185444_T, Biomes.field_185441_Q));
                break;
        }
    }
    // for biomes only
    private void runGenerator(WorldGenerator gen, World world, Random rand, int chunkX, int chunkZ, int chance, int minY, int maxY, List<Biome> biomelist)
    {
       // Bounds must satisfy 0 <= minY <= maxY <= 255. A call that breaks this throws instead of
       // clamping.
       if(minY > maxY || minY < 0 || maxY > 255)
          throw new IllegalArgumentException("ore generation out of bounds");
       
       // The +1 makes maxY reachable: for 0..200, heightDif is 201 and nextInt yields 0..200.
       int heightDif = maxY - minY + 1;
       for(int i = 0; i < chance; i ++)
       {
          int x = chunkX * 16 + rand.nextInt(16);
          int y = minY + rand.nextInt(heightDif);
          int z = chunkZ * 16 + rand.nextInt(16);
          Biome b = world.func_180494_b(new BlockPos(x, y, z));
          // The two coin flips both pass one time in four, so 2 attempts give a fully matching
          // chunk 0.5 veins on average, and pearl's 8 give 2. Because of short-circuiting, the
          // flips are drawn only when the biome matches, so the random values consumed vary from
          // chunk to chunk.
          if (biomelist.contains(b) && rand.nextBoolean() && rand.nextBoolean())
          {
             gen.func_180709_b(world, rand, new BlockPos(x, y, z));
          }
       }
    }
}
