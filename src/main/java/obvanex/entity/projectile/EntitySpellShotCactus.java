/*
 * Spell projectile that grows Blocks.field_150434_aF around whatever it hits. Striking a living
 * entity other than its thrower fills four three-block-tall columns beside the target on its X and
 * Z sides, leaving the target's own column free; any other hit uses the hit block's position. Each
 * placement needs a replaceable spot where that block's placement check passes, and first records
 * the old state in the world's banished-blocks capability. The client trails LEAF particles.
 */
package obvanex.entity.projectile;

import com.google.common.collect.Lists;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.client.particles.SOMParticleType;
import obvanex.init.SOMPotions;
import obvanex.main.MainRegistry;
import obvanex.world.capabilities.banishedblocks.CapabilityBanishedBlocks;
import obvanex.world.capabilities.banishedblocks.IBanishedBlocks;

public class EntitySpellShotCactus extends AbstractSpellShot {

	public EntitySpellShotCactus(World worldIn) {
		super(worldIn);
	}

	public EntitySpellShotCactus(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EntitySpellShotCactus(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	public int getColor() {
		return SOMPotions.spined.func_76401_j();
	}

	@Override
	public void func_70071_h_() {
        if(this.field_70170_p.field_72995_K) {
        	MainRegistry.proxy.spawnParticle(SOMParticleType.LEAF, this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x + 0.15D, this.field_70161_v - this.field_70179_y, 0.0D, 0.0D, 0.0D);
    	}
        
        super.func_70071_h_();
	}

	@Override
	public void performSpell(RayTraceResult result) {
		if(result.field_72308_g != null && result.field_72308_g instanceof EntityLivingBase && result.field_72308_g != this.field_70192_c) {
			EntityLivingBase base = (EntityLivingBase) result.field_72308_g;
			
			BlockPos pos = base.func_180425_c();
			
			Lists.newArrayList();
			
			// posit runs from x-1 to x+1 one block above the target; put then steps from one below
			// to one above the target's feet, giving a 3 by 3 wall along X.
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(1, 1, 0), pos.func_177982_a(-1, 1, 0)))
            {
				for(int i = 0; i < 3; i++) {
					BlockPos put =  posit.func_177979_c(2-i);
					// In the middle column put equals pos.down(1-i), e.g. i 0 gives pos.down(1)
					// both ways, so the target's own column is skipped.
					if (this.field_70170_p.func_180495_p(put).func_177230_c().func_176200_f(this.field_70170_p, put) && Blocks.field_150434_aF.func_176586_d(field_70170_p, put) && !put.equals(pos.func_177979_c(1-i))) {
						IBanishedBlocks blocks = field_70170_p.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
						// The previous state is stored with 200 before being overwritten.
						blocks.addSet(put, field_70170_p.func_180495_p(put), 200);
						field_70170_p.func_175656_a(put, Blocks.field_150434_aF.func_176223_P());
					}

				}
            }
			
			// Same wall along Z; its middle column is skipped again, so four side columns result.
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 1, 1), pos.func_177982_a(0, 1, -1)))
            {
				for(int i = 0; i < 3; i++) {
					BlockPos put =  posit.func_177979_c(2-i);
					if (this.field_70170_p.func_180495_p(put).func_177230_c().func_176200_f(this.field_70170_p, put) && Blocks.field_150434_aF.func_176586_d(field_70170_p, put) && !put.equals(pos.func_177979_c(1-i))) {
						IBanishedBlocks blocks = field_70170_p.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
						blocks.addSet(put, field_70170_p.func_180495_p(put), 200);
						field_70170_p.func_175656_a(put, Blocks.field_150434_aF.func_176223_P());
					}
				}
            }
		} else if (result.field_72307_f != null && result.func_178782_a() != null) {
			// Starting one above the struck block, put covers the block below it, the struck block
			// and the one above.
			BlockPos pos = result.func_178782_a().func_177984_a();
			
			for(int i = 0; i < 3; i++) {
				BlockPos put =  pos.func_177979_c(2-i);
				if (this.field_70170_p.func_180495_p(put).func_177230_c().func_176200_f(this.field_70170_p, put) && Blocks.field_150434_aF.func_176586_d(field_70170_p, put) && !put.equals(pos.func_177979_c(1-i))) {
					IBanishedBlocks blocks = field_70170_p.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
					blocks.addSet(put, field_70170_p.func_180495_p(put), 200);
					field_70170_p.func_175656_a(put,  Blocks.field_150434_aF.func_176223_P());
				}
			}
		}
	}

}
