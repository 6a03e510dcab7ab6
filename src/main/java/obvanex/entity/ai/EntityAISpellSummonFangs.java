/*
 * Implements a magician spell that spawns EntityThornRing entities on the ground after a 40-tick
 * warm-up. It takes the horizontal angle from caster to target. Within 3 blocks it places an inner
 * ring of five thorns at radius 1.5 and an outer ring of eight at radius 2.5. Otherwise it places
 * a line of sixteen, one every 1.25 blocks toward the target. Each spot is dropped onto the first
 * open block above a solid one, searched between the two creatures' heights.
 */
package obvanex.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityThornRing;

/**
 * Raises thorns from the ground: two rings around the caster when the target is close, otherwise a
 * line of sixteen running toward the target.
 */
public class EntityAISpellSummonFangs extends EntityAIUseSpell
{
	public EntityAISpellSummonFangs(EntityMagician magician)
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a()
	{
		// On top of the base checks, a 1 in 10 roll gates each start.
		return super.func_75250_a() && magician.func_70681_au().nextInt(10) == 0;
	}

	@Override
	protected int getCastingTime()
	{
		return 40;
	}

	@Override
	protected int getCastingInterval()
	{
		// Shrinks by 40 ticks per level: level 1 gives 100 + 160 = 260 ticks and level 5 gives
		// 100.
		return 100 + (200 - 40*magician.getLevel());
	}

	@Override
	protected void castSpell()
	{
		EntityLivingBase target = magician.func_70638_az();
		double minY = Math.min(target.field_70163_u, magician.field_70163_u);
		// The search for ground runs from one block above the higher of the two creatures down to
		// one below the lower.
		double maxY = Math.max(target.field_70163_u, magician.field_70163_u) + 1.0D;
		// The angle in radians from caster to target in the horizontal plane; cos of it moves
		// along x and sin along z.
		float f = (float)MathHelper.func_181159_b(target.field_70161_v - magician.field_70161_v, target.field_70165_t - magician.field_70165_t);

		// Within 3 blocks the thorns ring the caster.
		if (magician.func_70068_e(target) < 9.0D)
		{
			for (int i = 0; i < 5; ++i)
			{
				// Five thorns 0.4π apart make a full circle that starts at the target's direction,
				// each with delay 0.
				float f1 = f + (float)i * (float)Math.PI * 0.4F;
				this.spawnThorns(magician.field_70165_t + (double)MathHelper.func_76134_b(f1) * 1.5D, magician.field_70161_v + (double)MathHelper.func_76126_a(f1) * 1.5D, minY, maxY, f1, 0);
			}
			for (int k = 0; k < 8; ++k)
			{
				// Eight thorns 45 degrees apart, turned a further 1.2566371 (0.4π), each given a
				// delay of 3 instead of 0.
				float f2 = f + (float)k * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
				this.spawnThorns(magician.field_70165_t + (double)MathHelper.func_76134_b(f2) * 2.5D, magician.field_70161_v + (double)MathHelper.func_76126_a(f2) * 2.5D, minY, maxY, f2, 3);
			}
		}
		else
		{
			for (int l = 0; l < 16; ++l)
			{
				// Distances run 1.25, 2.5, ... up to 20 blocks, and the delay passed grows by one
				// per step.
				double d2 = 1.25D * (double)(l + 1);
				this.spawnThorns(magician.field_70165_t + (double)MathHelper.func_76134_b(f) * d2, magician.field_70161_v + (double)MathHelper.func_76126_a(f) * d2, minY, maxY, f, l);
			}
		}
	}

	/**
	 * Walks down from maxY to the first open block over a solid one and raises a thorn there.
	 */
	private void spawnThorns(double x, double z, double minY, double maxY, float rotation, int delay)
	{
		BlockPos blockpos = new BlockPos(x, maxY, z);
		do
		{
			// A spot counts when this block fails the world's solid check and the block below
			// passes it.
			if (!magician.field_70170_p.func_175677_d(blockpos, true) && magician.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
			{
				magician.field_70170_p.func_72838_d(new EntityThornRing(magician.field_70170_p, x, (double)blockpos.func_177956_o(), z, rotation, delay, magician));
				return;
			}
			// If nothing is found down to floor(minY) - 1, no thorn is spawned for this point.
			blockpos = blockpos.func_177977_b();
		}
		while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);
	}

	@Override
	protected SoundEvent getSpellPrepareSound()
	{
		return SoundEvents.field_191247_bq;
	}

	@Override
	protected EntityMagician.EnumSpellType getSpellType()
	{
		return EntityMagician.EnumSpellType.THORNS;
	}
}
