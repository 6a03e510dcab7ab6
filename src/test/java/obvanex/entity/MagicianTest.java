/*
 * Drives magician entities in the world. One test gives a demon a zombie target and ticks until
 * the spell has a visible effect. The other puts a dryad and a demon inside placed blocks, keeps
 * feeding them a fresh zombie target, and counts finished summon casts; the 60-second timeout
 * turns a server hang into a failure.
 */
package obvanex.entity;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;

public class MagicianTest extends ModTest {

	@BeforeClass
	public static void floor() {
		// The floor is laid once for the whole class, before any test spawns on it.
		Region.floor(world);
	}

	@Test
	public void aDemonWithATargetCastsItsSpellsAtIt() {
		EntityDemon demon = (EntityDemon) Region.spawn(world, "som", "som_demon", 620.5, 64, -20.5);
		EntityLivingBase target = (EntityLivingBase) Region.spawn(world, "minecraft", "zombie", 624.5, 64, -20.5);
		demon.func_70624_b(target);
		boolean cast = false, struck = false;
		// The loop runs for up to 1200 ticks and stops early once the target shows an effect.
		for (int i = 0; i < 1200 && !struck; i++) {
			tick(1);
			// The |= keeps cast true once any tick has seen casting, even after the cast ends.
			cast |= demon.isCasting();
			struck = target.func_110143_aJ() < target.func_110138_aP() || !target.func_70651_bq().isEmpty();
		}
		assertTrue("cast a spell", cast);
		assertTrue("the spell reached the target", struck);
		demon.func_70106_y();
		target.func_70106_y();
	}

	@Test(timeout = 60000)
	public void aMagicianStandingInWaterStillSummonsWithoutHangingTheServer() {
		// A 13 by 5 by 2 box (130 blocks) is filled around both spawn points, so both casters
		// start inside it.
		for (int x = 684; x <= 696; x++) for (int z = -30; z <= -26; z++) for (int y = 64; y <= 65; y++)
			world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150355_j.func_176223_P());
		EntityMagician[] casters = {(EntityMagician) Region.spawn(world, "som", "som_dryad", 686.5, 64, -27.5),
				(EntityMagician) Region.spawn(world, "som", "som_demon", 694.5, 64, -27.5)};
		int[] summons = new int[2];
		boolean[] summoning = new boolean[2];
		EntityLivingBase target = null;
		// The loop runs for up to 6000 ticks and stops once both casters have finished three
		// summons each.
		for (int i = 0; i < 6000 && (summons[0] < 3 || summons[1] < 3); i++) {
			// A new zombie is spawned whenever the previous target is missing or gone, so the
			// casters always have something to attack.
			if (target == null || target.field_70128_L)
				target = (EntityLivingBase) Region.spawn(world, "minecraft", "zombie", 690.5, 64, -21.5);
			for (int k = 0; k < 2; k++) {
				// The target is set again on every tick because it may just have been replaced.
				casters[k].func_70624_b(target);
				boolean now = casters[k].isCasting() && casters[k].getSpellType() == EntityMagician.EnumSpellType.SUMMON_MINIONS;
				// A summon counts on its falling edge, when it was casting last tick but is not
				// now; the sequence true, true, false adds exactly one.
				if (summoning[k] && !now) summons[k]++;
				summoning[k] = now;
			}
			tick(1);
		}
		assertTrue("the dryad's summons ended", summons[0] >= 3);
		assertTrue("the demon's summons ended", summons[1] >= 3);
		for (EntityMagician caster : casters) caster.func_70106_y();
		target.func_70106_y();
	}
}
