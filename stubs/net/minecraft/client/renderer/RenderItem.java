// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

/** Draws item stacks (nothing is drawn in the stand-in). */
public class RenderItem {
    /** Depth at which items are drawn. */
    public float field_77023_b;
    private final TextureManager textureManager;

    public RenderItem(TextureManager textureManager) {
        this.textureManager = textureManager;
    }

    /** Draws a stack with its effect on a screen. */
    public void func_180450_b(ItemStack stack, int xPosition, int yPosition) {
    }

    /** Draws a stack in the world for the given view. */
    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) {
    }
}
