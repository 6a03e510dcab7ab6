/*
 * Grows a patch of SOMBlocks.plant_nightshade at the target's position when the target stands on
 * Blocks.field_150349_c or Blocks.field_150346_d, using the magician's random source for both the
 * count and the generation.
 */
package obvanex.entity.ai;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.init.SOMBlocks;
import obvanex.world.generators.SOMGenFlowers;

public class EntityAISpellGrowFlowers extends EntityAIUseSpell {

	public EntityAISpellGrowFlowers(EntityMagician magician) {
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
		// Each level takes off 60, so level 2 gives 100 + 180 = 280.
		return 100 + (300 - 60 * magician.getLevel());
	}
	
	@Override
	protected void castSpell() {
		EntityLivingBase entitylivingbase = magician.func_70638_az();
		entitylivingbase.func_180425_c();
		
		// Both generator arguments grow with level: at level 2 the first is 7 to 11, since
		// nextInt(5) adds 0 to 4, and the second is 6.
		SOMGenFlowers flowersgen = new SOMGenFlowers(SOMBlocks.plant_nightshade.func_176223_P(), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
		flowersgen.func_180709_b(magician.func_130014_f_(), magician.func_70681_au(), entitylivingbase.func_180425_c());
	}
	
	@Override
	protected SoundEvent getSpellPrepareSound() {
		return SoundEvents.field_191248_br;
	}

	@Override
	protected EntityMagician.EnumSpellType getSpellType() {
		return EntityMagician.EnumSpellType.GROW_FLOWERS;
	}

}
