/*
 * Spell AI for an EntityMagician that drops a lingering EntityCloud carrying
 * SOMPotions.cursed_sinking near the entity returned by func_70638_az(). func_75250_a decides
 * whether the spell may start, and the base class EntityAIUseSpell uses getCastingTime,
 * getCastingInterval, getSpellPrepareSound and getSpellType around the cast. castSpell builds the
 * cloud and spawns it. The cloud's size, its lifetime and the effect length all grow with the
 * magician's level.
 */
package obvanex.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityCloud;
import obvanex.init.SOMPotions;

public class EntityAISpellSinkingCloud extends EntityAIUseSpell
{
	public EntityAISpellSinkingCloud(EntityMagician entity) 
	{
		super(entity);
	}

	@Override
	public boolean func_75250_a() 
	{
		if (!super.func_75250_a())
        {
            return false;
        }
        else
        {
            // Declines when func_70644_a reports cursed_sinking on the entity from
            // func_70638_az(), so the spell is not cast again on a target that already has it.
            // Otherwise it starts on a 1-in-20 roll per check.
            return !magician.func_70638_az().func_70644_a(SOMPotions.cursed_sinking) && (magician.func_70681_au().nextInt(20) == 0);
        }
	}
	
	@Override
	protected int getCastingTime() 
	{
		return 60;
	}

	@Override
	protected int getCastingInterval() 
	{
		return 100;
	}

	@Override
	protected void castSpell() 
	{
		double inaccuracy = 3.5; //The inaccuracy of the spell
		// The offsets are uniform: x and z fall in [-3.5, 3.5) and y in [-0.5, 0.5), so the cloud
		// lands near the target position rather than on it.
		double xInaccuracy = magician.func_70681_au().nextDouble()*2.0*inaccuracy - inaccuracy;
		double yInaccuracy = magician.func_70681_au().nextDouble()*1.0 - 0.5;
		double zInaccuracy = magician.func_70681_au().nextDouble()*2.0*inaccuracy - inaccuracy;
		EntityCloud cloud = new EntityCloud(magician.field_70170_p, magician.func_70638_az().field_70165_t + xInaccuracy, magician.func_70638_az().field_70163_u + yInaccuracy, magician.func_70638_az().field_70161_v + zInaccuracy);
		cloud.func_184481_a(magician);
		// Scaling with level: at level 2 this is 5.0, the value on the next line is 640 and the
		// effect length below is 140.
		cloud.func_184483_a(3.0f + magician.getLevel());
		cloud.func_184486_b(600 + magician.getLevel()*20);
		cloud.func_184495_b(-0.5f);
		cloud.func_184485_d(10);
		// The negated ratio of two of the cloud's own getters, read after the values above have
		// been set.
		cloud.func_184487_c(-cloud.func_184490_j()/cloud.func_184489_o());
		cloud.func_184482_a(SOMPotions.cursed_sinking.func_76401_j());
		cloud.func_184496_a(new PotionEffect(SOMPotions.cursed_sinking, 100 + magician.getLevel()*20));
		
		// The cloud is added to the world only when field_72995_K is false; otherwise it is built
		// and then dropped.
		if (!magician.field_70170_p.field_72995_K)
			magician.field_70170_p.func_72838_d(cloud);
	}

	@Override
	@Nullable
	protected SoundEvent getSpellPrepareSound() 
	{
		return SoundEvents.field_193790_di;
	}

	@Override
	protected EntityMagician.EnumSpellType getSpellType() 
	{
		return EntityMagician.EnumSpellType.STENCH;
	}

}
