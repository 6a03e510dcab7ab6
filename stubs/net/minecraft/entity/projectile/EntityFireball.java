// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** A fireball: accelerates along its heading without gravity; its onImpact runs on a hit. */
public abstract class EntityFireball extends Entity {
    public EntityLivingBase field_70235_a;
    private int ticksAlive;
    private int ticksInAir;
    public double field_70232_b;
    public double field_70233_c;
    public double field_70230_d;

    public EntityFireball(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.0F, 1.0F);
    }

    public EntityFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        this(worldIn);
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        this.func_70107_b(x, y, z);
        this.setAcceleration(accelX, accelY, accelZ);
    }

    public EntityFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        this(worldIn);
        this.field_70235_a = shooter;
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        accelX = accelX + this.field_70146_Z.nextGaussian() * 0.4D;
        accelY = accelY + this.field_70146_Z.nextGaussian() * 0.4D;
        accelZ = accelZ + this.field_70146_Z.nextGaussian() * 0.4D;
        this.setAcceleration(accelX, accelY, accelZ);
    }

    private void setAcceleration(double accelX, double accelY, double accelZ) {
        double d = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.field_70232_b = accelX / d * 0.1D;
        this.field_70233_c = accelY / d * 0.1D;
        this.field_70230_d = accelZ / d * 0.1D;
    }

    @Override
    public void func_70071_h_() {
        // Here the fireball dies only when its shooter is dead. The game also removes a
        // server-side fireball whose block is not loaded.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_70235_a != null && this.field_70235_a.field_70128_L) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        ++this.ticksInAir;
        RayTraceResult result = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 25, this.field_70235_a);
        if (result != null) {
            this.func_70227_a(result);
            if (this.field_70128_L) {
                return;
            }
        }
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        float drag = this.func_70090_H() ? 0.8F : this.func_82341_c();
        this.field_70159_w += this.field_70232_b;
        this.field_70181_x += this.field_70233_c;
        this.field_70179_y += this.field_70230_d;
        this.field_70159_w *= (double) drag;
        this.field_70181_x *= (double) drag;
        this.field_70179_y *= (double) drag;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        ++this.ticksAlive;
        if (this.ticksAlive > 600) {
            this.func_70106_y();
        }
    }

    protected float func_82341_c() {
        return 0.95F;
    }

    /** onImpact. */
    protected abstract void func_70227_a(RayTraceResult result);

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // This stub writes the acceleration as three doubles, powerX, powerY and powerZ, and saves
        // no motion. The game writes a power list and a direction list, so the two saved formats
        // differ.
        compound.func_74780_a("powerX", this.field_70232_b);
        compound.func_74780_a("powerY", this.field_70233_c);
        compound.func_74780_a("powerZ", this.field_70230_d);
        compound.func_74768_a("life", this.ticksAlive);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.field_70232_b = compound.func_74769_h("powerX");
        this.field_70233_c = compound.func_74769_h("powerY");
        this.field_70230_d = compound.func_74769_h("powerZ");
        this.ticksAlive = compound.func_74762_e("life");
    }
}
