/*
 * Holds the mod's creative tab, which stays null until initializeTabs builds it.
 */
package obvanex.tabs;

import net.minecraft.creativetab.CreativeTabs;

public class SOMCreativeTabs {

    public static CreativeTabs tabMagicKingdoms;

    public static void initializeTabs() {

        tabMagicKingdoms = new tabMagicKingdoms("tabMagicKingdoms");
    }
}
