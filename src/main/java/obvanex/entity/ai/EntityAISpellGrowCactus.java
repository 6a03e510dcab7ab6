/*
 * Surrounds the target with cactus when it stands on Blocks.field_150354_m. Before overwriting
 * each block, it records the block's previous state with the world's banished-blocks capability.
 * castSpell runs two passes, one along x and one along z, each building 3-block columns beside the
 * target.
 */
package obvanex.entity.ai;

import com.google.common.collect.Lists;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

import obvanex.entity.EntityMagician;
import obvanex.world.capabilities.banishedblocks.CapabilityBanishedBlocks;
import obvanex.world.capabilities.banishedblocks.IBanishedBlocks;

public class EntityAISpellGrowCactus extends EntityAIUseSpell {

	public EntityAISpellGrowCactus(EntityMagician magician) {
		super(magician);
	}
	
	@Override
	public boolean func_75250_a() {
		if(!super.func_75250_a())
			return false;
		// The block checked is the one at func_177977_b of the target's position; the 1-in-20 roll
		// applies only after it matches.
		return magician.func_130014_f_().func_180495_p(magician.func_70638_az().func_180425_c().func_177977_b()).func_177230_c() == Blocks.field_150354_m && magician.func_70681_au().nextInt(20) == 0;
	}
	@Override
	protected int getCastingTime() {
		return 20;
	}
	
	@Override
	protected int getCastingInterval() {
		// Each level removes 20; level 2 gives 100 + 60 = 160.
		return 100 + (100 - 20 * magician.getLevel());
	}
	
	@Override
	protected void castSpell() {
		EntityLivingBase entitylivingbase = magician.func_70638_az();
		BlockPos pos = entitylivingbase.func_180425_c();;
		Iterable<BlockPos> list = Lists.newArrayList();
		list = BlockPos.func_177980_a(pos.func_177982_a(1, 1, 0), pos.func_177982_a(-1, 1, 0));
		
		// With posit one block above the target, func_177979_c(2 - i) gives offsets -1, 0 and +1
		// from the target's height, lowest first, so each func_176586_d check sees any cactus just
		// placed beneath it.
		int[] placement = {0, 1, 2};
		
		for(BlockPos posit : list) {
			for(int i : placement) {
				BlockPos put = posit.func_177979_c(2-i);
				// The last test drops the block at the same height in the target's own column,
				// where posit.func_177979_c(2 - i) equals pos.func_177979_c(1 - i); this pass
				// places at most 6 blocks, in the columns at x ± 1.
				if(magician.field_70170_p.func_180495_p(put).func_177230_c().func_176200_f(magician.field_70170_p, put) && Blocks.field_150434_aF.func_176586_d(magician.field_70170_p, put) && !put.equals(pos.func_177979_c(1-i))) {
					IBanishedBlocks capability = magician.field_70170_p.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
					// The old state is read and saved before func_175656_a replaces it; in the
					// reverse order the saved state would be the cactus.
					capability.addSet(put, magician.field_70170_p.func_180495_p(put), 100);
					magician.field_70170_p.func_175656_a(put, Blocks.field_150434_aF.func_176223_P());
				}
			}
		}
		
		// Same placement along z, giving columns at z ± 1 and up to 12 blocks across both passes.
		list = BlockPos.func_177980_a(pos.func_177982_a(0, 1, 1), pos.func_177982_a(0, 1, -1));
		
		for(BlockPos posit : list) {
			for(int i : placement) {
				BlockPos put = posit.func_177979_c(2-i);
				if(magician.field_70170_p.func_180495_p(put).func_177230_c().func_176200_f(magician.field_70170_p, put) && Blocks.field_150434_aF.func_176586_d(magician.field_70170_p, put) && !put.equals(pos.func_177979_c(1-i))) {
					IBanishedBlocks capability = magician.field_70170_p.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
					capability.addSet(put, magician.field_70170_p.func_180495_p(put), 100);
					magician.field_70170_p.func_175656_a(put, Blocks.field_150434_aF.func_176223_P());
				}
			}
		}
	}
	
	@Override
	protected SoundEvent getSpellPrepareSound() {
		return SoundEvents.field_191248_br;
	}

	@Override
	protected EntityMagician.EnumSpellType getSpellType() {
		return EntityMagician.EnumSpellType.GROW_CACTUS;
	}

}
