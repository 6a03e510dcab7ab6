// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

public class ItemShears extends Item {
    /**
     * Unlike the game's shears: no faster cutting, no wear on use.
     */
    public ItemShears() {
        this.func_77625_d(1);
        this.func_77656_e(238);
    }
}
