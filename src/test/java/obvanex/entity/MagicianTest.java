package obvanex.entity;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.EntityLivingBase;

import obvanex.ModTest;

public class MagicianTest extends ModTest {

	@BeforeClass
	public static void floor() {
		Region.floor(world);
	}

	@Test
	public void aDemonWithATargetCastsItsSpellsAtIt() {
		EntityDemon demon = (EntityDemon) Region.spawn(world, "som", "som_demon", 620.5, 64, -20.5);
		EntityLivingBase target = (EntityLivingBase) Region.spawn(world, "minecraft", "zombie", 624.5, 64, -20.5);
		demon.func_70624_b(target);
		boolean cast = false, struck = false;
		for (int i = 0; i < 1200 && !struck; i++) {
			tick(1);
			cast |= demon.isCasting();
			struck = target.func_110143_aJ() < target.func_110138_aP() || !target.func_70651_bq().isEmpty();
		}
		assertTrue("cast a spell", cast);
		assertTrue("the spell reached the target", struck);
		demon.func_70106_y();
		target.func_70106_y();
	}
}
