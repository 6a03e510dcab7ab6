/*
 * Spell AI for a level-0 EntityMagician that summons three EntityChicken on random air spots one
 * block above and at most 2 blocks away in x and z. Each chicken gets an attack-damage attribute
 * with base 2.0 and an EntityAIRageAttack task, and is given the entity from func_70638_az()
 * through func_70624_b. Each is then marked summoned with a random despawn countdown through
 * ISummoned. A single hasAirSpot check before the loop gates the whole cast.
 */
package obvanex.entity.ai;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

import obvanex.capabilities.CapabilitySummoned;
import obvanex.capabilities.ISummoned;
import obvanex.entity.EntityMagician;

public class EntityAISpellSummonChickens extends EntityAIUseSpell
{
	public EntityAISpellSummonChickens(EntityMagician magician)
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a()
	{
		// Only a level-0 magician uses this spell, and then on a 1-in-40 roll.
		return super.func_75250_a() && (magician.getLevel() == 0 && magician.func_70681_au().nextInt(40) == 0);
	}

	@Override
	protected int getCastingTime()
	{
		// 160 at level 0, the only level func_75250_a allows.
		return 60 + (100 - 20*magician.getLevel());
	}

	@Override
	protected int getCastingInterval()
	{
		// 500 at level 0.
		return 200 + (300 - 60*magician.getLevel());
	}

	@Override
	protected void castSpell()
	{
		// Checked once, before the loop, rather than once per chicken.
		if (!hasAirSpot())
			return;
		for (int i = 0; i < 3; i++)
		{
			// Each chicken draws its own spot, so two chickens can be placed on the same block.
			BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
			
	        // Retries until the spot is air; at least one of the 25 spots is air here.
	        while(!magician.func_130014_f_().func_175623_d(blockpos))
	        {
	        	blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
	        }
	        
	        EntityChicken entity = new EntityChicken(magician.field_70170_p);
	        entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);

            // The attribute, task and capability changes below run whether or not the chicken was
            // added to the world.
            if(!magician.field_70170_p.field_72995_K)
                magician.field_70170_p.func_72838_d(entity);
            
            //Chickens have no attack damage attribute by default
            entity.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            // Reads the attribute that func_111150_b registers on the line above, so that
            // registration has to come first.
            entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0);
            // Adds EntityAIRageAttack to field_70714_bg with first argument 1 and the arguments
            // 1.0 and true, so the chicken gets an attack task.
            entity.field_70714_bg.func_75776_a(1, new EntityAIRageAttack(entity, 1.0, true));
            entity.func_70624_b(magician.func_70638_az());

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
