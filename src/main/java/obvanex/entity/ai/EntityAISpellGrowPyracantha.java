/*
 * Encloses the target in SOMBlocks.wall_pyracantha when it stands on Blocks.field_150349_c or
 * Blocks.field_150346_d. Before each swap it saves the replaced block's previous state with the
 * banished-blocks capability.
 */
package obvanex.entity.ai;

import com.google.common.collect.Lists;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

import obvanex.entity.EntityMagician;
import obvanex.init.SOMBlocks;
import obvanex.world.capabilities.banishedblocks.CapabilityBanishedBlocks;
import obvanex.world.capabilities.banishedblocks.IBanishedBlocks;

public class EntityAISpellGrowPyracantha extends EntityAIUseSpell {

	public EntityAISpellGrowPyracantha(EntityMagician magician) {
		super(magician);
	}
	
	@Override
	public boolean func_75250_a() {
		if(!super.func_75250_a())
			return false;
		IBlockState state = magician.func_130014_f_().func_180495_p(magician.func_70638_az().func_180425_c().func_177977_b());
		return (state.func_177230_c() == Blocks.field_150349_c || state.func_177230_c() == Blocks.field_150346_d) && magician.func_70681_au().nextInt(20) == 0;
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
		BlockPos pos = entitylivingbase.func_180425_c();
		Iterable<BlockPos> list = Lists.newArrayList();
		// The corners span a 3 by 3 square at the target's height, nine columns in all.
		list = BlockPos.func_177980_a(pos.func_177982_a(1, 0, 1), pos.func_177982_a(-1, 0, -1));
		
		int[] placement = {0, 1, 2};
		
		for(BlockPos posit : list) {
			for(int i : placement) {
				// func_177979_c(2 - i) runs offsets -2, -1 and 0 from that square, so each column
				// covers the target's height and the two blocks below it.
				BlockPos put = posit.func_177979_c(2-i);
				// Only the target's own position is skipped, so up to 26 of the 27 positions
				// change, each only where the current block passes func_176200_f.
				if(magician.field_70170_p.func_180495_p(put).func_177230_c().func_176200_f(magician.field_70170_p, put) && !put.equals(pos)) {
					IBanishedBlocks capability = magician.field_70170_p.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
					// Saved before the set below so the capability records the old block, not the
					// pyracantha.
					capability.addSet(put, magician.field_70170_p.func_180495_p(put), 100);
					magician.field_70170_p.func_175656_a(put, SOMBlocks.wall_pyracantha.func_176223_P());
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
		return EntityMagician.EnumSpellType.GROW_THORNS;
	}

}
