package obvanex.entity.ai;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

import obvanex.entity.EntityMagician;

/**
 * Base of the magician spells. Once the magician has a target, is not casting and its cooldown
 * has passed, the spell warms up for getCastingTime() ticks, then castSpell() runs and the next
 * cast waits getCastingInterval() ticks from the start of this one.
 */
public abstract class EntityAIUseSpell extends EntityAIBase
{
	protected final EntityMagician magician;
	protected int spellWarmup;
	/**
	 * The entity age in ticks at which the next cast may start.
	 */
	protected int spellCooldown;

	public EntityAIUseSpell(EntityMagician magician)
	{
		this.magician = magician;
	}

	@Override
	public boolean func_75250_a()
	{
		if (magician.func_70638_az() == null) return false;
		if (magician.isCasting()) return false;
		return magician.field_70173_aa >= spellCooldown;
	}

	@Override
	public boolean func_75253_b()
	{
		// Losing the target during warmup ends the task without a cast, but the cooldown set at
		// the start still applies.
		return magician.func_70638_az() != null && spellWarmup > 0;
	}

	@Override
	public void func_75249_e()
	{
		// Counts down once per tick. For example, 40 leads to castSpell on the 40th tick.
		spellWarmup = getCastingTime();
		magician.setSpellTicks(getCastingTime());
		// Counted from the start, so the interval includes the warmup.
		spellCooldown = magician.field_70173_aa + getCastingInterval();
		SoundEvent sound = getSpellPrepareSound();
		// A null sound is skipped.
		if (sound != null) magician.func_184185_a(sound, 1.0F, 1.0F);
		magician.setSpellType(getSpellType());
	}

	@Override
	public void func_75246_d()
	{
		--spellWarmup;
		// Checking for exactly 0 casts once, and the continue check then ends the task.
		if (spellWarmup == 0) castSpell();
	}

	/** Whether any of the 25 spots one block up within two blocks on x and z is air. */
	protected boolean hasAirSpot()
	{
		BlockPos base = new BlockPos(magician);
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++)
				if (magician.func_130014_f_().func_175623_d(base.func_177982_a(x, 1, z)))
					return true;
		return false;
	}

	protected abstract void castSpell();

	protected abstract int getCastingTime();

	protected abstract int getCastingInterval();

	protected abstract SoundEvent getSpellPrepareSound();

	protected abstract EntityMagician.EnumSpellType getSpellType();
}
