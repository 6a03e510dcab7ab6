/*
 * Has a tarantula target a zombie 8 blocks away along x. The test finds the web projectile it
 * fires within the first tick, waits for the web to end, and checks that the zombie is then riding
 * a cocoon.
 */
package obvanex.entity;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.EntityLivingBase;

import obvanex.ModTest;
import obvanex.entity.projectile.EntityWebProjectile;

public class ProjectilesTest extends ModTest {

	@BeforeClass
	public static void floor() {
		Region.floor(world);
	}

	@Test
	public void aTarantulasWebFliesToItsTargetAndWrapsItInACocoon() {
		EntityTarantula tarantula = (EntityTarantula) Region.spawn(world, "som", "som_tarantula", 680.5, 64, 20.5);
		EntityLivingBase target = (EntityLivingBase) Region.spawn(world, "minecraft", "zombie", 688.5, 64, 20.5);
		tarantula.func_70624_b(target);
		tick(1);
		// The web is searched for in the tarantula's box grown by 3 after a single tick, so get(0)
		// requires the shot to be fired on that tick.
		EntityWebProjectile web = world.func_72872_a(EntityWebProjectile.class, tarantula.func_174813_aQ().func_186662_g(3)).get(0);
		// The web gets up to 40 ticks to hit before the assertion.
		for (int i = 0; i < 40 && !web.field_70128_L; i++) tick(1);
		assertTrue(web.field_70128_L);
		assertTrue(target.func_184187_bx() instanceof EntityWebbedCocoon);
		tarantula.func_70106_y();
		// The cocoon is removed along with the two entities so nothing is left in the shared
		// region.
		target.func_184187_bx().func_70106_y();
		target.func_70106_y();
	}
}
