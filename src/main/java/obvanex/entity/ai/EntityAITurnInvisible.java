/*
 * A one-shot AI task: the start check looks for any player in the entity's box grown by 8 blocks,
 * the start applies a 200-tick potion effect and moves the cooldown ahead, and the continue check
 * ends the task at once.
 */
package obvanex.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

/**
 * Makes the entity turn invisible for 10 seconds when a player comes within 8 blocks, at most once
 * every 30 seconds.
 */
public class EntityAITurnInvisible extends EntityAIBase
{
	private final EntityLiving entity;
	/**
	 * The tick count until which the task stays off; 0 lets it fire straight away.
	 */
	private int cooldown;

	public EntityAITurnInvisible(EntityLiving entity)
	{
		this.entity = entity;
	}

	@Override
	public boolean func_75250_a()
	{
		// Also skipped while the effect is still active, so it is never renewed early.
		if (this.entity.field_70173_aa < this.cooldown || this.entity.func_70644_a(MobEffects.field_76441_p)) return false;
		return !this.entity.field_70170_p.func_72872_a(EntityPlayer.class, this.entity.func_174813_aQ().func_186662_g(8.0D)).isEmpty();
	}

	@Override
	public boolean func_75253_b()
	{
		return false;
	}

	@Override
	public void func_75249_e()
	{
		this.entity.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 200));
		// 600 ticks from the start, so 400 ticks after the 200-tick effect runs out.
		this.cooldown = this.entity.field_70173_aa + 600;
	}
}
