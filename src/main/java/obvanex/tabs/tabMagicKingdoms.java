/*
 * Defines the creative tab labelled tabMagicKingdoms; its func_78016_d returns a new stack of
 * SOMItems.wandbasic on each call.
 */
package obvanex.tabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import obvanex.init.SOMItems;

public class tabMagicKingdoms extends CreativeTabs {

    public tabMagicKingdoms(String label) {
        super("tabMagicKingdoms");
    }

    public ItemStack func_78016_d() {

        return new ItemStack(SOMItems.wandbasic);
    }
}
