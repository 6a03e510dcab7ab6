/*
 * Draws the webbed cocoon mob with one fixed texture and sizes its model from the entity's own
 * dimensions after the superclass rotation setup, so each frame follows the cocoon's current width
 * and height.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityWebbedCocoon;
import obvanex.entity.model.ModelCocoon;

public class RenderCocoon extends RenderLiving<EntityWebbedCocoon> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/cocoon.png");
	public static float width, height = 1.0F;
	
	public RenderCocoon(RenderManager manager) {
		super(manager, new ModelCocoon(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityWebbedCocoon entity) {
		return TEXTURES;
	}

	@Override
	protected void func_77043_a(EntityWebbedCocoon entityLiving, float partialTickTime, float rotationYaw,
			float partialTicks) {
		super.func_77043_a(entityLiving, partialTickTime, rotationYaw, partialTicks);
		// Width feeds the first and third factors and height the second, so a cocoon of width 2
		// and height 1 is drawn twice as wide and deep but no taller.
		GlStateManager.func_179152_a(1F * entityLiving.getWidth(), 1F * entityLiving.getHeight(), 1F * entityLiving.getWidth());
	}

}
