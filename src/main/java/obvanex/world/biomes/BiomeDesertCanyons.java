/*
 * Defines a hot, dry canyon biome. Terrain generation picks the surface blocks for each column
 * from the noise value. After the parent pass, decoration adds clay boulders, verde trees, barrel
 * and prickly cacti, ocotillo, flowers, and rare wells and fossils. field_76752_A and
 * field_76753_B are instance state that func_180622_a rewrites for every column before handing it
 * to the parent's builder. Barrels, prickly cacti and flowers go through generateNear at a random
 * height. Boulders, verde, ocotillo and wells are placed at their column's surface height, and
 * fossils at the chunk's own position.
 */
package obvanex.world.biomes;

import java.util.Random;

import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockSand;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenDesertWells;
import net.minecraft.world.gen.feature.WorldGenFossils;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

import obvanex.init.SOMBlocks;
import obvanex.world.features.trees.SOMGenTreeVerde;
import obvanex.world.generators.SOMGenBarrelCactus;
import obvanex.world.generators.SOMGenBoulder;
import obvanex.world.generators.SOMGenFlowers;
import obvanex.world.generators.SOMGenGrowingBush;
import obvanex.world.generators.SOMGenPricklyCactus;
import obvanex.world.utils.SOMPlantGetter;

/**
 * A deep, broken desert. Its high, rough columns show red sand over hardened clay, the rest sand
 * over sandstone.
 */
public class BiomeDesertCanyons extends Biome {

    protected static final IBlockState SAND = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.SAND);
    protected static final IBlockState RED_SAND = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
    protected static final IBlockState SANDSTONE = Blocks.field_150322_A.func_176223_P();
    protected static final IBlockState HARDENED_CLAY = Blocks.field_150405_ch.func_176223_P();
    protected static final IBlockState ORANGE_STAINED_HARDENED_CLAY = Blocks.field_150406_ce.func_176223_P().func_177226_a(BlockColored.field_176581_a, EnumDyeColor.ORANGE);
    protected static final WorldGenAbstractTree VERDE = new SOMGenTreeVerde(true);
    /**
     * Boulders are orange stained hardened clay, the same block that tops the roughest canyon
     * ground.
     */
    private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(ORANGE_STAINED_HARDENED_CLAY, 1);
    public static final SOMGenFlowers FLOWER_GENERATOR = new SOMGenFlowers(null, 50);
    public static final WorldGenerator BARREL_GENERATOR = new SOMGenBarrelCactus(25);
    public static final WorldGenerator PRICKLY_GENERATOR = new SOMGenPricklyCactus(25);
    public static final WorldGenerator OCOTILLO_GENERATOR = new SOMGenGrowingBush(5, 10, SOMBlocks.plant_ocotillo.func_176223_P());

    /**
     * The rock value bounds a random count; barrel, prickly and ocotillo are 1-in-n odds; the
     * flower value is an attempt count of one.
     */
    private static final int chanceOfRock = 3;
    private static final int chanceOfBarrel = 2;
    private static final int chanceOfPrickly = 3;
    private static final int chanceOfOcotillo = 4;
    private static final int chanceOfFlowers = 1;

    public BiomeDesertCanyons() {
        // Base height 0.6 with variation 0.8 gives high, broken ground, and temperature 2.0,
        // rainfall 0 and rain turned off make it dry.
        super(new BiomeProperties("Desert Canyons")
            .func_185398_c(0.6F)
            .func_185400_d(0.8F)
            .func_185410_a(2.0F)
            .func_185395_b(0.0F)
            .func_185396_a());
        // Defaults for the biome; func_180622_a resets them and may override them for each column.
        field_76752_A = SAND;
        field_76753_B = SANDSTONE;
        // Trees come only from the verde pass below; the decorator adds dead bushes, reeds and
        // cacti.
        field_76760_I.field_76832_z = -999;
        // The parent decorator places no grass and no flowers here.
        field_76760_I.field_76803_B = 0;
        field_76760_I.field_76802_A = 0;
        field_76760_I.field_76804_C = 3;
        field_76760_I.field_76799_E = 30;
        field_76760_I.field_76800_F = 6;

        // The parent's creature list is emptied, so rabbits (weight 4, groups of 2 to 3) are the
        // only creatures. Husks are added to the monster list at weight 80 in groups of 4, without
        // clearing it.
        field_76762_K.clear();
        field_76762_K.add(new SpawnListEntry(EntityRabbit.class, 4, 2, 3));
        field_76761_J.add(new SpawnListEntry(EntityHusk.class, 80, 4, 4));
    }

    @Override
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
        // The surface blocks are chosen per column, so they are reset every call.
        field_76752_A = SAND;
        field_76753_B = SANDSTONE;

        // Rough ground (noise above 1.5) makes the canyon walls: red sand over hardened clay,
        // with orange clay showing where the noise is highest.
        if (noiseVal > 3.0D) {
            field_76752_A = ORANGE_STAINED_HARDENED_CLAY;
            field_76753_B = HARDENED_CLAY;
        }
        else if (noiseVal > 1.5D) {
            field_76752_A = RED_SAND;
            field_76753_B = HARDENED_CLAY;
        }

        // The parent builder lays the column using the two fields just set, so they must be
        // assigned before this call. Worked cases: noise 1.0 keeps sand over sandstone, 2.0 gives
        // red sand over hardened clay, and 3.5 gives orange clay over hardened clay.
        func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // Parent pass first, then the extra features below in a fixed order of random draws.
        super.func_180624_a(worldIn, rand, pos);

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
            // nextInt(3) yields 0 to 2 boulders per chunk.
            int count = rand.nextInt(chanceOfRock);
            for (int idx = 0; idx < count; ++idx) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)));
            }
        }

        //Verde 1 in 8, on the surface
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.TREE) && rand.nextInt(8) == 0) {
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            VERDE.func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)));
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CACTUS)) {
            // Both rolls happen only when the CACTUS event is allowed, and they are independent: a
            // barrel in half the chunks, a prickly cactus in a third, and both together in a
            // sixth.
            if (rand.nextInt(chanceOfBarrel) == 0) {
                this.generateNear(worldIn, rand, pos, BARREL_GENERATOR);
            }
            if (rand.nextInt(chanceOfPrickly) == 0) {
                this.generateNear(worldIn, rand, pos, PRICKLY_GENERATOR);
            }
        }

        // Ocotillo is gated on the REED event type and sits at the surface height in one chunk in
        // four.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED) && rand.nextInt(chanceOfOcotillo) == 0) {
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            OCOTILLO_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)));
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            // A single attempt per chunk, since the count is one.
            for (int flowerIndex = 0; flowerIndex < chanceOfFlowers; ++flowerIndex) {
                IBlockState flower = SOMPlantGetter.getPlantForBiome(this, rand);
                // An air state means no plant this time. The shared generator gets its block
                // right before each use.
                if (flower.func_185904_a() != Material.field_151579_a) {
                    FLOWER_GENERATOR.setGeneratedBlock(flower);
                    this.generateNear(worldIn, rand, pos, FLOWER_GENERATOR);
                }
            }
        }

        // Wells come in one chunk in a thousand, placed one block above the surface height of a
        // random column.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL) && rand.nextInt(1000) == 0) {
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            (new WorldGenDesertWells()).func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177984_a());
        }

        // Canyons cut deep, so fossils show more often than in other deserts: 1 in 32 chunks.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL) && rand.nextInt(32) == 0) {
            (new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
        }
    }

    /**
     * Runs a generator from a random column of the chunk, at a random height from the bottom up
     * to 32 above the top block.
     */
    private void generateNear(World worldIn, Random rand, BlockPos pos, WorldGenerator generator) {
        // Example: with the top at 64, maxY is 96 and the height is drawn from 0 to 95. The guard
        // skips the call when maxY is not positive, since nextInt would throw.
        int randX = rand.nextInt(16) + 8;
        int randZ = rand.nextInt(16) + 8;
        int maxY = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32;
        if (maxY > 0) {
            generator.func_180709_b(worldIn, rand, pos.func_177982_a(randX, rand.nextInt(maxY), randZ));
        }
    }

    /**
     * Every tree the parent decorator asks for is a verde.
     */
    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        return VERDE;
    }
}
