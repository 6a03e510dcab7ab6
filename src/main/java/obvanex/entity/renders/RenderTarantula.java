/*
 * Renders the tarantula with one fixed texture and a shadow far larger than the other mobs here.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityTarantula;
import obvanex.entity.model.ModelTarantula;

public class RenderTarantula extends RenderLiving<EntityTarantula> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/tarantula.png");
	
	public RenderTarantula(RenderManager manager) {
		// The shadow size of 3 is six times the 0.5 used for the dryad or phoenix.
		super(manager, new ModelTarantula(), 3F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityTarantula entity) {
		return TEXTURES;
	}
	
	/**
	 * Rotation is left to the superclass.
	 */
	@Override
	protected void func_77043_a(EntityTarantula entityLiving, float partialTickTime, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, partialTickTime, rotationYaw, partialTicks);
	}

}
