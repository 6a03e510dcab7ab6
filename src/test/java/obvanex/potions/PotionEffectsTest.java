/*
 * Checks, in a world run tick by tick, that the mod's potion effects work only while they last:
 * cursed rising lifts the player, stunned and indestructibility change speed and resistance, and
 * cursed spinning adds one look task to a mob. Each test stands its subject on a stone block at
 * its own x so the tests don't meet. A finally block resets the player and moves it back to (0.5,
 * 64, 0.5), so later tests start alike even when an assertion fails.
 */
package obvanex.potions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.blocks.BlocksTest;
import obvanex.init.SOMPotions;

public class PotionEffectsTest extends ModTest {

	@Test
	public void theModsEffectsActWhileTheyLastAndNoLongerOnceWornOff() {
		world.func_175656_a(new BlockPos(420, 63, 0), Blocks.field_150348_b.func_176223_P());
		player.func_70634_a(420.5D, 64D, 0.5D);
		// The speed before any effect is kept, so the end of stunned can be checked against it.
		double speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
		try {
			// Cursed rising lifts the creature each tick.
			player.func_70690_d(new PotionEffect(SOMPotions.cursed_rising, 10));
			tick(8);
			// After 8 of the effect's 10 ticks the player only has to be above 64.3; the height is
			// bounded, not exact.
			assertTrue(player.field_70163_u > 64.3D);
			tick(40);
			assertFalse(player.func_70644_a(SOMPotions.cursed_rising));
			// Forty more ticks outlast the effect, and the player must be back on the block top at
			// 64, within 0.01.
			assertEquals(64D, player.field_70163_u, 0.01D);

			// Stunned takes all movement speed; indestructibility, worked in EffectEvents, keeps up resistance.
			player.func_70690_d(new PotionEffect(SOMPotions.stunned, 10));
			player.func_70690_d(new PotionEffect(SOMPotions.indestructibility, 10));
			tick(2);
			assertEquals(0D, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0.0001D);
			assertTrue(player.func_70644_a(MobEffects.field_76429_m));
			// Twelve more ticks end both 10-tick effects, since 2 + 12 = 14, so speed must be back
			// to the value read at the start.
			tick(12);
			assertEquals(speed, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0.0001D);
			assertFalse(player.func_70644_a(MobEffects.field_76429_m));
		} finally {
			player.func_70674_bp();
			player.func_70634_a(0.5D, 64D, 0.5D);
		}
	}

	@Test
	public void cursedSpinningGivesAMobOneLookTaskWhileItLasts() {
		world.func_175656_a(new BlockPos(430, 63, 0), Blocks.field_150348_b.func_176223_P());
		EntityLiving zombie = (EntityLiving) BlocksTest.spawn("zombie", 430.5D, 64D, 0.5D);
		try {
			zombie.func_70690_d(new PotionEffect(SOMPotions.cursed_spinning, 30));
			// Twenty of the effect's 30 ticks leave it running; the next 20 bring the total to 40
			// and outlast it.
			tick(20);
			assertEquals(1, spinLookTasks(zombie));
			tick(20);
			assertEquals(0, spinLookTasks(zombie));
		} finally {
			zombie.func_70106_y();
		}
	}

	/**
	 * Counts the mob's task entries that hold an EntityAILookIdle with field_75731_b equal to 1;
	 * the spinning test expects 1 while the effect lasts and 0 after.
	 */
	private static int spinLookTasks(EntityLiving mob) {
		int n = 0;
		for (EntityAITasks.EntityAITaskEntry task : mob.field_70714_bg.field_75782_a) {
			if (task.field_75733_a instanceof EntityAILookIdle && task.field_75731_b == 1) n++;
		}
		return n;
	}
}
