/*
 * Handles block-click casting and hands the actual growing to SpellUtils.growth. blockClickEffect
 * looks at the clicked block's state, charges the caster only if that block qualifies, then
 * delegates. When any step fails it falls back to the parent Spell's blockClickEffect.
 */
package obvanex.magic.spells.spells;

import net.minecraft.block.IGrowable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

/**
 * Grows the clicked plant as bone meal would.
 */
public class SpellGrowth extends Spell {

	public SpellGrowth(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public EnumActionResult blockClickEffect(EntityPlayer playerIn, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Only a growable block is worth the cost.
		IGrowable growable = worldIn.func_180495_p(pos).func_177230_c() instanceof IGrowable ? (IGrowable) worldIn.func_180495_p(pos).func_177230_c() : null;
		// The && chain short-circuits from left to right. castSpell is reached only when the block
		// is an IGrowable and its first check on that position returns true, so a block that fails
		// either test costs nothing.
		if (growable != null && growable.func_176473_a(worldIn, pos, worldIn.func_180495_p(pos), worldIn.field_72995_K) && castSpell(playerIn)) {
			// The main hand is passed whichever hand was used, together with the caster's Random,
			// and SpellUtils.growth's own result becomes this method's result.
			return SpellUtils.growth(itemstack, worldIn, pos, playerIn, EnumHand.MAIN_HAND, playerIn.func_70681_au());
		}
		return super.blockClickEffect(playerIn, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
	}
}
