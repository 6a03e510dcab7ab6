/*
 * Spell AI for an EntityMagician that fires an EntityPotionShot carrying 200 of
 * SOMPotions.hallucination at the entity returned by func_70638_az(). castSpell places the shot at
 * the magician's mid-height and aims it at half the target's height. It launches the shot with a
 * speed tied to the magician's level and a spread tied to the value from func_151525_a, then plays
 * a sound and spawns it.
 */
package obvanex.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityPotionShot;
import obvanex.init.SOMPotions;

public class EntityAISpellSporeShot extends EntityAIUseSpell
{
	public EntityAISpellSporeShot(EntityMagician magician)
	{
		super(magician);
	}
	
	@Override
	public boolean func_75250_a()
	{
		// Starts on a 1-in-20 roll, and only once the base check agrees.
		return super.func_75250_a() && (magician.func_70681_au().nextInt(20) == 0);
	}

	@Override
	protected int getCastingTime()
	{
		return 20;
	}

	@Override
	protected int getCastingInterval()
	{
		// The interval shrinks with level: 300 at level 0, 220 at level 2 and 100 at level 5.
		return 100 + (200 - 40*magician.getLevel());
	}

	@Override
	protected void castSpell()
	{
		EntityLivingBase entitylivingbase = magician.func_70638_az();
		
		entitylivingbase.func_180425_c();
		
		EntityPotionShot entityspell = new EntityPotionShot(magician.field_70170_p, magician);
		entityspell.addEffect(new PotionEffect(SOMPotions.hallucination, 200));
		entityspell.func_70107_b(magician.field_70165_t, magician.field_70163_u + (magician.field_70131_O / 2.0F), magician.field_70161_v);
		double d1 = entitylivingbase.field_70165_t - magician.field_70165_t;
		// d1, d2 and d3 form the unnormalized direction passed to func_70186_c below; d2 aims at
		// half the target's height.
		double d2 = (entitylivingbase.field_70163_u + entitylivingbase.field_70131_O / 2.0F) - magician.field_70163_u;
		double d3 = entitylivingbase.field_70161_v - magician.field_70161_v;
		// Speed is 0.75 plus 0.15 per level, so 1.05 at level 2. The last argument is 14 minus 4
		// times func_151525_a(), so 6 when that value is 2.
		entityspell.func_70186_c(d1, d2, d3, 0.75f + 0.15f*magician.getLevel(), (14 - magician.field_70170_p.func_175659_aa().func_151525_a() * 4));

		// The pitch is 1 divided by a random factor in [0.8, 1.2), which gives roughly 0.83 to
		// 1.25.
		magician.func_184185_a(SoundEvents.field_191244_bn, 1.0f, 1.0F / (magician.func_70681_au().nextFloat() * 0.4F + 0.8F));
		magician.field_70170_p.func_72838_d(entityspell);
	}

	@Override
	protected SoundEvent getSpellPrepareSound()
	{
		return SoundEvents.field_191248_br;
	}

	@Override
	protected EntityMagician.EnumSpellType getSpellType()
	{
		return EntityMagician.EnumSpellType.HALLUCINATION;
	}

}
