/*
 * Defines a grove biome. Its parent pass places grass, ferns, mushrooms and trees using this
 * class's picks, and its extra decoration adds a rare elder library, elder stumps and fallen logs,
 * flowers, mushroom clusters and large ferns. Each extra pass first asks Forge through
 * TerrainGen.decorate whether its decoration type is allowed, and only then draws from the random,
 * so a denied pass shifts every later draw. Trees are chosen among small, big and noble elders,
 * and the static generators are shared by every instance.
 */
package obvanex.world.biomes;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.entity.EntityUnicorn;
import obvanex.init.SOMBlocks;
import obvanex.world.features.structures.libraries.SOMGenElderLibrary;
import obvanex.world.features.trees.SOMGenTreeBigElder;
import obvanex.world.features.trees.SOMGenTreeElder;
import obvanex.world.features.trees.SOMGenTreeNobleElder;
import obvanex.world.generators.SOMGenDeadLog;
import obvanex.world.generators.SOMGenFlowers;
import obvanex.world.generators.SOMGenShrooms;
import obvanex.world.generators.SOMGenStump;
import obvanex.world.utils.SOMPlantGetter;

public class BiomeElderGrove extends Biome {

    protected static final WorldGenAbstractTree SMALL_ELDER = new SOMGenTreeElder(true);
    protected static final WorldGenAbstractTree BIG_ELDER = new SOMGenTreeBigElder(true);
    protected static final WorldGenAbstractTree NOBLE_ELDER = new SOMGenTreeNobleElder(true);
    private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(SOMBlocks.log_elder.func_176223_P()
            .func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
    private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(SOMBlocks.log_elder.func_176223_P()
            .func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), true, true);
    public static final SOMGenFlowers FLOWER_GENERATOR = new SOMGenFlowers(null, 50);
    public static final WorldGenerator SHROOM_GENERATOR = new SOMGenShrooms(30);
    public static final WorldGenerator LIBRARY_ELDER = new SOMGenElderLibrary();

    /**
     * Stump and log values are 1-in-n odds per chunk; the flower, shroom and double-plant values
     * are fixed attempt counts.
     */
    private static final int chanceOfStump = 5;
    private static final int chanceOfLog = 3;
    private static final int chanceOfDoublePlant = 7;
    private static final int chanceOfFlowers = 5;
    private static final int chanceOfShroom = 3;

    public BiomeElderGrove() {
        // Low, flat ground (height and variation 0.15) with temperature 0.7 and rainfall 0.8.
        super(new BiomeProperties("Elder Grove")
            .func_185398_c(0.15F)
            .func_185400_d(0.15F)
            .func_185410_a(0.7F)
            .func_185395_b(0.8F));
        // Flowers come from this biome's own pass, so the parent decorator places none.
        field_76760_I.field_76832_z = 8;
        // Eight grass attempts per chunk, each taking its generator from func_76730_b below.
        field_76760_I.field_76803_B = 8;
        field_76760_I.field_76802_A = 0;
        // Two mushroom attempts per chunk from the parent decorator, besides the shroom pass
        // below.
        field_76760_I.field_76798_D = 2;

        // Rabbits and unicorns join the creature list the parent set up, which is not cleared.
        field_76762_K.add(new SpawnListEntry(EntityRabbit.class, 4, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
    }

    @Override
    public WorldGenerator func_76730_b(Random rand) {
        // Ferns one time in three, grass otherwise.
        if (rand.nextInt(3) == 0) {
            // A new generator is made on every call, so no state carries between requests.
            return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
        }
        return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // Parent pass first; it uses the tree and grass picks of this class.
        super.func_180624_a(worldIn, rand, pos);

        //1 in 360
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL) && rand.nextInt(360) == 0) {
            // Offsets of 8 to 23 keep placement inside the chunks being decorated.
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            // Twice the top block's height bounds the start: a top at 70 gives a start y from 0 to
            // 139. A height of 0 gives 0 and is skipped, since nextInt needs a positive bound.
            int maxY = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() * 2;
            if (maxY > 0) {
                BlockPos bottomPos = pos.func_177982_a(randX, rand.nextInt(maxY), randZ);
                //go down till water or grass is below
                while (bottomPos.func_177956_o() > 0) {
                    // The start sinks while the block below is neither water nor grass, so the
                    // library sits on the first such surface met, or at y 0 when none is found.
                    BlockPos neededPos = bottomPos.func_177977_b();
                    if (worldIn.func_180495_p(neededPos).func_177230_c() != Blocks.field_150355_j && worldIn.func_180495_p(neededPos).func_177230_c() != Blocks.field_150349_c) {
                        bottomPos = neededPos;
                    }
                    else {
                        break;
                    }
                }
                // Raised a random 0 to 3 blocks above where the walk stopped.
                LIBRARY_ELDER.func_180709_b(worldIn, rand, bottomPos.func_177981_b(rand.nextInt(4)));
            }
        }

        //Stumps 1 in 5
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(chanceOfStump) == 0) {
            // Stumps and logs are gated on the ROCK event type, so a listener that denies rocks
            // removes them too.
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            STUMP_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)));
        }

        //Logs 1 in 3
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(chanceOfLog) == 0) {
            int randX = rand.nextInt(16) + 8;
            int randZ = rand.nextInt(16) + 8;
            LOG_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)));
        }

        //Flowers ~ 5
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            // Five attempts, each in its own random column at a height from 0 to 31 above the top
            // block.
            for (int flowerIndex = 0; flowerIndex < chanceOfFlowers; ++flowerIndex) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                int maxY = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32;
                if (maxY > 0) {
                    BlockPos flowerPos = pos.func_177982_a(randX, rand.nextInt(maxY), randZ);
                    // A plant is picked for each attempt, so kinds can mix within a chunk.
                    IBlockState flower = SOMPlantGetter.getPlantForBiome(this, rand);
                    // An air state means no plant this time. The shared generator gets its block
                    // right before each use.
                    if (flower.func_185904_a() != Material.field_151579_a) {
                        FLOWER_GENERATOR.setGeneratedBlock(flower);
                        FLOWER_GENERATOR.func_180709_b(worldIn, rand, flowerPos);
                    }
                }
            }
        }

        //Shrooms ~ 3
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            // Three cluster attempts at random heights, gated on the FLOWERS type like the
            // flowers.
            for (int i = 0; i < chanceOfShroom; ++i) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                int maxY = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32;
                if (maxY > 0) {
                    SHROOM_GENERATOR.func_180709_b(worldIn, rand, pos.func_177982_a(randX, rand.nextInt(maxY), randZ));
                }
            }
        }

        // The double-plant generator is shared with every biome, so it is set to fern first.
        field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            // Seven large-fern attempts; the height bound is the top block plus 31, for example 0
            // to 95 with the top at 64.
            for (int i = 0; i < chanceOfDoublePlant; ++i) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                int y = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32);
                field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(randX, y, randZ));
            }
        }
    }

    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        // Out of 200: 0 gives a noble elder, 1 to 49 a big elder, and the rest a small elder.
        int tree = rand.nextInt(200);
        // Worked split: 1 of 200 draws (0.5%) gives a noble elder, 49 (24.5%) a big elder and 150
        // (75%) a small elder.
        if (tree == 0) {
            return NOBLE_ELDER;
        }
        else if (tree < 50) {
            return BIG_ELDER;
        }
        return SMALL_ELDER;
    }
}
