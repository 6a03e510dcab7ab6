// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    // Every tab made, in order.
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    private final String tabLabel;

    public CreativeTabs(String label) {
        synchronized (CreativeTabs.class) {
            field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
            field_78032_a[field_78032_a.length - 1] = this;
        }
        this.tabLabel = label;
    }

    // getTabIconItem
    public abstract ItemStack func_78016_d();
}
