/*
 * Builds a tiny tadpole model with a body that has a tail and two eyes attached as children, and
 * records each part's starting pose. Each render first resets every part to that pose and then
 * animates it from the entity's field_70173_aa value before drawing the body.
 */
package obvanex.entity.model;

import net.minecraft.entity.Entity;

public class ModelTadpole extends MowzieModelBase {
    	//fields
    	public MowzieModelRenderer body;
    public MowzieModelRenderer eye1;
    public MowzieModelRenderer eye2;
    public MowzieModelRenderer tail;

    public ModelTadpole()
    {
        field_78090_t = 16;
        field_78089_u = 16;

        body = new MowzieModelRenderer(this, 3, 1);
        body.func_78793_a(0.0F, 24.0F, 0.0F);
        body.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
        tail = new MowzieModelRenderer(this, 0, 0);
        tail.func_78793_a(0.0F, 0.0F, 0.0F);
        tail.func_78790_a(0.0F, -1.5F, 0.0F, 0, 3, 6, 0.0F);
        // The eyes differ only in the x offset (1 and -1), so they sit mirrored on either side of
        // the body.
        eye1 = new MowzieModelRenderer(this, 0, 0);
        eye1.func_78793_a(1F, -0.2F, -1F);
        eye1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        eye2 = new MowzieModelRenderer(this, 0, 0);
        eye2.func_78793_a(-1F, -0.2F, -1F);
        eye2.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        body.func_78792_a(tail);
        body.func_78792_a(eye1);
        body.func_78792_a(eye2);

        // These recorded values are what setAngles restores, so this must run after every part is
        // placed and attached.
        body.setInitValuesToCurrentPose();
        eye1.setInitValuesToCurrentPose();
        eye2.setInitValuesToCurrentPose();
        tail.setInitValuesToCurrentPose();
    }
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The pose is set before body.func_78785_a, and only body is passed because the tail and
        // eyes were attached to it.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        body.func_78785_a(scale);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

	public void setAngles() {
		body.setCurrentPoseToInitValues();
        eye1.setCurrentPoseToInitValues();
        eye2.setCurrentPoseToInitValues();
        tail.setCurrentPoseToInitValues();
	}

	public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	@Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setAngles();

        // The caller's limbSwing is replaced by entity.field_70173_aa with a fixed amount of 0.5,
        // so the motion ignores the passed swing values.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        float globalSpeed = 1f;
        float globalHeight = 1f;
        float globalDegree = 0.625f;
        float localOffset = 2f;
        float globalOffset = -2f;
        
        bob(body, 0.5f * globalSpeed, 1f * globalDegree, false, limbSwing, limbSwingAmount);

        // The tail uses speed 1 against the body's 0.5, so its cycle value advances twice as fast.
        swing(tail, 1f * globalSpeed, 0.25f, false, 0f, 0f, limbSwing, limbSwingAmount);
	}
}
