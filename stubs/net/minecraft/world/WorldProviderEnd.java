// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;

public class WorldProviderEnd extends WorldProvider {
    @Override
    public DimensionType func_186058_p() {
        return DimensionType.THE_END;
    }

    @Override
    public Biome defaultBiome() {
        return Biomes.field_76779_k;
    }
}
