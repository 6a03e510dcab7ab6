/*
 * Defines a large hostile spider with 80 health and 8 attack damage, built on its own task list
 * instead of the spider's. Its targets are whatever hurt it, then the nearest player. While the
 * target is more than 4 blocks away and not yet wrapped, an inner task spits a web projectile at
 * it. Otherwise EntityAIRageAttack chases and bites it. The web task fires once each time it
 * starts and keeps the tick before which it may not fire again.
 */
package obvanex.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import obvanex.entity.ai.EntityAIRageAttack;
import obvanex.entity.projectile.EntityWebProjectile;

/**
 * A giant spider. It spits webs that wrap its target in a cocoon, then bites.
 */
public class EntityTarantula extends EntitySpider {

    public EntityTarantula(World worldIn) {
        super(worldIn);
        func_70105_a(3.0F, 1.8F);
        field_70728_aV = 20; //xp
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Listed ahead of the melee task; it lasts a single tick per shot because its continue
        // check always returns false.
        this.field_70714_bg.func_75776_a(1, new AIShootWeb());
        this.field_70714_bg.func_75776_a(2, new EntityAIRageAttack(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        // Revenge targeting is listed before player targeting, so an attacker is picked ahead of
        // the nearest player.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
    }

    /**
     * Spits a web at a target more than 4 blocks away that is not yet wrapped, at most every 3
     * seconds.
     */
    class AIShootWeb extends EntityAIBase {

        /**
         * The tick count before which no new web is fired; it starts at 0, so the first shot may
         * come at once.
         */
        private int cooldown;

        @Override
        public boolean func_75250_a() {
            EntityLivingBase target = EntityTarantula.this.func_70638_az();
            // 16.0 is a squared distance, so only targets over 4 blocks away are shot; at 3 blocks
            // (9) only the melee task acts.
            return target != null && !target.func_184218_aH() && EntityTarantula.this.field_70173_aa >= cooldown && EntityTarantula.this.func_70068_e(target) > 16.0D;
        }

        @Override
        public boolean func_75253_b() {
            // Returning false makes each start a single shot.
            return false;
        }

        @Override
        public void func_75249_e() {
            EntityTarantula spider = EntityTarantula.this;
            EntityLivingBase target = spider.func_70638_az();
            EntityWebProjectile web = new EntityWebProjectile(spider.field_70170_p, spider);
            // The web starts at the spider's mid-height, half its height above its feet.
            web.func_70107_b(spider.field_70165_t, spider.field_70163_u + (double) (spider.field_70131_O / 2.0F), spider.field_70161_v);
            double d0 = target.field_70165_t - web.field_70165_t;
            double d1 = target.field_70163_u + (double) (target.field_70131_O / 2.0F) - web.field_70163_u;
            double d2 = target.field_70161_v - web.field_70161_v;
            // The aim is raised by a tenth of the horizontal distance to arc the shot; a target 20
            // blocks away at the same height gets 2 extra blocks of lift. 1.2 and 4.0 are the
            // speed and spread.
            web.func_70186_c(d0, d1 + Math.sqrt(d0 * d0 + d2 * d2) * 0.1D, d2, 1.2F, 4.0F);
            spider.field_70170_p.func_72838_d(web);
            // 60 ticks is about 3 seconds before the start check allows another web.
            cooldown = spider.field_70173_aa + 60;
        }
    }
}
