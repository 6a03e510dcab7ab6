// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate.EventType;
import net.minecraftforge.event.terraingen.TerrainGen;

/** Places a biome's plants and trees on a chunk, as many of each as the counts say. */
public class BiomeDecorator {
    private boolean decorating;
    /** waterlilyPerChunk */
    public int field_76833_y;
    /** treesPerChunk */
    public int field_76832_z;
    /** flowersPerChunk */
    public int field_76802_A = 2;
    /** grassPerChunk */
    public int field_76803_B = 1;
    /** deadBushPerChunk */
    public int field_76804_C;
    /** mushroomsPerChunk */
    public int field_76798_D;
    /** reedsPerChunk */
    public int field_76799_E;
    /** cactiPerChunk */
    public int field_76800_F;
    /** gravelPatchesPerChunk */
    public int field_76801_G = 1;
    /** sandPatchesPerChunk */
    public int field_76805_H = 3;
    /** clayPerChunk */
    public int field_76806_I = 1;

    /** decorate: the chunk whose corner is pos. */
    public void func_180292_a(World world, Random random, Biome biome, BlockPos pos) {
        if (decorating) {
            throw new RuntimeException("Already decorating");
        }
        decorating = true;
        try {
            // This stub places no ores or other underground blobs, no springs, reeds, dead bushes,
            // pumpkins or huge mushrooms, unlike Minecraft's decorator, which places all of these;
            // the reed and dead-bush counts are never read here.
            ChunkPos chunk = new ChunkPos(pos);
            if (TerrainGen.decorate(world, random, chunk, EventType.SAND)) {
                for (int i = 0; i < field_76805_H; i++) {
                    patchUnderWater(world, random, randomTop(world, random, pos), Blocks.field_150354_m.func_176223_P(), 7);
                }
            }
            if (TerrainGen.decorate(world, random, chunk, EventType.CLAY)) {
                for (int i = 0; i < field_76806_I; i++) {
                    patchUnderWater(world, random, randomTop(world, random, pos), Blocks.field_150435_aG.func_176223_P(), 4);
                }
            }
            if (TerrainGen.decorate(world, random, chunk, EventType.SAND_PASS2)) {
                for (int i = 0; i < field_76801_G; i++) {
                    patchUnderWater(world, random, randomTop(world, random, pos), Blocks.field_150351_n.func_176223_P(), 6);
                }
            }
            int trees = field_76832_z + (random.nextFloat() < 0.1F ? 1 : 0);
            if (TerrainGen.decorate(world, random, chunk, EventType.TREE)) {
                for (int i = 0; i < trees; i++) {
                    BlockPos at = world.func_175645_m(pos.func_177982_a(random.nextInt(16) + 8, 0, random.nextInt(16) + 8));
                    WorldGenAbstractTree tree = biome.func_150567_a(random);
                    tree.func_180709_b(world, random, at);
                }
            }
            if (TerrainGen.decorate(world, random, chunk, EventType.FLOWERS)) {
                for (int i = 0; i < field_76802_A; i++) {
                    BlockPos at = randomNear(world, random, pos, 32);
                    BlockFlower.EnumFlowerType type = biome.func_180623_a(random, at);
                    BlockFlower flower = (BlockFlower) (type == BlockFlower.EnumFlowerType.DANDELION ? Blocks.field_150327_N : Blocks.field_150328_O);
                    scatter(world, random, at, flower.func_176223_P().func_177226_a(flower.func_176494_l(), type), 64);
                }
            }
            if (TerrainGen.decorate(world, random, chunk, EventType.GRASS)) {
                for (int i = 0; i < field_76803_B; i++) {
                    biome.func_76730_b(random).func_180709_b(world, random, randomNear(world, random, pos, 2));
                }
            }
            if (TerrainGen.decorate(world, random, chunk, EventType.LILYPAD)) {
                for (int i = 0; i < field_76833_y; i++) {
                    BlockPos at = randomNear(world, random, pos, 2);
                    while (at.func_177956_o() > 0 && world.func_175623_d(at.func_177977_b())) {
                        at = at.func_177977_b();
                    }
                    scatter(world, random, at, Blocks.field_150392_bi.func_176223_P(), 10);
                }
            }
            if (TerrainGen.decorate(world, random, chunk, EventType.SHROOM)) {
                for (int i = 0; i < field_76798_D; i++) {
                    IBlockState mushroom = (random.nextInt(4) == 0 ? Blocks.field_150337_Q : Blocks.field_150338_P).func_176223_P();
                    scatter(world, random, randomNear(world, random, pos, 2), mushroom, 64);
                }
            }
            if (TerrainGen.decorate(world, random, chunk, EventType.CACTUS)) {
                for (int i = 0; i < field_76800_F; i++) {
                    // Each try places a single cactus block, unlike Minecraft's cactus generator,
                    // which stacks one to three.
                    scatter(world, random, randomNear(world, random, pos, 2), Blocks.field_150434_aF.func_176223_P(), 10);
                }
            }
        } finally {
            decorating = false;
        }
    }

    private static BlockPos randomTop(World world, Random random, BlockPos chunkCorner) {
        return world.func_175672_r(chunkCorner.func_177982_a(random.nextInt(16) + 8, 0, random.nextInt(16) + 8));
    }

    /** A random position of the chunk, somewhere between the ground and a little above it. */
    private static BlockPos randomNear(World world, Random random, BlockPos chunkCorner, int spread) {
        BlockPos column = chunkCorner.func_177982_a(random.nextInt(16) + 8, 0, random.nextInt(16) + 8);
        // For grass and lily pads this adds the spread of 2 to the ground height, while Minecraft
        // draws their heights below twice the ground height.
        int top = world.func_175645_m(column).func_177956_o() + spread;
        return column.func_177981_b(top <= 0 ? 0 : random.nextInt(top));
    }

    /** Tries a number of times to place the plant near pos, where the plant can stay. */
    private static void scatter(World world, Random random, BlockPos pos, IBlockState plant, int tries) {
        Block block = plant.func_177230_c();
        for (int i = 0; i < tries; i++) {
            BlockPos at = pos.func_177982_a(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            if (world.func_175623_d(at) && at.func_177956_o() < 255 && block.func_176196_c(world, at)) {
                world.func_180501_a(at, plant, 2);
            }
        }
    }

    /** A disc of the given block replacing dirt, grass and sand, around a position under water. */
    private static void patchUnderWater(World world, Random random, BlockPos pos, IBlockState state, int radius) {
        if (world.func_180495_p(pos).func_185904_a() != net.minecraft.block.material.Material.field_151586_h) {
            return;
        }
        int r = random.nextInt(Math.max(1, radius - 2)) + 2;
        for (int x = pos.func_177958_n() - r; x <= pos.func_177958_n() + r; x++) {
            for (int z = pos.func_177952_p() - r; z <= pos.func_177952_p() + r; z++) {
                int dx = x - pos.func_177958_n();
                int dz = z - pos.func_177952_p();
                if (dx * dx + dz * dz > r * r) {
                    continue;
                }
                for (int y = pos.func_177956_o() - 2; y <= pos.func_177956_o() + 2; y++) {
                    BlockPos p = new BlockPos(x, y, z);
                    Block b = world.func_180495_p(p).func_177230_c();
                    if (b == Blocks.field_150346_d || b == Blocks.field_150349_c || b == Blocks.field_150354_m) {
                        world.func_180501_a(p, state, 2);
                    }
                }
            }
        }
    }
}
