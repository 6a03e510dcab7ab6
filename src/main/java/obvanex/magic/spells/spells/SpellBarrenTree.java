/*
 * Held spell whose rightHoldEffect, for a player with a successful castSpell, scans a cube 20
 * blocks out on each axis. It looks for BlockLeaves that pass func_175151_a and keeps the closest
 * one by Utils.getDistance. It spawns that block's getDrops items at it, then calls func_175698_g
 * there with a leaf particle and a sound. rightClickEffect only starts the use, and getUseLength
 * gives 20.
 */
package obvanex.magic.spells.spells;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.client.particles.SOMParticleType;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.main.MainRegistry;
import obvanex.util.Utils;

public class SpellBarrenTree extends Spell {

	public SpellBarrenTree(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, true);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
	    playerIn.func_184598_c(hand);
	    return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase player, int count) {

		Random rand = player.func_70681_au();
			
		if(player instanceof EntityPlayer) {
			if(castSpell((EntityPlayer)player)) { 				
	 			 BlockPos pos = player.func_180425_c();
	 			 // BlockPos.field_177992_a marks 'nothing found'; the checks use == and !=, so
	 			 // only that same instance counts as empty.
	 			 BlockPos position = BlockPos.field_177992_a;
	 			 
	 			 // Find the nearest editable leaf block within 20 blocks
	 			 for(BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(20,20,20), pos.func_177982_a(-20,-20,-20))) {
	 				 // The scan covers 41 x 41 x 41 = 68921 positions on each call, reading
	 				 // func_180495_p at every one.
	 				 if(player.field_70170_p.func_180495_p(posit).func_177230_c() instanceof BlockLeaves) {
	 					 if(((EntityPlayer)player).func_175151_a(posit, null, stack)) {
	 						 // A candidate replaces the current one only when it is strictly
	 						 // closer, so among equal distances the first one met in iteration
	 						 // order wins.
	 						 if((position==BlockPos.field_177992_a || Utils.getDistance(posit, player.func_180425_c())<Utils.getDistance(position, player.func_180425_c()))) {
	 							position = posit;
	 						 }
	 					 }
	 				 }
	 			 }
	 			 
	 			 if(position != BlockPos.field_177992_a) {
	 				// func_175151_a is checked again on the chosen position before anything is
	 				// changed.
	 				if(((EntityPlayer)player).func_175151_a(position, null, stack)) {
	 					 
	 		    		// Drops are taken from the state still at position, with 0 as the last
	 		    		// argument, before func_175698_g runs below.
	 		    		List<ItemStack> stacks = player.field_70170_p.func_180495_p(position).func_177230_c().getDrops(player.field_70170_p, position, player.field_70170_p.func_180495_p(position), 0);

	 		    		for(ItemStack drop : stacks) {
	 		    			// Items spawn only when field_72995_K is false, while the removal,
	 		    			// particle and sound run regardless.
	 		    			if(!player.field_70170_p.field_72995_K)
	 		    				InventoryHelper.func_180173_a(player.field_70170_p, position.func_177958_n() + 0.5F, position.func_177956_o() + 0.5F, position.func_177952_p() + 0.5F, drop);		
	 		    		}
	 		    		player.field_70170_p.func_175698_g(position);
	 		    		MainRegistry.proxy.spawnParticle(SOMParticleType.LEAF, position.func_177958_n() + 0.5F, position.func_177956_o() + 0.5F, position.func_177952_p() + 0.5F, (1-rand.nextDouble()*2),(1-rand.nextDouble()*2),(1-rand.nextDouble()*2), 0, 0, 0, 0);
	 		    		player.field_70170_p.func_184134_a(position.func_177958_n() + 0.5F, position.func_177956_o() + 0.5F, position.func_177952_p() + 0.5F, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, (rand.nextFloat() * 0.4F + 0.8F), false);
	 		    		
	 					}
	 			 }
	 			 
	 			 // true follows every successful cast, even when no leaf was found; false comes
	 			 // only for non-players or a failed castSpell.
	 			 return true;
			}
		}
		
		return false;
	}
	
	@Override
    public int getUseLength() {
        return 20;
    }
}
