/*
 * Spell shot that trails flower particles on the client. Its performSpell spawns an EntityCloud
 * tinted with the sneezing colour and carrying a 100-tick sneezing effect, owned by the shot's
 * thrower.
 */
package obvanex.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.client.particles.SOMParticleType;
import obvanex.init.SOMPotions;
import obvanex.main.MainRegistry;

/**
 * A shot that bursts into a cloud of sneezing pollen where it lands.
 */
public class EntitySpellShotPollenCloud extends AbstractSpellShot {

	public EntitySpellShotPollenCloud(World worldIn) {
		super(worldIn);
	}

	public EntitySpellShotPollenCloud(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EntitySpellShotPollenCloud(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	public int getColor() {
		return SOMPotions.sneezing.func_76401_j();
	}

	@Override
	public void func_70071_h_() {
		if(this.field_70170_p.field_72995_K) {
			// Each particle sits one tick's motion behind the shot, so the trail follows its path.
			// It is spawned before super moves the shot.
			MainRegistry.proxy.spawnParticle(SOMParticleType.FLOWER, this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x + 0.15D, this.field_70161_v - this.field_70179_y, 0.0D, 0.0D, 0.0D);
		}
		super.func_70071_h_();
	}

	@Override
	public void performSpell(RayTraceResult result) {
		EntityCloud cloud = new EntityCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
		cloud.func_184481_a(this.func_85052_h());
		// The cloud starts 3 blocks wide and lasts 300 ticks.
		cloud.func_184483_a(3.0F);
		cloud.func_184486_b(300);
		// Each time the cloud applies its effect to an entity, its radius drops by 0.5.
		cloud.func_184495_b(-0.5F);
		// The cloud waits 10 ticks before acting. The per-tick shrink set next works out to 3/300
		// = 0.01 blocks a tick.
		cloud.func_184485_d(10);
		// Shrinks to nothing over its whole duration.
		cloud.func_184487_c(-cloud.func_184490_j() / (float) cloud.func_184489_o());
		cloud.func_184482_a(SOMPotions.sneezing.func_76401_j());
		cloud.func_184496_a(new PotionEffect(SOMPotions.sneezing, 100));
		this.field_70170_p.func_72838_d(cloud);
	}
}
