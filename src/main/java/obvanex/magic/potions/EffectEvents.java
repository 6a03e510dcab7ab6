package obvanex.magic.potions;

import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import obvanex.init.SOMPotions;

/**
 * Server side work of the effects built as PotionBasic, which have none of their own. Effects
 * that only change what the player sees have no work here or anywhere else.
 */
public class EffectEvents {

	@SubscribeEvent
	public void livingUpdate(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase livingBase = event.getEntityLiving();
		Random rand = new Random();

		// All of this is server side. Motion changes reach the client through the usual entity
		// updates.
		if (livingBase.func_130014_f_().field_72995_K)
		{
			return;
		}

		// A paralysed or sleeping creature cannot walk, jump or fight back.
		if (livingBase.func_70644_a(SOMPotions.paralysis) || livingBase.func_70644_a(SOMPotions.sleep))
		{
			// Horizontal motion stops. Only upward motion is cut, so the creature still falls.
			livingBase.field_70159_w = 0.0D;
			livingBase.field_70179_y = 0.0D;
			if (livingBase.field_70181_x > 0.0D)
			{
				livingBase.field_70181_x = 0.0D;
			}
			if (livingBase instanceof EntityLiving)
			{
				((EntityLiving) livingBase).func_70661_as().func_75499_g();
				((EntityLiving) livingBase).func_70624_b(null);
			}
		}

		// A frightened or infatuated mob gives up its target.
		if ((livingBase.func_70644_a(SOMPotions.fear) || livingBase.func_70644_a(SOMPotions.infatuation)) && livingBase instanceof EntityLiving)
		{
			((EntityLiving) livingBase).func_70624_b(null);
		}

		// Earth's protection keeps falls from hurting.
		if (livingBase.func_70644_a(SOMPotions.earth_protection))
		{
			livingBase.field_70143_R = 0.0F;
		}

		// Indestructibility is kept up as resistance strong enough to stop all damage.
		if (livingBase.func_70644_a(SOMPotions.indestructibility) && !livingBase.func_70644_a(MobEffects.field_76429_m))
		{
			// Amplifier 4 is Resistance V, at 20% less damage per level. It is added only when no
			// resistance is present, so an existing one is not replaced. It lasts as long as the
			// indestructibility has left.
			livingBase.func_70690_d(new PotionEffect(MobEffects.field_76429_m, livingBase.func_70660_b(SOMPotions.indestructibility).func_76459_b(), 4));
		}

		// The spider effect climbs any wall the creature walks into.
		if (livingBase.func_70644_a(SOMPotions.spider) && livingBase.field_70123_F)
		{
			// Climbs at a fixed speed while touching the wall. The fall distance is cleared so
			// climbing never hurts.
			livingBase.field_70181_x = 0.2D;
			livingBase.field_70143_R = 0.0F;
		}

		// About once every five seconds a sneeze throws the creature backwards.
		if (livingBase.func_70644_a(SOMPotions.sneezing) && rand.nextInt(100) == 0)
		{
			double yaw = Math.toRadians(livingBase.field_70177_z);
			// The creature faces (-sin yaw, cos yaw), so these pushes move it backwards by 0.5.
			livingBase.field_70159_w += Math.sin(yaw) * 0.5D;
			livingBase.field_70179_y -= Math.cos(yaw) * 0.5D;
			// Sends the new velocity to the client.
			livingBase.field_70133_I = true;
		}
	}
}
