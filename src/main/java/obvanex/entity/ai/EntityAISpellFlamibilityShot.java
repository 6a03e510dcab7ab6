/*
 * Fires a potion shot carrying a 200-duration SOMPotions.flamability effect from the magician's
 * mid-height toward the target's mid-height, with casting time, interval and shot speed all scaled
 * by magician.getLevel().
 */
package obvanex.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityPotionShot;
import obvanex.init.SOMPotions;

public class EntityAISpellFlamibilityShot extends EntityAIUseSpell {

	public EntityAISpellFlamibilityShot(EntityMagician magician) {
		super(magician);
	}
	
	@Override
	public boolean func_75250_a() {
		if(!super.func_75250_a())
			return false;
		else
			return true;
	}
	@Override
	protected int getCastingTime() {
		// Falls by 20 per level: level 1 gives 120, level 5 gives 40.
		return 40 + (100 - 20 * magician.getLevel());
	}
	
	@Override
	protected int getCastingInterval() {
		// Falls by 60 per level: level 2 gives 100 + 180 = 280.
		return 100 + (300 - 60 * magician.getLevel());
	}
	
	@Override
	protected void castSpell() {
		EntityLivingBase entitylivingbase = magician.func_70638_az();
		entitylivingbase.func_180425_c();
		
		double d1 = entitylivingbase.field_70165_t - magician.field_70165_t;
		double d3 = entitylivingbase.field_70163_u + (double)(entitylivingbase.field_70131_O / 2.0F) - magician.field_70163_u;
		double d4 = entitylivingbase.field_70161_v - magician.field_70161_v;

		EntityPotionShot potionshot = new EntityPotionShot(magician.field_70170_p, magician);
		
		potionshot.addEffect(new PotionEffect(SOMPotions.flamability, 200));
		potionshot.func_70107_b(magician.field_70165_t, magician.field_70163_u + (double)(magician.field_70131_O / 2.0F), magician.field_70161_v);
		// Speed grows by 0.15 per level (level 2 gives 1.05), and the last argument is 14 minus 4
		// for each step of func_151525_a on the world's difficulty, so 14 at 0 and 2 at 3.
		potionshot.func_70186_c(d1, d3, d4, 0.75F + (0.15F * (float)magician.getLevel()), 14 - magician.field_70170_p.func_175659_aa().func_151525_a() * 4);
		// Pitch is 1 divided by a random value from 0.8 up to 1.2, so roughly 0.83 to 1.25.
		magician.func_184185_a(SoundEvents.field_191244_bn, 1.0F, 1.0F / (magician.func_70681_au().nextFloat() * 0.4F + 0.8F));
		magician.field_70170_p.func_72838_d(potionshot);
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
