/*
 * Right-click calls func_184598_c and returns SUCCESS; the spell itself fires in finishHoldEffect
 * after a BOW-style hold of length 32. If the holder is a player, func_70644_a reports no
 * SOMPotions.undead on them, and castSpell succeeds, SpellUtils.undead is called with the world,
 * the player and the player's random. super.finishHoldEffect is returned in every case.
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

import obvanex.init.SOMPotions;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

public class SpellTurnUndead extends Spell {

	public SpellTurnUndead(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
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
		// The func_70644_a check comes before castSpell, so castSpell is never called for a player
		// who already has SOMPotions.undead.
		if(entityLiving instanceof EntityPlayer && !entityLiving.func_70644_a(SOMPotions.undead) && this.castSpell((EntityPlayer)entityLiving)) SpellUtils.undead(worldIn, (EntityPlayer)entityLiving, rand);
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
