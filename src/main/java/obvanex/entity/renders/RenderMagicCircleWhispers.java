/*
 * Draws each EntityMagicCircleWhispers as one flat square centred on its render position, with the
 * texture stretched from corner to corner. Its half-width comes from getRadius on every draw call,
 * so a growing or shrinking circle is shown as it changes.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.projectile.EntityMagicCircleWhispers;

/**
 * Draws the whispers magic circle as one flat textured square on the ground, as wide as the circle's radius reaches.
 */
public class RenderMagicCircleWhispers extends Render<EntityMagicCircleWhispers> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/magic_circle_whispers.png");

	public RenderMagicCircleWhispers(RenderManager manager) {
		super(manager);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityMagicCircleWhispers entity) {
		return TEXTURES;
	}

	@Override
	public void func_76986_a(EntityMagicCircleWhispers entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		this.func_180548_c(entity);
		// The square covers -r to r on X and Z, so its side is 2r: a radius of 4 gives an 8 by 8
		// square, and a radius of 0 gives a square of no size.
		double r = entity.getRadius();
		// Lifted by 0.01 so the circle does not flicker into the ground it lies on.
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// Corners are listed in turn around the square; texture u follows X from 0 to 1 and v goes
		// from 1 at +Z to 0 at -Z.
		buffer.func_181662_b(-r, 0.01D, r).func_187315_a(0.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(r, 0.01D, r).func_187315_a(1.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(r, 0.01D, -r).func_187315_a(1.0D, 0.0D).func_181675_d();
		buffer.func_181662_b(-r, 0.01D, -r).func_187315_a(0.0D, 0.0D).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
