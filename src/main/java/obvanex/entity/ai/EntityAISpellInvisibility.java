/*
 * Lets an EntityMagician above level 1 occasionally apply field_76441_p to itself. It uses the
 * casting cycle inherited from EntityAIUseSpell and supplies only the start check, timings,
 * effect, sound and spell type. Higher levels shorten both the wind-up and the wait between casts.
 */
package obvanex.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;

public class EntityAISpellInvisibility extends EntityAIUseSpell
{
    public EntityAISpellInvisibility(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
       if(!super.func_75250_a())
    	   return false;
       // Refuses when func_70644_a reports that the magician already has field_76441_p; otherwise
       // roughly one check in 40 passes the nextInt(40) roll.
       return !magician.func_70644_a(MobEffects.field_76441_p) && magician.getLevel() > 1 && magician.func_70681_au().nextInt(40) == 0;
    }

    @Override
    protected int getCastingTime() {
        // Level 2 gives 40 + 60 = 100, level 5 gives 40, and each level takes away 20.
        return 40 + (100 - 20*magician.getLevel());
    }

    @Override
    protected int getCastingInterval() {
        return 1000 + (600 - 120 * magician.getLevel());
    }

    @Override
    protected void castSpell() {
        // At level 2 the effect lasts 400 + 200 = 600.
        magician.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 400 + magician.getLevel() * 100));
    }

    @Nullable
    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.field_193790_di;
    }

    @Override
    protected EntityMagician.EnumSpellType getSpellType() {
        return EntityMagician.EnumSpellType.THORNS;
    }
}
