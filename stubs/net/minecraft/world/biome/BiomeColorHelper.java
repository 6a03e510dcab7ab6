// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Not tested
 */
public class BiomeColorHelper {
    /** getFoliageColorAtPos: the average foliage color of the biomes around pos. */
    public static int func_180287_b(IBlockAccess blockAccess, BlockPos pos) {
        int r = 0;
        int g = 0;
        int b = 0;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos p = pos.func_177982_a(dx, 0, dz);
                int c = blockAccess.func_180494_b(p).func_180625_c(p);
                r += (c >> 16) & 255;
                g += (c >> 8) & 255;
                b += c & 255;
            }
        }
        return ((r / 9) << 16) | ((g / 9) << 8) | (b / 9);
    }
}
