/*
 * Builds a cactus model once in the constructor: a body part with six spine parts attached to it,
 * three of them given a quarter turn about y through setRotateAngle. Drawing then goes through
 * body alone.
 */
package obvanex.entity.model;

import net.minecraft.entity.Entity;

public class ModelJumpingCactus extends MowzieModelBase {
    public MowzieModelRenderer body;
    public MowzieModelRenderer spine1;
    public MowzieModelRenderer spine2;
    public MowzieModelRenderer spine3;
    public MowzieModelRenderer spine4;
    public MowzieModelRenderer spine5;
    public MowzieModelRenderer spine6;

    public ModelJumpingCactus() {
        this.field_78090_t = 16;
        this.field_78089_u = 16;
        // The spines pair up by the first argument of func_78790_a (0, 1 or -1): spine5/spine1,
        // spine3/spine6, spine4/spine2; within each pair the texture offsets differ and one part
        // is turned while the other is not.
        this.spine5 = new MowzieModelRenderer(this, 8, 4);
        this.spine5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.spine5.func_78790_a(0.0F, -2.0F, -2.0F, 0, 6, 4, 0.0F);
        // 1.5707963705062866F is π/2 as a float, a quarter turn.
        this.setRotateAngle(spine5, 0.0F, 1.5707963705062866F, 0.0F);
        this.spine3 = new MowzieModelRenderer(this, 8, 4);
        this.spine3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.spine3.func_78790_a(1.0F, -2.0F, -2.0F, 0, 6, 4, 0.0F);
        this.spine4 = new MowzieModelRenderer(this, 8, 4);
        this.spine4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.spine4.func_78790_a(-1.0F, -2.0F, -2.0F, 0, 6, 4, 0.0F);
        this.body = new MowzieModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 6, 2, 0.0F);
        this.spine6 = new MowzieModelRenderer(this, 0, 4);
        this.spine6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.spine6.func_78790_a(1.0F, -2.0F, -2.0F, 0, 6, 4, 0.0F);
        this.setRotateAngle(spine6, 0.0F, 1.5707963705062866F, 0.0F);
        this.spine1 = new MowzieModelRenderer(this, 0, 4);
        this.spine1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.spine1.func_78790_a(0.0F, -2.0F, -2.0F, 0, 6, 4, 0.0F);
        this.spine2 = new MowzieModelRenderer(this, 0, 4);
        this.spine2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.spine2.func_78790_a(-1.0F, -2.0F, -2.0F, 0, 6, 4, 0.0F);
        this.setRotateAngle(spine2, 0.0F, 1.5707963705062866F, 0.0F);
        // Every spine must be attached here, since the render method draws only body.
        body.func_78792_a(spine5);
        body.func_78792_a(spine3);
        body.func_78792_a(spine4);
        body.func_78792_a(spine6);
        body.func_78792_a(spine1);
        body.func_78792_a(spine2);
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // Only f5 is used; entity and the other five floats are ignored.
        this.body.func_78785_a(f5);
    }

    /**
     * Overwrites all three angles with the given values.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
