/*
 * Spell AI for an EntityMagician that summons up to three EntityHusk on random air blocks one
 * level above the magician, at most 2 blocks away in x and z. Each husk is given the entity from
 * func_70638_az() through func_70624_b. Through ITamed it records the magician as its owner, and
 * through ISummoned it is marked as summoned with a despawn countdown of 200 to 399.
 */
package obvanex.entity.ai;

import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

import obvanex.capabilities.CapabilitySummoned;
import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.ISummoned;
import obvanex.capabilities.ITamed;
import obvanex.entity.EntityMagician;

public class EntityAISpellSummonHusks extends EntityAIUseSpell
{
	public EntityAISpellSummonHusks(EntityMagician magician)
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a()
	{
		// Starts on a 1-in-20 roll once the base check agrees.
		return super.func_75250_a() && (magician.func_70681_au().nextInt(20) == 0);
	}

	@Override
	protected int getCastingTime()
	{
		// A fixed 60, independent of level.
		return 60;
	}

	@Override
	protected int getCastingInterval()
	{
		// A fixed 500, so unlike the other summon spells this one does not speed up with level.
		return 500;
	}

	@Override
	protected void castSpell()
	{
		// Three rounds, with hasAirSpot checked in each round. A blocked area ends the cast early,
		// possibly after some husks have already spawned.
		for (int i = 0; i < 3; i++)
		{
			// Offsets run from -2 to 2 on x and z, giving 25 candidate spots at y+1.
			BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
			
	        if(!hasAirSpot())
	        	return;
	        // Retries until the spot is air; the check above ensures one exists.
	        while(!magician.func_130014_f_().func_175623_d(blockpos))
	        {
	        	blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
	        }

	        EntityHusk entity = new EntityHusk(magician.field_70170_p);
	        // Adding 0.5 centers the husk on the block in x and z.
	        entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);
	        entity.func_70624_b(magician.func_70638_az());
	        
            // The owner, summoned flag and countdown below are set whether or not the husk was
            // added to the world.
            if(!magician.field_70170_p.field_72995_K)
                magician.field_70170_p.func_72838_d(entity);
            
            ((ITamed) entity.getCapability(CapabilityTamed.TAMED_CAPABILITY, null)).setOwner(magician, entity);
            ((ISummoned) entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)).setSummoned(entity, true);
            ((ISummoned) entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)).setDespawnCountdown(entity, 200 + magician.func_70681_au().nextInt(200));
		}
	}

	@Override
	protected SoundEvent getSpellPrepareSound()
	{
		return SoundEvents.field_191248_br;
	}

	@Override
	protected EntityMagician.EnumSpellType getSpellType()
	{
		return EntityMagician.EnumSpellType.SUMMON_MINIONS;
	}

}
