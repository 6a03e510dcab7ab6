/*
 * Spell projectile that, on striking a living entity other than its thrower, hands that entity,
 * its world and this shot's random source to SpellUtils.iceShell; block hits do nothing. The
 * client trails SNOW particles.
 */
package obvanex.entity.projectile;

import com.google.common.collect.Lists;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.client.particles.SOMParticleType;
import obvanex.init.SOMPotions;
import obvanex.magic.spells.SpellUtils;
import obvanex.main.MainRegistry;

public class EntitySpellShotIceShell extends AbstractSpellShot {

	public EntitySpellShotIceShell(World worldIn) {
		super(worldIn);
	}

	public EntitySpellShotIceShell(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EntitySpellShotIceShell(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	public int getColor() {
		// Colour comes from a new one-element list holding a frostbite effect, built on each call.
		return PotionUtils.func_185181_a(Lists.newArrayList(new PotionEffect(SOMPotions.frostbite)));
	}
	
	@Override
	public void func_70071_h_() {
		if(this.field_70170_p.field_72995_K) {
        	MainRegistry.proxy.spawnParticle(SOMParticleType.SNOW, this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x + 0.15D, this.field_70161_v - this.field_70179_y, 0.0D, 0.0D, 0.0D);
    	}
        super.func_70071_h_();
	}

	@Override
	public void performSpell(RayTraceResult result) {
		
		if(result.field_72308_g != null && result.field_72308_g instanceof EntityLivingBase && result.field_72308_g != this.field_70192_c) {
			
			// The size argument is 2 plus the larger rounded half of field_70131_O and
			// field_70130_N; for 1.8 and 0.6 that is 2 + max(1, 0) = 3.
			SpellUtils.iceShell(result.field_72308_g.field_70170_p, (EntityLivingBase) result.field_72308_g, field_70146_Z, 2+Math.max(Math.round(result.field_72308_g.field_70131_O/2F), Math.round(result.field_72308_g.field_70130_N/2F)));
		}
	}

}
