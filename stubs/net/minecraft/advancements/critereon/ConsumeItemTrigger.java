// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class ConsumeItemTrigger extends TriggerLog {
    /** trigger */
    public void func_193148_a(EntityPlayerMP player, ItemStack item) {
        fired(player, item);
    }
}
