/*
 * Counterpart of SpellBanishRain with the two weather flags swapped; the held use has the BOW
 * action and a getUseLength of 32. When func_76061_m is set and castSpell succeeds,
 * finishHoldEffect writes a random duration with func_176142_i unless func_76059_o is set. It then
 * zeroes and clears the func_76090_f/func_76069_a pair and plays the same particle burst and
 * sound. No message is sent.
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

public class SpellBanishStorm extends Spell {

	public SpellBanishStorm(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {

		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public ItemStack finishHoldEffect(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {

    	Random random = entityLiving.func_70681_au();
		if(entityLiving instanceof EntityPlayer && worldIn.func_72912_H().func_76061_m()) {
			if(castSpell((EntityPlayer)entityLiving)) {
				
				// (300 + nextInt(600)) * 20 ranges from 6000 to 17980; a draw of 599 gives 17980.
				int duration = (300 + new Random().nextInt(600)) * 20;
		    	
				// Skipped while func_76059_o is true, leaving that value as it was, yet the pair
				// below is still reset.
				if (!worldIn.func_72912_H().func_76059_o())
					worldIn.func_72912_H().func_176142_i(duration);
		    	
		    	// These two writes run after every successful cast, with no field_72995_K test
		    	// around them.
		    	worldIn.func_72912_H().func_76090_f(0);
		    	worldIn.func_72912_H().func_76069_a(false);
		    	
		    	// There are 51 particles, because j includes 50, and each velocity component lies
		    	// in (-1, 1].
		    	for(int j=0; j<=50; j++) {
		    		worldIn.func_175688_a(EnumParticleTypes.SPIT, entityLiving.field_70165_t, entityLiving.field_70163_u+1, entityLiving.field_70161_v, (1-random.nextDouble()*2), (1-random.nextDouble()*2), (1-random.nextDouble()*2), new int[0]);
		    	}
		    	
		    	// distance = 3 * r^2.4 with r in [0, 1), so it stays below 3; r = 0.8 gives about
		    	// 1.76.
		    	for(int j=0; j<=5; j++) {
		    		
   				 	double alfa = random.nextDouble()*2*Math.PI;
   				 	double beta = random.nextDouble()*2*Math.PI;
   				 	double gamma = random.nextDouble()*2*Math.PI;
   				 	
   				 	double distance = 3*Math.pow((double)random.nextDouble(),2.4);
   				 	double x = entityLiving.field_70165_t + (distance*Math.cos(alfa));
   				 	double z = entityLiving.field_70161_v + (distance*Math.cos(beta));
   				 	double y = entityLiving.field_70163_u + 0.5 + (distance*Math.cos(gamma));
   				 					    	
		    		for(int i=0; i<=5; i++) {
		    			worldIn.func_175688_a(EnumParticleTypes.SUSPENDED_DEPTH, x, y, z, (1-random.nextDouble()*2), (1-random.nextDouble()*2), (1-random.nextDouble()*2), new int[0]);	  
		    		}	    	
		    	}
		    	
		    	// The pitch is 0.8 plus up to 0.4.
		    	worldIn.func_184133_a((EntityPlayer)entityLiving, entityLiving.func_180425_c(), SoundEvents.field_187754_de, SoundCategory.PLAYERS, 1.0F, (random.nextFloat() * 0.4F + 0.8F));
	    	}
		}
    
		// Returned whether or not the flag was set or the cast succeeded.
		return super.finishHoldEffect(stack, worldIn, entityLiving);
	}

	@Override
	public EnumAction getAction()
    {
        return EnumAction.BOW;
    }

	@Override
    public int getUseLength() {
        return 32;
    }
}
