/*
 * Fires an EntityPotionShot carrying demonic_possession for 200 from the magician toward its
 * current target, unless the target already has that effect. castSpell places the shot at the
 * caster's mid-height and aims it at the target's mid-height. It sets the speed from the caster's
 * level and the spread from a world value, then plays a sound and adds the shot to the world.
 */
package obvanex.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityPotionShot;
import obvanex.init.SOMPotions;

public class EntityAISpellPossessionShot extends EntityAIUseSpell
{
    public EntityAISpellPossessionShot(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
        return super.func_75250_a() && !magician.func_70638_az().func_70644_a(SOMPotions.demonic_possession) && magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {
        return 60;
    }

    @Override
    protected int getCastingInterval() {
        return 200;
    }

    @Override
    protected void castSpell()
    {
        EntityLivingBase base = magician.func_70638_az();
        base.func_180425_c();
        EntityPotionShot entityspell = new EntityPotionShot(magician.field_70170_p, magician);

        entityspell.addEffect(new PotionEffect(SOMPotions.demonic_possession, 200));

        entityspell.func_70107_b((double)magician.field_70165_t, (double)(magician.field_70163_u + (double)(magician.field_70131_O / 2.0F)), (double)magician.field_70161_v);
        double d0 = (double)base.field_70165_t - magician.field_70165_t;
        // The vertical aim runs from the magician's field_70163_u up to half the target's height
        // above the target's own field_70163_u.
        double d1 = (double)base.field_70163_u + (double)base.field_70131_O / 2.0F - magician.field_70163_u;
        double d2 = (double)base.field_70161_v - magician.field_70161_v;
        // Speed is 0.75 plus 0.15 per level, so 1.05 at level 2. The last argument is 14 minus
        // four times func_151525_a, so a value of 2 gives 6.
        entityspell.func_70186_c(d0, d1, d2, 0.75F + (0.15F * magician.getLevel()), (float)(14 - magician.field_70170_p.func_175659_aa().func_151525_a() * 4));
        // Pitch is 1 divided by a value in [0.8, 1.2), which gives roughly 0.83 to 1.25.
        magician.func_184185_a(SoundEvents.field_191244_bn, 1.0F, 1.0F / (magician.func_70681_au().nextFloat() * 0.4F + 0.8F));
        magician.field_70170_p.func_72838_d(entityspell);
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.field_191248_br;
    }

    @Override
    protected EntityMagician.EnumSpellType getSpellType() {
        return EntityMagician.EnumSpellType.HALLUCINATION;
    }
}
