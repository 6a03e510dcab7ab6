/*
 * Ground thorn that, on the server, waits out warmupDelayTicks, then counts lifeTicks down and
 * removes itself. On the 8th tick after it emerges it damages the living entities in its slightly
 * widened box. The caster is kept both as a reference and as a UUID, and only the UUID is saved.
 * getCaster finds the entity again after a reload, and damage skips it.
 */
package obvanex.entity.projectile;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import obvanex.util.Utils;

/**
 * A thorn that bursts from the ground after a delay, hurts every living thing standing on it
 * except its caster, and sinks back after LIFE ticks.
 */
public class EntityThornRing extends Entity {

    private static final int LIFE = 22;
    private int warmupDelayTicks;
    private int lifeTicks = LIFE;
    private EntityLivingBase caster;
    private UUID casterUuid;

    public EntityThornRing(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.8F);
    }

    /**
     * The rotation is in radians, as the thorn spell computes it.
     */
    public EntityThornRing(World worldIn, double x, double y, double z, float rotation, int delay, EntityLivingBase caster) {
        this(worldIn);
        this.warmupDelayTicks = delay;
        this.setCaster(caster);
        // Converts radians to degrees for the yaw: PI/2 gives 90.
        this.field_70177_z = rotation * (180F / (float) Math.PI);
        this.func_70107_b(x, y, z);
    }

    public void setCaster(EntityLivingBase caster) {
        this.caster = caster;
        this.casterUuid = caster == null ? null : caster.func_110124_au();
    }

    public EntityLivingBase getCaster() {
        // Resolves the caster from its UUID, which is all that is known after loading. If the
        // lookup fails it returns null, and the next call tries again.
        if (this.caster == null && this.casterUuid != null) {
            Entity entity = Utils.getEntity(this.field_70170_p, this.casterUuid);
            if (entity instanceof EntityLivingBase) this.caster = (EntityLivingBase) entity;
        }
        return this.caster;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The warmup counter keeps falling past zero, and that times the strike. With delay 5 the
        // strike lands on tick 13 and the thorn is removed on tick 28.
        if (!this.field_70170_p.field_72995_K && --this.warmupDelayTicks < 0) {
            // Strikes once, 8 ticks after it has come out.
            if (this.warmupDelayTicks == -8) {
                // The box grows by 0.2 on x and z only, so entities just beside the 0.5-wide thorn
                // are hit too.
                for (EntityLivingBase living : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D))) {
                    this.damage(living);
                }
            }
            if (--this.lifeTicks < 0) {
                this.func_70106_y();
            }
        }
    }

    private void damage(EntityLivingBase target) {
        EntityLivingBase owner = this.getCaster();
        if (target.func_70089_S() && !target.func_190530_aW() && target != owner) {
            // With no caster available, plain magic damage is used; otherwise the damage is
            // credited to the caster.
            if (owner == null) {
                target.func_70097_a(DamageSource.field_76376_m, 6.0F);
            } else {
                target.func_70097_a(DamageSource.func_76354_b(this, owner), 6.0F);
            }
        }
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.lifeTicks = compound.func_74762_e("Life");
        // NBTTagCompound stores a UUID as a Most/Least pair of longs, so the Most key shows
        // whether one was saved.
        if (compound.func_74764_b("OwnerUUIDMost")) {
            this.casterUuid = compound.func_186857_a("OwnerUUID");
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        compound.func_74768_a("Life", this.lifeTicks);
        if (this.casterUuid != null) {
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }
}
