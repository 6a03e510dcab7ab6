/*
 * A custom swamp biome that builds its own surface, decoration, trees, colours and spawns on top
 * of the vanilla biome hooks. The constructor sets the biome's properties, tunes the inherited
 * decorator's per-chunk counts, and replaces both spawn lists. func_180622_a runs per column
 * during terrain shaping: it uses the shared biome noise to rework the sea-level block and lay
 * water plants on it, picks a grass or mud top, then hands the column to the inherited terrain
 * routine. func_180624_a runs once per chunk: it calls the vanilla decoration first, then a fixed
 * sequence of passes, each gated by a Forge decoration event. The static generators are shared by
 * every instance and every world, so FLOWER_GENERATOR has its block set just before each use.
 */
package obvanex.world.biomes;

import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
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
import obvanex.world.features.structures.libraries.SOMGenYewLibrary;
import obvanex.world.features.trees.SOMGenTreeBigYew;
import obvanex.world.features.trees.SOMGenTreeNobleYew;
import obvanex.world.features.trees.SOMGenTreeSwampYew;
import obvanex.world.features.trees.SOMGenTreeWillow;
import obvanex.world.generators.SOMGenBeanstalk;
import obvanex.world.generators.SOMGenBoulder;
import obvanex.world.generators.SOMGenCarnivorous;
import obvanex.world.generators.SOMGenCoarseDirt;
import obvanex.world.generators.SOMGenDeadLog;
import obvanex.world.generators.SOMGenFlowers;
import obvanex.world.generators.SOMGenStump;
import obvanex.world.generators.SOMGenWaterPlant;
import obvanex.world.utils.SOMPlantGetter;

public class BiomeSinisterSwamp extends Biome
{
    /**
     * Tree generators returned by func_150567_a; they are static, so the same instances serve
     * every chunk and world.
     */
    protected static final WorldGenAbstractTree TREE1 = new SOMGenTreeSwampYew(true);
    protected static final WorldGenAbstractTree TREE1_1 = new SOMGenTreeBigYew(true);
    protected static final WorldGenAbstractTree TREE2 = new SOMGenTreeNobleYew(true);
    protected static final WorldGenAbstractTree TREE3 = new SOMGenTreeWillow(true);
    protected static final WorldGenAbstractTree TREE4 = new WorldGenSwamp();
    
    /**
     * Block states written onto the sea-level surface in func_180622_a, chosen by noise
     * thresholds.
     */
    protected static final IBlockState WATER_LILY = Blocks.field_150392_bi.func_176223_P();
    protected static final IBlockState DUCKWEED = SOMBlocks.plant_duckweed.func_176223_P();
    protected static final IBlockState BLADDERWORT = SOMBlocks.plant_bladderwort.func_176223_P();
    
    protected static final double stumpsPerChunk = 2.0D;
    
    /**
     * Boulder generator using granite, placed zero or one time per chunk in the first rock pass.
     */
    private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), 0);

    /**
     * Stump and dead-log generators, both built from vertical willow log states.
     */
    private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
    private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
    /**
     * Starts with a null block; func_180624_a calls setGeneratedBlock with a plant before every
     * generate call, so it must never be generated without that step first.
     */
    public static final SOMGenFlowers FLOWER_GENERATOR = new SOMGenFlowers(null, 20);
    public static final SOMGenCoarseDirt DIRT_GENERATOR = new SOMGenCoarseDirt(Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT), 5);
    public static final WorldGenerator DUCKWEED_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_duckweed.func_176223_P(), 16, 6);
    public static final WorldGenerator BLADDERWORT_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_bladderwort.func_176223_P(), 5, 8);
    public static final WorldGenerator ALGAE_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_algae.func_176223_P(), 10, 3);
    public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_cattail.func_176223_P(), 12, 2);
    public static final WorldGenerator BEANSTALK_GENERATOR = new SOMGenBeanstalk(16, 8);
    public static final WorldGenerator CARNIVOROUS_GENERATOR = new SOMGenCarnivorous(50);
    
    /**
     * Rare structure generator, tried with odds of 1 in 360 per chunk at the end of decoration.
     */
    public static final WorldGenerator LIBRARY_YEW = new SOMGenYewLibrary();

    /**
     * These equal the attempt counts and one-in-N odds written into the decoration passes, e.g. 10
     * for the 1-in-10 stump roll and 5 for the 1-in-5 log roll.
     */
    private static final int chanceOfStump = 10;
    private static final int chanceOfLog = 5;

    private static final int chanceOfRock = 2;
    
    private static final int chanceOfDoublePlant = 7;
    private static final int chanceOfFlowers = 3;
    
    private static final int chanceOfCarn = 7;
    private static final int chanceOfDirt = 2;
    private static final int chanceOfDuckWeed = 50;
    private static final int chanceOfAlgae = 50;
    private static final int chanceOfCattail = 50;
    private static final int chanceOfBladderwort = 2;
    private static final int chanceOfBeanstalk = 4;
    
    /**
     * The first spawn-entry number is a weight within its list and the last two bound the group
     * size, so frogs win 4 of the 6 creature weight.
     */
    public BiomeSinisterSwamp()
    {
        super(new Biome.BiomeProperties("Sinister Swamp")
            .func_185398_c(-0.15F).func_185400_d(0.1F)
            .func_185410_a(0.8F).func_185395_b(0.9F)
            .func_185402_a(7230720));
        // Per-chunk counts on the inherited decorator; they take effect when super.func_180624_a
        // runs at the start of decoration, and a zero turns that vanilla pass off.
        this.field_76760_I.field_76832_z = 3;
        this.field_76760_I.field_76833_y = 5;
        this.field_76760_I.field_76802_A = 0;
        this.field_76760_I.field_76803_B = 15;
        this.field_76760_I.field_76805_H = 0;
        this.field_76760_I.field_76801_G = 0;
        this.field_76760_I.field_76806_I = 0;
        // Both lists are cleared first, so only the entries added below can spawn here, not the
        // inherited defaults.
        this.field_76762_K.clear();
        this.field_76761_J.clear();
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityFrog.class, 4, 1, 1));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityChicken.class, 1, 1, 3));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityBat.class, 1, 1, 3));
        this.field_76761_J.add(new Biome.SpawnListEntry(EntitySlime.class, 3, 1, 2));
        this.field_76761_J.add(new Biome.SpawnListEntry(EntitySkeleton.class, 1, 1, 2));
        this.field_76761_J.add(new Biome.SpawnListEntry(EntityZombie.class, 1, 1, 2));
        this.field_76761_J.add(new Biome.SpawnListEntry(EntitySpider.class, 3, 1, 2));
    }

    @Override
    public void func_180622_a(final World worldIn, final Random rand, final ChunkPrimer chunkPrimerIn, final int x, final int z, final double noiseVal)
    {
        // Scaling the coordinates by 0.25 stretches the noise so neighbouring columns share
        // similar values; columns with noise at or below zero skip the surface rework entirely.
        final double swampNoise = BiomeSinisterSwamp.field_180281_af.func_151601_a(x * 0.25, z * 0.25);
        if (swampNoise > 0.0D)
        {
            final int localX = x & 0xF;
            final int localZ = z & 0xF;
            // Scans down to the first non-air block and stops there whether or not it is changed,
            // so only a topmost block that sits exactly at y 62 and is not field_150355_j gets
            // replaced.
            for (int y = 255; y >= 0; --y)
            {
                IBlockState iblockstate = chunkPrimerIn.func_177856_a(localZ, y, localX);
                if (iblockstate.func_185904_a() != Material.field_151579_a) {
                    if (y == 62 && chunkPrimerIn.func_177856_a(localZ, y, localX).func_177230_c() != Blocks.field_150355_j)
                    {
                        chunkPrimerIn.func_177855_a(localZ, y, localX, BiomeSinisterSwamp.field_185372_h);
                        // The thresholds nest, and later writes overwrite earlier ones at y+1:
                        // noise 0.1 leaves duckweed, 0.03 ends as bladderwort, and 0.005 ends as a
                        // water lily.
                        if (swampNoise < 0.12D)
                        {
                            chunkPrimerIn.func_177855_a(localZ, y + 1, localX, BiomeSinisterSwamp.DUCKWEED);
                        }
                        if (swampNoise < 0.042D)
                        {
                            chunkPrimerIn.func_177855_a(localZ, y + 1, localX, BiomeSinisterSwamp.BLADDERWORT);
                        }
                        if (swampNoise < 0.012D)
                        {
                            chunkPrimerIn.func_177855_a(localZ, y + 1, localX, BiomeSinisterSwamp.WATER_LILY);
                        }
                        break;
                    }
                    break;
                }
            }
        }
        // These are instance fields shared by every column, so they are reset to grass and dirt on
        // every call; without the reset a mud choice would carry over into later columns.
        this.field_76752_A = Blocks.field_150349_c.func_176223_P();
        this.field_76753_B = Blocks.field_150346_d.func_176223_P();
        // Columns whose noise value is above 3.9 get mud for both top and filler.
        if (noiseVal > 3.9D)
        {
            this.field_76752_A = SOMBlocks.block_mud.func_176223_P();
            this.field_76753_B = SOMBlocks.block_mud.func_176223_P();
        }
        // Runs the inherited terrain routine last so it builds the column with the top and filler
        // chosen above.
        this.func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }
    
    @Override
    public void func_180624_a(final World worldIn, final Random rand, final BlockPos pos)
    {
        // Vanilla decoration runs first, using the decorator counts set in the constructor, before
        // any of the custom passes below.
        super.func_180624_a(worldIn, rand, pos);
        
        // TerrainGen.decorate fires a Forge event that other mods can deny; a false result skips
        // that whole pass.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
        {
            // Yields 0 or 1 boulder per chunk.
            final int rockCount = rand.nextInt(2);
    
            for (int rock = 0; rock < rockCount; ++rock)
            {
                // Offsets of 8 to 23 place the feature in a 16-wide square shifted half a chunk
                // from pos, the usual vanilla decoration layout.
                final int offsetX = rand.nextInt(16) + 8;
                final int offsetZ = rand.nextInt(16) + 8;
                // Generation starts at the height-map top of the chosen column.
                final BlockPos genPos = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ));
                BiomeSinisterSwamp.FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, genPos);
            }
        }
        // The event is checked before the 1-in-64 roll, so the random draw is only consumed when
        // the pass is allowed, which shifts every later roll in this chunk.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL) && rand.nextInt(64) == 0)
        {
            (new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
        }
    
        // The inherited double-plant generator is static and shared with other biomes, so its type
        // is set to fern on every call before the loop uses it.
        BiomeSinisterSwamp.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
        
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
            for (int attempt = 0; attempt < BiomeSinisterSwamp.chanceOfDoublePlant; ++attempt)
            {
                final int offsetX = rand.nextInt(16) + 8;
                final int offsetZ = rand.nextInt(16) + 8;
                // Height is taken from the height map, and the plant y is drawn from 0 up to 31
                // above it; with a height of 64 the range is 0 to 95.
                final int y = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() + 32);
                BiomeSinisterSwamp.field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(offsetX, y, offsetZ));
            }
        }
        
        // This pass and the next reuse the rock event to gate stumps (1 in 10) and fallen logs (1
        // in 5).
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(10) == 0)
        {
            final int offsetX = rand.nextInt(16) + 8;
            final int offsetZ = rand.nextInt(16) + 8;
            final BlockPos genPos = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ));
            BiomeSinisterSwamp.STUMP_GENERATOR.func_180709_b(worldIn, rand, genPos);
        }
    
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(5) == 0)
        {
            final int offsetX = rand.nextInt(16) + 8;
            final int offsetZ = rand.nextInt(16) + 8;
            final BlockPos genPos = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ));
            BiomeSinisterSwamp.LOG_GENERATOR.func_180709_b(worldIn, rand, genPos);
        }
        
        // Three flower attempts; the maxY check keeps nextInt from getting a bound of zero or
        // less.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
            for (int attempt = 0; attempt < 3; ++attempt)
            {
                final int offsetX = rand.nextInt(16) + 8;
                final int offsetZ = rand.nextInt(16) + 8;
                final int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() + 32;
                if (maxY > 0)
                {
                    final int y = rand.nextInt(maxY);
                    final BlockPos plantPos = pos.func_177982_a(offsetX, y, offsetZ);
                    // The plant lookup can return an air-material state, in which case that
                    // attempt places nothing.
                    final IBlockState flower = SOMPlantGetter.getPlantForBiome(this, rand);
                    if (flower.func_185904_a() != Material.field_151579_a)
                    {
                        // The generator is shared, so its block is set right before each generate
                        // call to the plant chosen for this attempt.
                        BiomeSinisterSwamp.FLOWER_GENERATOR.setGeneratedBlock(flower);
                        BiomeSinisterSwamp.FLOWER_GENERATOR.func_180709_b(worldIn, rand, plantPos);
                    }
                }
            }
        }
        
        // Seven carnivorous-plant attempts, also gated by the flowers event, at random heights up
        // to 31 above the height map.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
            for (int attempt = 0; attempt < 7; ++attempt)
            {
                final int offsetX = rand.nextInt(16) + 8;
                final int offsetZ = rand.nextInt(16) + 8;
                final int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() + 32;
                if (maxY > 0)
                {
                    final int y = rand.nextInt(maxY);
                    final BlockPos plantPos = pos.func_177982_a(offsetX, y, offsetZ);
                    BiomeSinisterSwamp.CARNIVOROUS_GENERATOR.func_180709_b(worldIn, rand, plantPos);
                }
            }
        }
    
        // Coarse-dirt patches, gated by the second sand pass event, start at the column's top
        // solid-or-liquid position.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.SAND_PASS2))
        {
            for (int attempt = 0; attempt < 2; ++attempt)
            {
                final int offsetX = rand.nextInt(16) + 8;
                final int offsetZ = rand.nextInt(16) + 8;
                BiomeSinisterSwamp.DIRT_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(offsetX, 0, offsetZ)));
            }
        }
        
        // Three passes of 50 attempts each for duckweed, algae and cattails, all gated by the lily
        // pad event and starting at the top solid-or-liquid block.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
        {
            for (int attempt = 0; attempt < 50; ++attempt)
            {
                final int offsetX = rand.nextInt(16) + 8;
                final int offsetZ = rand.nextInt(16) + 8;
                BiomeSinisterSwamp.DUCKWEED_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(offsetX, 0, offsetZ)));
            }
        }
    
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
        {
            for (int attempt = 0; attempt < 50; ++attempt)
            {
                final int offsetX = rand.nextInt(16) + 8;
                final int offsetZ = rand.nextInt(16) + 8;
                BiomeSinisterSwamp.ALGAE_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(offsetX, 0, offsetZ)));
            }
        }
    
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
        {
            for (int attempt = 0; attempt < 50; ++attempt)
            {
                final int offsetX = rand.nextInt(16) + 8;
                final int offsetZ = rand.nextInt(16) + 8;
                BiomeSinisterSwamp.CATTAIL_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(offsetX, 0, offsetZ)));
            }
        }
    
        // Bladderwort is tried once with odds of 1 in 2; y is drawn below twice the column height,
        // so a height of 63 gives a start between 0 and 125.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD) && rand.nextInt(2) == 0)
        {
            final int offsetX = rand.nextInt(16) + 8;
            final int offsetZ = rand.nextInt(16) + 8;
            final int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;
            if (maxY > 0)
            {
                final int y = rand.nextInt(maxY);
                BlockPos groundPos;
                BlockPos belowPos;
                // Walks down while the block below is air, ending on the position just above the
                // first non-air block or at y 0; a start at 100 above a surface at 62 ends at 63.
                for (groundPos = pos.func_177982_a(offsetX, y, offsetZ); groundPos.func_177956_o() > 0; groundPos = belowPos)
                {
                    belowPos = groundPos.func_177977_b();
                    if (!worldIn.func_175623_d(belowPos))
                    {
                        break;
                    }
                }
                BiomeSinisterSwamp.BLADDERWORT_GENERATOR.func_180709_b(worldIn, rand, groundPos);
            }
        }
    
        // Four beanstalk attempts, using the same random start and downward walk to land just
        // above the first non-air block.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED))
        {
            for (int attempt = 0; attempt < 4; ++attempt)
            {
                final int offsetX = rand.nextInt(16) + 8;
                final int offsetZ = rand.nextInt(16) + 8;
                final int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;
                if (maxY > 0)
                {
                    final int y = rand.nextInt(maxY);
                    BlockPos groundPos;
                    BlockPos belowPos;
                    for (groundPos = pos.func_177982_a(offsetX, y, offsetZ); groundPos.func_177956_o() > 0; groundPos = belowPos)
                    {
                        belowPos = groundPos.func_177977_b();
                        if (!worldIn.func_175623_d(belowPos))
                        {
                            break;
                        }
                    }
                    BiomeSinisterSwamp.BEANSTALK_GENERATOR.func_180709_b(worldIn, rand, groundPos);
                }
            }
        }
        // Gated by the desert-well event and a 1-in-360 roll per chunk.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL) && rand.nextInt(360) == 0) {
            final int offsetX = rand.nextInt(16) + 8;
            final int offsetZ = rand.nextInt(16) + 8;
            final int maxY = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;
            if (maxY > 0) {
                final int y = rand.nextInt(maxY);
                BlockPos groundPos;
                BlockPos belowPos;
                // Unlike the walks above, this one passes through any block and stops only when
                // the block below is one of the two checked types, or at y 0.
                for (groundPos = pos.func_177982_a(offsetX, y, offsetZ); groundPos.func_177956_o() > 0; groundPos = belowPos) {
                    belowPos = groundPos.func_177977_b();
                    if (worldIn.func_180495_p(belowPos).func_177230_c() == Blocks.field_150355_j || worldIn.func_180495_p(belowPos).func_177230_c() == Blocks.field_150349_c) {
                        break;
                    }
                }
                // The structure is raised by 0 to 3 blocks above the found position.
                BiomeSinisterSwamp.LIBRARY_YEW.func_180709_b(worldIn, rand, groundPos.func_177981_b(rand.nextInt(4)));
            }
        }
    }
    
    @Override
    public WorldGenerator func_76730_b(final Random rand)
    {
        // Grass-feature generator choice: fern or grass tall grass, each with even odds.
        if (rand.nextInt(2) == 0) {
            return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
        }
        return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }
    
    @Override
    public WorldGenAbstractTree func_150567_a(final Random rand)
    {
        // The roll of 0 to 199 splits as 61 values for TREE1 (0 to 60), 10 for TREE1_1, 1 for
        // TREE2 (71), 61 for TREE3 (73 to 133) and 67 for TREE4; 72 falls to TREE4.
        final int tree = rand.nextInt(200);
        if (tree <= 60) {
            return BiomeSinisterSwamp.TREE1;
        } else if (tree <= 70) {
            return BiomeSinisterSwamp.TREE1_1;
        } else if (tree == 71) {
            return BiomeSinisterSwamp.TREE2;
        } else if (tree <= 133 && tree > 72) {
            return BiomeSinisterSwamp.TREE3;
        } else {
            return BiomeSinisterSwamp.TREE4;
        }
    }

    @Override
    public int getModdedBiomeFoliageColor(int original)
    {
        // Foliage and grass both use this fixed colour, ignoring the colour passed in.
        return 7627559;
    }

    @Override
    public int getModdedBiomeGrassColor(int original)
    {
        return 7627559;
    }
    
    @Override
    public int func_76731_a(final float currentTemperature)
    {
        // Returns one constant whatever temperature is passed.
        return 6645061;
    }
    
    @Override
    public BlockFlower.EnumFlowerType func_180623_a(final Random rand, final BlockPos pos)
    {
        // Every call gives dandelion, whatever the position or random state.
        return BlockFlower.EnumFlowerType.DANDELION;
    }
    
    @Override
    public void addDefaultFlowers()
    {
        // The numbers are relative weights among the three plants, so hemlock and wormwood each
        // weigh 5 of 12 and pitcher 2 of 12.
        this.addFlower(SOMBlocks.plant_hemlock.func_176223_P(), 5);
        this.addFlower(SOMBlocks.plant_pitcher.func_176223_P(), 2);
        this.addFlower(SOMBlocks.plant_wormwood.func_176223_P(), 5);
    }
}
