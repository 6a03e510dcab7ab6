package obvanex.entity.renders;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.model.ModelWisp;
import obvanex.entity.projectile.EntityWisp;

/**
 * Draws the wisp with its model, flapping its wings with the wisp's age.
 */
public class RenderWisp extends Render<EntityWisp> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/wisp.png");
	private final ModelWisp model = new ModelWisp();

	public RenderWisp(RenderManager manager) {
		super(manager);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityWisp entity) {
		return TEXTURES;
	}

	@Override
	public void func_76986_a(EntityWisp entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		// Raised to the middle of the wisp, and turned with its yaw.
		GlStateManager.func_179109_b((float) x, (float) y + entity.field_70131_O / 2.0F, (float) z);
		// The turn is 180 minus the yaw: yaw 0 turns the model half round, and yaw 180 leaves it
		// unturned.
		GlStateManager.func_179114_b(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
		this.func_180548_c(entity);
		// The age plus partialTicks gives a smoothly rising time, so the wings move between ticks
		// too.
		model.renderAll(entity, entity.field_70173_aa + partialTicks);
		// This call and the first call of the method must stay paired, so super gets the matrix as
		// it came in.
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
