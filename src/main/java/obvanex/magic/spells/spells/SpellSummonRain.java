/*
 * Right-click calls func_184598_c and returns SUCCESS; the work happens in finishHoldEffect, with
 * a BOW action and a length of 32. When the holder is a player, func_76059_o() on the world info
 * is false and castSpell succeeds, the world info gets func_176142_i(0), a random duration through
 * func_76080_g and func_76084_b(true). The spell then sprays particles around the caster. Each
 * IGrowable block that is not a BlockDoublePlant, in the 21-block cube centred on the caster, gets
 * a coin-flip chance of one func_176474_b call, and a sound plays. super.finishHoldEffect runs
 * afterwards whether or not the cast happened.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.IGrowable;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellSummonRain extends Spell {

	public SpellSummonRain(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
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
		
		if(entityLiving instanceof EntityPlayer && !worldIn.func_72912_H().func_76059_o() && castSpell((EntityPlayer)entityLiving)) {
			// nextInt(600) gives 0 to 599, so the duration is 300 to 899 units times 20, that is
			// 6000 to 17980. A fresh Random is used here instead of rand.
			int i = (300 + new Random().nextInt(600)) * 20;
			worldIn.func_72912_H().func_176142_i(0);
			worldIn.func_72912_H().func_76080_g(i);
			worldIn.func_72912_H().func_76084_b(true);

			// j runs from 0 to 50 inclusive, so 51 SPIT particles spawn one block above the
			// caster. Each speed component is 1 - 2u with u in [0, 1), so it falls in (-1, 1].
			for(int j = 0; j <= 50; ++j) worldIn.func_175688_a(EnumParticleTypes.SPIT, entityLiving.field_70165_t, entityLiving.field_70163_u + 1, entityLiving.field_70161_v, 1.0D - rand.nextDouble() * 2.0D, 1.0D - rand.nextDouble() * 2.0D, 1.0D - rand.nextDouble() * 2.0D);
			for(int j = 0; j <= 5; ++j) {
					double alfa = rand.nextDouble() * 2 * Math.PI;
					double beta = rand.nextDouble() * 2 * Math.PI;
					double gamma = rand.nextDouble() * 2 * Math.PI;
					// Raising the uniform draw to the power 2.4 pulls points toward the caster. A
					// draw of 0.5 gives about 3 * 0.19 = 0.57 blocks, and the distance always
					// stays below 3.
					double distance = 3 * (Math.pow(rand.nextDouble(), 2.4));
					
					// Each axis takes the cosine of its own independent angle, so the points fall
					// in a box of plus or minus distance around the centre rather than on a
					// sphere.
					double x = entityLiving.field_70165_t + distance * Math.cos(alfa);
					double z = entityLiving.field_70161_v + distance * Math.cos(beta);
					double y = entityLiving.field_70163_u + 0.5 + distance * Math.cos(gamma);
				
				// Both loops run 0 to 5, so this makes six particles at each of six points, 36 in
				// total.
				for(int i2 = 0; i2 <= 5; ++i2) worldIn.func_175688_a(EnumParticleTypes.SUSPENDED_DEPTH, x, y, z, 1.0D - rand.nextDouble() * 2.0D, 1.0D - rand.nextDouble() * 2.0D, 1.0D - rand.nextDouble() * 2.0D);
			}
			
			//And grow crops 
			for(BlockPos pos : BlockPos.func_177980_a(entityLiving.func_180425_c().func_177982_a(10, 10, 10), entityLiving.func_180425_c().func_177982_a(-10, -10, -10))) if(worldIn.func_180495_p(pos).func_177230_c() instanceof IGrowable && rand.nextBoolean() && !(worldIn.func_180495_p(pos).func_177230_c() instanceof BlockDoublePlant))  ((IGrowable)worldIn.func_180495_p(pos).func_177230_c()).func_176474_b(worldIn, rand, pos, worldIn.func_180495_p(pos));
			// This sound plays only inside the successful-cast branch, at a pitch from 0.8 to 1.2
			// taken from rand.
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
