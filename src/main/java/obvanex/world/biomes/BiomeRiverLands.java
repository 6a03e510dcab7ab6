/*
 * Builds a river-lands biome for world generation. It sets the biome's properties, decorator
 * values and two creature spawns, picks tree and grass generators, shapes each surface column and
 * then decorates each chunk. Surface shaping puts mud in the top and filler blocks in that column.
 * This happens either in set bands of the incoming noise value or, outside those bands, where a
 * seed-keyed Perlin noise exceeds 5. The column is then handed to the inherited builder.
 * Decoration runs a fixed sequence of event-gated steps and calls the base decoration partway
 * through, on shared static generators whose settings carry across calls.
 */
package obvanex.world.biomes;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenFossils;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenSwamp;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate.EventType;
import net.minecraftforge.event.terraingen.TerrainGen;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.entity.EntityFrog;
import obvanex.entity.EntityUnicorn;
import obvanex.init.SOMBlocks;
import obvanex.world.features.structures.SOMGenBridge;
import obvanex.world.features.structures.libraries.SOMGenWillowLibrary;
import obvanex.world.features.trees.SOMGenTreeNobleWillow;
import obvanex.world.features.trees.SOMGenTreeWillow;
import obvanex.world.generators.SOMGenBeanstalk;
import obvanex.world.generators.SOMGenBoulder;
import obvanex.world.generators.SOMGenCarnivorous;
import obvanex.world.generators.SOMGenDeadLog;
import obvanex.world.generators.SOMGenFlowers;
import obvanex.world.generators.SOMGenShrooms;
import obvanex.world.generators.SOMGenStump;
import obvanex.world.generators.SOMGenWaterPlant;
import obvanex.world.utils.SOMPlantGetter;

public class BiomeRiverLands extends Biome {
  /**
   * Shared tree generators handed out by the tree picker below; one instance serves every call
   * rather than a new one per tree.
   */
  protected static final WorldGenAbstractTree OAK = new WorldGenTrees(true);
  protected static final WorldGenAbstractTree WILLOW = new SOMGenTreeWillow(true);  
  protected static final WorldGenAbstractTree NOBLE_WILLOW = new SOMGenTreeNobleWillow (true);  
  protected static final WorldGenAbstractTree SWAMP = new WorldGenSwamp();
  
  

  /**
   * Seed the current mudNoise was built from. It is compared with the world's seed on every column
   * outside the mud bands, so the noise is rebuilt when the seed changes.
   */
  private long worldSeed;
  /**
   * Built lazily in the surface method; it stays null until the first column that falls outside
   * the mud bands.
   */
  private NoiseGeneratorPerlin mudNoise;
  
  protected static final IBlockState WATER_LILY = Blocks.field_150392_bi.func_176223_P();
  protected static final IBlockState DUCKWEED = SOMBlocks.plant_duckweed.func_176223_P();
  protected static final IBlockState BLADDERWORT = SOMBlocks.plant_bladderwort.func_176223_P();
  protected static final double stumpsPerChunk = 2.0D;
  /**
   * Boulder generator placed straight at the returned column position in the rock step, zero or
   * one time per chunk.
   */
  private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), 0);  
  /**
   * Stump and log generators share a willow log state with its axis set to Y. Each runs at most
   * once per chunk, gated by chanceOfStump and chanceOfLog.
   */
  private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
  private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
  /**
   * Constructed with a null block. Decoration sets the block from SOMPlantGetter just before every
   * generate call, so any use must set it first as well.
   */
  public static final SOMGenFlowers FLOWER_GENERATOR = new SOMGenFlowers(null, 20);
  
  /**
   * Water plant generators, each given the position found by the descent loops in the LILYPAD
   * steps.
   */
  public static final WorldGenerator DUCKWEED_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_duckweed.func_176223_P(), 12, 4);
  public static final WorldGenerator BLADDERWORT_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_bladderwort.func_176223_P(), 5, 8);
  public static final WorldGenerator ALGAE_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_algae.func_176223_P(), 10, 2);
  public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_cattail.func_176223_P(), 8, 1);
  public static final WorldGenerator BEANSTALK_GENERATOR = new SOMGenBeanstalk(12, 8);
  public static final WorldGenerator CARNIVOROUS_GENERATOR = new SOMGenCarnivorous(50);
  public static final WorldGenerator SHROOM_GENERATOR = new SOMGenShrooms(50);
  /**
   * Placed only in the DESERT_WELL step, and only after a further 1 in 360 roll.
   */
  public static final WorldGenerator LIBRARY_WILLOW = new SOMGenWillowLibrary();
  /**
   * Bridge generator, tried 100 times per chunk in the first REED step of decoration.
   */
  public static final WorldGenerator BRIDGE = new SOMGenBridge(SOMBlocks.planks_willow.func_176223_P(), SOMBlocks.fence_willow.func_176223_P(), true, false);
  /**
   * Used as nextInt bounds. 10 gives a 1 in 10 chance of one stump per chunk, and chanceOfLog's 5
   * gives a 1 in 5 chance of one log.
   */
  private static final int chanceOfStump = 10;
  private static final int chanceOfLog = 5;
  private static final int chanceOfRock = 2;
  private static final int chanceOfDoublePlant = 7;
	private static final int chanceOfFlowers = 3;
	private static final int chanceOfCarn = 7;
	private static final int chanceOfDirt = 2;
	/**
	 * Read as loop counts, not bounds: each of the three water-plant steps makes this many
	 * placement attempts per chunk.
	 */
	private static final int chanceOfDuckWeed = 70;
	private static final int chanceOfAlgae= 70;
	private static final int chanceOfCattail = 70;
	/**
	 * Checked as nextInt(2) == 0, so bladderwort is tried in about half the chunks.
	 */
	private static final int chanceOfBladderwort = 2;
	private static final int chanceOfBeanstalk = 3;
	private static final int chanceOfShroom = 5;
	private static final int chanceOfBridge = 100;
	
  public BiomeRiverLands()
  {
    // Biome name plus chained property setters; the last int is passed through as given.
    super(new Biome.BiomeProperties("River Lands")
    		.func_185398_c(0.05F)
    		.func_185400_d(0.0F)
    		.func_185410_a(0.8F)
    		.func_185395_b(0.9F)
    		.func_185402_a(9020459));
 
    // Sets fields of the inherited field_76760_I object; four of them are set to zero.
    this.field_76760_I.field_76832_z  =  6;  
    this.field_76760_I.field_76803_B  =  7;
    this.field_76760_I.field_76798_D  =  3;
    this.field_76760_I.field_76802_A  =  0;
    this.field_76760_I.field_76806_I  =  0;
    this.field_76760_I.field_76805_H  =  0;
    this.field_76760_I.field_76801_G  =  0;
    this.field_76760_I.field_76833_y  =  3;
    // Spawn entries with weights 4 and 10 and a group size fixed at one. The weights count
    // relative to whatever else the list holds.
    this.field_76762_K.add(new Biome.SpawnListEntry(EntityFrog.class, 4, 1, 1));
    this.field_76762_K.add(new Biome.SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
  	
  }
  
  @Override
  public WorldGenAbstractTree func_150567_a(Random rand)
 	{  
  	
  	
  	// nextInt(300) yields 0..299. Values 0..20 give the oak (21 values), 21..40 the willow (20)
  	// and 41..60 the swamp tree (20).
  	int tree = rand.nextInt(300);
  	if (tree <= 20) {
  		
  		return OAK;
  	}
  	if (tree <= 40 && tree > 20)
    {
      return WILLOW;
    }
  	if (tree <= 60 && tree > 40)
    {
      return SWAMP;
    }    
  	// Only the single value 70 picks the noble willow, a 1 in 300 chance. The other values from 61
  	// to 299 fall through.
  	if (tree == 70) {
  		
  		return NOBLE_WILLOW;
  	}
  	// A new shrub generator is built per call and covers 238 of the 300 values.
  	return new WorldGenShrub(Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P());
  }
  
  @Override
  public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
  {
    // Second noise sample at quarter scale. It is read only for the y 61 check in the mud-band
    // branch.
    double noise = field_180281_af.func_151601_a((double)x * 0.25D, (double)z * 0.25D);

    // Bands of the surface noise become mud banks
    if ((noiseVal > 5.5D) || ((noiseVal < 3.5D) && (noiseVal > 2.5D)) || ((noiseVal < 0.5D) && (noiseVal > -0.5D)) || ((noiseVal > -3.5D) && (noiseVal < -2.5D)) || (noiseVal < -5.5D))
    {
      // Both mud assignments stay on this instance, and the inherited builder at the end of this
      // method uses them for the column.
      field_76753_B = SOMBlocks.block_mud.func_176223_P();
      field_76752_A = SOMBlocks.block_mud.func_176223_P();
      // Masking keeps a local index of 0..15 even for negative coordinates; for x = -17, -17 & 15
      // = 15.
      int localX = x & 15;
      int localZ = z & 15;
        // Scans every y from the top down. Non-field_151579_a blocks above 62 become
        // field_185366_b and y 62 becomes field_185372_h. At y 61 the swap happens only where the
        // extra noise is positive, and lower blocks are left alone.
        for (int y = 255; y >= 0; y--) {
          if (chunkPrimerIn.func_177856_a(localZ, y, localX).func_185904_a() != Material.field_151579_a)
          {
            if ((y > 62))
            {
              chunkPrimerIn.func_177855_a(localZ, y, localX, field_185366_b);
            }
            else if (y == 62)
            {
              chunkPrimerIn.func_177855_a(localZ, y, localX, field_185372_h);
            }
            else if ((y == 61) && (noise > 0.0D))
            {
              chunkPrimerIn.func_177855_a(localZ, y, localX, field_185372_h);
            }
          }
        }
        
        
    }
    else
    {
      // Rebuilt when missing or when the seed differs, so one seed always yields the same mud
      // pattern and no noise carries over from another world.
      if ((mudNoise == null) || (worldSeed != worldIn.func_72905_C())) {
        Random random = new Random(worldIn.func_72905_C());
        mudNoise = new NoiseGeneratorPerlin(random, 4);
      }

      worldSeed = worldIn.func_72905_C();

      // Keeps each coordinate's chunk base and adds the other coordinate's local part. For x = 18,
      // z = 35: sampleX = 16 + 3 = 19 and sampleZ = 32 + 2 = 34.
      int sampleX = (x & 0xFFFFFFF0) + (z & 0xF);
      int sampleZ = (z & 0xFFFFFFF0) + (x & 0xF);
      double mudValue = mudNoise.func_151601_a(sampleX * 0.25D, sampleZ * 0.25D);

      // Above 5 the column gets mud for both top and filler. Otherwise the else branch sets the
      // Blocks.field_150349_c top and the Blocks.field_150346_d filler, which also clears any mud
      // left from an earlier column.
      if (mudValue > 5.0D) {
          field_76753_B = SOMBlocks.block_mud.func_176223_P();
	      field_76752_A = SOMBlocks.block_mud.func_176223_P();  
      } else {
          field_76753_B = Blocks.field_150346_d.func_176223_P();
	      field_76752_A = Blocks.field_150349_c.func_176223_P();  
      } 
      
    }

    // Runs last so it builds the column with the blocks just chosen. Moving it earlier would use
    // the previous column's choices.
    func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
  }
  

  
  @Override
  public WorldGenerator func_76730_b(Random rand)
  {
    // An even split, since nextInt(2) returns 0 or 1. A new generator is built on every call.
    if (rand.nextInt(2) == 0) {
      return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
    }
    return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
  }
  
  
  public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos)
  {
    // nextInt(3) yields 0, 1 or 2, giving each flower type a 1 in 3 chance. The return after the
    // switch only satisfies the compiler.
    int i = rand.nextInt(3);

    switch (i) {
    case 0:
      return BlockFlower.EnumFlowerType.ALLIUM;
    case 1:
      return BlockFlower.EnumFlowerType.BLUE_ORCHID;
    case 2:
      return BlockFlower.EnumFlowerType.OXEYE_DAISY;
    }
    return BlockFlower.EnumFlowerType.BLUE_ORCHID;
  }

  public void func_180624_a(World worldIn, Random rand, BlockPos pos)
  { 
 
	  
	  // One hundred bridge attempts per chunk, each at an offset of 8..23 from pos in x and z.
	  if(TerrainGen.decorate(worldIn, rand, pos, EventType.REED)){
	  
			 for(int i = 0; i < 100; i++){
	    
	 
	        int offsetX= rand.nextInt(16)+8;
	        int offsetZ= rand.nextInt(16)+8;
	    
	 
	        // Doubling the Y of the returned column position sets the search ceiling; for Y 64, y
	        // is drawn from 0..127. The > 0 guard keeps Random.nextInt from getting a non-positive
	        // bound, which throws.
	        int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;
	        if (maxY > 0)
	        {
	          int y = rand.nextInt(maxY);
	          BlockPos newPos = pos.func_177982_a(offsetX, y, offsetZ);
	    	  

	          // Walks down while func_175623_d holds for the block below and stops where it fails
	          // or at y 0. The bridge generator then receives the position just above that block.
	          while (newPos.func_177956_o() > 0)
	          {
	            BlockPos below = newPos.func_177977_b();
	            if (!worldIn.func_175623_d(below)) {
	              break;
	            }
	            newPos = below;
	          }	    	  

	    	  
	    	  BRIDGE.func_180709_b(worldIn, rand, newPos);
	    	  

	    	  
	  		 
 			 }

	 	  
	 }
 }
 	  
  	  
	 // The event check comes first, then a 1 in 360 roll, so the library is placed in few chunks.
	 if(TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.DESERT_WELL))
	  {
	      if (rand.nextInt(360) == 0)
		    {
		      int xPos = rand.nextInt(16) + 8;
		      int zPos = rand.nextInt(16) + 8;
	    	  
		      int maxY = worldIn.func_175645_m(pos.func_177982_a(xPos, 0, zPos)).func_177956_o() * 2;
		      if (maxY > 0)
		      {
		        int y = rand.nextInt(maxY);
		        BlockPos newPos = pos.func_177982_a(xPos, y, zPos);
		        

		        // Descends until the block below is Blocks.field_150355_j or
		        // Blocks.field_150349_c, or y reaches 0. The generator then receives that position
		        // moved by 0..3 through func_177981_b.
		        while (newPos.func_177956_o() > 0)
		        {
		          BlockPos below = newPos.func_177977_b();
		          if ((worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150355_j || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150349_c)) {
		            break;
		          }
		          newPos = below;
		        }
		        LIBRARY_WILLOW.func_180709_b(worldIn, rand, newPos.func_177981_b(rand.nextInt(4)));
		      }
		    }
		}
	  
	  // The base decoration runs here, so every step above happens before it and every step below
	  // after it.
	  super.func_180624_a(worldIn, rand, pos);

	  ChunkPos chunkPos = new ChunkPos(pos); 
	  
		 if(TerrainGen.decorate(worldIn, rand, chunkPos, EventType.FLOWERS)){
	  
			for(int i = 0; i < 3; ++i)
	 		{
	 			int offsetX= rand.nextInt(16)+8;
	 			int offsetZ = rand.nextInt(16) +8;
	 			// The search range is the column Y plus 32; for Y 70, y is drawn from 0..101.
	 			int range = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() + 32;
	 			if (range > 0) {
	 				int y = rand.nextInt(range);
	 				BlockPos flowerPos =  pos.func_177982_a(offsetX, y, offsetZ);
	 	 			// Plants whose material is Material.field_151579_a are skipped. Because the
	 	 			// shared generator is retargeted before each generate, these two calls must
	 	 			// stay in this order.
	 	 			IBlockState plant = SOMPlantGetter.getPlantForBiome(this, rand);
	 				if(plant.func_185904_a() !=Material.field_151579_a) {
	 					FLOWER_GENERATOR.setGeneratedBlock(plant);

	 					FLOWER_GENERATOR.func_180709_b(worldIn, rand, flowerPos);
	 				}
	 			}
	 		}	 
		 }   

	 	  
	 	 if(TerrainGen.decorate(worldIn, rand, chunkPos, EventType.ROCK)){
	  
		     
	        // nextInt(2) gives zero or one boulder per chunk.
	        int rockCount = rand.nextInt(2);
	        
	        for(int rock = 0; rock < rockCount; ++rock) {
	           int heightPos = rand.nextInt(16) + 8;
	           int depthPos = rand.nextInt(16) + 8;
	           BlockPos highestPos = worldIn.func_175645_m(pos.func_177982_a(heightPos, 0, depthPos));
	           FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, highestPos);
	        }	 
	 	 }    

	      
			 // Mushrooms reuse the FLOWERS event and the same Y plus 32 range, with five attempts.
			 if(TerrainGen.decorate(worldIn, rand, chunkPos, EventType.FLOWERS)){
				 
			 
			 
					for(int i = 0; i < 5; ++i)
			 		{
			 			int offsetX= rand.nextInt(16)+8;
			 			int offsetZ = rand.nextInt(16) +8;
			 			int range = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() + 32;
			 			if (range > 0) {
			 				int y = rand.nextInt(range);
			 				BlockPos flowerPos =  pos.func_177982_a(offsetX, y, offsetZ);
			 	 			
			 			    SHROOM_GENERATOR.func_180709_b(worldIn, rand, flowerPos);
			 			}
			 		}
		 		  
			 }
      
     
      // The event is checked first, then a 1 in 64 roll is made. The fossil generator gets pos
      // itself rather than an offset.
      if ((TerrainGen.decorate(worldIn, rand, chunkPos, EventType.FOSSIL)) && (rand.nextInt(64) == 0))
      {
    	  WorldGenFossils genFossils = new WorldGenFossils();
    	  genFossils.func_180709_b(worldIn, rand, pos);
      }  	  
 	   
 	 // Stumps and logs both gate on the ROCK event. Each step fires the event separately before
 	 // its own roll.
 	 if(TerrainGen.decorate(worldIn, rand, chunkPos, EventType.ROCK) && rand.nextInt(chanceOfStump) == 0){
	  
		 	
 		
		 	
        int heightPos = rand.nextInt(16) + 8;
        int depthPos = rand.nextInt(16) + 8;
        BlockPos highestPos = worldIn.func_175645_m(pos.func_177982_a(heightPos, 0, depthPos));
        STUMP_GENERATOR.func_180709_b(worldIn, rand, highestPos);
 	 }    
 	 
 	 
 	 
	if(TerrainGen.decorate(worldIn, rand, chunkPos, EventType.ROCK) && rand.nextInt(chanceOfLog) == 0){
			 
		  
      int heightPos = rand.nextInt(16) + 8;
      int depthPos = rand.nextInt(16) + 8;
      BlockPos highestPos = worldIn.func_175645_m(pos.func_177982_a(heightPos, 0, depthPos));
      LOG_GENERATOR.func_180709_b(worldIn, rand, highestPos);
	}	 
	
	
	
		 if(TerrainGen.decorate(worldIn, rand, chunkPos, EventType.FLOWERS)){
		  
			// Seven carnivorous plant attempts per chunk, positioned the same way as the flower
			// attempts.
			for(int i = 0; i < 7; ++i)
	 		{
	 			int posX = rand.nextInt(16)+8;
	 			int posZ = rand.nextInt(16) +8;
	 			int range = worldIn.func_175645_m(pos.func_177982_a(posX, 0, posZ)).func_177956_o() + 32;
	 			if (range > 0) {
	 				int posY = rand.nextInt(range);
	 				BlockPos flowerPos =  pos.func_177982_a(posX, posY, posZ);

	 				CARNIVOROUS_GENERATOR.func_180709_b(worldIn, rand, flowerPos);

	 			}
	 		}	    
		 }
	    
	    
	      if(TerrainGen.decorate(worldIn, rand, pos, EventType.LILYPAD)){
	 	  
				 // Seventy cattail attempts, each drawn from up to twice the column Y as in the
				 // bridge step.
				 for(int i = 0; i < chanceOfCattail; i++){
	 	    
				        int offsetX = rand.nextInt(16) + 8;
				        int offsetZ = rand.nextInt(16) + 8;
	 	 
	 	        int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;
	 	        if (maxY > 0)
	 	        {
				          int y = rand.nextInt(maxY);
				          BlockPos newPos = pos.func_177982_a(offsetX, y, offsetZ);
				    	  

	 	          // Descend until there is water below and a solid block beside
	 	          while (newPos.func_177956_o() > 0)
	 	          {
				            BlockPos below = newPos.func_177977_b();
							if ((worldIn.func_180495_p(below).func_185904_a() == Material.field_151586_h)
							        && ((worldIn.func_175665_u(newPos.func_177974_f())) || (worldIn.func_175665_u(newPos.func_177976_e())) || (worldIn.func_175665_u(newPos.func_177978_c())) || (worldIn.func_175665_u(newPos.func_177968_d())))) {
								break;
							}
							newPos = below;
				          }	    	  

				    	  
				    	  // If the search reaches y 0 without a match, the generator still
				    	  // receives that bottom position.
				    	  CATTAIL_GENERATOR.func_180709_b(worldIn, rand, newPos);
				    	  

				    	  
				  		 
			 			 }

				 	  
				 }
	      }
 	    
			 
			 if(TerrainGen.decorate(worldIn, rand, pos, EventType.LILYPAD)){
				 
			 
			 // Uses the same stopping test as the cattails: a Material.field_151586_h block below
			 // and a func_175665_u neighbour on any of the four sides.
			 for(int i = 0; i < chanceOfAlgae; i++){
					 
			 
					        int offsetX = rand.nextInt(16) + 8;
					        int offsetZ = rand.nextInt(16) + 8;
	
	
					        int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;
	
					        if (maxY > 0)
					        {
	
						          int y = rand.nextInt(maxY);
						          BlockPos newPos = pos.func_177982_a(offsetX, y, offsetZ);
						    	  
	
								  while (newPos.func_177956_o() > 0)
								  {
								    	BlockPos below = newPos.func_177977_b();

									if (worldIn.func_180495_p(below).func_185904_a() == Material.field_151586_h
									        && ((worldIn.func_175665_u(newPos.func_177974_f())) || (worldIn.func_175665_u(newPos.func_177976_e())) || (worldIn.func_175665_u(newPos.func_177978_c())) || (worldIn.func_175665_u(newPos.func_177968_d())))) {
										break;
											
									}
									newPos = below;
								  }	    	  
	
					    	  
					    	  ALGAE_GENERATOR.func_180709_b(worldIn, rand, newPos);
					    	  

					    	  
				   			}
				   			

				   		}
				   
			 }
		 
			 	 
 	    
				
				 if(TerrainGen.decorate(worldIn, rand, pos, EventType.LILYPAD)){
					 
						 // Seventy duckweed attempts with the same descent as the cattail and
						 // algae steps.
						 for(int i = 0; i < chanceOfDuckWeed; i++){
				    	    
						        int offsetX = rand.nextInt(16) + 8;
						        int offsetZ = rand.nextInt(16) + 8;
			 	 
			 	        int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;
			 	        if (maxY > 0)
			 	        {
						          int y = rand.nextInt(maxY);
						          BlockPos newPos = pos.func_177982_a(offsetX, y, offsetZ);
						    	  

			 	          while (newPos.func_177956_o() > 0)
			 	          {
						            BlockPos below = newPos.func_177977_b();
						            
									if ((worldIn.func_180495_p(below).func_185904_a() == Material.field_151586_h)
									        && ((worldIn.func_175665_u(newPos.func_177974_f())) || (worldIn.func_175665_u(newPos.func_177976_e())) || (worldIn.func_175665_u(newPos.func_177978_c())) || (worldIn.func_175665_u(newPos.func_177968_d())))) {
										break;
											
									}
									newPos = below;
						          }	    	  

						    	  
						    	  DUCKWEED_GENERATOR.func_180709_b(worldIn, rand, newPos);
						    	  

						    	  
						  		 
					 			 }

						 	  
						 }
			 	    
				 }
				 
				 
				 
				 
				 // Bladderwort uses the func_175623_d descent of the bridge step rather than the
				 // water test, and runs only once, in about half the chunks.
				 if((TerrainGen.decorate(worldIn, rand, pos, EventType.LILYPAD)) 
							        && (rand.nextInt(chanceOfBladderwort) == 0))
							      {
							        int posX = rand.nextInt(16) + 8;
							        int posZ = rand.nextInt(16) + 8;
							        int maxY = worldIn.func_175645_m(pos.func_177982_a(posX, 0, posZ)).func_177956_o() * 2;
							        if (maxY > 0)
							        {
							          int y = rand.nextInt(maxY);
							          BlockPos newPos = pos.func_177982_a(posX, y, posZ);
							          while (newPos.func_177956_o() > 0)
							          {
							            BlockPos below = newPos.func_177977_b();
							            if (!worldIn.func_175623_d(below)) {
							              break;
							            }
							            newPos = below;
							          }
							          BLADDERWORT_GENERATOR.func_180709_b(worldIn, rand, newPos);
							        }
							      }
				 
				 
				 
				 if(TerrainGen.decorate(worldIn, rand, pos, EventType.REED)){
					 	  
					 // Three beanstalk attempts per chunk, each ending above the first block where
					 // func_175623_d fails.
					 for(int i = 0; i < 3; i++){					    	    
					    	    
					        int offsetX = rand.nextInt(16) + 8;
					        int offsetZ = rand.nextInt(16) + 8;
					        int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;
					 	        if (maxY > 0)
					 		        {
							          int y = rand.nextInt(maxY);
							          BlockPos newPos = pos.func_177982_a(offsetX, y, offsetZ);
	
							          while (newPos.func_177956_o() > 0)
							          {
							            BlockPos below = newPos.func_177977_b();
							            if (!worldIn.func_175623_d(below))
							            {
							              break;
							            }
							            newPos = below;
							          }
							    	  BEANSTALK_GENERATOR.func_180709_b(worldIn, rand, newPos);
							  		 
					 			 }

						 	  
					 	}
				 }
				 
			     // Sets the inherited double-plant generator to ferns before its loop. The type
			     // stays set on that instance after this method returns.
			     field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
			      if(TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.FLOWERS))
			      {
					
						for(int i = 0; i < 7; ++i)
						    {
						      int offsetX = rand.nextInt(16) + 8;
						      int offsetZ = rand.nextInt(16) + 8;
						      // Seven fern attempts, drawn from the same Y plus 32 range as the
						      // flower loops.
						      int posY = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() + 32);
						      field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(offsetX, posY, offsetZ));
						    }
			      
			      }
      
      
  }
  
  /**
   * Ignores the incoming value and returns a fixed number; the grass method below returns the same
   * number.
   */
  public int getModdedBiomeFoliageColor(int original)
  {
    return 10068819;
  }
  
  public int getModdedBiomeGrassColor(int original)
  {
    return 10068819;
  }
  
  /**
   * Returns one fixed value whatever temperature is passed in.
   */
  public int func_76731_a(float currentTemperature)
  {
    return 11322795;
  }
}
