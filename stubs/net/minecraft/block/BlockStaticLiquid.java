// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A still liquid (the water and lava blocks). */
public class BlockStaticLiquid extends BlockLiquid {
    public BlockStaticLiquid(Material material) {
        super(material);
        // Unlike the game, still lava gets no random ticks either.
        this.func_149675_a(false);
    }
}
