// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

/** Turns a mob's head (and pitch) toward a point, limited per tick. */
public class EntityLookHelper {
    private final EntityLiving entity;
    private float deltaLookYaw;
    private float deltaLookPitch;
    private boolean isLooking;
    private double posX;
    private double posY;
    private double posZ;

    public EntityLookHelper(EntityLiving entitylivingIn) {
        this.entity = entitylivingIn;
    }

    /** setLookPositionWithEntity. */
    public void func_75651_a(Entity target, float deltaYaw, float deltaPitch) {
        this.posX = target.field_70165_t;
        if (target instanceof EntityLivingBase) {
            this.posY = target.field_70163_u + (double) target.func_70047_e();
        } else {
            this.posY = (target.func_174813_aQ().field_72338_b + target.func_174813_aQ().field_72337_e) / 2.0D;
        }
        this.posZ = target.field_70161_v;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    /** setLookPosition. */
    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    /** onUpdateLook. */
    public void func_75649_a() {
        this.entity.field_70125_A = 0.0F;
        if (this.isLooking) {
            this.isLooking = false;
            double dx = this.posX - this.entity.field_70165_t;
            double dy = this.posY - (this.entity.field_70163_u + (double) this.entity.func_70047_e());
            double dz = this.posZ - this.entity.field_70161_v;
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            float pitch = (float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI)));
            this.entity.field_70125_A = updateRotation(this.entity.field_70125_A, pitch, this.deltaLookPitch);
            this.entity.field_70759_as = updateRotation(this.entity.field_70759_as, yaw, this.deltaLookYaw);
        } else {
            // Unlike the game, which afterwards keeps field_70759_as within 75 degrees of
            // field_70761_aq while the mob's navigator has a path, this stub turns the head with
            // no such limit.
            this.entity.field_70759_as = updateRotation(this.entity.field_70759_as, this.entity.field_70761_aq, 10.0F);
        }
    }

    static float updateRotation(float current, float target, float maxChange) {
        float diff = wrapDegrees(target - current);
        if (diff > maxChange) {
            diff = maxChange;
        }
        if (diff < -maxChange) {
            diff = -maxChange;
        }
        return current + diff;
    }

    static float wrapDegrees(float value) {
        value = value % 360.0F;
        if (value >= 180.0F) {
            value -= 360.0F;
        }
        if (value < -180.0F) {
            value += 360.0F;
        }
        return value;
    }

    public boolean func_180424_b() {
        return this.isLooking;
    }

    public double func_180423_e() {
        return this.posX;
    }

    public double func_180422_f() {
        return this.posY;
    }

    public double func_180421_g() {
        return this.posZ;
    }
}
