/*
 * Scatters this mod's ore veins through each newly generated chunk, choosing the set of ores by
 * dimension id. The constructor builds one vein generator per ore, each tied to an ore block
 * state, a vein size and the single block kind it may replace. generate then picks the ores for
 * the chunk's dimension and passes each to runGenerator with an attempt count and a height band.
 * runGenerator checks the band, rolls random positions inside the chunk and has the vein generator
 * place ore there.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import obvanex.init.SOMBlocks;

public class SOMOreGen implements IWorldGenerator
{
	/**
	 * One vein generator per ore, built once in the constructor and reused for every chunk this
	 * instance fills.
	 */
	private WorldGenerator oregarnet;
    private WorldGenerator oreruby;
    private WorldGenerator orecitrine;
    private WorldGenerator oreperidot;
    private WorldGenerator oresapphire;
    private WorldGenerator oreamethyst1;
    private WorldGenerator oreopal;
    private WorldGenerator oresmokyquartz;
    private WorldGenerator oresilver;
    private WorldGenerator orecoppper;
    private WorldGenerator orelead;
	
    public SOMOreGen()
    {
    	Random rand = new Random();
    	final int minVein1 = 1;
        final int maxVein1 = 8;
        // Drawn once per instance, so every vein using vein1 has the same size until a new
        // SOMOreGen is made; nextInt(7) gives 0..6, so the size falls in 1..7 and never reaches
        // maxVein1.
        final int vein1 = minVein1 + rand.nextInt(maxVein1 - minVein1);
        final int minVein2 = 8;
        final int maxVein2 = 20;
        final int vein2 = minVein2 + rand.nextInt(maxVein2 - minVein2);
 		final int minVein3 = 1;
 		final int maxVein3 = 5;
 		// Same scheme: 1 + nextInt(4) gives a size of 1..4, used only by the smoky quartz veins.
 		final int vein3 = minVein3 + rand.nextInt(maxVein3 - minVein3);

        oregarnet = new WorldGenMinable(SOMBlocks.ore_garnet.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
        oreruby = new WorldGenMinable(SOMBlocks.ore_ruby.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
        orecitrine = new WorldGenMinable(SOMBlocks.ore_citrine.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
        oreperidot = new WorldGenMinable(SOMBlocks.ore_peridot.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
        oresapphire = new WorldGenMinable(SOMBlocks.ore_sapphire.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
        // Amethyst, opal and smoky quartz each replace a block kind different from the other ores,
        // so they appear only where that block already lies.
        oreamethyst1 = new WorldGenMinable(SOMBlocks.ore_amethyst.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150377_bs));
        oreopal = new WorldGenMinable(SOMBlocks.ore_opal.func_176223_P(), vein1, BlockMatcher.func_177642_a(SOMBlocks.block_mud));
        oresmokyquartz = new WorldGenMinable(SOMBlocks.ore_smokyquartz.func_176223_P(), vein3, BlockMatcher.func_177642_a(Blocks.field_150425_aM));
        oresilver = new WorldGenMinable(SOMBlocks.ore_silver.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
        orecoppper = new WorldGenMinable(SOMBlocks.ore_copper.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));
        orelead = new WorldGenMinable(SOMBlocks.ore_lead.func_176223_P(), vein1, BlockMatcher.func_177642_a(Blocks.field_150348_b));

    } 
	
    @Override 
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
    	// A dimension id other than -1, 0 or 1 matches no case, so no ore is placed there.
    	switch(world.field_73011_w.getDimension())
        {
        	case -1: //the nether
        		runGenerator(oresmokyquartz, world, random, chunkX, chunkZ, 8, 0, 150);
        		break;
            case 0: //normal world  
            	runGenerator(oregarnet, world, random, chunkX, chunkZ, 2, 0, 20);
            	runGenerator(oreruby, world, random, chunkX, chunkZ, 2, 10, 30);
            	runGenerator(orecitrine, world, random, chunkX, chunkZ, 2, 20, 40);
            	runGenerator(oreperidot, world, random, chunkX, chunkZ, 2, 30, 50);
            	runGenerator(oresapphire, world, random, chunkX, chunkZ, 2, 90, 200);
            	runGenerator(oreopal, world, random, chunkX, chunkZ, 2, 0, 200);
            	runGenerator(orelead, world, random, chunkX, chunkZ, 2, 10, 70);
            	runGenerator(orecoppper, world, random, chunkX, chunkZ, 2, 10, 50);
            	runGenerator(oresilver, world, random, chunkX, chunkZ, 2, 0, 30);            
            	break;
            case 1: //end		
            	runGenerator(oreamethyst1, world, random, chunkX, chunkZ, 4, 0, 100);
            	break;
        }

	}
    private void runGenerator(WorldGenerator gen, World world, Random rand, int chunkX, int chunkZ, int chance, int minHeight, int maxHeight)
    {
        // The band must be non-empty and lie within 0..255. A bad band passed here throws during
        // chunk population instead of being clamped.
        if (minHeight > maxHeight || minHeight < 0 || maxHeight > 255)
            throw new IllegalArgumentException("ore generation out of bounds");

        // Plus one because nextInt excludes its bound: for a band of 10..30, heightDif is 21 and y
        // covers 10..30 inclusive.
        int heightDif = maxHeight - minHeight + 1;
		for (int i = 0; i < chance; i++)
	    {
	    	// Both coin flips must succeed, so each attempt places a vein with probability 1/4;
	    	// with chance 2, a chunk gets half a vein of that ore on average.
	    	if(rand.nextBoolean() && rand.nextBoolean())
	    	{
	    		// The offset keeps positions inside the chunk: chunkX 3 gives x in 48..63.
	    		int x = chunkX * 16 + rand.nextInt(16);
	    		int y = minHeight + rand.nextInt(heightDif);
	    		int z = chunkZ * 16 + rand.nextInt(16);          
	    		gen.func_180709_b(world, rand, new BlockPos(x, y, z));    
	    	}
		} 
    }
}
