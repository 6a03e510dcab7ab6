// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/** What a dimension is: its type, whether it is the nether, its biome where none was set. */
public abstract class WorldProvider {
    protected World field_76579_a;

    /** setWorld */
    public final void func_76558_a(World world) {
        this.field_76579_a = world;
    }

    /** getDimensionType */
    public abstract DimensionType func_186058_p();

    /**
     * The id is derived from the type here; Forge stores its own id, set by setDimension.
     */
    public int getDimension() {
        return func_186058_p().func_186068_a();
    }

    /** isNether */
    public boolean func_177495_o() {
        return func_186058_p() == DimensionType.NETHER;
    }

    public Biome getBiomeForCoords(BlockPos pos) {
        return field_76579_a.func_180494_b(pos);
    }

    /** The biome of a column nobody set a biome for. */
    public Biome defaultBiome() {
        return Biomes.field_76772_c;
    }

    /** The provider of a dimension id: 0 surface, -1 nether, 1 end. */
    public static WorldProvider forDimension(int dimension) {
        if (dimension == -1) {
            return new WorldProviderHell();
        }
        if (dimension == 1) {
            return new WorldProviderEnd();
        }
        return new WorldProviderSurface();
    }
}
