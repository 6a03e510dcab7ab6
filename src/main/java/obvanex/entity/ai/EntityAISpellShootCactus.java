/*
 * Lets only EntityDryad casters of dryad type 5 or 11 fire a burst of EntityJumpingCactus
 * projectiles at the current target, on a one-in-20 roll after the base class check. castSpell
 * creates each projectile at the caster's mid-height with 5.0 damage and aims it using an upward
 * term derived from the horizontal distance. It plays a sound and spawns the projectile once per
 * shot.
 */
package obvanex.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;

import obvanex.entity.EntityDryad;
import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityJumpingCactus;

public class EntityAISpellShootCactus extends EntityAIUseSpell
{
    public EntityAISpellShootCactus(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
        return super.func_75250_a() && magician instanceof EntityDryad && (((EntityDryad)magician).getDryadType() == 5 || ((EntityDryad)magician).getDryadType() == 11) && magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {
        return 20;
    }

    @Override
    protected int getCastingInterval() {
        // Level 1 waits 220, level 5 waits 100, and each level takes away 30.
        return 100 + (150 - 30 * magician.getLevel());
    }

    @Override
    protected void castSpell()
    {
        // The bound is redrawn on every check and is always 4 to 7. The first four iterations
        // therefore always run, an eighth never does, and the count lands between 4 and 7 without
        // being uniform.
        for(int i = 0; i < magician.func_70681_au().nextInt(4) + 4; i++)
        {
            EntityLivingBase base = magician.func_70638_az();
            base.func_180425_c();
            EntityJumpingCactus entityspell = new EntityJumpingCactus(magician.field_70170_p, magician);
            entityspell.setDamage(5.0D);

            entityspell.func_70107_b((double)magician.field_70165_t, (double)(magician.field_70163_u + (double)(magician.field_70131_O / 2.0F)), (double)magician.field_70161_v);
            double d0 = (double)base.field_70165_t - entityspell.field_70165_t;
            // Aims at a third of the target's height above the bottom of func_174813_aQ, measured
            // from the projectile position set just above.
            double d1 = base.func_174813_aQ().field_72338_b + base.field_70131_O / 3.0F - entityspell.field_70163_u;
            double d2 = (double)base.field_70161_v - entityspell.field_70161_v;
            double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
            float speed = 0.75F + (0.15F * magician.getLevel());
            // d3 is func_76133_a of the squared horizontal distance, and 0.21 of it is added to
            // the vertical component before the shot is aimed.
            entityspell.func_70186_c(d0, d1 + d3 * 0.21000000298023225D, d2, speed, (float)(14 - magician.field_70170_p.func_175659_aa().func_151525_a() * 4));
            magician.func_184185_a(SoundEvents.field_191244_bn, 1.0F, 1.0F / (magician.func_70681_au().nextFloat() * 0.4F + 0.8F));
            magician.field_70170_p.func_72838_d(entityspell);
        }
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.field_191248_br;
    }

    @Override
    protected EntityMagician.EnumSpellType getSpellType() {
        return EntityMagician.EnumSpellType.SHOOT_CACTUS;
    }
}
