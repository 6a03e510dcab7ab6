package obvanex.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

/**
 * Melee attack for creatures that normally never fight, such as cows and chickens: it runs at the
 * attack target and hits it once a second for the creature's attack damage attribute, which the
 * caller must register first.
 */
public class EntityAIRageAttack extends EntityAIBase
{
	protected final EntityCreature attacker;
	private final double speedTowardsTarget;
	// Keeps chasing even when the path is lost.
	private final boolean longMemory;
	private int attackTick;
	private int delayCounter;

	public EntityAIRageAttack(EntityCreature creature, double speedIn, boolean useLongMemory)
	{
		this.attacker = creature;
		this.speedTowardsTarget = speedIn;
		this.longMemory = useLongMemory;
		// Mutex bits 3 keep other tasks that use either bit from running alongside.
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a()
	{
		EntityLivingBase target = this.attacker.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public boolean func_75253_b()
	{
		EntityLivingBase target = this.attacker.func_70638_az();
		if (target == null || !target.func_70089_S()) return false;
		// With long memory the chase goes on while navigation has no path. Without it the chase
		// stops once the path runs out.
		return this.longMemory || !this.attacker.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e()
	{
		this.attacker.func_70661_as().func_75497_a(this.attacker.func_70638_az(), this.speedTowardsTarget);
		// Zero makes the first tick recalculate the path at once.
		this.delayCounter = 0;
	}

	@Override
	public void func_75251_c()
	{
		// Clears the path so the creature stops chasing when the task ends.
		this.attacker.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d()
	{
		EntityLivingBase target = this.attacker.func_70638_az();
		this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);

		// The path is recalculated every 4 to 10 ticks.
		if (--this.delayCounter <= 0)
		{
			this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
			this.attacker.func_70661_as().func_75497_a(target, this.speedTowardsTarget);
		}

		this.attackTick = Math.max(this.attackTick - 1, 0);
		// This is compared with squared distance. A 3-wide attacker and a 0.6-wide target give
		// 36.6, about 6 blocks.
		double reach = (double)(this.attacker.field_70130_N * 2.0F * this.attacker.field_70130_N * 2.0F + target.field_70130_N);
		if (this.attackTick <= 0 && this.attacker.func_70068_e(target) <= reach)
		{
			// One hit per 20 ticks, one second.
			this.attackTick = 20;
			this.attacker.func_184609_a(EnumHand.MAIN_HAND);
			target.func_70097_a(DamageSource.func_76358_a(this.attacker), (float)this.attacker.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}
	}
}
