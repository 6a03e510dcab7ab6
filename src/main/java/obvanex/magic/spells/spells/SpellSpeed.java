/*
 * Grants MobEffects.field_76424_c for 400 ticks in two ways. A right-click starts a hold, and
 * finishHoldEffect applies the effect to the holding player. interactionEffect applies it to a
 * touched entity, billed to the player. Each way tests for the effect before calling castSpell, so
 * a target that already has it costs nothing, and each ends by calling the parent method.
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

/**
 * Speed for 400 ticks after a 10-tick hold, or at once on an interacted entity.
 */
public class SpellSpeed extends Spell {

	public SpellSpeed(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		// The click just starts the hold and reports SUCCESS. Casting is left to finishHoldEffect
		// once the hold ends.
		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}

	@Override
	public ItemStack finishHoldEffect(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		// A caster who already has the effect is skipped, so no cost is paid.
		if (entityLiving instanceof EntityPlayer && !entityLiving.func_70644_a(MobEffects.field_76424_c)) {
			if (castSpell((EntityPlayer) entityLiving)) {
				entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 400));
			}
		}
		return super.finishHoldEffect(stack, worldIn, entityLiving);
	}

	@Override
	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {
		// The touched entity gets the effect; the interacting player pays.
		if (!livingBase.func_70644_a(MobEffects.field_76424_c)) {
			if (castSpell(player)) {
				livingBase.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 400));
			}
		}
		// The parent interactionEffect runs in every case, including when the target already had
		// the effect or the cast failed.
		super.interactionEffect(world, player, livingBase);
	}

	@Override
	public EnumAction getAction() {
		return EnumAction.BOW;
	}

	@Override
	public int getUseLength() {
		// A use length of 10, with getAction's BOW, sets the hold that precedes finishHoldEffect.
		return 10;
	}
}
