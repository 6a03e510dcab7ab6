/*
 * Renders the phoenix with a fixed texture, a shared model and a 0.5 shadow, using the superclass
 * for all positioning and rotation.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityPhoenix;
import obvanex.entity.model.ModelPhoenix;

public class RenderPhoenix extends RenderLiving<EntityPhoenix> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/phoenix.png");

	
	public RenderPhoenix(RenderManager manager) {
		super(manager, new ModelPhoenix(), 0.5F);
	}

	/**
	 * Every phoenix returns the same texture, so there is no per-entity variant to pick.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityPhoenix entity) {
		return TEXTURES;
	}

	@Override
	protected void func_77043_a(EntityPhoenix entityLiving, float partialTickTime, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, partialTickTime, rotationYaw, partialTicks);
	}

}
