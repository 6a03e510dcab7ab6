// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.settings;

/** The client's options the mod reads: key bindings, graphics and GUI scale. */
public class GameSettings {
    /** The inventory key (E). */
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    /** Fancy graphics. */
    public boolean field_74347_j = true;
    /** GUI scale (0 = automatic). */
    public int field_74335_Z;
}
