/*
 * Renders dryads with one shared model and picks one of twelve textures from the entity's dryad
 * type on every texture lookup. The type number is the only input; the model and the rotation step
 * come unchanged from the superclass.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityDryad;
import obvanex.entity.model.ModelDryad;

public class RenderDryad extends RenderLiving<EntityDryad> {
	public static final ResourceLocation ASH = new ResourceLocation("som:textures/entity/dryad_ash.png");
	public static final ResourceLocation ELDER = new ResourceLocation("som:textures/entity/dryad_elder.png");
	public static final ResourceLocation PINE = new ResourceLocation("som:textures/entity/dryad_pine.png");
	public static final ResourceLocation WILLOW = new ResourceLocation("som:textures/entity/dryad_willow.png");
	public static final ResourceLocation YEW = new ResourceLocation("som:textures/entity/dryad_yew.png");
	public static final ResourceLocation VERDE = new ResourceLocation("som:textures/entity/dryad_verde.png");
	public static final ResourceLocation OAK = new ResourceLocation("som:textures/entity/dryad_oak.png");
	public static final ResourceLocation BIRCH = new ResourceLocation("som:textures/entity/dryad_birch.png");
	public static final ResourceLocation SPRUCE = new ResourceLocation("som:textures/entity/dryad_spruce.png");
	public static final ResourceLocation DOAK = new ResourceLocation("som:textures/entity/dryad_doak.png");
	public static final ResourceLocation JUNGLE = new ResourceLocation("som:textures/entity/dryad_jungle.png");
	public static final ResourceLocation ACACIA = new ResourceLocation("som:textures/entity/dryad_acacia.png");
	
	public RenderDryad(RenderManager manager) {
		// Passes 0.5 as the shadow size; one model instance is built per renderer and shared by
		// every dryad drawn.
		super(manager, new ModelDryad(), 0.5F);
	}

	/**
	 * Maps dryad types 0 to 11 onto the textures in the order the constants are declared, so type
	 * 5 yields VERDE; any other number, such as -1 or 12, falls to the default and yields ASH.
	 * Every branch assigns, so the null start value is never returned.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityDryad entity) {
		int type = entity.getDryadType();
		ResourceLocation value = null;
		switch(type) {
			case 0: {
				value = ASH;
				break;
			}
			case 1: {
				value = ELDER;
				break;
			}
			case 2: {
				value = PINE;
				break;
			}
			case 3: {
				value = WILLOW;
				break;
			}
			case 4: {
				value = YEW;
				break;
			}
			case 5: {
				value = VERDE;
				break;
			}
			case 6: {
				value = OAK;
				break;
			}
			case 7: {
				value = BIRCH;
				break;
			}
			case 8: {
				value = SPRUCE;
				break;
			}
			case 9: {
				value = DOAK;
				break;
			}
			case 10: {
				value = JUNGLE;
				break;
			}
			case 11: {
				value = ACACIA;
				break;
			}
			default: {
				value = ASH;
				break;
			}
		}
		return value;
	}
	
	/**
	 * Adds no rotation of its own, so dryads turn exactly as the superclass rotates any living
	 * mob.
	 */
	@Override
	protected void func_77043_a(EntityDryad entityLiving, float partialTickTime, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, partialTickTime, rotationYaw, partialTicks);
	}

}
