package obvanex.entity.renders;

import net.minecraft.client.model.ModelHorse;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityUnicorn;

/**
 * Renders the unicorn with the horse model, with or without its horn as the synced horn flag says.
 */
public class RenderUnicorn extends RenderLiving<EntityUnicorn> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/unicorn.png");
	public static final ResourceLocation TEXTURES_SHORN = new ResourceLocation("som:textures/entity/unicorn_shorn.png");

	public RenderUnicorn(RenderManager manager) {
		super(manager, new ModelHorse(), 0.75F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityUnicorn entity) {
		// The horn flag is checked on every call, so a change of horn shows on the next frame.
		// Both textures must fit the horse model's layout.
		return entity.hasHorn() ? TEXTURES : TEXTURES_SHORN;
	}
}
