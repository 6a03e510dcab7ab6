/*
 * Draws the web projectile directly rather than through a living-mob renderer: inside a saved GL
 * matrix it moves to the entity, spins it by its age and draws the model twice, opaque and then
 * blended at half alpha. rotLerp and the pitch blend give angles between the last two ticks.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.model.ModelWebProjectile;
import obvanex.entity.projectile.EntityWebProjectile;

public class RenderWebProjectile extends Render<EntityWebProjectile> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/web_projectile.png");
    private final ModelWebProjectile model = new ModelWebProjectile();

    public RenderWebProjectile(RenderManager manager) {
        super(manager);
    }

    /**
     * Wraps the tick-to-tick change into -180 up to but excluding 180 before blending, so the turn
     * takes the short way: from 170 to -170 the change -340 becomes 20, and at half a tick the
     * result is 180 rather than 0.
     */
    private float rotLerp(float prev, float current, float partialTicks) {
        float f = current - prev;

        while (f < -180) {
        	f += 360;
        }
        while (f >= 180) {
        	f -= 360;
        }
        return prev + partialTicks * f;
    }

    @Override
    protected ResourceLocation func_110775_a(EntityWebProjectile entity) {
        return TEXTURES;
    }

    @Override
    public void func_76986_a(EntityWebProjectile entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        float yaw = rotLerp(entity.field_70126_B, entity.field_70177_z, partialTicks);
        float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float ageInTicks = (float) entity.field_70173_aa + partialTicks;

        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        // The spin angle is the age modulo 360 times 10, so at age 45 it is 450 degrees around the
        // diagonal axis.
        GlStateManager.func_179114_b((entity.field_70173_aa % 360) * 10.0F, 1.0F, 1.0F, 1.0F);
        float scale = 0.03125F;
        GlStateManager.func_179091_B();

        GlStateManager.func_179152_a(3.0F, 3.0F, 3.0F);


        func_180548_c(entity);

        model.func_78088_a(entity, 0, 0, 0, yaw, pitch, scale);
        GlStateManager.func_179147_l();
        // The second draw at half alpha overlays the opaque one, and blending is switched off
        // again right after.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
        model.func_78088_a(entity, 0, 0, 0, yaw, pitch, scale);
        GlStateManager.func_179084_k();
        // The matrix is restored before the superclass call so its drawing is not spun or scaled.
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
