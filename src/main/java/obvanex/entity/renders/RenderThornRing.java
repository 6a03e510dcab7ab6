/*
 * Draws each EntityThornRing as two upright squares crossing at its render position, turned about
 * the vertical axis by 90 minus field_70177_z. Each square carries the whole texture, with its
 * bottom edge at the thorn's base.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.projectile.EntityThornRing;

/**
 * Draws a thorn as two crossed upright one-block squares, turned to the thorn's yaw.
 */
public class RenderThornRing extends Render<EntityThornRing> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/thorn_ring.png");

	public RenderThornRing(RenderManager manager) {
		super(manager);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityThornRing entity) {
		return TEXTURES;
	}

	@Override
	public void func_76986_a(EntityThornRing entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		// The angle is 90 - field_70177_z about the (0, 1, 0) axis: a yaw of 30 turns the thorns
		// by 60 degrees, and a yaw of 90 leaves them unturned.
		GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
		this.func_180548_c(entity);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// First square along X, second along Z, both standing on the thorn's base.
		buffer.func_181662_b(-0.5D, 0.0D, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(0.5D, 0.0D, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(0.5D, 1.0D, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
		buffer.func_181662_b(-0.5D, 1.0D, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
		// The second square crosses the first along the line x = 0, z = 0 and uses the same
		// mapping, with v 1 at y 0 and v 0 at y 1, so both show the image upright.
		buffer.func_181662_b(0.0D, 0.0D, -0.5D).func_187315_a(0.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(0.0D, 0.0D, 0.5D).func_187315_a(1.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(0.0D, 1.0D, 0.5D).func_187315_a(1.0D, 0.0D).func_181675_d();
		buffer.func_181662_b(0.0D, 1.0D, -0.5D).func_187315_a(0.0D, 0.0D).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_179121_F();
		// Runs after func_179121_F, outside the moved and turned frame used for the squares.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
