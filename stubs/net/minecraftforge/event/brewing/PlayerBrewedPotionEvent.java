// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.event.brewing;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Fired when a player takes a brewed potion out of a brewing stand. */
public class PlayerBrewedPotionEvent extends net.minecraftforge.event.entity.player.PlayerEvent {
    private final ItemStack stack;

    public PlayerBrewedPotionEvent(EntityPlayer player, ItemStack stack) {
        super(player);
        this.stack = stack;
    }

    public ItemStack getStack() {
        return stack;
    }
}
