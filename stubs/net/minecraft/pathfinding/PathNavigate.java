// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Leads a mob to a point or an entity in a straight line: each update hands the target to the
 * mob's move helper until it is reached, given up (out of follow range) or the mob is stuck.
 */
public abstract class PathNavigate {
    protected EntityLiving field_75515_a;
    protected World field_75513_b;
    protected double field_75511_d;
    private double targetX;
    private double targetY;
    private double targetZ;
    private Entity targetEntity;
    private boolean hasTarget;
    private int totalTicks;
    private int ticksAtLastPos;
    private double lastX;
    private double lastZ;

    public PathNavigate(EntityLiving entityIn, World worldIn) {
        this.field_75515_a = entityIn;
        this.field_75513_b = worldIn;
    }

    public void func_75489_a(double speedIn) {
        this.field_75511_d = speedIn;
    }

    /** getPathSearchRange: the mob's follow range. */
    public float func_111269_d() {
        return (float) this.field_75515_a.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    /** tryMoveToXYZ: false when the point is beyond the search range. */
    public boolean func_75492_a(double x, double y, double z, double speedIn) {
        double range = this.func_111269_d();
        // The limit is twice the range, compared squared: a range of 16 refuses points beyond 32
        // blocks. No path search is made, so every nearer point is accepted, whereas the game's
        // navigator returns false when it finds no path.
        if (this.field_75515_a.func_70092_e(x, y, z) > range * range * 4.0D) {
            return false;
        }
        this.targetEntity = null;
        this.setTarget(x, y, z, speedIn);
        return true;
    }

    /** tryMoveToEntityLiving. */
    public boolean func_75497_a(Entity entityIn, double speedIn) {
        double range = this.func_111269_d();
        if (this.field_75515_a.func_70068_e(entityIn) > range * range * 4.0D) {
            return false;
        }
        this.targetEntity = entityIn;
        this.setTarget(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, speedIn);
        return true;
    }

    private void setTarget(double x, double y, double z, double speedIn) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.field_75511_d = speedIn;
        this.hasTarget = true;
        this.ticksAtLastPos = this.totalTicks;
        this.lastX = this.field_75515_a.field_70165_t;
        this.lastZ = this.field_75515_a.field_70161_v;
    }

    @Nullable
    public BlockPos func_179680_h() {
        return this.hasTarget ? new BlockPos(this.targetX, this.targetY, this.targetZ) : null;
    }

    /** onUpdateNavigation. */
    public void func_75501_e() {
        ++this.totalTicks;
        if (!this.hasTarget) {
            return;
        }
        if (this.targetEntity != null) {
            if (this.targetEntity.field_70128_L) {
                this.func_75499_g();
                return;
            }
            this.targetX = this.targetEntity.field_70165_t;
            this.targetY = this.targetEntity.field_70163_u;
            this.targetZ = this.targetEntity.field_70161_v;
        }
        double dx = this.targetX - this.field_75515_a.field_70165_t;
        double dz = this.targetZ - this.field_75515_a.field_70161_v;
        double dy = Math.abs(this.targetY - this.field_75515_a.field_70163_u);
        float width = this.field_75515_a.field_70130_N;
        double reach = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
        if (dx * dx + dz * dz < reach * reach && dy < 1.0D) {
            this.func_75499_g();
            return;
        }
        if (this.totalTicks - this.ticksAtLastPos > 100) {
            double mx = this.field_75515_a.field_70165_t - this.lastX;
            double mz = this.field_75515_a.field_70161_v - this.lastZ;
            if (mx * mx + mz * mz < 2.25D) {
                this.func_75499_g();
                return;
            }
            this.ticksAtLastPos = this.totalTicks;
            this.lastX = this.field_75515_a.field_70165_t;
            this.lastZ = this.field_75515_a.field_70161_v;
        }
        // The game's navigator gives its move helper one computed path point at a time. Here the
        // final target itself goes to the move helper on every update, so nothing is routed around
        // blocks in the way.
        this.field_75515_a.func_70605_aq().func_75642_a(this.targetX, this.targetY, this.targetZ, this.field_75511_d);
    }

    /** noPath. */
    public boolean func_75500_f() {
        return !this.hasTarget;
    }

    /** clearPath. */
    public void func_75499_g() {
        this.hasTarget = false;
        this.targetEntity = null;
    }
}
