/*
 * Runs the normal area-effect cloud tick, and on the client adds a cloud puff on about one tick in
 * four.
 */
package obvanex.entity.projectile;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * A potion cloud cast by magicians and spells; besides the effect particles it shows puffs of
 * cloud.
 */
public class EntityCloud extends EntityAreaEffectCloud {

	public EntityCloud(World worldIn) {
		super(worldIn);
	}

	public EntityCloud(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(4) == 0) {
			double r = this.func_184490_j();
			// Each offset is (rand*2-1)*radius, so at radius 3 a puff lands up to 3 blocks from
			// the centre on x and z, half a block up.
			this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * r, this.field_70163_u + 0.5D, this.field_70161_v + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * r, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}
}
