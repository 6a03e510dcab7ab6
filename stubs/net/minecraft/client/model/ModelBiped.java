// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** The two-legged body of players, zombies and armour: head, hat, body, arms and legs, posed by movement and look. */
public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public ModelBiped.ArmPose field_187075_l = ModelBiped.ArmPose.EMPTY;
    public ModelBiped.ArmPose field_187076_m = ModelBiped.ArmPose.EMPTY;
    public boolean field_78117_n;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float modelSize) {
        this(modelSize, 0.0F, 64, 32);
    }

    public ModelBiped(float modelSize, float yOffset, int textureWidthIn, int textureHeightIn) {
        this.field_78090_t = textureWidthIn;
        this.field_78089_u = textureHeightIn;
        this.field_78116_c = new ModelRenderer(this, 0, 0);
        this.field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
        this.field_78116_c.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.field_178720_f = new ModelRenderer(this, 32, 0);
        this.field_178720_f.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F);
        this.field_178720_f.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.field_78115_e = new ModelRenderer(this, 16, 16);
        this.field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
        this.field_78115_e.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.field_178723_h = new ModelRenderer(this, 40, 16);
        this.field_178723_h.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
        this.field_178724_i = new ModelRenderer(this, 40, 16);
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178724_i.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
        this.field_178721_j = new ModelRenderer(this, 0, 16);
        this.field_178721_j.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178721_j.func_78793_a(-1.9F, 12.0F + yOffset, 0.0F);
        this.field_178722_k = new ModelRenderer(this, 0, 16);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178722_k.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
    }

    /** Poses the parts for the entity, then draws them (nothing is drawn in the stand-in). */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Unlike the game's model, which scales and shifts the head for a child model
        // (field_78091_s) and lowers a sneaking entity before rendering, this stub renders each
        // part at the given scale with neither change.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        this.field_78116_c.func_78785_a(scale);
        this.field_78115_e.func_78785_a(scale);
        this.field_178723_h.func_78785_a(scale);
        this.field_178724_i.func_78785_a(scale);
        this.field_178721_j.func_78785_a(scale);
        this.field_178722_k.func_78785_a(scale);
        this.field_178720_f.func_78785_a(scale);
    }

    /**
     * Poses the parts: the head follows the look (degrees to radians), arms and legs swing against
     * each other with the walk, arms sway slightly with time, legs sit forward when riding, the
     * body leans when sneaking, and the hat copies the head.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        float toRadians = (float) Math.PI / 180.0F;
        this.field_78116_c.field_78796_g = netHeadYaw * toRadians;
        this.field_78116_c.field_78795_f = headPitch * toRadians;
        this.field_78115_e.field_78796_g = 0.0F;
        float swing = limbSwing * 0.6662F;
        this.field_178723_h.field_78795_f = (float) Math.cos(swing + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.field_178724_i.field_78795_f = (float) Math.cos(swing) * 2.0F * limbSwingAmount * 0.5F;
        this.field_178723_h.field_78808_h = 0.0F;
        this.field_178724_i.field_78808_h = 0.0F;
        this.field_178721_j.field_78795_f = (float) Math.cos(swing) * 1.4F * limbSwingAmount;
        this.field_178722_k.field_78795_f = (float) Math.cos(swing + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.field_178721_j.field_78796_g = 0.0F;
        this.field_178722_k.field_78796_g = 0.0F;
        this.field_178721_j.field_78808_h = 0.0F;
        this.field_178722_k.field_78808_h = 0.0F;
        if (this.field_78093_q) {
            this.field_178723_h.field_78795_f += -((float) Math.PI / 5.0F);
            this.field_178724_i.field_78795_f += -((float) Math.PI / 5.0F);
            this.field_178721_j.field_78795_f = -1.4137167F;
            this.field_178721_j.field_78796_g = ((float) Math.PI / 10.0F);
            this.field_178721_j.field_78808_h = 0.07853982F;
            this.field_178722_k.field_78795_f = -1.4137167F;
            this.field_178722_k.field_78796_g = -((float) Math.PI / 10.0F);
            this.field_178722_k.field_78808_h = -0.07853982F;
        }
        this.field_178723_h.field_78796_g = 0.0F;
        this.field_178724_i.field_78796_g = 0.0F;
        // Only the ITEM pose changes an arm here. BLOCK and BOW_AND_ARROW leave it as the walk set
        // it, unlike the game, which turns the arm to hold a shield or to aim a bow.
        if (this.field_187076_m == ModelBiped.ArmPose.ITEM) {
            this.field_178723_h.field_78795_f = this.field_178723_h.field_78795_f * 0.5F - ((float) Math.PI / 10.0F);
        }
        if (this.field_187075_l == ModelBiped.ArmPose.ITEM) {
            this.field_178724_i.field_78795_f = this.field_178724_i.field_78795_f * 0.5F - ((float) Math.PI / 10.0F);
        }
        // The swing progress (field_78095_p) is never read. The game swings the arm and body
        // through an attack when it is above zero.
        if (this.field_78117_n) {
            this.field_78115_e.field_78795_f = 0.5F;
            this.field_178723_h.field_78795_f += 0.4F;
            this.field_178724_i.field_78795_f += 0.4F;
            this.field_178721_j.field_78798_e = 4.0F;
            this.field_178722_k.field_78798_e = 4.0F;
            this.field_178721_j.field_78797_d = 9.0F;
            this.field_178722_k.field_78797_d = 9.0F;
            this.field_78116_c.field_78797_d = 1.0F;
        } else {
            this.field_78115_e.field_78795_f = 0.0F;
            this.field_178721_j.field_78798_e = 0.1F;
            this.field_178722_k.field_78798_e = 0.1F;
            this.field_178721_j.field_78797_d = 12.0F;
            this.field_178722_k.field_78797_d = 12.0F;
            this.field_78116_c.field_78797_d = 0.0F;
        }
        this.field_178723_h.field_78808_h += (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.field_178724_i.field_78808_h -= (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.field_178723_h.field_78795_f += (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
        this.field_178724_i.field_78795_f -= (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
        this.field_178720_f.field_78795_f = this.field_78116_c.field_78795_f;
        this.field_178720_f.field_78796_g = this.field_78116_c.field_78796_g;
        this.field_178720_f.field_78808_h = this.field_78116_c.field_78808_h;
        this.field_178720_f.field_78800_c = this.field_78116_c.field_78800_c;
        this.field_178720_f.field_78797_d = this.field_78116_c.field_78797_d;
        this.field_178720_f.field_78798_e = this.field_78116_c.field_78798_e;
    }

    /** What an arm is doing. */
    public enum ArmPose {
        EMPTY,
        ITEM,
        BLOCK,
        BOW_AND_ARROW
    }
}
