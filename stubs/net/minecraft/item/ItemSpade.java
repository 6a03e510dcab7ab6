// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;

public class ItemSpade extends ItemTool {
    public ItemSpade(Item.ToolMaterial material) {
        // Unlike the game: empty effective set, no grass path making.
        super(1.5F, -3.0F, material, Collections.<Block>emptySet());
        this.setToolClass("shovel");
    }
}
