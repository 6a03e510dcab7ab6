// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

public class ItemEnchantedBook extends Item {
    public ItemEnchantedBook() {
        this.func_77625_d(1);
    }

    // hasEffect: an enchanted book always shows the glint
    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
}
