/*
 * Shapes and decorates a wetland biome in two stages: a per-column surface pass that floods
 * sea-level land and seeds floating plants from noise, then a per-chunk decoration pass that runs
 * the vanilla decorator before placing trees, logs, water plants and rare structures. Both stages
 * use the shared static generators declared at the top, so one generator instance serves every
 * chunk. Each decoration step is first offered to Forge's terrain-generation event bus, and runs
 * only if no listener denies it. The tree, grass, flower and colour overrides are read by the
 * vanilla decorator and renderer.
 */
package obvanex.world.biomes;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenFossils;
import net.minecraft.world.gen.feature.WorldGenSwamp;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.entity.EntityFrog;
import obvanex.init.SOMBlocks;
import obvanex.world.features.structures.libraries.SOMGenWillowLibrary;
import obvanex.world.features.trees.SOMGenTreeBigElder;
import obvanex.world.features.trees.SOMGenTreeElder;
import obvanex.world.features.trees.SOMGenTreeNobleWillow;
import obvanex.world.features.trees.SOMGenTreeWillow;
import obvanex.world.generators.SOMGenCarnivorous;
import obvanex.world.generators.SOMGenDeadLog;
import obvanex.world.generators.SOMGenFlowers;
import obvanex.world.generators.SOMGenShrooms;
import obvanex.world.generators.SOMGenStump;
import obvanex.world.generators.SOMGenWaterPlant;

public class BiomeWetlands extends Biome
{
	/**
	 * Tree generators are built once and returned from the tree-picking method below, so every
	 * chunk shares these instances.
	 */
	protected static final WorldGenAbstractTree WILLOW = new SOMGenTreeWillow(true);
	protected static final WorldGenAbstractTree NOBLE_WILLOW = new SOMGenTreeNobleWillow(true);
	protected static final WorldGenAbstractTree BIG_ELDER = new SOMGenTreeBigElder(true);
	protected static final WorldGenAbstractTree SMALL_ELDER = new SOMGenTreeElder(true);
	protected static final WorldGenAbstractTree SWAMP = new WorldGenSwamp();
	
    /**
     * Default block states placed straight into the chunk primer on the noise-chosen sea-level
     * columns.
     */
    protected static final IBlockState WATER_LILY = Blocks.field_150392_bi.func_176223_P();
    protected static final IBlockState DUCKWEED = SOMBlocks.plant_duckweed.func_176223_P();
    protected static final IBlockState BLADDERWORT = SOMBlocks.plant_bladderwort.func_176223_P();
    public static final SOMGenFlowers FLOWER_GENERATOR = new SOMGenFlowers(null, 50);
	
	/**
	 * Stumps and fallen logs both start from a vertical willow log state.
	 */
	private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
	private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
	
	/**
	 * Water-plant generators, each given a plant state and two tuning integers that
	 * SOMGenWaterPlant interprets.
	 */
	public static final WorldGenerator DUCKWEED_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_duckweed.func_176223_P(), 16, 6);
	public static final WorldGenerator BLADDERWORT_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_bladderwort.func_176223_P(), 5, 8);
	public static final WorldGenerator ALGAE_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_algae.func_176223_P(), 10, 3);
	public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_cattail.func_176223_P(), 12, 2);
	
	public static final WorldGenerator CARNIVOROUS_GENERATOR = new SOMGenCarnivorous(50);
	public static final WorldGenerator SHROOM_GENERATOR = new SOMGenShrooms(50);
	public static final WorldGenerator LIBRARY_WILLOW = new SOMGenWillowLibrary();
	
	/**
	 * Of these odds, the stump and log passes read chanceOfStump and chanceOfLog as one-in-N
	 * chances.
	 */
	private static final int chanceOfStump = 10;
	private static final int chanceOfLog = 5;
	private static final int chanceOfDoublePlant = 7;
	private static final int chanceOfFlowers = 3;
	private static final int chanceOfCarn = 3;
	private static final int chanceOfShroom = 5;
	private static final int chanceOfDuckWeed = 50;
	private static final int chanceOfAlgae = 50;
	private static final int chanceOfCattail = 50;
	private static final int chanceOfBladderwort = 2;
	
	@SuppressWarnings("unchecked")
	public BiomeWetlands()
	{
		// Properties chain: name, base height -0.2 and small variation 0.1 (low, flat ground),
		// temperature 0.8, rainfall 0.9, and a packed RGB water colour.
		super(new BiomeProperties("Wetlands").func_185398_c(-0.2F).func_185400_d(0.1F).func_185410_a(0.8F).func_185395_b(0.9F).func_185402_a(3370336));
		// Per-chunk counts for the inherited decorator, which the super.decorate call runs before
		// the custom features.
		this.field_76760_I.field_76832_z = 2;
		this.field_76760_I.field_76833_y = 5;
        this.field_76760_I.field_76802_A = 0;
        this.field_76760_I.field_76803_B = 15;
    	this.field_76760_I.field_76805_H = 0;
    	this.field_76760_I.field_76801_G = 0;
    	this.field_76760_I.field_76806_I = 0;
    	
    	// Clearing the inherited creature list first makes frogs, weight 4 in groups of exactly
    	// one, the only creature spawn entry.
    	this.field_76762_K.clear();
		
    	this.field_76762_K.add(new Biome.SpawnListEntry(EntityFrog.class, 4, 1, 1));
	}
	
	//Chunk Prime Generation
	public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
    {
		// The grass-colour noise is sampled at quarter scale, so neighbouring columns get similar
		// values and the flooded patches form blobs, not single-block specks.
		double noise = field_180281_af.func_151601_a((double)x * 0.25D, (double)z * 0.25D);
        
        if (noise > 0.0D)
        {
            // Masking with 15 turns world coordinates into 0-15 column indices inside this chunk's
            // primer.
            int genX = x & 15;
            int genZ = z & 15;

            // Scans downward from the top to the first non-air block, the column's surface; the
            // break below stops the scan there whatever that block is.
            for (int y = 255; y >= 0; --y)
            {
                if (chunkPrimerIn.func_177856_a(genZ, y, genX).func_185904_a() != Material.field_151579_a)
                {
                    // Only a surface exactly at y 62 that is not already water gets flooded, so
                    // higher or lower ground keeps its blocks.
                    if (y == 62 && chunkPrimerIn.func_177856_a(genZ, y, genX).func_177230_c() != Blocks.field_150355_j)
                    {
                    	chunkPrimerIn.func_177855_a(genZ, y, genX, this.field_185372_h);
                    	
                    	// The three tests overlap and later writes replace earlier ones at y+1:
                    	// noise 0.03 places duckweed, then bladderwort replaces it; 0.005 ends as
                    	// a lily; 0.2 leaves only the water.
                    	if (noise < 0.12)
                        {
                    		chunkPrimerIn.func_177855_a(genZ, y+1, genX, DUCKWEED);
                        }
                        if (noise < 0.042)
                        {
                        	chunkPrimerIn.func_177855_a(genZ, y+1, genX, BLADDERWORT);
                        }
                        if (noise < 0.012)
                        {
                        	chunkPrimerIn.func_177855_a(genZ, y+1, genX, WATER_LILY);
                        }
                    }
                    break;
                }
            }
        }
        // The standard surface fill still runs for every column, flooded or not, after the water
        // is placed.
        this.func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }
	
	//Post Generation
	public void func_180624_a(World worldIn, Random rand, BlockPos pos)
	{
		// Vanilla decoration runs first, using the counts set in the constructor, before the
		// custom features.
		super.func_180624_a(worldIn, rand, pos);
		
		// The willow library reuses the DESERT_WELL event type, so listeners that cancel wells
		// also cancel it; it appears in about one chunk in 360.
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL))
        {
            if (rand.nextInt(360) == 0)
            {
                int offsetX = rand.nextInt(16) + 8;
                int offsetZ = rand.nextInt(16) + 8;
                // Doubling the surface height gives a start height anywhere from 0 to twice the
                // surface, and the positive check keeps nextInt from throwing on zero.
                int maxHeight = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;

                if (maxHeight > 0)
                {
                    int startY = rand.nextInt(maxHeight);
                    BlockPos libraryPos;

                    BlockPos below;
                    
                    // Walks down from the random start until the block below is water or grass, or
                    // y reaches 0, so the structure rests on that block or on the floor.
                    for (libraryPos = pos.func_177982_a(offsetX, startY, offsetZ); libraryPos.func_177956_o() > 0; libraryPos = below)
                    {
                        below = libraryPos.func_177977_b();
                        if (worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150355_j){
                        	break;
                        }
                        if (worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150349_c){
                        	break;
                        }
                    }
                    
                    // The library is raised 0-3 blocks above the found position.
                    LIBRARY_WILLOW.func_180709_b(worldIn, rand, libraryPos.func_177981_b(rand.nextInt(4)));
                }
            }
        }
		
		// A fossil is attempted in about one chunk in 64, at the chunk origin, leaving placement
		// to WorldGenFossils.
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL))
        {
            if (rand.nextInt(64) == 0)
            {
                (new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
            }
        }
		
		// The shared double-plant generator is switched to ferns before its loop, so this biome's
		// tall double plants come out as ferns.
		this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
		
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
            for (int i = 0; i < 7; ++i)
            {
                int x = rand.nextInt(16) + 8;
                int z = rand.nextInt(16) + 8;
                // The bound is surface height plus 32, at least 32, so nextInt never gets a
                // non-positive argument and candidate heights can lie above the surface.
                int y = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() + 32);
                this.field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(x, y, z));
            }
        }
		
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
            for (int i = 0; i < 3; ++i)
            {
                int x = rand.nextInt(16) + 8;
                int z = rand.nextInt(16) + 8;
                // Carnivorous plants (3 tries) and mushrooms (5 tries) pick heights the same way
                // as the fern loop.
                int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() + 32;

                if (maxHeight > 0)
                {
                    int y = rand.nextInt(maxHeight);
                    BlockPos plantPos = pos.func_177982_a(x, y, z);
                    CARNIVOROUS_GENERATOR.func_180709_b(worldIn, rand, plantPos);
                }
            }
        }
		
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
            for (int i = 0; i < 5; ++i)
            {
                int x = rand.nextInt(16) + 8;
                int z = rand.nextInt(16) + 8;
                int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() + 32;

                if (maxHeight > 0)
                {
                    int y = rand.nextInt(maxHeight);
                    BlockPos plantPos = pos.func_177982_a(x, y, z);
                    SHROOM_GENERATOR.func_180709_b(worldIn, rand, plantPos);
                }
            }
        }
		
		// Stumps and logs reuse the ROCK event type, so cancelling boulders also cancels them.
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
	    {
	        if (rand.nextInt(chanceOfStump) == 0)
	        {
	        	int x = rand.nextInt(16) + 8;
	        	int z = rand.nextInt(16) + 8;
                
	        	// The stump goes at the surface height of a random column in the 8-23 offset
	        	// window from pos.
	        	BlockPos stumpPos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));
	        	
	        	STUMP_GENERATOR.func_180709_b(worldIn, rand, stumpPos);
	        }
	    }
		
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
	    {
	        if (rand.nextInt(chanceOfLog) == 0)
	        {
	        	int x = rand.nextInt(16) + 8;
	        	int z = rand.nextInt(16) + 8;
                
	        	BlockPos logPos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));
	        	
	        	LOG_GENERATOR.func_180709_b(worldIn, rand, logPos);
	        }
	    }
		
		// These water-plant passes post the raw block position rather than a ChunkPos, and each
		// makes 50 attempts.
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
		{
			for (int i = 0; i < 50; i++)
			{
				int x = rand.nextInt(16) + 8;
				int z = rand.nextInt(16) + 8;
				// Each attempt starts at the top solid or liquid block of a random column, so
				// plants can be tried on water surfaces.
				DUCKWEED_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(x, 0, z)));
			}
		}
		
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
		{
			for (int i = 0; i < 50; i++)
			{
				int x = rand.nextInt(16) + 8;
				int z = rand.nextInt(16) + 8;
				ALGAE_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(x, 0, z)));
			}
		}
		
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
		{
			for (int i = 0; i < 50; i++)
			{
				int x = rand.nextInt(16) + 8;
				int z = rand.nextInt(16) + 8;
				CATTAIL_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(x, 0, z)));
			}
		}
		
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
		{
			if (rand.nextInt(2) == 0)
			{
				int offsetX = rand.nextInt(16) + 8;
	            int offsetZ = rand.nextInt(16) + 8;
	            // Bladderwort has a one-in-two chance per chunk and takes its start height as in
	            // the library step above.
	            int maxHeight = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;

				if (maxHeight > 0)
	            {
	                int startY = rand.nextInt(maxHeight);
	                BlockPos plantPos;

	                BlockPos below;
	                
	                // Unlike the library walk, this stops above the first non-air block of any
	                // kind, so the start is the lowest air block above that surface.
	                for (plantPos = pos.func_177982_a(offsetX, startY, offsetZ); plantPos.func_177956_o() > 0; plantPos = below)
	                {
	                    below = plantPos.func_177977_b();
	                    if (!worldIn.func_175623_d(below)){
	                    	break;
	                    }
	                }
					// Given the generator's arguments of 5 and 8, bladderwort is the sparsest of
					// the water plants.
					BLADDERWORT_GENERATOR.func_180709_b(worldIn, rand, plantPos);
				}
			}
		}
	}
	
	@Override
	public WorldGenerator func_76730_b(Random rand)
    {
        // Vanilla grass decoration gets ferns and plain grass with even odds.
        if (rand.nextInt(2) == 0){
            return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
        }
		return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }
	
	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
    {
		// Picks from 200 values: 0-74 small elder (75 values), 76-99 big elder (24), 101-174 swamp
		// oak (74), 175 noble willow (1). The other 26 values, 75, 100 and 176-199, reach the
		// willow return.
		int tree = rand.nextInt(200);
    	if (tree <= 74){
    		return SMALL_ELDER;
    	}
    	// The strict lower bounds leave 75 and 100 matching no earlier branch.
    	if (tree <= 99 && tree > 75){
    		return BIG_ELDER;
    	}
    	if (tree <= 174 && tree > 100){
    		return SWAMP;
    	}
    	if (tree == 175){
    		return NOBLE_WILLOW;
    	}
    	
    	return WILLOW;
    }
	
	@Override
	public int getModdedBiomeFoliageColor(int original){
		// Grass and foliage share one fixed teal, whatever colour the caller passes in.
		return 0x336D60;
	}
	
	@Override
	public int getModdedBiomeGrassColor(int original){
		return 0x336D60;
	}
	
	@Override
	public int func_76731_a(float currentTemperature){
		// The sky colour ignores the temperature argument.
		return 0x7CC5AB;
	}
	
	@Override
	public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos)
    {
        // nextInt(3) returns only 0, 1 or 2, so the default branch is never reached and each
        // flower type has a one-in-three chance.
        switch (rand.nextInt(3))
        {
            case 0:
                return BlockFlower.EnumFlowerType.ALLIUM;
            case 1:
                return BlockFlower.EnumFlowerType.BLUE_ORCHID;
            case 2:
                return BlockFlower.EnumFlowerType.OXEYE_DAISY;
			default:
				return BlockFlower.EnumFlowerType.BLUE_ORCHID;
        }
    }
}
