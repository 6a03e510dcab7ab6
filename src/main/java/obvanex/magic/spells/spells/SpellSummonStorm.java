/*
 * This has the same hold-and-release flow as the rain spell: func_184598_c on right-click, a BOW
 * action and a length of 32. Here the guard is that func_76061_m() on the world info is false.
 * After castSpell succeeds, it calls func_176142_i(0), passes one random duration to both
 * func_76080_g and func_76090_f, then sets func_76084_b(true) and func_76069_a(true). It then
 * sprays particles and plays a sound, with no block growth. super.finishHoldEffect runs whether or
 * not the cast happened.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellSummonStorm extends Spell {

	public SpellSummonStorm(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public ItemStack finishHoldEffect(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		Random rand = entityLiving.func_70681_au();
		
		if(entityLiving instanceof EntityPlayer && !worldIn.func_72912_H().func_76061_m() && castSpell((EntityPlayer)entityLiving)) {
			// A single value i, between 6000 and 17980, feeds both duration setters below, so both
			// calls get the same length. It comes from a fresh Random rather than rand.
			int i = (300 + new Random().nextInt(600)) * 20;
			worldIn.func_72912_H().func_176142_i(0);
			worldIn.func_72912_H().func_76080_g(i);
			worldIn.func_72912_H().func_76090_f(i);
			// Rain is set along with thunder, since thunder only shows while it rains.
			worldIn.func_72912_H().func_76084_b(true);
			worldIn.func_72912_H().func_76069_a(true);
			// There are 51 SPIT particles (j from 0 to 50), each with speed components in (-1, 1].
			for(int j = 0; j <= 50; ++j) worldIn.func_175688_a(EnumParticleTypes.SPIT, entityLiving.field_70165_t, entityLiving.field_70163_u + 1, entityLiving.field_70161_v, 1.0D - rand.nextDouble() * 2.0D, 1.0D - rand.nextDouble() * 2.0D, 1.0D - rand.nextDouble() * 2.0D);
			for(int j = 0; j <= 5; ++j) {
					double alfa = rand.nextDouble() * 2 * Math.PI;
					double beta = rand.nextDouble() * 2 * Math.PI;
					double gamma = rand.nextDouble() * 2 * Math.PI;
					// The 2.4 power shrinks small draws quickly; for example, a draw of 0.6 gives
					// about 3 * 0.29 = 0.88 blocks, while the upper bound stays at 3.
					double distance = 3 * (Math.pow(rand.nextDouble(), 2.4));
					
					double x = entityLiving.field_70165_t + distance * Math.cos(alfa);
					double z = entityLiving.field_70161_v + distance * Math.cos(beta);
					double y = entityLiving.field_70163_u + 0.5 + distance * Math.cos(gamma);
				
				// This places six SUSPENDED_DEPTH particles at each of the six points.
				for(int i2 = 0; i2 <= 5; ++i2) worldIn.func_175688_a(EnumParticleTypes.SUSPENDED_DEPTH, x, y, z, 1.0D - rand.nextDouble() * 2.0D, 1.0D - rand.nextDouble() * 2.0D, 1.0D - rand.nextDouble() * 2.0D);
			}
			
			// The sound plays only on a successful cast, with the caster passed first and a pitch
			// between 0.8 and 1.2.
			worldIn.func_184133_a((EntityPlayer) entityLiving, entityLiving.func_180425_c(), SoundEvents.field_187754_de, SoundCategory.PLAYERS, 1, rand.nextFloat() * 0.4F + 0.8F);
		}
		return super.finishHoldEffect(stack, worldIn, entityLiving);
	}
	
	@Override
	public EnumAction getAction() {
		return EnumAction.BOW;
	}
	
	@Override
	public int getUseLength() {
		return 32;
	}
}
