// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.inventory;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Scatters item stacks into the world as item entities, in small random piles. */
public class InventoryHelper {
    private static final Random RANDOM = new Random();

    public static void func_180175_a(World worldIn, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                func_180173_a(worldIn, (double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(), stack);
            }
        }
    }

    /** spawnItemStack: splits the stack into piles of 10..30 and spawns them with a small motion. */
    public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
        float fx = RANDOM.nextFloat() * 0.8F + 0.1F;
        float fy = RANDOM.nextFloat() * 0.8F + 0.1F;
        float fz = RANDOM.nextFloat() * 0.8F + 0.1F;
        while (!stack.func_190926_b()) {
            EntityItem item = new EntityItem(worldIn, x + (double) fx, y + (double) fy, z + (double) fz, stack.func_77979_a(RANDOM.nextInt(21) + 10));
            item.field_70159_w = RANDOM.nextGaussian() * 0.05000000074505806D;
            item.field_70181_x = RANDOM.nextGaussian() * 0.05000000074505806D + 0.20000000298023224D;
            item.field_70179_y = RANDOM.nextGaussian() * 0.05000000074505806D;
            worldIn.func_72838_d(item);
        }
    }
}
