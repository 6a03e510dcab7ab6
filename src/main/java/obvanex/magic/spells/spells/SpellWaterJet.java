/*
 * Handles right-click casting that leaves all of its effect to SpellUtils.waterSpout. castSpell is
 * called first. Only when it returns true does waterSpout run with the world, the caster and the
 * caster's Random, giving SUCCESS. Otherwise the result is PASS with nothing done.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

/**
 * Shoots a jet of water that puts out fire and pushes back what it hits.
 */
public class SpellWaterJet extends Spell {

	public SpellWaterJet(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		if (castSpell(playerIn)) {
			SpellUtils.waterSpout(worldIn, playerIn, playerIn.func_70681_au());
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
		}
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}
}
