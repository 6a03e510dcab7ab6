/*
 * Builds and draws a web-shaped projectile from three flat 16-unit sheets, each lying in a
 * different pair of axes, and two 8-unit cubes sharing one center. The constructor creates every
 * part once against a 64 by 32 texture. The render override then draws the parts in a fixed order.
 * Only the outer cube is drawn inside a pushed matrix with a 1.2 scale, so it surrounds the inner
 * cube.
 */
package obvanex.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelWebProjectile extends ModelBase
{
    public ModelRenderer inner;
    public ModelRenderer outer;
    public ModelRenderer branch1;
    public ModelRenderer branch2;
    public ModelRenderer branch3;

    public ModelWebProjectile()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.branch1 = new ModelRenderer(this, -16, 16);
        this.branch1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Zero height makes this a flat 16 by 16 square in the horizontal plane; branch2 and
        // branch3 do the same with zero depth and zero width, so the three sheets cross at the
        // origin.
        this.branch1.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 0, 16, 0.0F);
        this.outer = new ModelRenderer(this, 32, 0);
        this.outer.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same 8-unit cube as inner but with a different texture offset; it only becomes larger at
        // draw time.
        this.outer.func_78790_a(-4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F);
        this.branch2 = new ModelRenderer(this, 0, 16);
        this.branch2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.branch2.func_78790_a(-8.0F, -8.0F, 0.0F, 16, 16, 0, 0.0F);
        this.branch3 = new ModelRenderer(this, 0, 0);
        this.branch3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.branch3.func_78790_a(0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F);
        this.inner = new ModelRenderer(this, 0, 0);
        this.inner.func_78793_a(0.0F, 0.0F, 0.0F);
        this.inner.func_78790_a(-4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.branch1.func_78785_a(scale);
        GlStateManager.func_179094_E();
        // Translate, scale, then translate back scales around the part's offset plus rotation
        // point, both zero here: a corner 4 units out lands at 4 * 0.0625 * 1.2 = 0.3 blocks when
        // scale is 0.0625. Push and pop keep the 1.2 factor from reaching the parts drawn
        // afterwards.
        GlStateManager.func_179109_b(this.outer.field_82906_o, this.outer.field_82908_p, this.outer.field_82907_q);
        GlStateManager.func_179109_b(this.outer.field_78800_c * scale, this.outer.field_78797_d * scale, this.outer.field_78798_e * scale);
        GlStateManager.func_179139_a(1.2, 1.2, 1.2);
        GlStateManager.func_179109_b(-this.outer.field_82906_o, -this.outer.field_82908_p, -this.outer.field_82907_q);
        GlStateManager.func_179109_b(-this.outer.field_78800_c * scale, -this.outer.field_78797_d * scale, -this.outer.field_78798_e * scale);
        this.outer.func_78785_a(scale);
        GlStateManager.func_179121_F();
        this.branch2.func_78785_a(scale);
        this.branch3.func_78785_a(scale);
        this.inner.func_78785_a(scale);
    }

    /**
     * Helper to set the rotation of model parts
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
