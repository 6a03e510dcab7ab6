/*
 * Spell AI for an EntityMagician that summons one EntityPolarBear on a random block one level
 * above the magician, at most 2 blocks away in x and z. The bear is given the entity returned by
 * func_70638_az() through func_70624_b and func_70604_c. It is added to the world only when
 * field_72995_K is false. Through the ISummoned capability it is then marked as summoned and given
 * a random despawn countdown.
 */
package obvanex.entity.ai;

import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

import obvanex.capabilities.CapabilitySummoned;
import obvanex.capabilities.ISummoned;
import obvanex.entity.EntityMagician;

public class EntityAISpellSummonBear extends EntityAIUseSpell
{
	public EntityAISpellSummonBear(EntityMagician magician)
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
		// nextInt(5) gives offsets from -2 to 2 on x and z, so there are 25 candidate spots, all
		// at y+1.
		BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
		
        // Retries until the spot is air; the cast is skipped if all 25 spots are blocked.
        if(!hasAirSpot())
        	return;
        // Each retry is an independent roll, so the same blocked spot can be drawn again before an
        // open one turns up.
        while(!magician.func_130014_f_().func_175623_d(blockpos))
        {
        	blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
        }

        EntityPolarBear entity = new EntityPolarBear(magician.field_70170_p);
        // Adding 0.5 centers the bear on the block in x and z.
        entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);
        entity.func_70624_b(magician.func_70638_az());
        entity.func_70604_c(magician.func_70638_az());
                    
        // The capability lines below run whether or not the bear was added to the world. The
        // countdown is 200 to 399.
        if(!magician.field_70170_p.field_72995_K)
            magician.field_70170_p.func_72838_d(entity);

        ((ISummoned) entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)).setSummoned(entity, true);
        ((ISummoned) entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)).setDespawnCountdown(entity, 200 + magician.func_70681_au().nextInt(200));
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
