// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/**
 * A targeting task: keeps the owner's attack target while it stays alive, within follow range and
 * (when sight is checked) seen within the memory ticks.
 */
public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;
    private final boolean nearbyOnly;
    protected EntityLivingBase field_188509_g;
    private int targetUnseenTicks;
    protected int field_188510_h = 60;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this(creature, checkSight, false);
    }

    public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
        this.field_75299_d = creature;
        this.field_75297_f = checkSight;
        this.nearbyOnly = onlyNearby;
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = this.field_75299_d.func_70638_az();
        if (target == null) {
            target = this.field_188509_g;
        }
        // The game also drops the target when the owner and the target are on the same team; this
        // stub has no team check.
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        double range = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > range * range) {
            return false;
        }
        if (this.field_75297_f) {
            if (this.field_75299_d.func_70635_at().func_75522_a(target)) {
                this.targetUnseenTicks = 0;
            } else if (++this.targetUnseenTicks > this.field_188510_h) {
                return false;
            }
        }
        if (target instanceof EntityPlayer && ((EntityPlayer) target).field_71075_bZ.field_75102_a) {
            return false;
        }
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    /** getTargetDistance: the follow range. */
    protected double func_111175_f() {
        return this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    @Override
    public void func_75249_e() {
        this.targetUnseenTicks = 0;
    }

    @Override
    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }

    /** isSuitableTarget for any attacker. */
    public static boolean func_179445_a(EntityLiving attacker, @Nullable EntityLivingBase target, boolean includeInvincibles, boolean checkSight) {
        // This stub has none of the game's team and ownership rules, which reject a target on the
        // attacker's team, one owned by the attacker's owner, or the owner itself.
        if (target == null || target == attacker || !target.func_70089_S() || !attacker.func_70686_a(target.getClass())) {
            return false;
        }
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75102_a) {
            return false;
        }
        return !checkSight || attacker.func_70635_at().func_75522_a(target);
    }

    /** isSuitableTarget: also within the owner's home area. */
    protected boolean func_75296_a(@Nullable EntityLivingBase target, boolean includeInvincibles) {
        if (!func_179445_a(this.field_75299_d, target, includeInvincibles, this.field_75297_f)) {
            return false;
        }
        // The nearby-only flag is stored but not read here, whereas the game additionally requires
        // a short reachable path to the target when that flag is set.
        return this.field_75299_d.func_180485_d(new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v));
    }

    /** setUnseenMemoryTicks. */
    public EntityAITarget func_190882_b(int ticks) {
        this.field_188510_h = ticks;
        return this;
    }
}
