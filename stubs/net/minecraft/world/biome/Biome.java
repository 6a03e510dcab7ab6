// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenDoublePlant;
import net.minecraft.world.gen.feature.WorldGenSwamp;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

/** A biome: climate, surface blocks, decoration and the creatures that spawn in it. */
public abstract class Biome extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Biome> {
    /** AIR */
    protected static final IBlockState field_185365_a = Blocks.field_150350_a.func_176223_P();
    /** STONE */
    protected static final IBlockState field_185366_b = Blocks.field_150348_b.func_176223_P();
    /** BEDROCK */
    protected static final IBlockState field_185367_c = Blocks.field_150357_h.func_176223_P();
    /** GRAVEL */
    protected static final IBlockState field_185368_d = Blocks.field_150351_n.func_176223_P();
    /** WATER */
    protected static final IBlockState field_185372_h = Blocks.field_150355_j.func_176223_P();
    /** GRASS_COLOR_NOISE */
    protected static final NoiseGeneratorPerlin field_180281_af = new NoiseGeneratorPerlin(new Random(2345L), 1);
    /** DOUBLE_PLANT_GENERATOR */
    protected static final WorldGenDoublePlant field_180280_ag = new WorldGenDoublePlant();
    /** DOUBLE_PLANT_GENERATOR under the name BiomeDesertUplands and BiomeBandedDesert read it by */
    protected static final WorldGenDoublePlant func_180280_ag = field_180280_ag;
    /** TREE_FEATURE */
    protected static final WorldGenTrees field_76757_N = new WorldGenTrees(false);
    /** SWAMP_FEATURE */
    protected static final WorldGenSwamp field_76763_Q = new WorldGenSwamp();

    private final String biomeName;
    private final float baseHeight;
    private final float heightVariation;
    private final float temperature;
    private final float rainfall;
    private final int waterColor;
    private final boolean enableSnow;
    private final boolean enableRain;

    /** topBlock */
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    /** fillerBlock */
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    /** decorator */
    public BiomeDecorator field_76760_I;
    /** spawnableMonsterList */
    protected List<SpawnListEntry> field_76761_J = new ArrayList<SpawnListEntry>();
    /** spawnableCreatureList */
    protected List<SpawnListEntry> field_76762_K = new ArrayList<SpawnListEntry>();
    /** spawnableWaterCreatureList */
    protected List<SpawnListEntry> field_76755_L = new ArrayList<SpawnListEntry>();
    /** spawnableCaveCreatureList */
    protected List<SpawnListEntry> field_82914_M = new ArrayList<SpawnListEntry>();
    /** Forge: the flowers bone meal grows on this biome's grass, with weights. */
    protected List<FlowerEntry> flowers = new ArrayList<FlowerEntry>();

    public Biome(BiomeProperties properties) {
        this.biomeName = properties.biomeName;
        this.baseHeight = properties.baseHeight;
        this.heightVariation = properties.heightVariation;
        this.temperature = properties.temperature;
        this.rainfall = properties.rainfall;
        this.waterColor = properties.waterColor;
        this.enableSnow = properties.enableSnow;
        this.enableRain = properties.enableRain;
        this.field_76760_I = func_76729_a();
        addDefaultFlowers();
        field_76762_K.add(new SpawnListEntry(EntitySheep.class, 12, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityPig.class, 10, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityChicken.class, 10, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityCow.class, 8, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntitySpider.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityZombie.class, 95, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityZombieVillager.class, 5, 1, 1));
        field_76761_J.add(new SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityCreeper.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntitySlime.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityEnderman.class, 10, 1, 4));
        field_76761_J.add(new SpawnListEntry(EntityWitch.class, 5, 1, 1));
        field_76755_L.add(new SpawnListEntry(EntitySquid.class, 10, 4, 4));
        field_82914_M.add(new SpawnListEntry(EntityBat.class, 10, 8, 8));
    }

    /** createBiomeDecorator */
    public BiomeDecorator func_76729_a() {
        return new BiomeDecorator();
    }

    /** getBiomeName */
    public String func_185359_l() {
        return biomeName;
    }

    /** getRainfall */
    public float func_76727_i() {
        return rainfall;
    }

    /** isSnowyBiome */
    public boolean func_76746_c() {
        return enableSnow;
    }

    /** canRain */
    public boolean func_76738_d() {
        return !enableSnow && enableRain;
    }

    /** getTemperature(pos): colder by height above sea level. */
    public final float func_180626_a(BlockPos pos) {
        if (pos.func_177956_o() > 64) {
            // This stub lowers the temperature by height alone, unlike the game, which also adds a
            // temperature noise value sampled at the block's x and z before scaling by 0.05 / 30.
            return temperature - (pos.func_177956_o() - 64) * 0.05F / 30.0F;
        }
        return temperature;
    }

    /** getRandomTreeFeature */
    public WorldGenAbstractTree func_150567_a(Random rand) {
        // This stub always returns the small tree, unlike the game, which returns the big tree
        // feature on one call in ten.
        return field_76757_N;
    }

    /** getRandomWorldGenForGrass */
    public WorldGenerator func_76730_b(Random rand) {
        return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }

    /** pickRandomFlower */
    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) {
        return rand.nextInt(3) > 0 ? BlockFlower.EnumFlowerType.DANDELION : BlockFlower.EnumFlowerType.POPPY;
    }

    /** Forge: the flowers this biome starts with (dandelion and poppy). */
    public void addDefaultFlowers() {
        BlockFlower yellow = (BlockFlower) Blocks.field_150327_N;
        BlockFlower red = (BlockFlower) Blocks.field_150328_O;
        addFlower(yellow.func_176223_P().func_177226_a(yellow.func_176494_l(), BlockFlower.EnumFlowerType.DANDELION), 20);
        addFlower(red.func_176223_P().func_177226_a(red.func_176494_l(), BlockFlower.EnumFlowerType.POPPY), 10);
    }

    /** Forge: adds a flower bone meal may grow here. */
    public void addFlower(IBlockState state, int weight) {
        this.flowers.add(new FlowerEntry(state, weight));
    }

    /** Forge: places one of the biome's flowers, picked by weight, at pos. */
    public void plantFlower(World world, Random rand, BlockPos pos) {
        int total = 0;
        for (FlowerEntry e : flowers) {
            total += e.itemWeight;
        }
        if (total <= 0) {
            return;
        }
        int pick = rand.nextInt(total);
        for (FlowerEntry e : flowers) {
            pick -= e.itemWeight;
            if (pick < 0) {
                world.func_180501_a(pos, e.state, 3);
                return;
            }
        }
    }

    /** decorate: the biome's decorator decorates the chunk at pos. */
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        this.field_76760_I.func_180292_a(worldIn, rand, this, pos);
    }

    /** getSkyColorByTemp */
    public int func_76731_a(float currentTemperature) {
        float t = MathHelper.func_76131_a(currentTemperature / 3.0F, -1.0F, 1.0F);
        // java.awt.Color.HSBtoRGB sets the alpha byte, so this stub returns 0xFF in the top byte,
        // unlike the game's MathHelper.hsvToRGB, which returns only the RGB bits.
        return java.awt.Color.HSBtoRGB(0.62222224F - t * 0.05F, 0.5F + t * 0.1F, 1.0F);
    }

    /** getGrassColorAtPos */
    public int func_180627_b(BlockPos pos) {
        double t = MathHelper.func_76131_a(func_180626_a(pos), 0.0F, 1.0F);
        double r = MathHelper.func_76131_a(func_76727_i(), 0.0F, 1.0F);
        // This stub blends three fixed colors, unlike the game, which looks up the clamped
        // temperature and rainfall in its grass color map texture.
        return getModdedBiomeGrassColor(climateColor(t, r, 0xBFB755, 0x47CD33, 0x80B497));
    }

    /** getFoliageColorAtPos */
    public int func_180625_c(BlockPos pos) {
        double t = MathHelper.func_76131_a(func_180626_a(pos), 0.0F, 1.0F);
        double r = MathHelper.func_76131_a(func_76727_i(), 0.0F, 1.0F);
        return getModdedBiomeFoliageColor(climateColor(t, r, 0xAEA42A, 0x1ABF00, 0x60A17B));
    }

    /** A color between hot-dry, hot-wet and cold ends, by temperature and rainfall. */
    private static int climateColor(double temperature, double rainfall, int hotDry, int hotWet, int cold) {
        double wet = rainfall * temperature;
        int[] out = new int[3];
        for (int i = 0; i < 3; i++) {
            int shift = 16 - 8 * i;
            double hot = ((hotDry >> shift) & 255) * (1 - wet) + ((hotWet >> shift) & 255) * wet;
            out[i] = (int) Math.round(((cold >> shift) & 255) * (1 - temperature) + hot * temperature);
        }
        return (out[0] << 16) | (out[1] << 8) | out[2];
    }

    public int getModdedBiomeGrassColor(int original) {
        // This stub returns the color unchanged, unlike Forge, which posts a biome grass color
        // event on its event bus and returns the event's new color. The foliage hook below behaves
        // the same way.
        return original;
    }

    public int getModdedBiomeFoliageColor(int original) {
        return original;
    }

    /** genTerrainBlocks */
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
        this.func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    /**
     * generateBiomeTerrain: turns the stone of a column of the primer into this biome's surface: bedrock at the
     * bottom, then from the top down the top block and a few filler blocks under each exposed stone surface
     * (sand-like fillers over water, gravel under water).
     */
    public final void func_180628_b(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
        int seaLevel = worldIn.func_181545_F();
        IBlockState top = this.field_76752_A;
        IBlockState filler = this.field_76753_B;
        int depthLeft = -1;
        int depth = (int) (noiseVal / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
        int cx = x & 15;
        int cz = z & 15;
        for (int y = 255; y >= 0; --y) {
            if (y <= rand.nextInt(5)) {
                chunkPrimerIn.func_177855_a(cz, y, cx, field_185367_c);
                continue;
            }
            IBlockState here = chunkPrimerIn.func_177856_a(cz, y, cx);
            if (here.func_185904_a() == Material.field_151579_a) {
                depthLeft = -1;
            } else if (here.func_177230_c() == Blocks.field_150348_b) {
                if (depthLeft == -1) {
                    if (depth <= 0) {
                        top = field_185365_a;
                        filler = field_185366_b;
                    } else if (y >= seaLevel - 4 && y <= seaLevel + 1) {
                        top = this.field_76752_A;
                        filler = this.field_76753_B;
                    }
                    if (y < seaLevel && (top == null || top.func_185904_a() == Material.field_151579_a)) {
                        // Below sea level this stub always uses water, unlike the game, which
                        // places ice there when the temperature at that block is under 0.15.
                        top = field_185372_h;
                    }
                    depthLeft = depth;
                    if (y >= seaLevel - 1) {
                        chunkPrimerIn.func_177855_a(cz, y, cx, top);
                    } else if (y < seaLevel - 7 - depth) {
                        top = field_185365_a;
                        filler = field_185366_b;
                        chunkPrimerIn.func_177855_a(cz, y, cx, field_185368_d);
                    } else {
                        chunkPrimerIn.func_177855_a(cz, y, cx, filler);
                    }
                } else if (depthLeft > 0) {
                    --depthLeft;
                    // This stub only counts the filler down, unlike the game. When the count
                    // reaches zero under a sand filler with a depth above one, the game starts a
                    // new run of sandstone, or red sandstone under red sand.
                    chunkPrimerIn.func_177855_a(cz, y, cx, filler);
                }
            }
        }
    }

    public static class BiomeProperties {
        private final String biomeName;
        private float baseHeight = 0.1F;
        private float heightVariation = 0.2F;
        private float temperature = 0.5F;
        private float rainfall = 0.5F;
        private int waterColor = 16777215;
        private boolean enableSnow;
        private boolean enableRain = true;

        public BiomeProperties(String nameIn) {
            this.biomeName = nameIn;
        }

        /** setTemperature */
        public BiomeProperties func_185410_a(float temperatureIn) {
            // This stub accepts any value, unlike the game, which throws IllegalArgumentException
            // for temperatures strictly between 0.1 and 0.2.
            this.temperature = temperatureIn;
            return this;
        }

        /** setRainfall */
        public BiomeProperties func_185395_b(float rainfallIn) {
            this.rainfall = rainfallIn;
            return this;
        }

        /** setBaseHeight */
        public BiomeProperties func_185398_c(float baseHeightIn) {
            this.baseHeight = baseHeightIn;
            return this;
        }

        /** setHeightVariation */
        public BiomeProperties func_185400_d(float heightVariationIn) {
            this.heightVariation = heightVariationIn;
            return this;
        }

        /** setRainDisabled */
        public BiomeProperties func_185396_a() {
            this.enableRain = false;
            return this;
        }

        /** setSnowEnabled */
        public BiomeProperties func_185411_b() {
            this.enableSnow = true;
            return this;
        }

        /** setWaterColor */
        public BiomeProperties func_185402_a(int waterColorIn) {
            this.waterColor = waterColorIn;
            return this;
        }
    }

    /** Forge: a flower state with its weight. */
    public static class FlowerEntry {
        public final IBlockState state;
        public final int itemWeight;

        public FlowerEntry(IBlockState state, int weight) {
            this.state = state;
            this.itemWeight = weight;
        }
    }

    /**
     * This stub extends nothing, unlike the game, where this class extends WeightedRandom.Item so
     * that WeightedRandom can pick from the spawn lists by weight.
     */
    public static class SpawnListEntry {
        /** itemWeight */
        public int field_76292_a;
        /** entityClass */
        public Class<? extends EntityLiving> field_76300_b;
        /** minGroupCount */
        public int field_76301_c;
        /** maxGroupCount */
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax) {
            this.field_76300_b = entityclassIn;
            this.field_76292_a = weight;
            this.field_76301_c = groupCountMin;
            this.field_76299_d = groupCountMax;
        }

        @Override
        public String toString() {
            return field_76300_b.getSimpleName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a;
        }
    }
}
