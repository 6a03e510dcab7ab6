/*
 * Defines a biome whose surface blocks are picked per column from terrain noise and whose trees
 * come from a weighted roll over four shared tree generators and a shrub. Chunk decoration first
 * runs the parent's pass, then a fixed sequence of extra features. Each feature is gated by
 * TerrainGen.decorate, so a false result skips just that feature. The generators are static and
 * shared by every instance. FLOWER_GENERATOR and field_180280_ag are reconfigured right before
 * use, so each setter call must stay directly ahead of its generate call.
 */
package obvanex.world.biomes;

import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigMushroom;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenTaiga2;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.entity.EntityUnicorn;
import obvanex.init.SOMBlocks;
import obvanex.world.features.structures.libraries.SOMGenPineLibrary;
import obvanex.world.features.trees.SOMGenTreeNoblePine;
import obvanex.world.features.trees.SOMGenTreePine;
import obvanex.world.generators.SOMGenBeanstalk;
import obvanex.world.generators.SOMGenBoulder;
import obvanex.world.generators.SOMGenBush;
import obvanex.world.generators.SOMGenCoarseDirt;
import obvanex.world.generators.SOMGenDeadLog;
import obvanex.world.generators.SOMGenFlowers;
import obvanex.world.generators.SOMGenStump;
import obvanex.world.generators.SOMGenWaterPlant;
import obvanex.world.utils.SOMPlantGetter;

/**
 * Instances hold state between calls: field_76752_A and field_76753_B are rewritten per column,
 * and field_180280_ag is switched to the fern type during decoration.
 */
public class BiomeAutumnWoods extends Biome {

    /**
     * Tree generators returned by func_150567_a; being static, the same objects serve every call
     * and every instance of this biome.
     */
    protected static final WorldGenAbstractTree OAK = new WorldGenTrees(true);
    protected static final WorldGenAbstractTree PINE = new SOMGenTreePine(true);
    protected static final WorldGenAbstractTree SPRUCE = new WorldGenTaiga2(true);
    protected static final WorldGenAbstractTree NOBLE_PINE = new SOMGenTreeNoblePine(true);
    /**
     * The boulder, stump and log generators are built once from fixed block states: andesite stone
     * for boulders and vertical pine logs for stumps and logs.
     */
    private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(Blocks.field_150348_b.func_176223_P()
            .func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE), 0);
    private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(SOMBlocks.log_pine.func_176223_P()
            .func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
    private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(SOMBlocks.log_pine.func_176223_P()
            .func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
    /**
     * Built with no block; func_180624_a gives it a plant through setGeneratedBlock before every
     * generate call, so using it elsewhere without that step leaves the block to whatever was set
     * last.
     */
    public static final SOMGenFlowers FLOWER_GENERATOR = new SOMGenFlowers(null, 50);
    public static final SOMGenCoarseDirt DIRT_GENERATOR = new SOMGenCoarseDirt(Blocks.field_150346_d.func_176223_P()
            .func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT), 5);
    public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_cattail.func_176223_P(), 12, 2);
    public static final WorldGenerator BEANSTALK_GENERATOR = new SOMGenBeanstalk(12, 8);
    public static final WorldGenerator LIBRARY_PINE = new SOMGenPineLibrary();
    public static final WorldGenerator BUSH_GENERATOR = new SOMGenBush(25, true);

    /**
     * The stump, log and bush values are used as 1-in-N rolls, and rock as the bound of
     * rand.nextInt, giving 0 or 1 rocks. The flower, double plant, dirt, cattail and beanstalk
     * values are fixed loop counts.
     */
    private static final int chanceOfStump = 6;
    private static final int chanceOfLog = 2;
    private static final int chanceOfRock = 2;
    private static final int chanceOfDoublePlant = 7;
    private static final int chanceOfDoubleFlower = 2;
    private static final int chanceOfFlowers = 5;
    private static final int chanceOfCattail = 50;
    private static final int chanceOfBeanstalk = 2;
    protected static final double stumpsPerChunk = 2.0D;
    private static final int chanceOfDirt = 2;
    private static final int chanceOfBush = 2;

    /**
     * The value given to func_185402_a is the same constant that func_76731_a returns.
     */
    public BiomeAutumnWoods() {
        super(new BiomeProperties("Autumn Woods")
            .func_185398_c(0.2F)
            .func_185400_d(0.3F)
            .func_185410_a(0.7F)
            .func_185395_b(0.8F)
            .func_185402_a(13219027));
        // Four counters on the inherited field_76760_I are set here, once per instance, and this
        // class does not touch them again.
        field_76760_I.field_76832_z = 12;
        field_76760_I.field_76803_B = 7;
        field_76760_I.field_76798_D = 3;
        field_76760_I.field_76802_A = 0;

        // Each entry gives weight, then minimum and maximum group size: wolves at weight 8 in
        // packs of exactly 4, rabbits at 4 in groups of 2 to 3, and EntityUnicorn at 10, always
        // alone.
        field_76762_K.add(new SpawnListEntry(EntityWolf.class, 8, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityRabbit.class, 4, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
    }

    @Override
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
        // Both fields are reset on every column before the noise test because they are instance
        // state; without this, a podzol or coarse dirt choice from an earlier column would carry
        // into columns that should get the default.
        field_76752_A = Blocks.field_150349_c.func_176223_P();
        field_76753_B = Blocks.field_150346_d.func_176223_P();

        // Noise above 2.0 gives coarse dirt, above -0.5 up to 2.0 gives podzol, and -0.5 or less
        // keeps the default from the reset; for example noise 1.0 fails the first test, passes the
        // second and yields podzol.
        if (noiseVal > 2.0D) {
            field_76752_A = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT);
        }
        else if (noiseVal > -0.5D){
            field_76752_A = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.PODZOL);
        }

        // Comes after the assignments so the call sees this column's surface choice.
        func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    @Override
    public WorldGenerator func_76730_b(Random rand) {
        // Even odds of a fern or a grass generator; a new generator is built on every call.
        if (rand.nextInt(2) == 0) {
            return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
        }
        return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // The parent decoration runs first, and the features below follow in this order, which
        // also fixes the sequence of values drawn from rand.
        super.func_180624_a(worldIn, rand, pos);
        //1 in 360
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL) && rand.nextInt(360) == 0) {
            // rand.nextInt(16) + 8 gives offsets of 8..23 from pos, and each feature below picks
            // its column the same way.
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            // Doubling the y of the func_175645_m result sets the search ceiling; at 64 the start
            // y is drawn from 0..127. The maxY > 0 test keeps rand.nextInt from being given zero,
            // which would throw.
            int maxY = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() * 2;
            if (maxY > 0) {
                int y = rand.nextInt(maxY);
                BlockPos bottomPos = pos.func_177982_a(randX, y, randZ);
                //go down till water or grass is below
                while (bottomPos.func_177956_o() > 0) {
                    BlockPos neededPos = bottomPos.func_177977_b();
                    // Stepping stops once the block beneath is field_150355_j or field_150349_c;
                    // if neither turns up, the position sinks to y 0.
                    if (worldIn.func_180495_p(neededPos).func_177230_c() != Blocks.field_150355_j && worldIn.func_180495_p(neededPos).func_177230_c() != Blocks.field_150349_c) {
                        bottomPos = neededPos;
                    }
                    else {
                        break;
                    }
                }
                // The library is raised 0 to 3 blocks above the stopping point.
                LIBRARY_PINE.func_180709_b(worldIn, rand, bottomPos.func_177981_b(rand.nextInt(4)));
            }
        }


        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
            // rand.nextInt(2) yields 0 or 1, so at most one boulder per chunk, placed at the
            // func_175645_m position of its column.
            int count = rand.nextInt(chanceOfRock);
            for (int idx = 0; idx < count; ++idx) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                BlockPos rockPos = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ));
                FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, rockPos);
            }
        }

        // Big mushrooms sit between the rocks and the stumps in the sequence, so moving this call
        // changes which random values later features receive.
        addMushrooms(worldIn, rand, pos);

        //Stumps
        //1 in 6
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(chanceOfStump) == 0) {
            // Stumps and logs check the ROCK event type, so a listener that blocks rocks also
            // blocks them.
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            BlockPos stumpPos = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ));
            STUMP_GENERATOR.func_180709_b(worldIn, rand, stumpPos);
        }

        //Logs
        //1 in 2
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(chanceOfLog) == 0) {
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            BlockPos logPos = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ));
            LOG_GENERATOR.func_180709_b(worldIn, rand, logPos);
        }




        //Flowers ~ 5
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int flowerIndex = 0; flowerIndex < chanceOfFlowers; ++flowerIndex) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                // Unlike the library search, the ceiling here is the func_175645_m y plus 32, so a
                // column at 64 draws y from 0..95.
                int maxY = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32;

                if (maxY > 0) {
                    int y = rand.nextInt(maxY);
                    BlockPos flowerPos = pos.func_177982_a(randX, y, randZ);

                    // A plant whose material is field_151579_a is skipped, and that attempt still
                    // counts toward the five.
                    IBlockState flower = SOMPlantGetter.getPlantForBiome(this, rand);
                    if(flower.func_185904_a() != Material.field_151579_a) {
                        // Setting the block must come right before generating, since the generator
                        // is shared and keeps whatever block was set last.
                        FLOWER_GENERATOR.setGeneratedBlock(flower);
                        FLOWER_GENERATOR.func_180709_b(worldIn, rand, flowerPos);
                    }
                }
            }
        }

        if(TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.SAND_PASS2)) {
            // Two coarse dirt attempts here and fifty cattail attempts below, each at the
            // func_175672_r position of a random column.
            for (int i = 0; i < chanceOfDirt; i++) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                DIRT_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(randX, 0, randZ)));
            }
        }

        if(TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) {
            for (int i = 0; i < chanceOfCattail; i++) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                CATTAIL_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(randX, 0, randZ)));
            }
        }

        if(TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED)) {
            for (int i = 0; i < chanceOfBeanstalk; i++) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                // Uses the same doubled ceiling as the library search. The walk moves down while
                // func_175623_d holds for the block beneath, so the beanstalk starts right above
                // the first block where it fails, or at y 0.
                int maxY = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() * 2;
                if (maxY > 0) {
                    int y = rand.nextInt(maxY);
                    BlockPos bottomPos = pos.func_177982_a(randX, y, randZ);
                    //go down till a non-air block is below
                    while (bottomPos.func_177956_o() > 0) {
                        BlockPos neededPos = bottomPos.func_177977_b();
                        if (worldIn.func_175623_d(neededPos)) {
                            bottomPos = neededPos;
                        }
                        else {
                            break;
                        }
                    }
                    BEANSTALK_GENERATOR.func_180709_b(worldIn, rand, bottomPos);
                }
            }
        }

        //Bush
        //1 in 2
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS) && rand.nextInt(chanceOfBush) == 0) {
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            // A single 1-in-2 roll for one bush, its y drawn from 0 up to the column's
            // func_175645_m y plus 31.
            int maxY = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32;

            if (maxY > 0) {
                int y = rand.nextInt(maxY);
                BlockPos bushPos = pos.func_177982_a(randX, y, randZ);
                BUSH_GENERATOR.func_180709_b(worldIn, rand, bushPos);
            }
        }

        // Switches the inherited double plant generator to ferns before its seven attempts; the
        // setting stays on the field after this method returns.
        field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int i = 0; i < chanceOfDoublePlant; ++i) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                // y is drawn from 0 up to the column's func_175645_m y plus 31, the same span used
                // for flowers.
                int y = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32);
                field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(randX ,y, randZ));
            }
        }
    }

    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        // Out of 150: 0..40 gives OAK (41 values), 41..60 PINE (20), 61..100 SPRUCE (40), exactly
        // 101 NOBLE_PINE (1), and 102..149 the shrub (48).
        int tree = rand.nextInt(150);
        if (tree <= 40) {
            return OAK; // Oak
        }
        else if (tree <= 60 && tree > 40) {
            return PINE;
        }
        else if (tree <= 100 && tree > 60) {
            return SPRUCE;
        }
        else if (tree == 101) {
            return NOBLE_PINE;
        }
        // The shrub is the only choice built fresh per call, from field_150364_r and
        // field_150362_t states.
        return new WorldGenShrub(Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P());
    }

    /**
     * Runs count rounds; each round makes up to five tries at random spots and ends early on the
     * first try for which field_180280_ag returns true, so each round yields at most one
     * successful generation.
     */
    public void addDoublePlants(World world, Random rand, BlockPos pos, int count) {
        for (int i = 0; i < count; ++i) {
            int randX = rand.nextInt(3);
            field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);

            for (int j = 0; j < 5; ++j) {
                randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                int y = rand.nextInt(world.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32);

                // x and z are pos's coordinates plus the offsets, while y is used as drawn, as an
                // absolute height.
                if (field_180280_ag.func_180709_b(world, rand, new BlockPos(pos.func_177958_n() + randX, y, pos.func_177952_p() + randZ))) {
                    break;
                }
            }
        }
    }

    public void addMushrooms(World world, Random rand, BlockPos pos) {
        for (int i = 0; i < 4; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Splits the 16 by 16 area into a 4 by 4 grid with one jittered spot per cell: i =
                // 0 gives x 9..11 and i = 3 gives x 21..23.
                int x = i * 4 + 1 + 8 + rand.nextInt(3);
                int z = j * 4 + 1 + 8 + rand.nextInt(3);
                BlockPos mushPos =  world.func_175645_m(pos.func_177982_a(x, 0, z));
                // The 1-in-20 roll is checked first, so the BIG_SHROOM event is posted only for
                // cells that pass it; on average 16/20, or 0.8 cells per chunk, reach it.
                if (rand.nextInt(20) == 0 && TerrainGen.decorate(world, rand, new ChunkPos(pos), mushPos, DecorateBiomeEvent.Decorate.EventType.BIG_SHROOM )) {

                    // A new WorldGenBigMushroom is built for each placement rather than shared.
                    WorldGenBigMushroom bigMushroom = new WorldGenBigMushroom();
                    bigMushroom.func_180709_b(world, rand, mushPos);

                }

            }
        }
    }

    @Override
    public int getModdedBiomeFoliageColor(int original) {
        // Both colour hooks ignore original and return the same fixed value, so the incoming
        // colour has no effect.
        return 11511883;
    }

    @Override
    public int getModdedBiomeGrassColor(int original) {
        return 11511883;
    }

    @Override
    public int func_76731_a(float currentTemperature) {
        // Ignores currentTemperature and returns the same constant given to func_185402_a in the
        // constructor.
        return 13219027;
    }
}
