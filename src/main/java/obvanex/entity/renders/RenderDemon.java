/*
 * Supplies the demon renderer: RenderLiving draws each EntityDemon with the ModelBiped built once
 * in the constructor and the texture func_110775_a returns.
 */
package obvanex.entity.renders;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityDemon;

/**
 * Renders the demon as a biped with a single fixed texture.
 */
public class RenderDemon extends RenderLiving<EntityDemon> {
	/**
	 * A single shared constant, so every demon gets the same texture whatever its state.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/demon.png");

	public RenderDemon(RenderManager manager) {
		super(manager, new ModelBiped(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDemon entity) {
		return TEXTURES;
	}
}
