/*
 * Renders tadpoles with a tiny shadow and one of twelve numbered textures, chosen from the frog
 * type the tadpole carries. The numbering matches the frog renderer, so a tadpole of frog type 4
 * uses tadpole4.png just as that frog uses frog4.png.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityTadpole;
import obvanex.entity.model.ModelTadpole;

public class RenderTadpole extends RenderLiving<EntityTadpole> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/tadpole.png");
	/**
	 * Numbered textures 0 to 11 are the ones the switch below can return.
	 */
	public static final ResourceLocation TEXTURES0 = new ResourceLocation("som:textures/entity/tadpole0.png");
	public static final ResourceLocation TEXTURES1 = new ResourceLocation("som:textures/entity/tadpole1.png");
	public static final ResourceLocation TEXTURES2 = new ResourceLocation("som:textures/entity/tadpole2.png");
	public static final ResourceLocation TEXTURES3 = new ResourceLocation("som:textures/entity/tadpole3.png");
	public static final ResourceLocation TEXTURES4 = new ResourceLocation("som:textures/entity/tadpole4.png");
	public static final ResourceLocation TEXTURES5 = new ResourceLocation("som:textures/entity/tadpole5.png");
	public static final ResourceLocation TEXTURES6 = new ResourceLocation("som:textures/entity/tadpole6.png");
	public static final ResourceLocation TEXTURES7 = new ResourceLocation("som:textures/entity/tadpole7.png");
	public static final ResourceLocation TEXTURES8 = new ResourceLocation("som:textures/entity/tadpole8.png");
	public static final ResourceLocation TEXTURES9 = new ResourceLocation("som:textures/entity/tadpole9.png");
	public static final ResourceLocation TEXTURES10 = new ResourceLocation("som:textures/entity/tadpole10.png");
	public static final ResourceLocation TEXTURES11 = new ResourceLocation("som:textures/entity/tadpole11.png");
	
	public RenderTadpole(RenderManager manager) {
		// A 0.1 shadow is the smallest used by these renderers, half the frog's 0.2.
		super(manager, new ModelTadpole(), 0.1F);
	}

	/**
	 * The lookup reads getFrogType rather than a separate tadpole type, so frog and tadpole
	 * variants stay paired by number. Types 0 to 11 select TEXTURES0 to TEXTURES11; any other
	 * value, such as 15, uses TEXTURES0.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityTadpole entity) {
		int type = entity.getFrogType();
		// Starts as null, but every case including the default assigns, so a texture is always
		// returned.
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
	 * Rotation is unchanged from the superclass.
	 */
	@Override
	protected void func_77043_a(EntityTadpole entityLiving, float partialTickTime, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, partialTickTime, rotationYaw, partialTicks);
	}

}
