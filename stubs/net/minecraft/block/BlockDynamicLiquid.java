// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A flowing liquid (the flowing water and flowing lava blocks). */
public class BlockDynamicLiquid extends BlockLiquid {
    /**
     * This class adds no flow of its own, unlike the game's flowing liquid, which spreads on tick.
     */
    public BlockDynamicLiquid(Material material) {
        super(material);
    }
}
