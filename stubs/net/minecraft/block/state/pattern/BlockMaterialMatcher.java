// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.state.pattern;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** Matches block states by their material. */
public class BlockMaterialMatcher implements com.google.common.base.Predicate<IBlockState> {
    private final Material material;

    private BlockMaterialMatcher(Material material) {
        this.material = material;
    }

    /** forMaterial(material) */
    public static BlockMaterialMatcher func_189886_a(Material material) {
        return new BlockMaterialMatcher(material);
    }

    @Override
    public boolean apply(@Nullable IBlockState state) {
        return state != null && state.func_185904_a() == this.material;
    }
}
