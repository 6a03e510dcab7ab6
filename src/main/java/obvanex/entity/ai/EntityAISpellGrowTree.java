/*
 * Grows a tree at the target's position when the target stands on Blocks.field_150349_c or
 * Blocks.field_150346_d. It builds the tree with a WorldGenTrees generator that uses
 * Blocks.field_150364_r and Blocks.field_150362_t states.
 */
package obvanex.entity.ai;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.gen.feature.WorldGenTrees;

import obvanex.entity.EntityMagician;

public class EntityAISpellGrowTree extends EntityAIUseSpell {

	public EntityAISpellGrowTree(EntityMagician magician) {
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
		// Level 1 gives 440, and each level removes 60, so level 5 gives 200.
		return 200 + (300 - 60 * magician.getLevel());
	}
	
	@Override
	protected void castSpell() {
		EntityLivingBase entitylivingbase = magician.func_70638_az();
		entitylivingbase.func_180425_c();
		
		WorldGenTrees worldgentrees = new WorldGenTrees(true, 4 + magician.getLevel(), Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P(), false);
		// The generator's second argument is 4 + getLevel(), so it rises with level; generation is
		// centred on the target's position, and the result of func_180709_b is not checked here.
		worldgentrees.func_180709_b(magician.func_130014_f_(), magician.func_70681_au(), entitylivingbase.func_180425_c());
	}
	
	@Override
	protected SoundEvent getSpellPrepareSound() {
		return SoundEvents.field_191248_br;
	}

	@Override
	protected EntityMagician.EnumSpellType getSpellType() {
		return EntityMagician.EnumSpellType.GROW_TREE;
	}

}
