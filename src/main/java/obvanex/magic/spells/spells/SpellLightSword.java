/*
 * Spell that summons a light sword. A right click calls func_184598_c and answers SUCCESS. Once
 * the hold finishes, castSpell is tried for a player holder, and on success
 * SpellUtils.summonLightItem receives a new SOMItems.sword_light stack plus the player's random.
 * Non-players and failed casts produce no item.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.init.SOMItems;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

public class SpellLightSword extends Spell {


	public SpellLightSword(String name, float cost, int minLevel,
			MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn,
			EntityPlayer playerIn, EnumHand handIn) {
		playerIn.func_70681_au();
			playerIn.func_184598_c(handIn);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}
	
	@Override
	public ItemStack finishHoldEffect(ItemStack stack, World worldIn,
			EntityLivingBase entityLiving) {
			Random rand = entityLiving.func_70681_au();
			if (entityLiving instanceof EntityPlayer) {
				if (castSpell((EntityPlayer)entityLiving)) {
					// This is the only line that differs from the other light-tool spells: the
					// item passed is SOMItems.sword_light.
					SpellUtils.summonLightItem(worldIn, (EntityPlayer)entityLiving, rand, new ItemStack(SOMItems.sword_light));
				}
			}
		// The given stack is handed back unchanged, with no call into super.finishHoldEffect.
		return stack;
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
