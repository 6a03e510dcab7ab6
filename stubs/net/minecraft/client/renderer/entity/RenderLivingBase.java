// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;

/**
 * Draws a living entity with its model: works out body and head turn, look and age for the
 * frame, turns the body (applyRotations), poses the model and draws it (renderModel). Nothing
 * is drawn in the stand-in, but the model is posed.
 */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;

    public RenderLivingBase(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn) {
        super(renderManagerIn);
        this.field_77045_g = modelBaseIn;
        this.field_76989_e = shadowSizeIn;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        this.field_77045_g.field_78093_q = entity.func_184218_aH();
        this.field_77045_g.field_78091_s = entity.func_70631_g_();
        float bodyYaw = this.func_77034_a(entity.field_70760_ar, entity.field_70761_aq, partialTicks);
        float headYaw = this.func_77034_a(entity.field_70758_at, entity.field_70759_as, partialTicks);
        float netHeadYaw = headYaw - bodyYaw;
        float headPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float ageInTicks = (float) entity.field_70173_aa + partialTicks;
        GlStateManager.func_179137_b(x, y, z);
        this.func_77043_a(entity, ageInTicks, bodyYaw, partialTicks);
        this.func_77041_b(entity, partialTicks);
        float scale = 0.0625F;
        // Limb swing and its amount are always 0 here; the game takes them from the entity's walk.
        this.field_77045_g.func_78087_a(0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.func_77036_a(entity, 0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch, scale);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /** The angle between two, the short way round, at the fraction. */
    protected float func_77034_a(float prevYawOffset, float yawOffset, float partialTicks) {
        float diff = yawOffset - prevYawOffset;
        while (diff < -180.0F) {
            diff += 360.0F;
        }
        while (diff >= 180.0F) {
            diff -= 360.0F;
        }
        return prevYawOffset + partialTicks * diff;
    }

    /** Turns the body to its yaw. */
    protected void func_77043_a(T entityLiving, float ageInTicks, float rotationYaw, float partialTicks) {
        // Only the yaw turn; the game also tips a dying entity over.
        GlStateManager.func_179114_b(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
    }

    /** Called before the model is drawn, to scale it (nothing by default). */
    protected void func_77041_b(T entitylivingbaseIn, float partialTickTime) {
    }

    /** Binds the texture and draws the model. */
    protected void func_77036_a(T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        if (this.func_180548_c(entitylivingbaseIn)) {
            this.field_77045_g.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        }
    }
}
