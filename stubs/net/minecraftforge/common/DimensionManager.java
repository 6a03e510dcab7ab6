// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.common;

import net.minecraft.world.DimensionType;

/** The dimensions the game has: those of DimensionType (surface 0, nether -1, end 1). */
public class DimensionManager {
    private DimensionManager() {
    }

    public static boolean isDimensionRegistered(int dim) {
        for (DimensionType type : DimensionType.values()) {
            if (type.func_186068_a() == dim) {
                return true;
            }
        }
        return false;
    }
}
