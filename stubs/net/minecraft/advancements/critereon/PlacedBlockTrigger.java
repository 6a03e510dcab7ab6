// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlacedBlockTrigger extends TriggerLog {
    /** trigger */
    public void func_193173_a(EntityPlayerMP player, BlockPos pos, ItemStack item) {
        fired(player, pos, item);
    }
}
