/*
 * Draws each EntityJumpingCactus by moving to its render position and turning by its yaw and pitch
 * blended between ticks. It then hands both angles and a smoothly advancing tick count to the one
 * ModelJumpingCactus the renderer holds.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.model.ModelJumpingCactus;
import obvanex.entity.projectile.EntityJumpingCactus;

/**
 * Draws the jumping cactus with its model, turned to its flight direction.
 */
public class RenderJumpingCactus extends Render<EntityJumpingCactus> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/jumping_cactus.png");
	private final ModelJumpingCactus model = new ModelJumpingCactus();

	public RenderJumpingCactus(RenderManager manager) {
		super(manager);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityJumpingCactus entity) {
		return TEXTURES;
	}

	@Override
	public void func_76986_a(EntityJumpingCactus entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		// Blends field_70126_B toward field_70177_z by partialTicks: with 10 and 20 at
		// partialTicks 0.25 the yaw is 12.5. Pitch on the next line is blended the same way.
		float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179114_b(yaw, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(pitch, 1.0F, 0.0F, 0.0F);
		this.func_180548_c(entity);
		// 0.0625 is 1/16, one model unit to a sixteenth of a block.
		model.func_78088_a(entity, 0, 0, entity.field_70173_aa + partialTicks, yaw, pitch, 0.0625F);
		GlStateManager.func_179121_F();
		// Called after func_179121_F, outside the moved and turned frame set up above.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
