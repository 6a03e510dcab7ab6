/*
 * Implements a magician spell that fires an EntityPotionShot carrying 200 ticks of weakness at the
 * current target. It starts only when the target lacks that effect and a 1 in 20 roll passes.
 * Warm-up, interval and shot speed all scale with the magician's level, and the spread tightens
 * with the world's difficulty.
 */
package obvanex.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityPotionShot;

/**
 * A magician spell that fires a potion shot carrying weakness at its target.
 */
public class EntityAISpellWeaknessShot extends EntityAIUseSpell {

    public EntityAISpellWeaknessShot(EntityMagician magician) {
        super(magician);
    }

    @Override
    public boolean func_75250_a() {
        // A 1 in 20 chance per check, only when the target does not already have the effect.
        return super.func_75250_a() && !magician.func_70638_az().func_70644_a(MobEffects.field_76437_t) && this.magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime()
    {
        // Each level cuts the warm-up by 20: level 1 gives 40 + 80 = 120 ticks and level 5 gives
        // 40.
        return 40 + (100-20*(magician.getLevel()));
    }

    @Override
    protected int getCastingInterval()
    {
        // Level 1 gives 100 + 160 = 260 ticks between starts and level 5 gives 100.
        return 100 + (200-40*(magician.getLevel()));
    }

    @Override
    protected void castSpell() {
        EntityLivingBase target = magician.func_70638_az();
        EntityPotionShot spell = new EntityPotionShot(magician.field_70170_p, magician);
        // 200 ticks of weakness.
        spell.addEffect(new PotionEffect(MobEffects.field_76437_t, 200));
        // The shot starts at the magician's mid-height.
        spell.func_70107_b(magician.field_70165_t, magician.field_70163_u + (double) (magician.field_70131_O / 2.0F), magician.field_70161_v);
        double d0 = target.field_70165_t - magician.field_70165_t;
        double d1 = target.field_70163_u + (double) (target.field_70131_O / 2.0F) - magician.field_70163_u;
        double d2 = target.field_70161_v - magician.field_70161_v;
        // Speed rises 0.15 per level (0.9 at level 1); spread is 14 minus 4 times the difficulty
        // value, so difficulty 3 gives 2 and a tighter aim.
        spell.func_70186_c(d0, d1, d2, 0.75F + 0.15F * (float) this.magician.getLevel(), (float) (14 - magician.field_70170_p.func_175659_aa().func_151525_a() * 4));
        magician.func_184185_a(SoundEvents.field_191244_bn, 1.0F, 1.0F / (magician.func_70681_au().nextFloat() * 0.4F + 0.8F));
        // The cast sound plays before the shot is added, with a pitch drawn from about 0.83 to
        // 1.25.
        magician.field_70170_p.func_72838_d(spell);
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
