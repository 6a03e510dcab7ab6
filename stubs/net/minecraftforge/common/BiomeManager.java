// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import net.minecraft.world.biome.Biome;

/** The biomes the overworld generator picks from, by climate, with weights; and the biomes a world may start in. */
public class BiomeManager {
    /**
     * The lists start empty here; Forge's start with the vanilla biomes.
     */
    private static final EnumMap<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<BiomeType, List<BiomeEntry>>(BiomeType.class);
    /** The biomes the spawn point may be in. */
    public static final List<Biome> spawnBiomes = new ArrayList<Biome>();

    public static class BiomeEntry {
        public final Biome biome;
        public final int itemWeight;

        public BiomeEntry(Biome biome, int weight) {
            this.biome = biome;
            this.itemWeight = weight;
        }
    }

    public enum BiomeType {
        DESERT, WARM, COOL, ICY
    }

    public static void addBiome(BiomeType type, BiomeEntry entry) {
        List<BiomeEntry> list = BIOMES.get(type);
        if (list == null) {
            list = new ArrayList<BiomeEntry>();
            BIOMES.put(type, list);
        }
        list.add(entry);
    }

    public static List<BiomeEntry> getBiomes(BiomeType type) {
        List<BiomeEntry> list = BIOMES.get(type);
        return list == null ? Collections.<BiomeEntry>emptyList() : Collections.unmodifiableList(list);
    }

    public static void addSpawnBiome(Biome biome) {
        if (!spawnBiomes.contains(biome)) {
            spawnBiomes.add(biome);
        }
    }
}
