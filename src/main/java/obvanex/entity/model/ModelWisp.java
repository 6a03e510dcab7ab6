/*
 * Defines a small wisp model: a 4-unit cube body with two flat 4 by 8 wings attached as its
 * children, so drawing the body also draws both wings. The constructor records the built pose as
 * the initial pose. renderAll resets to that pose, swings the two wings driven by the tick value,
 * then draws at a fixed scale.
 */
package obvanex.entity.model;

import net.minecraft.entity.Entity;

public class ModelWisp extends MowzieModelBase
{
    public MowzieModelRenderer body;
    public MowzieModelRenderer wingR;
    public MowzieModelRenderer wingL;

    public ModelWisp()
    {
        this.field_78090_t = 16;
        this.field_78089_u = 16;
        this.wingL = new MowzieModelRenderer(this, 8, 8);
        this.wingL.func_78793_a(-1.0F, 0.0F, 0.0F);
        // The box starts 4 units left of a pivot that is already 1 unit left of center, so this
        // wing spans x from -5 to -1; wingR mirrors it from 1 to 5.
        this.wingL.func_78790_a(-4.0F, -5.0F, 0.0F, 4, 8, 0, 0.0F);
        this.wingR = new MowzieModelRenderer(this, 0, 8);
        this.wingR.func_78793_a(1.0F, 0.0F, 0.0F);
        this.wingR.func_78790_a(0.0F, -5.0F, 0.0F, 4, 8, 0, 0.0F);
        this.body = new MowzieModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F);
        this.body.func_78792_a(this.wingL);
        this.body.func_78792_a(this.wingR);




        // Recorded after the wings are attached, so setAngles can restore exactly this pose before
        // each animated draw.
        body.setInitValuesToCurrentPose();
        wingL.setInitValuesToCurrentPose();
        wingR.setInitValuesToCurrentPose();
    }

    public void setAngles()
    {
        this.body.setCurrentPoseToInitValues();
        this.wingL.setCurrentPoseToInitValues();
        wingR.setCurrentPoseToInitValues();
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // No angles are reset or swung here, so this draws whatever pose the last renderAll or
        // setRotateAngle call left.
        this.body.func_78785_a(scale);
    }

    /**
     * Helper to set the rotation of model parts
     */
    public void setRotateAngle(final MowzieModelRenderer modelRenderer, final float x, final float y, final float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void renderAll(Entity entity, float tick)
    {
        this.setAngles();
        float globalSpeed = 1.0F;
        float globalHeight = 1.0F;
        float globalDegree = 1.0F;
        // Both wings get speed 0.125 and degree 0.5, because the 1.0 multipliers leave them
        // unchanged; the calls differ only in the boolean, false for wingL and true for wingR.
        this.swing(this.wingL, 0.125F * globalSpeed, 0.5F * globalDegree, false, 0.0F, 0.0F, tick, 0.5F);
        this.swing(this.wingR, 0.125F * globalSpeed, 0.5F * globalDegree, true, 0.0F, 0.0F, tick, 0.5F);
        // Body is drawn after the swing calls, so this draw shows the wing angles set here.
        body.func_78785_a(0.0625F);
    }

}
