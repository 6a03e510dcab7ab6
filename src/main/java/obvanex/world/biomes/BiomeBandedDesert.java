/*
 * Builds a desert biome whose terrain columns are topped with sand, grass or horizontal bands of
 * stained clay. Decoration adds acacia and verde trees, cacti, bushes, logs, stumps, boulders,
 * rare libraries, wells, fossils and a widely spaced ziggurat. Terrain generation calls the column
 * method once per column. That method lazily builds a 64-entry band table from the world seed and
 * reads it through getBand, so the same height shows the same band across columns and chunks of
 * one world. Decoration runs once per chunk after terrain, and each of its own features is placed
 * only when the matching Forge decorate event is not denied. Between those features the parent
 * decorator adds trees, grass, dead bushes, reeds and cacti at the counts set in the constructor.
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

/**
 * An instance holds per-world state: the band table, its offset noise and the seed they were built
 * from. The column method rebuilds that state whenever it meets a world with a different seed.
 */
public class BiomeBandedDesert extends Biome
{
    /**
     * Block states are built once and shared by every column and decoration call; the stained clay
     * default is white and is recoloured with the colour property where needed.
     */
    protected static final IBlockState COARSE_DIRT = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT);
    protected static final IBlockState GRASS = Blocks.field_150349_c.func_176223_P();
    protected static final IBlockState HARDENED_CLAY = Blocks.field_150405_ch.func_176223_P();
    protected static final IBlockState STAINED_HARDENED_CLAY = Blocks.field_150406_ce.func_176223_P();
    protected static final IBlockState ORANGE_STAINED_HARDENED_CLAY = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.ORANGE);
    protected static final IBlockState RED_SAND = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
    protected static final IBlockState SAND = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.SAND);
    /**
     * Table of 64 states indexed by height modulo 64. Entries 0 to 9 are clay (orange plus random
     * accent colours) and entries 10 to 63 are coarse dirt; it stays null until the first column
     * is generated.
     */
    private IBlockState[] clayBands;
    /**
     * Seed the band table was last built for; comparing it to the current world's seed decides
     * whether the table must be rebuilt.
     */
    private long worldSeed;
    private NoiseGeneratorPerlin pillarNoise;
    private NoiseGeneratorPerlin pillarRoofNoise;
    /**
     * Created in generateBands from the same seeded Random, so getBand must not run before the
     * first column has built the table.
     */
    private NoiseGeneratorPerlin clayBandsOffsetNoise;
    private final boolean brycePillars = true;
    /** Whether a forest generates */
    private final boolean hasForest;
    protected static final WorldGenAbstractTree ACACIA = new WorldGenSavannaTree(true);
    protected static final WorldGenAbstractTree VERDE = new SOMGenTreeVerde(true);
    protected static final WorldGenAbstractTree NOBLE_ACACIA = new SOMGenTreeNobleAcacia(true);
    protected static final WorldGenAbstractTree NOBLE_VERDE = new SOMGenTreeNobleVerde(true);
    protected static final WorldGenAbstractTree BIG_ACACIA = new SOMGenTreeBigAcacia(true);
    protected static final WorldGenAbstractTree BIG_VERDE = new SOMGenTreeBigVerde(true);
    /**
     * Boulders use the same orange clay as the lower bands, so they blend with the terrain.
     */
    private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(ORANGE_STAINED_HARDENED_CLAY, 0);
    /**
     * Stumps and logs are both made from upright verde log states.
     */
    private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(SOMBlocks.log_verde.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), false, false);
    private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(SOMBlocks.log_verde.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), false, false);
    /**
     * Static and shared: its block is reset with setGeneratedBlock just before each use in
     * decoration, so the last chosen plant stays set between calls.
     */
    public static final SOMGenFlowers FLOWER_GENERATOR = new SOMGenFlowers(null, 50);
    public static final WorldGenerator BARREL_GENERATOR = new SOMGenBarrelCactus(25);
    public static final WorldGenerator PRICKLY_GENERATOR = new SOMGenPricklyCactus(25);
    public static final WorldGenerator BUSH_GENERATOR = new SOMGenBush(25);
    public static final WorldGenerator OCOTILLO_GENERATOR = new SOMGenGrowingBush(5, 10, SOMBlocks.plant_ocotillo.func_176223_P());
    public static final WorldGenerator LIBRARY_VERDE = new SOMGenVerdeLibrary();
    public static final WorldGenerator LIBRARY_VERDE2 = new SOMGenVerde2Library();
    public static final WorldGenerator ZIGGURAT = new SOMGenZiggurat();
    /**
     * The stump, log, barrel, prickly, bush and ocotillo values are used as one-in-N odds per
     * chunk; for example a stump is tried when nextInt(10) is 0, a 1-in-10 chance.
     */
    private static final int chanceOfStump = 10;
    private static final int chanceOfLog = 5;
    /**
     * Used as a bound, not odds: nextInt(2) yields 0 or 1, so a chunk gets at most one boulder.
     */
    private static final int chanceOfRock = 2;
    /**
     * Used as a loop count, giving seven tall-grass attempts per chunk.
     */
    private static final int chanceOfDoublePlant = 7;
    /**
     * Loop count: one flower attempt per chunk.
     */
    private static final int chanceOfFlowers = 1;
    protected static final double stumpsPerChunk = 2.0D;
    private static final int chanceOfDirt = 2;
    private static final int chanceOfOcotillo = 4;
    private static final int chanceOfBush = 2;
    private static final int chanceOfPrickly = 2;
    private static final int chanceOfBarrel = 2;

    /**
     * The flag decides whether trees generate and whether high ground is grassed over instead of
     * banded.
     */
    public BiomeBandedDesert(boolean hasforest)
    {
        // Sets base height 0.25, height variation 0.3, temperature 2.0 and rainfall 0.02 on the
        // biome properties.
        super(new BiomeProperties("Banded Desert").func_185398_c(0.25F).func_185400_d(0.3F).func_185410_a(2.0F).func_185395_b(0.02F));
        // A tree count of -999 means the parent decorator places no trees unless the forest flag
        // raises it later.
        this.field_76760_I.field_76832_z = -999;
        this.hasForest = hasforest;
        // Per-chunk counts for the parent decorator: 7 grass, 2 dead bushes, 50 reeds and 10
        // cacti.
        this.field_76760_I.field_76803_B = 7;
        this.field_76760_I.field_76804_C = 2;
        this.field_76760_I.field_76799_E = 50;
        this.field_76760_I.field_76800_F = 10;
        // Passive spawns are replaced entirely by rabbits with weight 4 in groups of 2 to 3.
        this.field_76762_K.clear();
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityRabbit.class, 4, 2, 3));

        // Zombie entries are removed through the iterator, because removing from the list inside a
        // for-each would throw a concurrent modification error.
        for (Iterator<Biome.SpawnListEntry> iterator = this.field_76761_J.iterator(); iterator.hasNext();)
        {
            SpawnListEntry entry = iterator.next();

            if (entry.field_76300_b == EntityZombie.class || entry.field_76300_b == EntityZombieVillager.class)
            {
                iterator.remove();
            }
        }

        // Re-added weights total 100 with husks at 80, so about four of five spawns from these
        // entries are husks, 19 in 100 zombies and 1 in 100 zombie villagers.
        this.field_76761_J.add(new Biome.SpawnListEntry(EntityZombie.class, 19, 4, 4));
        this.field_76761_J.add(new Biome.SpawnListEntry(EntityZombieVillager.class, 1, 1, 1));
        this.field_76761_J.add(new Biome.SpawnListEntry(EntityHusk.class, 80, 4, 4));

        // With a forest, one tree per chunk is attempted by the parent decorator, chosen by the
        // tree selection method below.
        if (hasforest)
        {
            this.field_76760_I.field_76832_z = 1;
        }
    }

    /**
     * Replaces the stone of one column with sand, grass and clay bands.
     */
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
    {
        // The table is built on the first call and rebuilt when a world with another seed is
        // generated, because one biome instance serves every world.
        if (this.clayBands == null || this.worldSeed != worldIn.func_72905_C())
        {
            this.generateBands(worldIn.func_72905_C());
        }

        this.worldSeed = worldIn.func_72905_C();
        double d0 = 0.0D;

        // The primer is indexed with the z-derived local coordinate first and the x-derived one
        // third, matching how each set and get below passes them.
        int j = x & 15;
        int k = z & 15;
        int seaLevel = worldIn.func_181545_F();
        // Top and filler are forced to sand on every call, so the sand checks further down always
        // see sand.
        this.field_76752_A = SAND;
        this.field_76753_B = SAND;
        IBlockState iblockstate = STAINED_HARDENED_CLAY;
        IBlockState iblockstate2 = this.field_76753_B;
        // Surface depth follows the noise. For example, noiseVal 3.0 gives 1 + 3 + up to 0.25,
        // which truncates to 4. Near -9.5 the sum is about 0 and truncates toward zero to 0, which
        // selects the stone filler below.
        int depth = (int)(noiseVal / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
        boolean side = Math.cos(noiseVal / 3.0D * Math.PI) > 0.0D;
        // Remaining filler layers for the current solid run; -1 means the last block seen was air,
        // so the next stone block is treated as a surface.
        int l = -1;
        // Set when the surface block was sand, so the layers under it are filled with sand instead
        // of bands.
        boolean flag = false;
        int i1 = 0;

        // Columns are scanned from the top down, so the first stone after air is the surface and
        // the following stone blocks are the layers under it.
        for (int j1 = 255; j1 >= 0; --j1)
        {
            if (chunkPrimerIn.func_177856_a(k, j1, j).func_185904_a() == Material.field_151579_a && j1 < (int)d0)
            {
                chunkPrimerIn.func_177855_a(k, j1, j, this.field_185365_a);
            }

            // A new random bound is drawn at each height, so bedrock fills every y up to 0 and
            // then thins out up to y 4.
            if (j1 <= rand.nextInt(5))
            {
                chunkPrimerIn.func_177855_a(k, j1, j, this.field_185367_c);
            }
            else
            {
                if (i1 >= 15 && this.brycePillars)
                {
                }

                IBlockState iblockstate3 = chunkPrimerIn.func_177856_a(k, j1, j);

                // Air resets the layer counter, so caves or overhangs start a new surface on the
                // next stone below them.
                if (iblockstate3.func_185904_a() == Material.field_151579_a)
                {
                    l = -1;
                }
                else if (iblockstate3.func_177230_c() == Blocks.field_150348_b)
                {
                    if (l == -1)
                    {
                        flag = false;

                        // A depth of zero or less switches the underwater filler to stone. Near
                        // sea level, from 4 below it to 1 above, the stained clay and sand pair is
                        // set again.
                        if (depth <= 0)
                        {
                            iblockstate = this.field_185366_b;
                            iblockstate2 = this.field_185365_a;
                        }
                        else if (j1 >= seaLevel - 4 && j1 <= seaLevel + 1)
                        {
                            iblockstate = STAINED_HARDENED_CLAY;
                            iblockstate2 = this.field_76753_B;
                        }

                        if (j1 < seaLevel && (iblockstate == null || iblockstate.func_185904_a() == Material.field_151579_a))
                        {
                            iblockstate = this.field_185372_h;
                        }

                        // Layers below the surface grow with height above sea level. For example,
                        // with sea level 63, y 70 and depth 4, l is 4 + 7 = 11.
                        l = depth + Math.max(0, j1 - seaLevel);

                        // Surfaces at or above one below sea level get grass, bands or sand; lower
                        // surfaces get the filler.
                        if (j1 >= seaLevel - 1)
                        {
                            // Forest variants grass over every surface above y 74, whatever the
                            // band would be.
                            if (this.hasForest && j1 > 74)
                            {
                                chunkPrimerIn.func_177855_a(k, j1, j, GRASS);
                            }
                            else if (j1 > seaLevel + 3 + depth)
                            {
                                IBlockState iblockstate4;
                                if (j1 >= 64 && j1 <= 74)
                                {
                                    iblockstate4 = this.getBand(x, j1, z);
                                }
                                else
                                {
                                    iblockstate4 = GRASS;
                                }

                                chunkPrimerIn.func_177855_a(k, j1, j, iblockstate4);
                            }
                            else
                            {
                                chunkPrimerIn.func_177855_a(k, j1, j, this.field_76752_A);
                                flag = true;
                            }
                        }
                        else
                        {
                            chunkPrimerIn.func_177855_a(k, j1, j, iblockstate2);

                            // A white stained clay filler is recoloured orange; with the sand
                            // filler this test does not match.
                            if (iblockstate2.func_177230_c() == Blocks.field_150406_ce)
                            {
                                chunkPrimerIn.func_177855_a(k, j1, j, ORANGE_STAINED_HARDENED_CLAY);
                            }
                        }
                    }
                    else if (l > 0)
                    {
                        // Each stone block under the surface uses up one layer; once l reaches 0
                        // the rest of the column stays stone.
                        --l;

                        if (flag)
                        {
                            chunkPrimerIn.func_177855_a(k, j1, j, this.field_76753_B);
                        }
                        else
                        {
                            // Layers under grass or a band take the band for their own height,
                            // which builds the horizontal stripes on slopes and cliffs.
                            chunkPrimerIn.func_177855_a(k, j1, j, getBand(x, j1, z));
                        }
                    }

                    ++i1;
                }
            }
        }
    }

    /**
     * A Random seeded with the world seed gives the same table for the same seed. The noise is
     * created first and the colour draws follow, so changing this order changes every world's
     * bands.
     */
    public void generateBands(long seed)
    {
        this.clayBands = new IBlockState[64];
        // Every slot starts as coarse dirt, and only the first ten are then turned into clay.
        Arrays.fill(this.clayBands, COARSE_DIRT);
        Random random = new Random(seed);
        this.clayBandsOffsetNoise = new NoiseGeneratorPerlin(random, 1);

        for (int i = 0; i < 64; i++)
        {
            if (i < 10) this.clayBands[i] = ORANGE_STAINED_HARDENED_CLAY;
        }

        // Five accent colours each have a 1-in-3 chance to replace one of slots 0 to 9. A later
        // colour can overwrite an earlier one, and each accent draws its slot only after its own
        // chance succeeds.
        if (random.nextInt(3) == 0)
        {
            this.clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.YELLOW);
        }

        if (random.nextInt(3) == 0)
        {
            this.clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.BROWN);
        }

        if (random.nextInt(3) == 0)
        {
            this.clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.RED);
        }

        if (random.nextInt(3) == 0)
        {
            this.clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.WHITE);
        }

        if (random.nextInt(3) == 0)
        {
            this.clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.SILVER);
        }
    }

    /**
     * The noise offset is doubled and rounded, then added to y before wrapping into the 64-entry
     * table. For example, y 70 with offset -1 gives (70 - 1 + 64) % 64 = 5, a clay slot, while y
     * 74 with offset 0 gives 10, coarse dirt. Adding 64 keeps the index positive for low y with a
     * negative offset.
     */
    public IBlockState getBand(int x, int y, int z)
    {
        int j = (int)Math.round(this.clayBandsOffsetNoise.func_151601_a((double)x / 512.0D, (double)x / 512.0D) * 2.0D);
        return this.clayBands[(y + j + 64) % 64];
    }

    /**
     * Each call returns a new tall-grass generator of the grass type, so every grass attempt by
     * the parent decorator places ordinary tall grass.
     */
    @Override
    public WorldGenerator func_76730_b(Random rand)
    {
        return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }

    /**
     * Decorates one chunk, using offsets of 8 to 23 from its corner for every placement. Each
     * block below is gated by its own Forge event, and the order of random draws fixes what a
     * given seed produces.
     */
    public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {
        int i = 0;
        BlockPos blockpos;
        BlockPos groundPos;
        BlockPos below;

        // A ziggurat is tried in about 1 of 20 chunks. The search starts at the surface and walks
        // down to ground.
        if ((TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && rand.nextInt(20) == 0)) {
            int k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            // The height lookup gives the top free y of that column, so j1 is 0 only for an empty
            // column, and the ziggurat is then skipped.
            int j1 = worldIn.func_175645_m(pos.func_177982_a(k, 0, l)).func_177956_o();

            if (j1 > 0)
            {
                blockpos = pos.func_177982_a(k, j1, l);
                groundPos = blockpos;

                // Walk down until the block below is ground
                while (groundPos.func_177956_o() > 0)
                {
                    below = groundPos.func_177977_b();

                    // Ground here means hardened clay, grass, sand, dirt or stained clay. The walk
                    // stops above the first such block, or at y 0 if none is found.
                    if (worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150405_ch || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150349_c || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150354_m || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150406_ce)
                    {
                        break;
                    }

                    groundPos = below;
                }

                ICurseCords cords = worldIn.getCapability(CapabilityCurseCords.CURSE_CORDS_CAPABILITY, null);
                boolean proceed = true;
                // Every stored ziggurat position is checked, and one within 800 blocks by the
                // distance helper cancels this placement.
                for (BlockPos posit : cords.getZigCurseCords())
                {
                    if (Utils.getDistance(posit, groundPos) < 800)
                    {
                        proceed = false;
                    }
                }

                if (proceed) {
                    ZIGGURAT.func_180709_b(worldIn, rand, groundPos);
                }
            }

        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
            // Either 0 or 1 boulder is placed on top of the surface.
            i = rand.nextInt(chanceOfRock);
            for (int j = 0; j < i; j++)
            {
                int k = rand.nextInt(16) + 8;
                int l = rand.nextInt(16) + 8;
                blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
                this.FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, blockpos);
            }
        }

        // Runs the parent decorator, which adds trees, grass, dead bushes, reeds and cacti using
        // the counts set in the constructor.
        super.func_180624_a(worldIn, rand, pos);

        // Each library is tried in 1 of 720 chunks, sharing the desert-well event.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL) && rand.nextInt(720) == 0)
        {
            int k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            // The start height is drawn from zero up to twice the surface height. The doubled
            // value is 0 only for an empty column, which is skipped, since a bound of 0 would make
            // nextInt throw.
            int j1 = worldIn.func_175645_m(pos.func_177982_a(k, 0, l)).func_177956_o() * 2;

            if (j1 > 0)
            {
                int k1 = rand.nextInt(j1);
                blockpos = pos.func_177982_a(k, k1, l);
                groundPos = blockpos;

                while (groundPos.func_177956_o() > 0)
                {
                    below = groundPos.func_177977_b();

                    if (worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150405_ch || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150349_c || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150354_m || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150406_ce)
                    {
                        break;
                    }

                    groundPos = below;
                }

                // The library is placed 0 to 3 blocks above the ground found by the walk.
                LIBRARY_VERDE.func_180709_b(worldIn, rand, groundPos.func_177981_b(rand.nextInt(4)));
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL) && rand.nextInt(720) == 0)
        {
            int k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            int j1 = worldIn.func_175645_m(pos.func_177982_a(k, 0, l)).func_177956_o() * 2;

            if (j1 > 0)
            {
                int k1 = rand.nextInt(j1);
                blockpos = pos.func_177982_a(k, k1, l);
                groundPos = blockpos;

                while (groundPos.func_177956_o() > 0)
                {
                    below = groundPos.func_177977_b();

                    if (worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150405_ch || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150349_c || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150354_m || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150406_ce)
                    {
                        break;
                    }

                    groundPos = below;
                }

                // The second library uses the same chances and ground search as the first, but
                // with its own random draws.
                LIBRARY_VERDE2.func_180709_b(worldIn, rand, groundPos.func_177981_b(rand.nextInt(4)));
            }
        }

        // The shared double-plant generator is set to grass before use, since addDoublePlants can
        // leave it set to a flower type.
        this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.GRASS);

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (i = 0; i < chanceOfDoublePlant; ++i) {
                int k = rand.nextInt(16) + 8;
                int l = rand.nextInt(16) + 8;
                // Adding 32 to the height keeps the bound positive, so these attempts may start
                // above the surface.
                int j1 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(k, 0, l)).func_177956_o() + 32);
                this.field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(k, j1, l));
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
            if (rand.nextInt(chanceOfStump) == 0) {
                int k = rand.nextInt(16) + 8;
                int l = rand.nextInt(16) + 8;
                blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
                // Stumps need dirt or grass under the top free block and no water in it, so they
                // do not land on sand, clay or in ponds.
                if ((worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() == Blocks.field_150349_c) && worldIn.func_180495_p(blockpos).func_177230_c() != Blocks.field_150355_j) {
                    this.STUMP_GENERATOR.func_180709_b(worldIn, rand, blockpos);
                }
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
            if (rand.nextInt(chanceOfLog) == 0) {
                int k = rand.nextInt(16) + 8;
                int l = rand.nextInt(16) + 8;
                blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
                // Logs use the same ground test as stumps, with 1-in-5 odds.
                if ((worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() == Blocks.field_150349_c) && worldIn.func_180495_p(blockpos).func_177230_c() != Blocks.field_150355_j) {
                    this.LOG_GENERATOR.func_180709_b(worldIn, rand, blockpos);
                }
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            if (rand.nextInt(chanceOfBarrel) == 0) {
                int plantX = rand.nextInt(16) + 8;
                int plantZ = rand.nextInt(16) + 8;
                // The range is the surface height plus 32, so the cactus generator receives a
                // random start height from 0 up to 31 above the surface.
                int range = worldIn.func_175645_m(pos.func_177982_a(plantX, 0, plantZ)).func_177956_o() + 32;
                if (range > 0) {
                    int plantY = rand.nextInt(range);
                    BlockPos plantPos = pos.func_177982_a(plantX, plantY, plantZ);
                    this.BARREL_GENERATOR.func_180709_b(worldIn, rand, plantPos);
                }
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            if (rand.nextInt(chanceOfPrickly) == 0) {
                int plantX = rand.nextInt(16) + 8;
                int plantZ = rand.nextInt(16) + 8;
                int range = worldIn.func_175645_m(pos.func_177982_a(plantX, 0, plantZ)).func_177956_o() + 32;
                if (range > 0) {
                    int plantY = rand.nextInt(range);
                    BlockPos plantPos = pos.func_177982_a(plantX, plantY, plantZ);
                    this.PRICKLY_GENERATOR.func_180709_b(worldIn, rand, plantPos);
                }
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            if (rand.nextInt(chanceOfBush) == 0) {
                int plantX = rand.nextInt(16) + 8;
                int plantZ = rand.nextInt(16) + 8;
                int range = worldIn.func_175645_m(pos.func_177982_a(plantX, 0, plantZ)).func_177956_o() + 32;
                if (range > 0) {
                    int plantY = rand.nextInt(range);
                    BlockPos plantPos = pos.func_177982_a(plantX, plantY, plantZ);
                    this.BUSH_GENERATOR.func_180709_b(worldIn, rand, plantPos);
                }
            }
        }


        // Ocotillo uses the reed event with the block position rather than the chunk position, at
        // 1-in-4 odds.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED) && rand.nextInt(chanceOfOcotillo) == 0) {
            int cactusX = rand.nextInt(16) + 8;
            int cactusZ = rand.nextInt(16) + 8;
            int i1 = worldIn.func_175645_m(pos.func_177982_a(cactusX, 0, cactusZ)).func_177956_o() * 2;

            if (i1 > 0) {
                int height = rand.nextInt(i1);
                groundPos = pos.func_177982_a(cactusX, height, cactusZ);

                // Unlike the ground walks above, this one descends only through air and stops on
                // any block.
                while (groundPos.func_177956_o() > 0) {
                    below = groundPos.func_177977_b();

                    if (worldIn.func_175623_d(below)) {
                        groundPos = below;
                    } else {
                        break;
                    }
                }

                this.OCOTILLO_GENERATOR.func_180709_b(worldIn, rand, groundPos);
            }
        }

        // A well is tried in 1 of 1000 chunks, one block above the top free block.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL) && rand.nextInt(1000) == 0)
        {
            int i2 = rand.nextInt(16) + 8;
            int j2 = rand.nextInt(16) + 8;
            blockpos = worldIn.func_175645_m(pos.func_177982_a(i2, 0, j2)).func_177984_a();
            (new WorldGenDesertWells()).func_180709_b(worldIn, rand, blockpos);
        }

        // Fossils are tried in 1 of 64 chunks, at the chunk position itself.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL) && rand.nextInt(64) == 0) {
            (new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int p = 0; p < chanceOfFlowers; ++p) {
                int plantX = rand.nextInt(16) + 8;
                int plantZ = rand.nextInt(16) + 8;
                int range = worldIn.func_175645_m(pos.func_177982_a(plantX, 0, plantZ)).func_177956_o() + 32;
                if (range > 0) {
                    int plantY = rand.nextInt(range);
                    BlockPos plantPos = pos.func_177982_a(plantX, plantY, plantZ);
                    // The plant comes from the biome plant lookup, and an air result skips the
                    // attempt. The shared flower generator is set right before generating, so it
                    // places this plant.
                    IBlockState flower = SOMPlantGetter.getPlantForBiome(this, rand);
                    if (flower.func_185904_a() != Material.field_151579_a) {
                        FLOWER_GENERATOR.setGeneratedBlock(flower);
                        FLOWER_GENERATOR.func_180709_b(worldIn, rand, plantPos);
                    }
                }
            }
        }
    }

    /**
     * Gets a random tree based on a random integer.
     */
    @Override
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // Chances out of 200: noble acacia 1 (0), big acacia 19 (1 to 19), acacia 80 (20 to 99),
        // noble verde 1 (100), big verde 19 (101 to 119) and verde 80 (120 to 199). For example, a
        // draw of 105 gives a big verde.
        int i = rand.nextInt(200);
        return i == 0 ? NOBLE_ACACIA : (i < 20 ? BIG_ACACIA : (i < 100 ? ACACIA : (i == 100 ? NOBLE_VERDE : (i < 120 ? BIG_VERDE : VERDE))));
    }

    /**
     * Runs count rounds. Each round picks lilac, rose or peony with equal chance and makes up to 5
     * placement attempts, stopping at the first one the generator reports as placed.
     */
    public void addDoublePlants(World world, Random random, BlockPos pos, int count)
    {
        for (int i = 0; i < count; ++i) {
            int j = random.nextInt(3);

            if (j == 0) {
                // This changes the type of the shared double-plant generator, which keeps it until
                // another call sets it, as decoration does before its grass loop.
                this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.SYRINGA);
            } else if (j == 1) {
                this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.ROSE);
            } else if (j == 2) {
                this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.PAEONIA);
            }

            for (int k = 0; k < 5; ++k) {
                int l = random.nextInt(16) + 8;
                int i1 = random.nextInt(16) + 8;
                // Heights are drawn from 0 up to 31 above the column's surface. Only the height is
                // random here, while x and z are the corner plus the 8 to 23 offsets.
                int j1 = random.nextInt(world.func_175645_m(pos.func_177982_a(l, 0, i1)).func_177956_o() + 32);

                if (this.field_180280_ag.func_180709_b(world, random, new BlockPos(pos.func_177958_n() + l, j1, pos.func_177952_p() + i1))) {
                    break;
                }
            }
        }
    }
}
