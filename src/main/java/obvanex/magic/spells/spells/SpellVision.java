/*
 * This applies the potion MobEffects.field_76439_r for 400 ticks in two ways: to the caster after
 * a BOW-style hold of length 10, or to another living entity through interactionEffect. In both
 * paths, if the recipient already has the effect, castSpell is not called and nothing is applied.
 * As a result, an active effect is never refreshed or replaced.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellVision extends Spell {

	public SpellVision(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public ItemStack finishHoldEffect(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		entityLiving.func_70681_au();
		
		// Unlike interactionEffect, this path also requires the holder to be a player, because
		// castSpell takes an EntityPlayer.
		if(entityLiving instanceof EntityPlayer && !entityLiving.func_70644_a(MobEffects.field_76439_r) && this.castSpell((EntityPlayer)entityLiving)) {
			entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 400));
		}
		return super.finishHoldEffect(stack, worldIn, entityLiving);
	}
	
	@Override
	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {
		// castSpell is called on the player, while the presence check and the new effect both
		// apply to livingBase.
		if(!livingBase.func_70644_a(MobEffects.field_76439_r) && this.castSpell(player)) livingBase.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 400));		
		super.interactionEffect(world, player, livingBase);
	}
	
	@Override
	public EnumAction getAction() {
		return EnumAction.BOW;
	}
	
	@Override
	public int getUseLength() {
		// This is 10, against 30 and 32 for the other hold spells here, so this hold finishes
		// soonest.
		return 10;
	}
}
