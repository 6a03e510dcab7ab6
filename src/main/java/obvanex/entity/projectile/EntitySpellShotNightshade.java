/*
 * Spell projectile that scatters SOMBlocks.plant_nightshade with SOMGenFlowers wherever it lands,
 * on a block or around any struck entity, the thrower included. Misses do nothing. The client
 * trails FLOWER particles.
 */
package obvanex.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.client.particles.SOMParticleType;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMPotions;
import obvanex.main.MainRegistry;
import obvanex.world.generators.SOMGenFlowers;

public class EntitySpellShotNightshade extends AbstractSpellShot {

	public EntitySpellShotNightshade(World worldIn) {
		super(worldIn);
	}

	public EntitySpellShotNightshade(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EntitySpellShotNightshade(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	public int getColor() {
		return SOMPotions.spined.func_76401_j();
	}

	@Override
	public void func_70071_h_() {
        if(this.field_70170_p.field_72995_K) {
        	MainRegistry.proxy.spawnParticle(SOMParticleType.FLOWER, this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x + 0.15D, this.field_70161_v - this.field_70179_y, 0.0D, 0.0D, 0.0D);
    	}
        super.func_70071_h_();
	}

	@Override
	public void performSpell(RayTraceResult result) {
		if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
			// Generation starts one block above the struck block.
			BlockPos pos = result.func_178782_a().func_177984_a();
			// The second argument is drawn from 5 to 9; a fresh generator is built per hit.
			SOMGenFlowers flowers = new SOMGenFlowers(SOMBlocks.plant_nightshade.func_176223_P(), field_70146_Z.nextInt(5)+5, 4);
			flowers.func_180709_b(this.field_70170_p, field_70146_Z, pos);
		} else if (result.field_72313_a == RayTraceResult.Type.ENTITY) {
			// Entity hits centre the generation on the entity's block position instead.
			BlockPos pos = result.field_72308_g.func_180425_c();
			SOMGenFlowers flowers = new SOMGenFlowers(SOMBlocks.plant_nightshade.func_176223_P(), field_70146_Z.nextInt(5)+5, 4);
			flowers.func_180709_b(this.field_70170_p, field_70146_Z, pos);
		}
	}

}
