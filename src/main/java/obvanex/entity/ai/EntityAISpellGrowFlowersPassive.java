/*
 * Lets a magician with no target and no spell in progress grow a patch of flowers at its own
 * position now and then. func_75250_a waits until field_70173_aa reaches the inherited
 * spellCooldown, then passes a 1-in-50 roll. func_75253_b keeps the task alive while spellWarmup
 * is positive. castSpell picks a flower block at random and runs SOMGenFlowers with it.
 */
package obvanex.entity.ai;

import net.minecraft.block.BlockFlower;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

import obvanex.entity.EntityMagician;
import obvanex.init.SOMBlocks;
import obvanex.world.generators.SOMGenFlowers;

public class EntityAISpellGrowFlowersPassive extends EntityAIUseSpell {

	public EntityAISpellGrowFlowersPassive(EntityMagician magician) {
		super(magician);
	}
	
	@Override
	public boolean func_75250_a() {
		if(magician.isCasting() || magician.func_70638_az() != null) //Something else is going on
			return false;
		else //Nothing else is happening yet
			return magician.field_70173_aa >= spellCooldown && magician.func_70681_au().nextInt(50) == 0; //Currently not casting a spell, and is ready
	}
	
	@Override
	public boolean func_75253_b() {
		// Only the warmup count decides whether the task continues; the target is not consulted
		// here.
		return this.spellWarmup > 0;
	}
	
	@Override
	protected int getCastingTime() {
		// Each level takes off 20: level 1 gives 120, level 5 gives 40.
		return 40 + (100 - 20 * magician.getLevel());
	}
	
	@Override
	protected int getCastingInterval() {
		return 100 + (300 - 60 * magician.getLevel());
	}
	
	@Override
	protected void castSpell() {
		BlockPos blockpos = magician.func_180425_c();
		
		// Lavender is the default and stays when nextInt(9) returns 8, the one value without a
		// case; values 0 to 7 replace it, so each of the nine flowers has a 1-in-9 chance.
		SOMGenFlowers flowersgen = new SOMGenFlowers(SOMBlocks.plant_lavender.func_176223_P(), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
		
		switch (magician.func_70681_au().nextInt(9)) {
		case 0:
			// Every case uses the same size formula as the default, 5 + nextInt(5) + level and 4 +
			// level, so only the flower block differs.
			flowersgen = new SOMGenFlowers(SOMBlocks.plant_mallow.func_176223_P(), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
			break;
		case 1:
			flowersgen = new SOMGenFlowers(SOMBlocks.plant_valleylily.func_176223_P(), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
			break;
		case 2:
			flowersgen = new SOMGenFlowers(SOMBlocks.plant_yarrow.func_176223_P(), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
			break;
		case 3:
			// Cases 3 to 7 use variants of Blocks.field_150328_O, chosen by setting its
			// func_176494_l property to a BlockFlower.EnumFlowerType value.
			flowersgen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.ALLIUM), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
			break;
		case 4:
			flowersgen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.BLUE_ORCHID), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
			break;
		case 5:
			flowersgen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.OXEYE_DAISY), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
			break;
		case 6:
			flowersgen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.PINK_TULIP), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
			break;
		case 7:
			flowersgen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.HOUSTONIA), 5 + magician.func_70681_au().nextInt(5) + magician.getLevel(), 4 + magician.getLevel());
			break;
		}
		// Generation is centred on blockpos, the magician's own position read before the switch.
		flowersgen.func_180709_b(magician.func_130014_f_(), magician.func_70681_au(), blockpos);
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
