// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

import net.minecraft.world.World;

/** A mob that flies: no fall damage and no gravity while travelling. */
public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        // Unlike the game, water, lava and block slipperiness are ignored here: every tick pushes
        // with 0.02 and keeps 0.91 of the speed.
        this.func_191958_b(strafe, vertical, forward, 0.02F);
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.91D;
        this.field_70181_x *= 0.91D;
        this.field_70179_y *= 0.91D;
    }
}
