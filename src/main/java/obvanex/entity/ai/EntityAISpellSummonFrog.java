/*
 * Spell AI for an EntityMagician that summons one EntityFrog set to type 7 on a random air block
 * one level above the magician, at most 2 blocks away in x and z. The frog is given the entity
 * from func_70638_az() through func_70624_b. It is added to the world only when field_72995_K is
 * false. Through ISummoned it is then marked as summoned and given a despawn countdown of 200 to
 * 399.
 */
package obvanex.entity.ai;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

import obvanex.capabilities.CapabilitySummoned;
import obvanex.capabilities.ISummoned;
import obvanex.entity.EntityFrog;
import obvanex.entity.EntityMagician;

public class EntityAISpellSummonFrog extends EntityAIUseSpell
{
	public EntityAISpellSummonFrog(EntityMagician magician)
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
		// 100 at level 0 and 92 at level 2; it drops by only 4 per level.
		return 40 + (60 - 4*magician.getLevel());
	}

	@Override
	protected int getCastingInterval()
	{
		// 300 at level 0, 220 at level 2 and 100 at level 5.
		return 100 + (200 - 40*magician.getLevel());
	}

	@Override
	protected void castSpell()
	{
		// Drawn before hasAirSpot runs; if that check fails, the draw is simply discarded.
		BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
		
        if(!hasAirSpot())
        	return;
        // Retries until the spot is air; the check above ensures one exists.
        while(!magician.func_130014_f_().func_175623_d(blockpos))
        {
        	blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
        }

        EntityFrog entity = new EntityFrog(magician.field_70170_p);
        // The type is set before the frog is positioned and spawned.
        entity.setFrogType(7);
        entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);
        // Only func_70624_b receives the target here; unlike the bear spell, func_70604_c is not
        // called.
        entity.func_70624_b(magician.func_70638_az());

        // The capability setup below runs whether or not the frog was added to the world.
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
