package obvanex.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.entity.EntityWebbedCocoon;

/**
 * A ball of web spat by the tarantula. A creature it hits is wrapped in a cocoon that holds it in
 * place.
 */
public class EntityWebProjectile extends EntityThrowable {

	public EntityWebProjectile(World worldIn) {
		super(worldIn);
	}

	public EntityWebProjectile(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EntityWebProjectile(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (this.field_70170_p.field_72995_K) return;
		// A hit on the thrower, a non-living entity or a creature already riding returns before
		// the removal at the end, so the web keeps flying.
		if (result.field_72313_a == RayTraceResult.Type.ENTITY) {
			// Creatures already riding something, such as one already in a cocoon, are not wrapped
			// again.
			if (result.field_72308_g == this.func_85052_h() || !(result.field_72308_g instanceof EntityLivingBase) || result.field_72308_g.func_184218_aH()) return;
			EntityLivingBase target = (EntityLivingBase) result.field_72308_g;
			EntityWebbedCocoon cocoon = new EntityWebbedCocoon(this.field_70170_p);
			cocoon.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);
			// The cocoon is 0.2 wider and taller than the target, so it encloses it.
			cocoon.setWidth(target.field_70130_N + 0.2F);
			cocoon.setHeight(target.field_70131_O + 0.2F);
			this.field_70170_p.func_72838_d(cocoon);
			// The ride is forced, so the target is put in the cocoon even if it would normally
			// refuse.
			target.func_184205_a(cocoon, true);
		}
		// Any other hit, block or entity, removes the web.
		this.func_70106_y();
	}
}
