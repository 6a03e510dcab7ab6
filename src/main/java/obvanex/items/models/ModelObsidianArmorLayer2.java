/*
 * Builds the leggings layer on a 128 by 128 texture: a waist piece under the biped body and one
 * legging box under each biped leg. Because this class keeps ModelBiped's own rotation-angle
 * logic, the leggings swing with the legs.
 */
package obvanex.items.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelObsidianArmorLayer2 extends ModelBiped {
	public ModelRenderer leggingR;
	public ModelRenderer body_leggings;
	public ModelRenderer leggingL;

	public ModelObsidianArmorLayer2() {
		this.field_187075_l = ModelBiped.ArmPose.EMPTY;
		this.field_187076_m = ModelBiped.ArmPose.EMPTY;
		field_78090_t = 128;
		field_78089_u = 128;

		leggingR = new ModelRenderer(this, 0, 32);
		leggingR.func_78793_a(0.0F, -1.0F, 0.0F);
		// With the pivot lifted one unit, the box spans -2.5 to 2.5 on x and z and -1 to 12 on y
		// around the leg pivot.
		leggingR.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 13, 5, 0.0F);
		body_leggings = new ModelRenderer(this, 0, 52);
		body_leggings.func_78793_a(0.0F, 1.0F, 0.0F);
		body_leggings.func_78790_a(-4.5F, 0.0F, -2.5F, 9, 11, 5, 0.0F);
		leggingL = new ModelRenderer(this, 0, 32);
		leggingL.func_78793_a(0.0F, -1.0F, 0.0F);
		leggingL.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 13, 5, 0.0F);
		this.field_78115_e.func_78792_a(body_leggings);
		// Both leggings share texture offset (0,32), so they draw the same texture region.
		this.field_178722_k.func_78792_a(leggingL);
		this.field_178721_j.func_78792_a(leggingR);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor) {
	    // Only delegates; the body and legs that ModelBiped draws carry the leggings as children.
	    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
	}

	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Values are radians about the part's rotation point, and all three axes are replaced.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
