/*
 * Spell AI for an EntityMagician that drops a lingering EntityCloud carrying SOMPotions.stench
 * near the entity returned by func_70638_az(). func_75250_a gates the start, and the base class
 * EntityAIUseSpell uses the casting time, interval, sound and spell type returned here. castSpell
 * builds and spawns the cloud. The cloud's radius, its lifetime and the effect length all grow
 * with the magician's level.
 */
package obvanex.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityCloud;
import obvanex.init.SOMPotions;

public class EntityAISpellStinkCloud extends EntityAIUseSpell
{
	public EntityAISpellStinkCloud(EntityMagician entity) 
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
            // Declines when func_70644_a reports stench on that entity; otherwise it starts on a
            // 1-in-20 roll per check.
            return !magician.func_70638_az().func_70644_a(SOMPotions.stench) && (magician.func_70681_au().nextInt(20) == 0);
        }
	}
	
	@Override
	protected int getCastingTime() 
	{
		return 20;
	}

	@Override
	protected int getCastingInterval() 
	{
		// 400 at level 0, 320 at level 2 and 200 at level 5.
		return 200 + (200 - 40*magician.getLevel());
	}

	@Override
	protected void castSpell() 
	{
		double inaccuracy = 3.5; //The inaccuracy of the spell
		// x and z offsets fall uniformly in [-3.5, 3.5) and the y offset in [-0.5, 0.5), which
		// scatters the cloud around the target position.
		double xInaccuracy = magician.func_70681_au().nextDouble()*2.0*inaccuracy - inaccuracy;
		double yInaccuracy = magician.func_70681_au().nextDouble()*1.0 - 0.5;
		double zInaccuracy = magician.func_70681_au().nextDouble()*2.0*inaccuracy - inaccuracy;
		EntityCloud cloud = new EntityCloud(magician.field_70170_p, magician.func_70638_az().field_70165_t + xInaccuracy, magician.func_70638_az().field_70163_u + yInaccuracy, magician.func_70638_az().field_70161_v + zInaccuracy);
		cloud.func_184481_a(magician);
		cloud.func_184483_a(3.0f + magician.getLevel());
		// Half the lifetime of the sinking cloud: 340 at level 2, while the radius above is 5.0
		// and the effect length below is 140 at that level.
		cloud.func_184486_b(300 + magician.getLevel()*20);
		cloud.func_184495_b(-0.5f);
		cloud.func_184485_d(10);
		// The negated ratio of two of the cloud's own getters, read after the setters above have
		// run.
		cloud.func_184487_c(-cloud.func_184490_j()/cloud.func_184489_o());
		cloud.func_184482_a(SOMPotions.stench.func_76401_j());
		cloud.func_184496_a(new PotionEffect(SOMPotions.stench, 100 + magician.getLevel()*20));
		
		// Spawned only when field_72995_K is false; otherwise the cloud is discarded.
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
