// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    private static final Map<IWorldGenerator, Integer> worldGeneratorIndex = new IdentityHashMap<IWorldGenerator, Integer>();

    /**
     * Fills static final fields of the annotated class (or the annotated field) with the registry
     * entries named "value:fieldName" once the registry events have run.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder {
        String value();
    }

    /** Adds a generator run for every new chunk, lower weights first. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        if (worldGeneratorIndex.containsKey(generator)) {
            return;
        }
        worldGeneratorIndex.put(generator, modGenerationWeight);
        worldGenerators.add(generator);
        Collections.sort(worldGenerators, new Comparator<IWorldGenerator>() {
            @Override
            public int compare(IWorldGenerator a, IWorldGenerator b) {
                return Integer.compare(worldGeneratorIndex.get(a), worldGeneratorIndex.get(b));
            }
        });
    }

    /**
     * Host: runs the registered generators for one chunk (called by the chunk's population), each
     * with a Random seeded from the world seed and the chunk position.
     */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // This seed differs from FML, which takes its x and z multipliers from a Random on the
        // world seed, so generators see other values than in the game.
        long chunkSeed = world.func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
        Random random = new Random();
        for (IWorldGenerator generator : new ArrayList<IWorldGenerator>(worldGenerators)) {
            random.setSeed(chunkSeed);
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    /** Registers a tile entity class under its save id. */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
        TileEntity.func_190560_a(key, tileEntityClass);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
    }
}
