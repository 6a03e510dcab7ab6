/*
 * Renders pet spiders with one shared model and five texture variants chosen by the entity's pet
 * spider type.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityPetSpider;
import obvanex.entity.model.ModelPetSpider;

public class RenderPetSpider extends RenderLiving<EntityPetSpider> {
	/**
	 * Suffixes 0 to 4 line up with the type values that select them in the switch below.
	 */
	public static final ResourceLocation TEXT0 = new ResourceLocation("som:textures/entity/pet_spider_0.png");
	public static final ResourceLocation TEXT1 = new ResourceLocation("som:textures/entity/pet_spider_1.png");
	public static final ResourceLocation TEXT2 = new ResourceLocation("som:textures/entity/pet_spider_2.png");
	public static final ResourceLocation TEXT3 = new ResourceLocation("som:textures/entity/pet_spider_3.png");
	public static final ResourceLocation TEXT4 = new ResourceLocation("som:textures/entity/pet_spider_4.png");
	public RenderPetSpider(RenderManager manager) {
		// Shadow size 0.5, the same as the dryad.
		super(manager, new ModelPetSpider(), 0.5F);
	}

	/**
	 * Types 0 to 4 pick TEXT0 to TEXT4, so type 3 draws pet_spider_3.png; with only five variants,
	 * a type of 5 or more, or below 0, reaches the default and draws TEXT0.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityPetSpider entity) {
		int type = entity.getPetSpiderType();
		ResourceLocation value = null;
		switch(type) {
			case 0: {
				value = TEXT0;
				break;
			}
			case 1: {
				value = TEXT1;
				break;
			}
			case 2: {
				value = TEXT2;
				break;
			}
			case 3: {
				value = TEXT3;
				break;
			}
			case 4: {
				value = TEXT4;
				break;
			}
			default: {
				value = TEXT0;
				break;
			}
		}
		return value;
	}
	
	/**
	 * Rotation is inherited without change.
	 */
	@Override
	protected void func_77043_a(EntityPetSpider entityLiving, float partialTickTime, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, partialTickTime, rotationYaw, partialTicks);
	}
}
