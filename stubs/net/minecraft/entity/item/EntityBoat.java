// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.item;

import net.minecraft.entity.MoverType;
import net.minecraft.world.World;

/** A boat: a rideable box that drifts and slows down. */
public class EntityBoat extends net.minecraft.entity.Entity {
    public EntityBoat(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.375F, 0.5625F);
    }

    public EntityBoat(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    @Override
    public boolean func_70104_M() {
        return true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Only gravity and drag; the game's boat floats on water.
        if (!this.func_70090_H() && !this.func_189652_ae()) {
            this.field_70181_x -= 0.04D;
        }
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9D;
        this.field_70181_x *= 0.9D;
        this.field_70179_y *= 0.9D;
    }
}
