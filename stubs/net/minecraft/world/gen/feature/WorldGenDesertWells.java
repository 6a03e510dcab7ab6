// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A sandstone well with water in its middle and a roof on four pillars, on sand. */
public class WorldGenDesertWells extends WorldGenerator {
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        while (worldIn.func_175623_d(position) && position.func_177956_o() > 2) {
            position = position.func_177977_b();
        }
        if (worldIn.func_180495_p(position).func_177230_c() != Blocks.field_150354_m) {
            return false;
        }
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                if (worldIn.func_175623_d(position.func_177982_a(x, -1, z)) && worldIn.func_175623_d(position.func_177982_a(x, -2, z))) {
                    return false;
                }
            }
        }
        IBlockState sandstone = Blocks.field_150322_A.func_176223_P();
        IBlockState water = Blocks.field_150355_j.func_176223_P();
        IBlockState air = Blocks.field_150350_a.func_176223_P();
        for (int y = -1; y <= 0; y++) {
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    worldIn.func_180501_a(position.func_177982_a(x, y, z), sandstone, 2);
                }
            }
        }
        worldIn.func_180501_a(position, water, 2);
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x == 0 || z == 0) {
                    worldIn.func_180501_a(position.func_177982_a(x, 0, z), water, 2);
                }
            }
        }
        // The rim and the roof are all full sandstone blocks here. In the game, the middle block
        // of each rim side is a sandstone slab, and so is each roof block around the center.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                if (Math.abs(x) == 2 || Math.abs(z) == 2) {
                    worldIn.func_180501_a(position.func_177982_a(x, 1, z), sandstone, 2);
                }
            }
        }
        for (int y = 1; y <= 2; y++) {
            worldIn.func_180501_a(position.func_177982_a(-1, y, -1), sandstone, 2);
            worldIn.func_180501_a(position.func_177982_a(-1, y, 1), sandstone, 2);
            worldIn.func_180501_a(position.func_177982_a(1, y, -1), sandstone, 2);
            worldIn.func_180501_a(position.func_177982_a(1, y, 1), sandstone, 2);
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                worldIn.func_180501_a(position.func_177982_a(x, 4, z), sandstone, 2);
                if (x != 0 || z != 0) {
                    worldIn.func_180501_a(position.func_177982_a(x, 3, z), air, 2);
                }
            }
        }
        worldIn.func_180501_a(position.func_177982_a(-1, 3, -1), sandstone, 2);
        worldIn.func_180501_a(position.func_177982_a(-1, 3, 1), sandstone, 2);
        worldIn.func_180501_a(position.func_177982_a(1, 3, -1), sandstone, 2);
        worldIn.func_180501_a(position.func_177982_a(1, 3, 1), sandstone, 2);
        return true;
    }
}
