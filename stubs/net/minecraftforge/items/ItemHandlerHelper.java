// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/** Helpers for item handlers. */
public class ItemHandlerHelper {
    /** A copy of the stack holding the given count; empty when the count is 0 or less. */
    public static ItemStack copyStackWithSize(ItemStack itemStack, int size) {
        // Negative sizes give EMPTY in this stub; Forge checks only for zero.
        if (size <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack copy = itemStack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }
}
