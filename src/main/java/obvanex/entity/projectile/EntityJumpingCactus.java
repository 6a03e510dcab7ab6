/*
 * Thrown cactus that acts only on the server. It damages the first entity it hits, other than its
 * thrower, and is then removed. A block hit makes it bounce until its jump count runs out. Damage
 * and remaining jumps are saved with the entity.
 */
package obvanex.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A little cactus thrown by dryads. It hops on from the ground up to three times and hurts the
 * first creature it strikes for its damage.
 */
public class EntityJumpingCactus extends EntityThrowable {

	private double damage = 2.0D;
	private int jumps = 3;

	public EntityJumpingCactus(World worldIn) {
		super(worldIn);
	}

	public EntityJumpingCactus(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EntityJumpingCactus(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (this.field_70170_p.field_72995_K) return;
		if (result.field_72313_a == RayTraceResult.Type.ENTITY) {
			// Hitting its own thrower does nothing, and the cactus flies on.
			if (result.field_72308_g != this.func_85052_h()) {
				// Damage is credited to the thrower, with the cactus as the direct source.
				result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.func_85052_h()), (float) damage);
				this.func_70106_y();
			}
		} else if (--jumps >= 0) {
			// Hops up again, losing half its forward speed.
			this.field_70181_x = 0.4D;
			this.field_70159_w *= 0.5D;
			this.field_70179_y *= 0.5D;
		} else {
			// Reached on the fourth block hit: the pre-decrement takes jumps from 3 to 2, 1 and 0
			// on the bounces, then to -1 here.
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74780_a("damage", damage);
		compound.func_74768_a("jumps", jumps);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		damage = compound.func_74769_h("damage");
		// A tag without these keys reads 0 for both, so such a cactus deals no damage and dies on
		// its first block hit.
		jumps = compound.func_74762_e("jumps");
	}
}
