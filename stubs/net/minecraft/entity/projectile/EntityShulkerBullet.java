// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** A homing bullet: steers toward its target; a hit deals 4 damage and 10 seconds of levitation. */
public class EntityShulkerBullet extends Entity {
    private EntityLivingBase owner;
    private Entity target;
    private EnumFacing.Axis axis;
    private int ticksAlive;

    public EntityShulkerBullet(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.3125F, 0.3125F);
        this.field_70145_X = true;
    }

    public EntityShulkerBullet(World worldIn, EntityLivingBase ownerIn, Entity targetIn, EnumFacing.Axis axisIn) {
        this(worldIn);
        this.owner = ownerIn;
        this.target = targetIn;
        this.axis = axisIn;
        this.func_70012_b(ownerIn.field_70165_t, ownerIn.field_70163_u + (double) ownerIn.func_70047_e() - 0.1D, ownerIn.field_70161_v,
                ownerIn.field_70177_z, ownerIn.field_70125_A);
    }

    @Nullable
    public Entity getTarget() {
        return this.target;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        // This stub bends motion straight toward the target's middle and never reads the axis it
        // was given. The game's bullet moves along one axis at a time and uses that axis to choose
        // its next step.
        if (this.target == null || !this.target.func_70089_S() || ++this.ticksAlive > 600) {
            if (!this.func_189652_ae()) {
                this.field_70181_x -= 0.04D;
            }
        } else {
            double dx = this.target.field_70165_t - this.field_70165_t;
            double dy = this.target.field_70163_u + (double) this.target.field_70131_O * 0.5D - this.field_70163_u;
            double dz = this.target.field_70161_v - this.field_70161_v;
            double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (d > 0.0D) {
                this.field_70159_w += (dx / d * 0.15D - this.field_70159_w) * 0.2D;
                this.field_70181_x += (dy / d * 0.15D - this.field_70181_x) * 0.2D;
                this.field_70179_y += (dz / d * 0.15D - this.field_70179_y) * 0.2D;
            }
        }
        RayTraceResult result = ProjectileHelper.func_188802_a(this, true, false, this.owner);
        if (result != null) {
            this.bulletHit(result);
            if (this.field_70128_L) {
                return;
            }
        }
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
    }

    protected void bulletHit(RayTraceResult result) {
        if (result.field_72308_g != null) {
            boolean hurt = result.field_72308_g.func_70097_a(
                    new EntityDamageSourceIndirect("mob", this, this.owner == null ? this : this.owner), 4.0F);
            if (hurt && result.field_72308_g instanceof EntityLivingBase) {
                ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_188424_y, 200));
            }
        }
        this.func_70106_y();
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }
}
