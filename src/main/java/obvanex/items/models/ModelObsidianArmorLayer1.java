/*
 * Builds an armour model on a 128 by 128 texture: helmet, chest, arm and boot boxes, with spikes
 * on the helmet and arms and a gem on the chest. Each custom part becomes a child of the matching
 * ModelBiped part, so it takes on that part's position and rotation when the biped renders. Limb
 * animation is switched off and the vanilla headwear layer is hidden.
 */
package obvanex.items.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelObsidianArmorLayer1 extends ModelBiped {
	public ModelRenderer armR;
	public ModelRenderer bootR;
	public ModelRenderer helm;
	public ModelRenderer body;
	public ModelRenderer armL;
	public ModelRenderer bootL;
	public ModelRenderer spikeR;
	public ModelRenderer spike_center;
	public ModelRenderer spikeL;
	public ModelRenderer spikeR_1;
	public ModelRenderer gem;
	public ModelRenderer spikeL_1;

	public ModelObsidianArmorLayer1() {
		  this.field_187075_l = ModelBiped.ArmPose.EMPTY;
		  this.field_187076_m = ModelBiped.ArmPose.EMPTY;
		// All texture offsets below index into this 128 by 128 sheet.
		field_78090_t = 128;
		field_78089_u = 128;

		body = new ModelRenderer(this, 0, 0);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		// Box spans x -5 to 5, y -1 to 13 and z -3 to 3 in model units around the torso pivot.
		body.func_78790_a(-5.0F, -1.0F, -3.0F, 10, 14, 6, 0.0F);
		bootR = new ModelRenderer(this, 104, 50);
		bootR.func_78793_a(0.0F, 0.5F, 0.0F);
		bootR.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 12, 6, 0.0F);
		spikeR_1 = new ModelRenderer(this, 113, 70);
		spikeR_1.func_78793_a(3.0F, -10.0F, -5.0F);
		spikeR_1.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 4, 1, 0.0F);
		spike_center = new ModelRenderer(this, 105, 70);
		spike_center.func_78793_a(0.0F, -6.0F, -5.0F);
		spike_center.func_78790_a(-1.0F, -5.0F, -1.0F, 2, 9, 1, 0.0F);
		helm = new ModelRenderer(this, 32, 0);
		helm.func_78793_a(0.0F, 0.0F, 0.0F);
		// Helmet cube spans -5 to 5 on x and z and -9 to 1 on y around the head pivot.
		helm.func_78790_a(-5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F);
		armL = new ModelRenderer(this, 52, 26);
		armL.func_78793_a(0.0F, -1.0F, 0.0F);
		armL.func_78790_a(-2.0F, -2.0F, -3.0F, 6, 14, 6, 0.0F);
		spikeR = new ModelRenderer(this, 113, 70);
		spikeR.func_78793_a(-1.0F, -2.0F, 0.0F);
		spikeR.func_78790_a(-1.0F, -4.0F, -1.0F, 2, 4, 1, 0.0F);
		// Quarter turns (π/2) on x and y plus about 0.32 rad, roughly 18 degrees, on z; the left
		// arm spike uses the negated z tilt so the pair mirror each other.
		this.setRotateAngle(spikeR, 1.5707963267948966F, 1.5707963267948966F, 0.31869711717173026F);
		spikeL_1 = new ModelRenderer(this, 113, 76);
		spikeL_1.func_78793_a(1.0F, -2.0F, 0.0F);
		spikeL_1.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 4, 1, 0.0F);
		this.setRotateAngle(spikeL_1, 1.5707963267948966F, 1.5707963267948966F, -0.31869711717173026F);
		// Shares texture offset (113,70) with the helmet spikes and right arm spike, so all four
		// draw the same texture region.
		gem = new ModelRenderer(this, 113, 70);
		gem.func_78793_a(0.0F, 4.0F, -2.5F);
		gem.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 3, 1, 0.0F);
		spikeL = new ModelRenderer(this, 113, 70);
		spikeL.func_78793_a(-3.0F, -10.0F, -5.0F);
		spikeL.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 4, 1, 0.0F);
		armR = new ModelRenderer(this, 24, 26);
		armR.func_78793_a(0.0F, -1.0F, 0.0F);
		armR.func_78790_a(-4.0F, -2.0F, -3.0F, 6, 14, 6, 0.0F);
		bootL = new ModelRenderer(this, 104, 50);
		bootL.func_78793_a(0.0F, 0.5F, 0.0F);
		bootL.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 12, 6, 0.0F);
		// Child links: spikes go on the helmet and arms and the gem on the chest, so each moves
		// with its parent's transform.
		helm.func_78792_a(spikeR_1);
		helm.func_78792_a(spike_center);
		armR.func_78792_a(spikeR);
		armL.func_78792_a(spikeL_1);
		body.func_78792_a(gem);
		helm.func_78792_a(spikeL);
		// Hooking each part under a vanilla biped part is what gets it drawn, since ModelBiped's
		// render only draws its own parts and their children.
		this.field_78116_c.func_78792_a(helm);
		this.field_78115_e.func_78792_a(body);
		this.field_178724_i.func_78792_a(armL);
		this.field_178723_h.func_78792_a(armR);
		this.field_178722_k.func_78792_a(bootL);
		this.field_178721_j.func_78792_a(bootR);
		// Hide the default headwear layer under the helmet
		this.field_178720_f.field_78807_k = true;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor) {
	    // Delegates wholly to ModelBiped, which draws the vanilla parts and with them every
	    // attached child.
	    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
	}

	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Angles are in radians; each call overwrites all three axes.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	 // No animation; the parts keep their pose
	 @Override
	  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	 {}
	 
}
