// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A thrown projectile: flies with gravity and drag; when it hits a block or an entity (not its
 * thrower for the first ticks) its onImpact runs.
 */
public abstract class EntityThrowable extends Entity implements net.minecraft.entity.IProjectile {
    protected boolean field_174854_a;
    public Entity field_184539_c;
    public EntityLivingBase field_70192_c;
    private UUID throwerId;
    private int ticksInAir;
    private int ignoreTime;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + (double) throwerIn.func_70047_e() - 0.10000000149011612D, throwerIn.field_70161_v);
        this.field_70192_c = throwerIn;
        this.throwerId = throwerIn.func_110124_au();
    }

    /** shoot from an entity's rotation, adding part of the shooter's motion. */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float x = -((float) Math.sin(yaw * 0.017453292F)) * (float) Math.cos(pitch * 0.017453292F);
        float y = -((float) Math.sin((pitch + pitchOffset) * 0.017453292F));
        float z = (float) Math.cos(yaw * 0.017453292F) * (float) Math.cos(pitch * 0.017453292F);
        this.func_70186_c((double) x, (double) y, (double) z, velocity, inaccuracy);
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) {
            this.field_70181_x += shooter.field_70181_x;
        }
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        x = x / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
        y = y / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
        z = z / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
        x *= (double) velocity;
        y *= (double) velocity;
        z *= (double) velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        double horizontal = Math.sqrt(x * x + z * z);
        this.field_70177_z = (float) (Math.atan2(x, z) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(y, horizontal) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    @Override
    public void func_70071_h_() {
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        super.func_70071_h_();
        ++this.ticksInAir;
        Entity thrower = this.func_85052_h();
        boolean ignoreThrower = false;
        // This stub ignores the thrower for its first 5 ticks in the air. The game instead ignores
        // whatever entity the projectile touches in its first ticks, until it has been clear of
        // that entity for a couple of ticks.
        if (thrower != null && this.ticksInAir < 5) {
            ignoreThrower = true;
        }
        RayTraceResult result = ProjectileHelper.func_188802_a(this, true, !ignoreThrower, thrower);
        if (result != null) {
            this.func_70184_a(result);
            if (this.field_70128_L) {
                return;
            }
        }
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        double horizontal = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontal) * (180D / Math.PI));
        float drag = this.func_70090_H() ? 0.8F : 0.99F;
        this.field_70159_w *= (double) drag;
        this.field_70181_x *= (double) drag;
        this.field_70179_y *= (double) drag;
        if (!this.func_189652_ae()) {
            this.field_70181_x -= (double) this.func_70185_h();
        }
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    /** getGravityVelocity. */
    protected float func_70185_h() {
        return 0.03F;
    }

    /** onImpact. */
    protected abstract void func_70184_a(RayTraceResult result);

    @Nullable
    public EntityLivingBase func_85052_h() {
        // The thrower is found again by UUID among the world's loaded entities. The game looks it
        // up by the saved name, first as a player name and then, on the server, as a UUID.
        if (this.field_70192_c == null && this.throwerId != null && this.field_70170_p != null) {
            for (Entity entity : this.field_70170_p.field_72996_f) {
                if (entity instanceof EntityLivingBase && this.throwerId.equals(entity.func_110124_au())) {
                    this.field_70192_c = (EntityLivingBase) entity;
                    break;
                }
            }
        }
        return this.field_70192_c;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // Only the thrower's UUID is saved, under owner. The game saves the thrower's name as the
        // string ownerName, together with block and ground state.
        if (this.throwerId != null) {
            compound.func_186854_a("owner", this.throwerId);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.field_70192_c = null;
        this.throwerId = compound.func_186855_b("owner") ? compound.func_186857_a("owner") : null;
    }
}
