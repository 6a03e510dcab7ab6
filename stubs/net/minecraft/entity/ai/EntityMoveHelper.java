// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

/** Walks a mob toward the point it was told to move to: turns, sets its speed, jumps up steps. */
public class EntityMoveHelper {
    protected final EntityLiving field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected boolean moving;

    public EntityMoveHelper(EntityLiving entitylivingIn) {
        this.field_75648_a = entitylivingIn;
    }

    public boolean func_75640_a() {
        return this.moving;
    }

    public double func_75638_b() {
        return this.field_75645_e;
    }

    /** setMoveTo. */
    public void func_75642_a(double x, double y, double z, double speedIn) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speedIn;
        this.moving = true;
    }

    /** onUpdateMoveHelper. */
    public void func_75641_c() {
        if (!this.moving) {
            this.field_75648_a.func_191989_p(0.0F);
            return;
        }
        this.moving = false;
        double dx = this.field_75646_b - this.field_75648_a.field_70165_t;
        double dy = this.field_75647_c - this.field_75648_a.field_70163_u;
        double dz = this.field_75644_d - this.field_75648_a.field_70161_v;
        double d = dx * dx + dy * dy + dz * dz;
        if (d < 2.500000277905201E-7D) {
            this.field_75648_a.func_191989_p(0.0F);
            return;
        }
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        // The game wraps the new field_70177_z into 0 to 360; updateRotation here does not.
        this.field_75648_a.field_70177_z = EntityLookHelper.updateRotation(this.field_75648_a.field_70177_z, yaw, 90.0F);
        this.field_75648_a.func_70659_e((float) (this.field_75645_e * this.field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
        if (dy > (double) this.field_75648_a.field_70138_W && dx * dx + dz * dz < (double) Math.max(1.0F, this.field_75648_a.field_70130_N)) {
            // The game keeps this speed until the mob lands from the jump; here the next update
            // without a target stops it.
            this.field_75648_a.func_70683_ar().func_75660_a();
        }
    }

    public double func_179917_d() {
        return this.field_75646_b;
    }

    public double func_179919_e() {
        return this.field_75647_c;
    }

    public double func_179918_f() {
        return this.field_75644_d;
    }
}
