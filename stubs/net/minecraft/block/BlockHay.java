// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;

/** Hay bale: a pillar of grass material. */
public class BlockHay extends BlockRotatedPillar {
    /**
     * Unlike vanilla, falls aren't cushioned.
     */
    public BlockHay() {
        super(Material.field_151577_b);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176298_M, EnumFacing.Axis.Y));
        this.func_149711_c(0.5F);
        this.func_149672_a(SoundType.field_185850_c);
    }
}
