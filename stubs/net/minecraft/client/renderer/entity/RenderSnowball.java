// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws a thrown entity as the item it is. */
public class RenderSnowball<T extends Entity> extends Render<T> {
    protected final Item field_177084_a;
    private final RenderItem itemRenderer;

    public RenderSnowball(RenderManager renderManagerIn, Item itemIn, RenderItem itemRendererIn) {
        super(renderManagerIn);
        this.field_177084_a = itemIn;
        this.itemRenderer = itemRendererIn;
    }

    /** Draws the entity's item stack. */
    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.func_180548_c(entity);
        this.itemRenderer.func_181564_a(this.func_177082_d(entity), ItemCameraTransforms.TransformType.GROUND);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /** The stack drawn for the entity: one of the item. */
    public ItemStack func_177082_d(T entityIn) {
        return new ItemStack(this.field_177084_a);
    }

    /** Thrown items are drawn from the block and item atlas. */
    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return TextureMap.field_110575_b;
    }
}
