package obvanex.entity.renders;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityHuman;
import obvanex.entity.capabilities.features.CapabilityHumanFeatures;
import obvanex.entity.capabilities.features.IHumanFeatures;

/**
 * Renders a human as a biped whose skin texture is picked by the skin colour of its features.
 */
public class RenderHuman extends RenderLiving<EntityHuman> {

	public RenderHuman(RenderManager manager) {
		super(manager, new ModelBiped(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityHuman entity) {
		// A human without the features capability is drawn with skin 0.
		IHumanFeatures features = CapabilityHumanFeatures.getHumanFeature(entity);
		// Skin colour n loads skinN.png, e.g. 3 gives som:textures/entity/human/skin3.png, so
		// every value getSkinColor can return needs a file of that name.
		int skin = features == null ? 0 : features.getSkinColor();
		// A new location is built on each call.
		return new ResourceLocation("som:textures/entity/human/skin" + skin + ".png");
	}
}
