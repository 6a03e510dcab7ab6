/*
 * Defines a hills biome whose surface is grass, podzol or coarse dirt depending on terrain noise,
 * and whose decoration pass scatters vanilla and mod features. The constructor sets biome
 * properties, decorator counts and creature spawns. The surface method picks the top and filler
 * states for each column, then calls func_180628_b. The decoration method first runs the inherited
 * decoration, then adds its own features in a fixed order, each gated by a Forge decorate event
 * and usually a random roll. Every feature generator is static and built once in the static
 * initializer, so all instances share them, including the mutable flower generator.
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
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate.EventType;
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

public class BiomeStrangeHills extends Biome {

    /**
     * Tree generators are shared by every instance and returned directly from func_150567_a rather
     * than created per call.
     */
    protected static final WorldGenAbstractTree OAK = new WorldGenTrees(true);
    protected static final WorldGenAbstractTree PINE = new SOMGenTreePine(true);
    protected static final WorldGenAbstractTree SPRUCE = new WorldGenTaiga2(true);
    protected static final WorldGenAbstractTree NOBLE_PINE = new SOMGenTreeNoblePine(true);
    private static final SOMGenBoulder FOREST_ROCK_GENERATOR;
    private static final SOMGenStump STUMP_GENERATOR;
    private static final SOMGenDeadLog LOG_GENERATOR;
    /**
     * Built with no block state in the static initializer; decoration must call setGeneratedBlock
     * before every use, and because the instance is shared, the last state set stays in it.
     */
    public static final SOMGenFlowers FLOWER_GENERATOR;
    public static final SOMGenCoarseDirt DIRT_GENERATOR;
    public static final WorldGenerator CATTAIL_GENERATOR;
    public static final WorldGenerator BEANSTALK_GENERATOR;
    public static final WorldGenerator LIBRARY_PINE;
    public static final WorldGenerator BUSH_GENERATOR;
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

    public BiomeStrangeHills() {
        // The final chained value is the same number that func_76731_a returns, so the value fixed
        // here and the one returned there stay identical.
        super((new BiomeProperties("Strange Hills")).func_185398_c(0.4F).func_185400_d(0.5F).func_185410_a(0.7F).func_185395_b(0.8F).func_185402_a(13219027));
        // Decorator counts for the inherited decoration pass, which runs before this biome's own
        // features in func_180624_a.
        super.field_76760_I.field_76832_z = 6;
        super.field_76760_I.field_76803_B = 7;
        super.field_76760_I.field_76798_D = 3;
        super.field_76760_I.field_76802_A = 0;
        // Each entry takes a weight and a minimum and maximum group size, so wolves spawn in packs
        // of exactly 4 and unicorns always alone.
        super.field_76762_K.add(new SpawnListEntry(EntityWolf.class, 8, 4, 4));
        super.field_76762_K.add(new SpawnListEntry(EntityRabbit.class, 4, 2, 3));
        super.field_76762_K.add(new SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
    }

    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
        // Both fields are instance state shared across columns, so they are reset on every call;
        // without this, a podzol or coarse-dirt top from an earlier column would carry over into
        // grass columns.
        super.field_76752_A = Blocks.field_150349_c.func_176223_P();
        super.field_76753_B = Blocks.field_150346_d.func_176223_P();
        // Noise above 2.0 gives coarse dirt, noise in (-0.5, 2.0] gives podzol and anything lower
        // keeps grass; for example noiseVal 1.0 yields podzol and -1.0 yields grass.
        if (noiseVal > 2.0D) {
            super.field_76752_A = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT);
        } else if (noiseVal > -0.5D) {
            super.field_76752_A = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.PODZOL);
        }

        // The chosen states take effect only through this call, so they must be set before it.
        this.func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    public WorldGenerator func_76730_b(Random rand) {
        // Each call creates a new generator with an even chance of fern or grass.
        return rand.nextInt(2) == 0 ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // The inherited decoration runs first, so trees, grass and other decorator counts are
        // placed before any feature below.
        super.func_180624_a(worldIn, rand, pos);
        int k1;
        int j2;
        int j3;
        BlockPos blockpos2;
        int l2;
        BlockPos blockpos3;

        BlockPos blockpos9;
        int i3;
        int l3;
        int k4;
        int l4;
        BlockPos blockpos8;
        BlockPos blockpos7;
        BlockPos below;
        // The event check comes first, so the 1-in-360 roll consumes random numbers only when the
        // event allows it. Horizontal offsets of nextInt(16)+8 fall in 8..23 relative to pos.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.DESERT_WELL) && rand.nextInt(360) == 0) {
            k1 = rand.nextInt(16) + 8;
            j2 = rand.nextInt(16) + 8;
            // The start height is drawn from [0, 2×column height); a zero or negative product
            // skips the placement, because nextInt needs a positive bound.
            k4 = worldIn.func_175645_m(pos.func_177982_a(k1, 0, j2)).func_177956_o() * 2;
            if (k4 > 0) {
                l4 = rand.nextInt(k4);
                blockpos8 = pos.func_177982_a(k1, l4, j2);

                // walk down until the block below is water or grass
                while (true) {
                    if (blockpos8.func_177956_o() <= 0) {
                        break;
                    }

                    below = blockpos8.func_177977_b();
                    if (worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150355_j || worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150349_c) {
                        break;
                    }
                    blockpos8 = below;
                }

                // The library is raised 0 to 3 blocks above the found spot.
                LIBRARY_PINE.func_180709_b(worldIn, rand, blockpos8.func_177981_b(rand.nextInt(4)));
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.ROCK)) {
            // Places zero or one boulder, each on the column surface at a random offset.
            k1 = rand.nextInt(2);
            for(j2 = 0; j2 < k1; ++j2) {
                l2 = rand.nextInt(16) + 8;
                j3 = rand.nextInt(16) + 8;
                blockpos3 = worldIn.func_175645_m(pos.func_177982_a(l2, 0, j3));
                FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, blockpos3);
            }
        }
        // Sets the double-plant generator to ferns before the 7 placement attempts below.
        field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.FLOWERS)) {
            for(k1 = 0; k1 < 7; ++k1) {
                j2 = rand.nextInt(16) + 8;
                l3 = rand.nextInt(16) + 8;
                // The bound is column height plus 32, so y can land above the surface; the
                // attempts rely on the generator to reject unsuitable spots.
                i3 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(j2, 0, l3)).func_177956_o() + 32);
                field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(j2, i3, l3));
            }
        }

        this.addMushrooms(worldIn, rand, pos);
        // Stumps appear with a 1-in-6 chance and dead logs with 1-in-2, both reusing the ROCK
        // event gate.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.ROCK) && rand.nextInt(6) == 0) {
            k1 = rand.nextInt(16) + 8;
            j2 = rand.nextInt(16) + 8;
            blockpos2 = worldIn.func_175645_m(pos.func_177982_a(k1, 0, j2));
            STUMP_GENERATOR.func_180709_b(worldIn, rand, blockpos2);
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.ROCK) && rand.nextInt(2) == 0) {
            k1 = rand.nextInt(16) + 8;
            j2 = rand.nextInt(16) + 8;
            blockpos2 = worldIn.func_175645_m(pos.func_177982_a(k1, 0, j2));
            LOG_GENERATOR.func_180709_b(worldIn, rand, blockpos2);
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.FLOWERS)) {
            for(k1 = 0; k1 < 5; ++k1) {
                j2 = rand.nextInt(16) + 8;
                l3 = rand.nextInt(16) + 8;
                i3 = worldIn.func_175645_m(pos.func_177982_a(j2, 0, l3)).func_177956_o() + 32;
                // Guards nextInt against a non-positive bound, so a column this low produces no
                // flower attempt.
                if (i3 > 0) {
                    int j4 = rand.nextInt(i3);
                    blockpos9 = pos.func_177982_a(j2, j4, l3);
                    IBlockState state = SOMPlantGetter.getPlantForBiome(this, rand);

                    // Plants whose material is field_151579_a are skipped, so the shared generator
                    // is set and used only for placeable plants.
                    if (state.func_185904_a() != Material.field_151579_a) {
                        FLOWER_GENERATOR.setGeneratedBlock(state);
                        FLOWER_GENERATOR.func_180709_b(worldIn, rand, blockpos9);
                    }
                }
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.SAND_PASS2)) {
            for(k1 = 0; k1 < 2; ++k1) {
                j2 = rand.nextInt(16) + 8;
                l3 = rand.nextInt(16) + 8;
                // Coarse-dirt patches and cattails are placed at the func_175672_r position of the
                // column rather than a random height.
                DIRT_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(j2, 0, l3)));
            }
        }

        if (TerrainGen.decorate(worldIn, rand, pos, EventType.LILYPAD)) {
            // 50 cattail attempts per call; the LILYPAD and REED events are checked with the block
            // position instead of a ChunkPos.
            for(k1 = 0; k1 < 50; ++k1) {
                j2 = rand.nextInt(16) + 8;
                l3 = rand.nextInt(16) + 8;
                CATTAIL_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(j2, 0, l3)));
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), EventType.FLOWERS) && rand.nextInt(2) == 0) {
            k1 = rand.nextInt(16) + 8;
            j2 = rand.nextInt(16) + 8;
            // One bush with a 1-in-2 chance, at a random height below column height plus 32.
            l3 = worldIn.func_175645_m(pos.func_177982_a(k1, 0, j2)).func_177956_o() + 32;
            if (l3 > 0) {
                i3 = rand.nextInt(l3);
                blockpos9 = pos.func_177982_a(k1, i3, j2);
                BUSH_GENERATOR.func_180709_b(worldIn, rand, blockpos9);
            }
        }

        if (TerrainGen.decorate(worldIn, rand, pos, EventType.REED)) {
            for(k1 = 0; k1 < 2; ++k1) {
                j2 = rand.nextInt(16) + 8;
                l3 = rand.nextInt(16) + 8;
                // Beanstalks start below twice the column height, and columns where this is zero
                // are skipped.
                i3 = worldIn.func_175645_m(pos.func_177982_a(j2, 0, l3)).func_177956_o() * 2;
                if (i3 > 0) {

                    k4 = rand.nextInt(i3);
                    blockpos7 = pos.func_177982_a(j2, k4, l3);

                    // walk down until the block below is not air
                    while (true) {
                        if (blockpos7.func_177956_o() <= 0) {
                            break;
                        }

                        below = blockpos7.func_177977_b();
                        if (!worldIn.func_175623_d(below)) {
                            break;
                        }
                        blockpos7 = below;
                    }

                    BEANSTALK_GENERATOR.func_180709_b(worldIn, rand, blockpos7);
                }
            }
        }

    }

    public WorldGenAbstractTree func_150567_a(Random rand) {
        // The roll picks a generator: 0..20 (21 values) gives oak, 21..30 pine, 31..50 spruce and
        // exactly 72 noble pine; the other 248 values give a new shrub. For example, 25 returns
        // PINE and 72 returns NOBLE_PINE.
        int i = rand.nextInt(300);
        return (WorldGenAbstractTree)(i <= 20 ? OAK : (i <= 30 && i > 20 ? PINE : (i <= 50 && i > 30 ? SPRUCE : (i == 72 ? NOBLE_PINE : new WorldGenShrub(Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P())))));
    }

    public void addDoublePlants(World worldIn, Random rand, BlockPos pos, int amount) {
        for(int i = 0; i < amount; ++i) {
            rand.nextInt(3);
            field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);

            // Each round makes up to 5 tries and ends at the first placement the generator reports
            // as successful.
            for(int k = 0; k < 5; ++k) {
                int l = rand.nextInt(16) + 8;
                int i1 = rand.nextInt(16) + 8;
                int j1 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(l, 0, i1)).func_177956_o() + 32);
                // The y value is used as an absolute height, while x and z are offsets from pos.
                if (field_180280_ag.func_180709_b(worldIn, rand, new BlockPos(pos.func_177958_n() + l, j1, pos.func_177952_p() + i1))) {
                    break;
                }
            }
        }

    }

    public void addMushrooms(World worldIn, Random rand, BlockPos pos) {
        for(int i = 0; i < 4; ++i) {
            for(int j = 0; j < 4; ++j) {
                // Splits the 16×16 area at offset 8 into a 4×4 grid with jitter; for example, i =
                // 0 gives x offsets 9..11 and i = 3 gives 21..23.
                int k = i * 4 + 1 + 8 + rand.nextInt(3);
                int l = j * 4 + 1 + 8 + rand.nextInt(3);
                BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
                // The 1-in-20 roll is checked before the event, so the BIG_SHROOM event fires only
                // for selected cells, and each placement uses a new generator.
                if (rand.nextInt(20) == 0 && TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), blockpos, EventType.BIG_SHROOM)) {
                    WorldGenBigMushroom worldgenbigmushroom = new WorldGenBigMushroom();
                    worldgenbigmushroom.func_180709_b(worldIn, rand, blockpos);
                }
            }
        }

    }

    /**
     * Foliage and grass colors ignore the original value and always return the same fixed color.
     */
    public int getModdedBiomeFoliageColor(int original) {
        return 11511883;
    }

    public int getModdedBiomeGrassColor(int original) {
        return 11511883;
    }

    /**
     * The temperature argument is ignored, so every temperature yields the same value given in the
     * constructor.
     */
    public int func_76731_a(float currentTemperature) {
        return 13219027;
    }

    static {
        // Stumps and dead logs both use the mod's pine log with Y axis, and the boulder uses
        // andesite.
        FOREST_ROCK_GENERATOR = new SOMGenBoulder(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE), 0);
        STUMP_GENERATOR = new SOMGenStump(SOMBlocks.log_pine.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
        LOG_GENERATOR = new SOMGenDeadLog(SOMBlocks.log_pine.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
        FLOWER_GENERATOR = new SOMGenFlowers(null, 50);
        DIRT_GENERATOR = new SOMGenCoarseDirt(Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT), 5);
        CATTAIL_GENERATOR = new SOMGenWaterPlant(SOMBlocks.plant_cattail.func_176223_P(), 12, 2);
        BEANSTALK_GENERATOR = new SOMGenBeanstalk(12, 8);
        LIBRARY_PINE = new SOMGenPineLibrary();
        BUSH_GENERATOR = new SOMGenBush(25, true);
    }
}
