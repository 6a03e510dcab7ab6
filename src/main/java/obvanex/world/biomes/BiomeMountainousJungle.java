/*
 * Defines a hilly jungle biome: its climate, its mob spawns and how its features are generated.
 * The constructor sets the climate, the per-chunk counts of the inherited decorator and the spawn
 * lists. World generation then asks func_150567_a for each tree and func_76730_b for each grass
 * patch, and calls func_180624_a once per chunk to decorate it. Decoration runs the inherited pass
 * first, then adds boulders, carnivorous plants and double ferns, each behind a Forge decorate
 * event. Every generator is static and shared, and every choice draws from the one Random passed
 * in, so reordering the draws changes the generated world.
 */
package obvanex.world.biomes;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

import obvanex.world.features.trees.SOMGenTreeBigJungle;
import obvanex.world.features.trees.SOMGenTreeNobleJungle;
import obvanex.world.generators.SOMGenBoulder;
import obvanex.world.generators.SOMGenCarnivorous;

public class BiomeMountainousJungle extends Biome {

    /**
     * Jungle-type log and leaf states, used by both the plain jungle tree and the bush below.
     */
    protected static final IBlockState JUNGLE_LOG = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE);
    protected static final IBlockState JUNGLE_LEAF = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.JUNGLE).func_177226_a(BlockLeaves.field_176237_a, false);
    /**
     * A vanilla tree at least 4 logs tall that grows vines, built without block-update
     * notification.
     */
    protected static final WorldGenAbstractTree JUNGLE = new WorldGenTrees(false, 4, JUNGLE_LOG, JUNGLE_LEAF, true);
    protected static final WorldGenAbstractTree JUNGLE_BUSH = new WorldGenShrub(JUNGLE_LOG, JUNGLE_LEAF);
    protected static final WorldGenAbstractTree BIG_JUNGLE = new SOMGenTreeBigJungle(true);
    protected static final WorldGenAbstractTree NOBLE_JUNGLE = new SOMGenTreeNobleJungle(true);
    /**
     * A single boulder generator of andesite, shared by every chunk that places rocks.
     */
    private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(Blocks.field_150348_b.func_176223_P()
            .func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE), 1);
    public static final WorldGenerator CARNIVOROUS_GENERATOR = new SOMGenCarnivorous(30);

    /**
     * chanceOfRock is the exclusive bound of a random boulder count, while chanceOfCarn and
     * chanceOfDoublePlant are fixed numbers of tries per chunk.
     */
    private static final int chanceOfRock = 3;
    private static final int chanceOfCarn = 2;
    private static final int chanceOfDoublePlant = 10;

    public BiomeMountainousJungle() {
        // Base height 0.9 and height variation 0.6 raise the ground into hills, and temperature
        // 0.95 with rainfall 0.9 give a hot, wet climate.
        super(new BiomeProperties("Mountainous Jungle")
            .func_185398_c(0.9F)
            .func_185400_d(0.6F)
            .func_185410_a(0.95F)
            .func_185395_b(0.9F));
        // The inherited decorator places 20 trees, 20 grass patches and 4 flowers per chunk, and
        // each of these trees is picked by func_150567_a.
        field_76760_I.field_76832_z = 20;
        field_76760_I.field_76803_B = 20;
        field_76760_I.field_76802_A = 4;

        // Each entry gives a weight, then the smallest and largest group. Parrots are four times
        // as likely as chickens when a creature group is picked, and chickens always come in
        // groups of exactly 4.
        field_76762_K.add(new SpawnListEntry(EntityParrot.class, 40, 1, 2));
        field_76762_K.add(new SpawnListEntry(EntityChicken.class, 10, 4, 4));
        // Ocelots are added to the monster list with weight 2 and always appear alone.
        field_76761_J.add(new SpawnListEntry(EntityOcelot.class, 2, 1, 1));
    }

    /**
     * Called by the inherited decoration for each grass patch, and it builds a new generator on
     * every call.
     */
    @Override
    public WorldGenerator func_76730_b(Random rand) {
        // Ferns one time in four, grass otherwise.
        if (rand.nextInt(4) == 0) {
            return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
        }
        return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        super.func_180624_a(worldIn, rand, pos);

        // TerrainGen.decorate posts a Forge decorate event, and when a handler denies it the whole
        // step is skipped, including its random draws.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
            // nextInt(3) yields 0 to 2 boulders per chunk, left on the mountain sides.
            int count = rand.nextInt(chanceOfRock);
            for (int idx = 0; idx < count; ++idx) {
                // Offsets of 8 to 23 centre each feature on the corner where four chunks meet,
                // rather than on the chunk's own 0 to 15 range.
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                // The boulder starts at the column's top position, as func_175645_m returns it.
                FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)));
            }
        }

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int i = 0; i < chanceOfCarn; ++i) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                // maxY lies 32 above the column's surface, so with the surface at 70 the plant is
                // tried at a y from 0 to 101.
                int maxY = worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32;
                if (maxY > 0) {
                    CARNIVOROUS_GENERATOR.func_180709_b(worldIn, rand, pos.func_177982_a(randX, rand.nextInt(maxY), randZ));
                }
            }
        }

        // The double-plant generator is shared with every biome, so it is set to fern first.
        field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
        // A second FLOWERS event guards the ferns, so a handler that denies flowers stops these
        // ten tries as well.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int i = 0; i < chanceOfDoublePlant; ++i) {
                int randX = rand.nextInt(16) + 8;
                int randZ = rand.nextInt(16) + 8;
                // This is the same height rule as for the carnivorous plants: a y from 0 up to 31
                // above the column's surface.
                int y = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(randX, 0, randZ)).func_177956_o() + 32);
                field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(randX, y, randZ));
            }
        }
    }

    /**
     * In terms of odds, a noble tree comes 0.5% of the time, a big one 14.5%, a bush 35% and a
     * plain jungle tree 50%, and each one returned is a shared instance.
     */
    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        // Out of 200: 0 gives a noble jungle tree, 1 to 29 a big one, 30 to 99 a jungle bush and
        // the rest a plain jungle tree with vines.
        int tree = rand.nextInt(200);
        if (tree == 0) {
            return NOBLE_JUNGLE;
        }
        else if (tree < 30) {
            return BIG_JUNGLE;
        }
        else if (tree < 100) {
            return JUNGLE_BUSH;
        }
        return JUNGLE;
    }
}
