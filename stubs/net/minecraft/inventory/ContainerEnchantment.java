// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerEnchantment extends Container {
    /**
     * Always true here; the game also checks the enchanting table block and the player's distance.
     */
    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }
}
