/*
 * Renders frogs with one shared model and a small shadow, choosing among twelve numbered textures
 * by the entity's frog type. Only the texture changes between frogs; the model and rotations are
 * the superclass defaults.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityFrog;
import obvanex.entity.model.ModelFrog;

public class RenderFrog extends RenderLiving<EntityFrog> {
	/**
	 * The number in each texture path equals the frog type that selects it in the switch below, so
	 * adding a type needs both a new constant and a new case.
	 */
	public static final ResourceLocation TEXTURES0 = new ResourceLocation("som:textures/entity/frog0.png");
	public static final ResourceLocation TEXTURES1 = new ResourceLocation("som:textures/entity/frog1.png");
	public static final ResourceLocation TEXTURES2 = new ResourceLocation("som:textures/entity/frog2.png");
	public static final ResourceLocation TEXTURES3 = new ResourceLocation("som:textures/entity/frog3.png");
	public static final ResourceLocation TEXTURES4 = new ResourceLocation("som:textures/entity/frog4.png");
	public static final ResourceLocation TEXTURES5 = new ResourceLocation("som:textures/entity/frog5.png");
	public static final ResourceLocation TEXTURES6 = new ResourceLocation("som:textures/entity/frog6.png");
	public static final ResourceLocation TEXTURES7 = new ResourceLocation("som:textures/entity/frog7.png");
	public static final ResourceLocation TEXTURES8 = new ResourceLocation("som:textures/entity/frog8.png");
	public static final ResourceLocation TEXTURES9 = new ResourceLocation("som:textures/entity/frog9.png");
	public static final ResourceLocation TEXTURES10 = new ResourceLocation("som:textures/entity/frog10.png");
	public static final ResourceLocation TEXTURES11 = new ResourceLocation("som:textures/entity/frog11.png");
	
	public RenderFrog(RenderManager manager) {
		// The 0.2 shadow size keeps the shadow well under the 0.5 used by the dryad and cocoon
		// renderers.
		super(manager, new ModelFrog(), 0.2F);
	}

	/**
	 * Type n for n from 0 to 11 selects TEXTURES n, so type 7 draws frog7.png; anything outside
	 * that range, negatives included, drops to the default and draws frog0.png, so an unknown type
	 * still gets a texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityFrog entity) {
		int type = entity.getFrogType();
		ResourceLocation value = null;
		switch(type) {
			case 0: {
				value = TEXTURES0;
				break;
			}
			case 1: {
				value = TEXTURES1;
				break;
			}
			case 2: {
				value = TEXTURES2;
				break;
			}
			case 3: {
				value = TEXTURES3;
				break;
			}
			case 4: {
				value = TEXTURES4;
				break;
			}
			case 5: {
				value = TEXTURES5;
				break;
			}
			case 6: {
				value = TEXTURES6;
				break;
			}
			case 7: {
				value = TEXTURES7;
				break;
			}
			case 8: {
				value = TEXTURES8;
				break;
			}
			case 9: {
				value = TEXTURES9;
				break;
			}
			case 10: {
				value = TEXTURES10;
				break;
			}
			case 11: {
				value = TEXTURES11;
				break;
			}
			default: {
				value = TEXTURES0;
				break;
			}
		}
		return value;
	}
	
	/**
	 * Leaves rotation to the superclass unchanged.
	 */
	@Override
	protected void func_77043_a(EntityFrog entityLiving, float partialTickTime, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, partialTickTime, rotationYaw, partialTicks);
	}

}
