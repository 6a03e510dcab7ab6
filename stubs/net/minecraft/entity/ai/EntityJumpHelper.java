// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Makes a mob jump on its next update when asked. */
public class EntityJumpHelper {
    private final EntityLiving entity;
    protected boolean field_75662_b;

    public EntityJumpHelper(EntityLiving entityIn) {
        this.entity = entityIn;
    }

    /** setJumping. */
    public void func_75660_a() {
        this.field_75662_b = true;
    }

    /** doJump. */
    public void func_75661_b() {
        this.entity.func_70637_d(this.field_75662_b);
        this.field_75662_b = false;
    }
}
