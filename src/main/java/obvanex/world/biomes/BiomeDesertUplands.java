/*
 * Defines a custom biome that reshapes each terrain column during chunk generation and scatters
 * features during decoration. The constructor sets four climate properties, decorator counts and
 * spawn lists, replacing the zombie and zombie-villager entries with reweighted ones plus husks.
 * Terrain generation rebuilds a 64-entry band table and its offset noise whenever the world seed
 * changes, then walks each column downward, turning the first stone of each run into grass, sand
 * or band material depending on height relative to sea level. Decoration runs a fixed sequence of
 * Forge-gated, chance-based placements, with the inherited decoration in the middle, and all
 * passes share one Random. Tree choice is a weighted pick among six generators from one roll out
 * of 200.
 */
package obvanex.world.biomes;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSand;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenDesertWells;
import net.minecraft.world.gen.feature.WorldGenFossils;
import net.minecraft.world.gen.feature.WorldGenSavannaTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.init.SOMBlocks;
import obvanex.util.Utils;
import obvanex.world.capabilities.cursecords.CapabilityCurseCords;
import obvanex.world.capabilities.cursecords.ICurseCords;
import obvanex.world.features.structures.libraries.SOMGenVerde2Library;
import obvanex.world.features.structures.libraries.SOMGenVerdeLibrary;
import obvanex.world.features.structures.ziggurat.SOMGenZiggurat;
import obvanex.world.features.trees.SOMGenTreeBigAcacia;
import obvanex.world.features.trees.SOMGenTreeBigVerde;
import obvanex.world.features.trees.SOMGenTreeNobleAcacia;
import obvanex.world.features.trees.SOMGenTreeNobleVerde;
import obvanex.world.features.trees.SOMGenTreeVerde;
import obvanex.world.generators.SOMGenBarrelCactus;
import obvanex.world.generators.SOMGenBoulder;
import obvanex.world.generators.SOMGenBush;
import obvanex.world.generators.SOMGenDeadLog;
import obvanex.world.generators.SOMGenFlowers;
import obvanex.world.generators.SOMGenGrowingBush;
import obvanex.world.generators.SOMGenPricklyCactus;
import obvanex.world.generators.SOMGenStump;
import obvanex.world.utils.SOMPlantGetter;

public class BiomeDesertUplands extends Biome {

	/**
	 * Block states built once at class load and shared by every instance; the two sand states
	 * differ only in the sand variant property.
	 */
	protected static final IBlockState COARSE_DIRT = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT);
	protected static final IBlockState GRASS = Blocks.field_150349_c.func_176223_P();
	protected static final IBlockState HARDENED_CLAY = Blocks.field_150405_ch.func_176223_P();
	protected static final IBlockState STAINED_HARDENED_CLAY = Blocks.field_150406_ce.func_176223_P();
	protected static final IBlockState ORANGE_STAINED_HARDENED_CLAY = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.ORANGE);
	protected static final IBlockState RED_SAND = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
	protected static final IBlockState SAND = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.SAND);

	/**
	 * Band table indexed by (y + offset) mod 64; null until the first terrain call. As filled by
	 * generateBands, every entry is COARSE_DIRT, so getBand returns COARSE_DIRT whatever the
	 * offset.
	 */
	private IBlockState[] clayBands;
	/**
	 * Seed the band table was built from, compared against the world seed on each terrain call; it
	 * starts at 0, but the null check on clayBands still forces the first build.
	 */
	private long worldSeed;
	private NoiseGeneratorPerlin pillarNoise;
	private NoiseGeneratorPerlin pillarRoofNoise;
	/**
	 * Created in generateBands from a Random seeded with the world seed, so offsets repeat for the
	 * same seed; getBand reads it and needs generateBands to have run first.
	 */
	private NoiseGeneratorPerlin clayBandsOffsetNoise;
	/**
	 * Set true in the constructor; while true, every first-stone surface above y 74 at or above
	 * sea level minus one becomes GRASS.
	 */
	private final boolean hasForest;
	/**
	 * Tree generators shared by every instance and returned by func_150567_a, so one generator
	 * object serves every tree of its kind.
	 */
	protected static final WorldGenAbstractTree ACACIA = new WorldGenSavannaTree(true);
	protected static final WorldGenAbstractTree VERDE = new SOMGenTreeVerde(true);
	protected static final WorldGenAbstractTree NOBLE_ACACIA = new SOMGenTreeNobleAcacia(true);
	protected static final WorldGenAbstractTree NOBLE_VERDE = new SOMGenTreeNobleVerde(true);
	protected static final WorldGenAbstractTree BIG_ACACIA = new SOMGenTreeBigAcacia(true);
	protected static final WorldGenAbstractTree BIG_VERDE = new SOMGenTreeBigVerde(true);
	/**
	 * Boulder generator in orange stained hardened clay, run by the first ROCK pass of decoration.
	 */
	private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(ORANGE_STAINED_HARDENED_CLAY, 0);
	/**
	 * Stump and dead-log generators both use the verde log with its axis fixed to Y.
	 */
	private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(SOMBlocks.log_verde.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), false, false);
	private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(SOMBlocks.log_verde.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), false, false);
	/**
	 * Built with a null block; the flower pass calls setGeneratedBlock right before each use, so
	 * this shared public generator keeps whatever plant was set last.
	 */
	public static final SOMGenFlowers FLOWER_GENERATOR = new SOMGenFlowers((IBlockState)null, 50);
	public static final WorldGenerator BARREL_GENERATOR = new SOMGenBarrelCactus(25);
	public static final WorldGenerator PRICKLY_GENERATOR = new SOMGenPricklyCactus(25);
	public static final WorldGenerator BUSH_GENERATOR = new SOMGenBush(25);
	public static final WorldGenerator OCOTILLO_GENERATOR = new SOMGenGrowingBush(5, 10, SOMBlocks.plant_ocotillo.func_176223_P());
	public static final WorldGenerator LIBRARY_VERDE = new SOMGenVerdeLibrary();
	public static final WorldGenerator LIBRARY_VERDE2 = new SOMGenVerde2Library();
	public static final WorldGenerator ZIGGURAT = new SOMGenZiggurat();
	/**
	 * For chanceOfStump, chanceOfLog, chanceOfOcotillo, chanceOfBush, chanceOfPrickly and
	 * chanceOfBarrel, a value n means one attempt per decoration call when rand.nextInt(n) is 0,
	 * so chanceOfLog 5 gives a 1 in 5 chance; chanceOfFlowers is used as a loop count instead.
	 */
	private static final int chanceOfStump = 10;
	private static final int chanceOfLog = 5;
	private static final int chanceOfRock = 2;
	private static final int chanceOfDoublePlant = 7;
	private static final int chanceOfFlowers = 1;
	protected static final double stumpsPerChunk = 2.0D;
	private static final int chanceOfDirt = 2;
	private static final int chanceOfOcotillo = 4;
	private static final int chanceOfBush = 2;
	private static final int chanceOfPrickly = 2;
	private static final int chanceOfBarrel = 2;

	public BiomeDesertUplands()
	{
		// The name and four float values pass through the builder's chained setters before the
		// superclass stores them.
		super(new Biome.BiomeProperties("Desert Uplands").func_185398_c(0.25F).func_185400_d(0.3F).func_185410_a(2.0F).func_185395_b(0.02F));
		// The -999 written here is overwritten by the later assignment of 2 before the constructor
		// ends, so only 2 takes effect.
		this.field_76760_I.field_76832_z = -999;
		this.hasForest = true;
		this.field_76760_I.field_76832_z = 2;
		// Per-chunk counts read by the inherited decoration that func_180624_a calls through
		// super.
		this.field_76760_I.field_76803_B = 7;
		this.field_76760_I.field_76804_C = 2;
		this.field_76760_I.field_76799_E = 50;
		this.field_76760_I.field_76800_F = 10;
		// The first spawn list is emptied and given a single rabbit entry of weight 4 in groups of
		// 2 to 3.
		this.field_76762_K.clear();
		this.field_76762_K.add(new SpawnListEntry(EntityRabbit.class, 4, 2, 3));
		// An explicit iterator is used so entries can be removed while walking the list; removing
		// inside a for-each loop would throw ConcurrentModificationException.
		Iterator<SpawnListEntry> iterator = this.field_76761_J.iterator();

		while (iterator.hasNext())
		{
			Biome.SpawnListEntry spawnEntry = (Biome.SpawnListEntry)iterator.next();

			// Classes are matched with ==, so only entries for exactly these two classes are
			// dropped; entries for subclasses such as husks stay.
			if (spawnEntry.field_76300_b == EntityZombie.class || spawnEntry.field_76300_b == EntityZombieVillager.class)
			{
				iterator.remove();
			}
		}

		// Among the three entries added here, husks carry 80 of the 100 weight, zombies 19 and
		// zombie villagers 1; any other entries left in the list share the same pool.
		this.field_76761_J.add(new SpawnListEntry(EntityZombie.class, 19, 4, 4));
		this.field_76761_J.add(new SpawnListEntry(EntityZombieVillager.class, 1, 1, 1));
		this.field_76761_J.add(new SpawnListEntry(EntityHusk.class, 80, 4, 4));
	}

		/**
		 * Called once per column (x, z). It walks y from 255 down to 0, placing bedrock-level
		 * blocks at the bottom and reshaping only the first 15 stone blocks met, with each gap of
		 * empty material starting a new surface run.
		 */
		public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
	    {

			// Rebuilding when the seed differs keeps the band noise tied to the current world,
			// since this biome object is shared across worlds.
			if (clayBands == null || worldSeed != worldIn.func_72905_C())
	        {
	        	generateBands(worldIn.func_72905_C());
	        }

			worldSeed = worldIn.func_72905_C();

			double floorY = 0.0D;
	        // Masking with 15 gives the column inside its chunk even for negative coordinates,
	        // e.g. x = -3 gives 13. The primer is addressed with zIdx in the first slot and xIdx
	        // in the third throughout.
	        int xIdx = x & 15;
	        int zIdx = z & 15;
	        int seaLevel = worldIn.func_181545_F();
	        // These instance fields are reassigned to SAND on every call; the surface and
	        // run-filling branches below read them.
	        field_76752_A = SAND;
	        field_76753_B = SAND;
	        IBlockState topState = STAINED_HARDENED_CLAY;
	        IBlockState fillerState = field_76753_B;
	        // Truncated toward zero, e.g. noiseVal 6 gives 5 plus under 0.25, so 5; noiseVal -12
	        // gives -1 up to -0.75, which truncates to -1 or 0, and both take the bandThickness <=
	        // 0 branch.
	        int bandThickness = (int)(noiseVal / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
	        boolean useBands = Math.cos(noiseVal / 3.0D * Math.PI) > 0.0D;
	        // -1 means no run is open; the first stone after a gap sets it to the number of blocks
	        // below the surface that still get filler or band material.
	        int runDepth = -1;
	        boolean topSandPlaced = false;
	        // Counts every stone block handled, surface and untouched alike; once it reaches 15,
	        // only the bottom-layer placement still changes the column.
	        int stoneCount = 0;

	        for (int y = 255; y >= 0; --y)
	        {
	            if (chunkPrimerIn.func_177856_a(zIdx, y, xIdx).func_185904_a() == Material.field_151579_a && y < (int)floorY)
	            {
	                chunkPrimerIn.func_177855_a(zIdx, y, xIdx, field_185365_a);
	            }

	            // A new roll of 0 to 4 per y, so y 0 always gets field_185367_c, y 1 with chance
	            // 4/5 and y 4 only with 1/5; these rolls also shift every later draw from rand.
	            if (y <= rand.nextInt(5))
	            {
	                chunkPrimerIn.func_177855_a(zIdx, y, xIdx, field_185367_c);
	            }
	            else if (stoneCount < 15)
	            {
	                IBlockState state = chunkPrimerIn.func_177856_a(zIdx, y, xIdx);

	                // Empty material closes the run, so the next stone found below is treated as a
	                // fresh surface.
	                if (state.func_185904_a() == Material.field_151579_a)
	                {
	                    runDepth = -1;
	                }
	                else if (state.func_177230_c() == Blocks.field_150348_b)
	                {

	                    if (runDepth == -1)
	                    {
	                        topSandPlaced = false;

	                        // Once set here, these states stay for later runs in the same column,
	                        // because nothing resets them between runs.
	                        if (bandThickness <= 0)
	                        {
	                            topState = field_185366_b;
	                            fillerState = field_185365_a;
	                        }
	                        else if (y >= seaLevel - 4 && y <= seaLevel + 1)
	                        {
	                            topState = COARSE_DIRT;

	                            fillerState = field_76753_B;
	                        }


	                        if (y < seaLevel && (topState == null || topState.func_185904_a() == Material.field_151579_a))
	                        {
	                            topState = field_185372_h;
	                        }

	                        // Deeper runs for higher surfaces, e.g. bandThickness 3 at y 80 with
	                        // sea level 63 gives 3 + 17 = 20 blocks, though the 15-stone limit
	                        // cuts the work to the surface plus 14 blocks below it.
	                        runDepth = bandThickness + Math.max(0, y - seaLevel);

	                        // Surfaces at or above sea level minus one get grass, band or sand;
	                        // lower ones get fillerState.
	                        if (y >= seaLevel - 1)
	                        {
	                            if (hasForest && y > 74)
	                            {
	                                    chunkPrimerIn.func_177855_a(zIdx, y, xIdx, GRASS);

	                            }
	                            else if (y > seaLevel + 3 + bandThickness)
	                            {
	                                IBlockState bandState;

	                                if (y >= 64 && y <= 74)
	                                {
	                                    bandState = getBand(x, y, z);
	                                }
	                                else
	                                {
	                                    bandState = GRASS;
	                                }
	                                chunkPrimerIn.func_177855_a(zIdx, y, xIdx, bandState);
	                            }
	                            else
	                            {
	                                chunkPrimerIn.func_177855_a(zIdx, y, xIdx, field_76752_A);
	                                topSandPlaced = true;
	                            }
	                        }
	                        else
	                        {
	                            chunkPrimerIn.func_177855_a(zIdx, y, xIdx, fillerState);
	                            if(fillerState.func_177230_c() == COARSE_DIRT)
	                            {
	                            chunkPrimerIn.func_177855_a(zIdx, y, xIdx, COARSE_DIRT);
	                            }

	                        }
	                    }
	                    else if (runDepth > 0)
	                    {
	                        --runDepth;

	                        if (topSandPlaced)
	                        {
	                            chunkPrimerIn.func_177855_a(zIdx, y, xIdx, field_76753_B);
	                        }
	                        else
	                        {
	                            chunkPrimerIn.func_177855_a(zIdx, y, xIdx,getBand(x, y, z));
	                        }

	                    }
	                    ++stoneCount;
	                }
	            }
	        }
	    }

  /**
   * Must run before getBand; it replaces both the table and the offset noise, so every column
   * after a seed change uses the new ones.
   */
  public void generateBands(long seed)
  {
    this.clayBands = new IBlockState[64];
    Arrays.fill(this.clayBands, COARSE_DIRT);
    // Seeding from the world seed makes the noise, and so the band offsets, the same on every run
    // with that seed.
    Random random = new Random(seed);

    this.clayBandsOffsetNoise = new NoiseGeneratorPerlin(random, 1);
  }

  public IBlockState getBand(int x, int y, int z)
  {
    // Both noise inputs are x / 512, so the offset depends only on x; the sample is doubled and
    // rounded to a whole shift.
    int i = (int)Math.round(this.clayBandsOffsetNoise.func_151601_a(x / 512.0D, x / 512.0D) * 2.0D);

    // Adding 64 keeps the index non-negative when y + i is negative, since Java's % keeps the
    // sign, e.g. y 0 with i -2 gives 62 rather than -2; y 70 with i -2 gives 4.
    return this.clayBands[((y + i + 64) % 64)];
  }

  /**
   * Every grass attempt in this biome uses plain tall grass of the GRASS type.
   */
  public WorldGenerator func_76730_b(Random p_76730_1_)
  {
    return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
  }

  /**
   * Every pass draws from the same rand, so reordering, adding or removing a pass changes what all
   * later passes place for the same seed. Most passes pick a column 8 to 23 blocks from pos.
   */
  public void func_180624_a(World worldIn, Random rand, BlockPos pos)
  {
	    if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM))
	      if (rand.nextInt(20) == 0) {
	        int i4 = rand.nextInt(16) + 8;
	        int j7 = rand.nextInt(16) + 8;
	        // The search starts at the surface of the chosen column; a column with no ground is
	        // skipped.
	        int k10 = worldIn.func_175645_m(pos.func_177982_a(i4, 0, j7)).func_177956_o();

	        if (k10 > 0)
	        {
	          BlockPos blockpos3 = pos.func_177982_a(i4, k10, j7);
	          BlockPos blockpos5;
	          // Steps down from the surface until the block below is one of the listed
	          // ground blocks, or y reaches 0. The structure is then placed at the last position
	          // reached.
	          for (;blockpos3.func_177956_o() > 0; 
	        		  blockpos3 = blockpos5)
	          {
	        	  blockpos5 = blockpos3.func_177977_b();
	            if ((worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150405_ch) || 
	                (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150349_c) ||
	                (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150354_m) ||
	                (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150346_d) ||
	                (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150406_ce)) {
	              break;
	            }
	          }
	          // skip if another ziggurat is already recorded nearby
	          ICurseCords cords = (ICurseCords)worldIn.getCapability(CapabilityCurseCords.CURSE_CORDS_CAPABILITY, null);
	          boolean proceed = true;
	          for (BlockPos posit : cords.getZigCurseCords()) {
	              if (Utils.getDistance(posit, blockpos3) < 800.0D) {
	                  proceed = false;
	              }
	          }
	          if (proceed) {
	              ZIGGURAT.func_180709_b(worldIn, rand, blockpos3);
	          }
	        }
	      
	      }
  	  // nextInt(2) yields 0 or 1 boulders, each on the surface of its own random column.
  	  if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
  		  	int i = rand.nextInt(2);
		      	for (int j1 = 0; j1 < i; j1++) {
			          int i3 = rand.nextInt(16) + 8;
			          int l8 = rand.nextInt(16) + 8;
		
			          BlockPos blockpos2 = worldIn.func_175645_m(pos.func_177982_a(i3, 0, l8));
			          FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, blockpos2);
			      }
		 }
		// The inherited decoration runs between the custom passes, using the counts set in the
		// constructor.
		super.func_180624_a(worldIn, rand, pos);
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL))
        {
            // A 1 in 360 chance; the search starts at a random height below twice the surface,
            // e.g. surface 70 gives a start of 0 to 139, then descends to the first listed ground
            // block and lifts the structure 0 to 3 blocks.
            if (rand.nextInt(360) == 0)
            {
                int i4 = rand.nextInt(16) + 8;
                int j7 = rand.nextInt(16) + 8;
                int k10 = worldIn.func_175645_m(pos.func_177982_a(i4, 0, j7)).func_177956_o() * 2;

                if (k10 > 0)
                {
                    int k13 = rand.nextInt(k10);
                    BlockPos blockpos3 = pos.func_177982_a(i4, k13, j7);
                    BlockPos blockpos5;
                    for (;blockpos3.func_177956_o() > 0; 
                  		  blockpos3 = blockpos5)
                    {
                  	  blockpos5 = blockpos3.func_177977_b();
                  	  if(
                  		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150346_d) ||
                  		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150349_c) || 
                  		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150354_m) ||
                  		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150405_ch) ||
                  		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150406_ce)) {
                          break;
                      }
                    }
                    LIBRARY_VERDE.func_180709_b(worldIn, rand, blockpos3.func_177981_b(rand.nextInt(4)));
                }
            }
        }
      // Same procedure as the previous library with its own 1 in 360 roll and LIBRARY_VERDE2, so
      // both can appear in one chunk.
      if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL))
      {
          if (rand.nextInt(360) == 0)
          {
              int i4 = rand.nextInt(16) + 8;
              int j7 = rand.nextInt(16) + 8;
              int k10 = worldIn.func_175645_m(pos.func_177982_a(i4, 0, j7)).func_177956_o() * 2;

              if (k10 > 0)
              {
                  int k13 = rand.nextInt(k10);
                  BlockPos blockpos3 = pos.func_177982_a(i4, k13, j7);
                  BlockPos blockpos5;
                  for (;blockpos3.func_177956_o() > 0; 
                		  blockpos3 = blockpos5)
                  {
                	  blockpos5 = blockpos3.func_177977_b();
                        	  if(
                        		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150346_d) ||
                        		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150349_c) || 
                        		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150354_m) ||
                        		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150405_ch) ||
                        		  (worldIn.func_180495_p(blockpos5).func_177230_c() == Blocks.field_150406_ce)) {
                                break;
                            }
                  }
                  LIBRARY_VERDE2.func_180709_b(worldIn, rand, blockpos3.func_177981_b(rand.nextInt(4)));
              }
          }
      }
	if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
    {
      // A 1 in 10 chance; the stump is placed only when the block under the surface is one of the
      // two listed blocks and the surface block itself is not field_150355_j.
      if(rand.nextInt(chanceOfStump) == 0) {
    	int i4 = rand.nextInt(16) + 8;
    	int j7 = rand.nextInt(16) + 8;
    	BlockPos blockpos3 = worldIn.func_175645_m(pos.func_177982_a(i4, 0, j7));

      	  if(
        		  (worldIn.func_180495_p(blockpos3.func_177977_b()).func_177230_c() == Blocks.field_150346_d) ||
        		  (worldIn.func_180495_p(blockpos3.func_177977_b()).func_177230_c() == Blocks.field_150349_c)) {
      	  if(worldIn.func_180495_p(blockpos3).func_177230_c() != Blocks.field_150355_j)
      	  {
    	STUMP_GENERATOR.func_180709_b(worldIn, rand, blockpos3);
      	  }
	    }
      }
     }
  	if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)){
  		// A 1 in 5 chance, with the same ground and surface checks as the stump pass.
  		if(rand.nextInt(chanceOfLog) == 0) {
	        	int i4 = rand.nextInt(16) + 8;
	    		int j7 = rand.nextInt(16) + 8;
	        	BlockPos blockpos3 = worldIn.func_175645_m(pos.func_177982_a(i4, 0, j7));
	
	          	if(
	            		  (worldIn.func_180495_p(blockpos3.func_177977_b()).func_177230_c() == Blocks.field_150346_d) ||
	            		  (worldIn.func_180495_p(blockpos3.func_177977_b()).func_177230_c() == Blocks.field_150349_c)) {
	        	if(worldIn.func_180495_p(blockpos3).func_177230_c() != Blocks.field_150355_j){
	        	  LOG_GENERATOR.func_180709_b(worldIn, rand, blockpos3);
	        	}
	          }
  		}
  	}
	    if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
	    {
	      // chanceOfFlowers is 1, so one attempt per call; heights are drawn below surface plus
	      // 32, e.g. surface 70 gives 0 to 101.
	      for (int i3 = 0; i3 < chanceOfFlowers; i3++)
	      {
	        int l6 = rand.nextInt(16) + 8;
	        int l9 = rand.nextInt(16) + 8;
	        int i13 = worldIn.func_175645_m(pos.func_177982_a(l6, 0, l9)).func_177956_o() + 32;
	        
	        if (i13 > 0)
	        {
	          int j16 = rand.nextInt(i13);
	          BlockPos blockpos = pos.func_177982_a(l6, j16, l9);
	          net.minecraft.block.state.IBlockState flower = SOMPlantGetter.getPlantForBiome(this, rand);
	          // Plants whose material is field_151579_a are skipped, so the generator runs only
	          // with a real plant set just before it.
	          if(flower.func_185904_a() != Material.field_151579_a)
	          {
	          	FLOWER_GENERATOR.setGeneratedBlock(flower);
	          	FLOWER_GENERATOR.func_180709_b(worldIn, rand, blockpos);
	          }
	        }
	      }
	    }
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
	    {
	      // Barrel, prickly and bush passes each get a 1 in 2 chance and draw their height the
	      // same way as the flower pass.
	      if(rand.nextInt(chanceOfBarrel) == 0) {
	        int l6 = rand.nextInt(16) + 8;
	        int l9 = rand.nextInt(16) + 8;
	        int i13 = worldIn.func_175645_m(pos.func_177982_a(l6, 0, l9)).func_177956_o() + 32;
	        
	        if (i13 > 0)
	        {
	          int j16 = rand.nextInt(i13);
	          BlockPos blockpos = pos.func_177982_a(l6, j16, l9);
	          	BARREL_GENERATOR.func_180709_b(worldIn, rand, blockpos);
	        }
	      }
	    }
	    if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
	    {
	      if(rand.nextInt(chanceOfPrickly) == 0) {
		        int l6 = rand.nextInt(16) + 8;
		        int l9 = rand.nextInt(16) + 8;
		        int i13 = worldIn.func_175645_m(pos.func_177982_a(l6, 0, l9)).func_177956_o() + 32;
		        
		        if (i13 > 0)
		        {
		          int j16 = rand.nextInt(i13);
		          BlockPos blockpos = pos.func_177982_a(l6, j16, l9);
	          	PRICKLY_GENERATOR.func_180709_b(worldIn, rand, blockpos);
	        }
	      }
	    }
	    if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
	    {
	      if(rand.nextInt(chanceOfBush) == 0) {
		        int l6 = rand.nextInt(16) + 8;
		        int l9 = rand.nextInt(16) + 8;
		        int i13 = worldIn.func_175645_m(pos.func_177982_a(l6, 0, l9)).func_177956_o() + 32;
		        
		        if (i13 > 0)
		        {
		          int j16 = rand.nextInt(i13);
		          BlockPos blockpos = pos.func_177982_a(l6, j16, l9);
	          	BUSH_GENERATOR.func_180709_b(worldIn, rand, blockpos);
	        }
	      }
	    }
    // This gate is passed pos itself rather than a ChunkPos. A 1 in 4 chance; descent stops at the
    // first block whose block below is not empty by func_175623_d.
    if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED))
    {
      if (rand.nextInt(chanceOfOcotillo) == 0)
      {
        int i4 = rand.nextInt(16) + 8;
        int j7 = rand.nextInt(16) + 8;
        int k10 = worldIn.func_175645_m(pos.func_177982_a(i4, 0, j7)).func_177956_o() * 2;

        if (k10 > 0)
        {
          int k13 = rand.nextInt(k10);
          BlockPos blockpos3 = pos.func_177982_a(i4, k13, j7);
          BlockPos blockpos5;
          for (;blockpos3.func_177956_o() > 0; 
        		  blockpos3 = blockpos5)
          {
        	  blockpos5 = blockpos3.func_177977_b();
            if (!worldIn.func_175623_d(blockpos5)) {
              break;
            }
          }
          OCOTILLO_GENERATOR.func_180709_b(worldIn, rand, blockpos3);
        }
      }
    }
    if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL))
    {
        // A 1 in 1000 chance; the well starts one block above the chosen surface.
        if (rand.nextInt(1000) == 0)
        {
            int i = rand.nextInt(16) + 8;
            int j = rand.nextInt(16) + 8;
            BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(i, 0, j)).func_177984_a();
            (new WorldGenDesertWells()).func_180709_b(worldIn, rand, blockpos);
        }
    }
    if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL))
    {
        // A 1 in 64 chance; fossils are placed at pos itself without a random offset.
        if (rand.nextInt(64) == 0)
        {
            (new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
        }
    }

    // The inherited double-plant generator is shared with addDoublePlants, so its type is reset to
    // GRASS before these 7 attempts.
    func_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.GRASS);
    if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
    {
      for (int i1 = 0; i1 < 7; i1++)
      {
        int j1 = rand.nextInt(16) + 8;
        int k1 = rand.nextInt(16) + 8;
        // The bound is the surface height plus 32, so it stays positive even where a column
        // reports height 0.
        int l1 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(j1, 0, k1)).func_177956_o() + 32);

        func_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(j1, l1, k1));
      }
    }
  }

  /**
   * Weights out of 200: roll 0 noble acacia, 1 to 19 big acacia, 20 to 99 acacia, 100 noble verde,
   * 101 to 119 big verde, 120 to 199 verde, giving each family 100 of the 200.
   */
  public WorldGenAbstractTree func_150567_a(Random rand)
  {
	  int tree = rand.nextInt(200);

	  if (tree == 0){
		  return NOBLE_ACACIA;
	  }else if (tree < 20){
		  return BIG_ACACIA;
	  }else if (tree < 100){
		  return ACACIA;
	  }else if (tree == 100){
		  return NOBLE_VERDE;
	  }else if (tree < 120){
		  return BIG_VERDE;
	  }else{
		  return VERDE;
	  }
  }

  /**
   * For each of amount rounds, one of three flower types is set on the shared double-plant
   * generator, then up to 5 positions are tried, stopping at the first one where the generator
   * reports success.
   */
  public void addDoublePlants(World world, Random random, BlockPos pos, int amount)
  {
    for (int i = 0; i < amount; i++)
    {
      // nextInt(3) yields 0, 1 or 2, so exactly one of the three branches sets the type each
      // round.
      int j = random.nextInt(3);

      if (j == 0)
      {
        func_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.SYRINGA);
      }
      else if (j == 1)
      {
        func_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.ROSE);
      }
      else if (j == 2)
      {
        func_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.PAEONIA);
      }

      for (int k = 0; k < 5; k++)
      {
        int l = random.nextInt(16) + 8;
        int i1 = random.nextInt(16) + 8;
        int j1 = random.nextInt(world.func_175645_m(pos.func_177982_a(l, 0, i1)).func_177956_o() + 32);

        if (func_180280_ag.func_180709_b(world, random, new BlockPos(pos.func_177958_n() + l, j1, pos.func_177952_p() + i1)))
        {
          break;
        }
      }
    }
  }

  /**
   * Returns true when the material is any of field_151586_h, field_151584_j, field_151585_k or
   * field_151579_a; every other material gives false.
   */
  private boolean isReplacable(IBlockState state)
  {
    if ((state.func_185904_a() == Material.field_151586_h) || (state.func_185904_a() == Material.field_151584_j) || (state.func_185904_a() == Material.field_151585_k) || (state.func_185904_a() == Material.field_151579_a)) {
      return true;
    }
    return false;
  }
}
