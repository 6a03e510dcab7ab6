/*
 * Flying entity whose func_70636_d, on about one call in 60, replaces field_70159_w, field_70181_x
 * and field_70179_y with small random values after the superclass update has run.
 */
package obvanex.entity.projectile;

import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * A small floating light that drifts about in a new direction every few seconds.
 */
public class EntityWisp extends EntityFlying {

	public EntityWisp(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.4F, 0.4F);
		this.func_189654_d(true);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (this.field_70146_Z.nextInt(60) == 0) {
			// nextDouble() - 0.5 lies in [-0.5, 0.5), so this value and the last end in [-0.05,
			// 0.05) and the middle one in [-0.025, 0.025); a draw of 0.9 gives 0.04.
			this.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 0.1D;
			this.field_70181_x = (this.field_70146_Z.nextDouble() - 0.5D) * 0.05D;
			this.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 0.1D;
		}
	}
}
