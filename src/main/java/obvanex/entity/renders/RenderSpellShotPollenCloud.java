/*
 * Draws each EntitySpellShotPollenCloud as a small square at its render position. It is turned by
 * its yaw and pitch blended between ticks and tinted with the Color from getColorColor, and the
 * tint is set back to white when the square has been drawn.
 */
package obvanex.entity.renders;

import java.awt.Color;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.projectile.EntitySpellShotPollenCloud;

/**
 * Draws the pollen cloud spell shot as a small square sprite tinted with the shot's colour and turned with its flight.
 */
public class RenderSpellShotPollenCloud extends Render<EntitySpellShotPollenCloud> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/spell_shot_pollen_cloud.png");

	public RenderSpellShotPollenCloud(RenderManager manager) {
		super(manager);
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySpellShotPollenCloud entity) {
		return TEXTURES;
	}

	@Override
	public void func_76986_a(EntitySpellShotPollenCloud entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		// Angles are blended as previous + (current - previous) * partialTicks, yaw about (0, 1,
		// 0) and then pitch about (1, 0, 0): 0 and 60 at partialTicks 0.25 give 15 degrees.
		GlStateManager.func_179114_b(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
		Color color = entity.getColorColor();
		// Each 0 to 255 channel is divided by 255, so green 255 gives 1.0 and green 76.5 would be
		// 0.3; alpha is held at 1.
		GlStateManager.func_179131_c(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, 1.0F);
		this.func_180548_c(entity);
		// One 0.5 by 0.5 quad centred on the shot.
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// The square is drawn in the z = 0 plane of the turned frame, centred on the shot, with
		// texture u following X and v falling from 1 at the bottom to 0 at the top.
		buffer.func_181662_b(-0.25D, -0.25D, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(0.25D, -0.25D, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(0.25D, 0.25D, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
		buffer.func_181662_b(-0.25D, 0.25D, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
		tessellator.func_78381_a();
		// The tint is reset so it does not carry into later draws.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
