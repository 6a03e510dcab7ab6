/*
 * Spell that puts the MobEffects.field_76441_p effect, lasting 600 ticks, either on its caster or
 * on an entity the caster interacts with. A right click calls func_184598_c on the hand and
 * reports SUCCESS with that hand's stack. The caster's effect is applied in finishHoldEffect once
 * the hold ends, and interactionEffect applies it to the other entity. In both paths castSpell is
 * reached only when the target lacks the effect, and the effect is added only if castSpell returns
 * true.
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

public class SpellInvisibility extends Spell {


	public SpellInvisibility(String name, float cost, int minLevel,
			MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn,
			EntityPlayer playerIn, EnumHand hand) {
		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public ItemStack finishHoldEffect(ItemStack stack, World worldIn,
			EntityLivingBase entityLiving) {
		entityLiving.func_70681_au();
		// Non-player holders, and holders already under the effect, skip castSpell entirely, so
		// this path never refreshes or stacks the effect.
		if (entityLiving instanceof EntityPlayer && !entityLiving.func_70644_a(MobEffects.field_76441_p)) {
			if (castSpell((EntityPlayer)entityLiving)) {
				// A duration of 600 ticks is 30 seconds at the standard 20 ticks per second.
				entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 600));
			}
		}
		return super.finishHoldEffect(stack, worldIn, entityLiving);
	}
	
	@Override
	public void interactionEffect(World world, EntityPlayer player,
			EntityLivingBase livingBase) {
		// The effect check is on livingBase, the target, while castSpell is passed the interacting
		// player, so the caster and the receiver can differ.
		if (!livingBase.func_70644_a(MobEffects.field_76441_p)) {
			if (castSpell(player)) {
				livingBase.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 600));
			}
		}
		super.interactionEffect(world, player, livingBase);
	}

	@Override
	public EnumAction getAction() {
		return EnumAction.BOW;
	}

	@Override
	public int getUseLength() {
		return 10;
	}

}
