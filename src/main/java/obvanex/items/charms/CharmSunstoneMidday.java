/*
 * Casts the midday spell through a held use. Right-click starts using the charm with a bow pose.
 * After 32 ticks of holding, one charm is consumed, SpellUtils.callMidday runs with the user's
 * random source and a sound plays at the user.
 */
package obvanex.items.charms;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.magic.spells.SpellUtils;

public class CharmSunstoneMidday extends CharmBase {

	public CharmSunstoneMidday(String name) {
		super(name);
	}

	public int func_77626_a(ItemStack stack) {
		// 32 ticks is 1.6 seconds at the standard 20 ticks per second.
		return this.getUseLength();

	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		return this.rightClickEffect(worldIn, playerIn, handIn);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		stack.func_190918_g(1);
		// The user is cast to EntityPlayer, so a non-player finishing the use would throw
		// ClassCastException.
		SpellUtils.callMidday(worldIn, (EntityPlayer) entityLiving, entityLiving.func_70681_au());
		entityLiving.func_184185_a(SoundEvents.field_187561_bM, 1.0F, 1.0F);
		return stack;
	}

	@Override
	public int getUseLength() {
		return 32;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// Marking the hand active starts the use countdown; without it the finish method is never
		// reached.
		playerIn.func_184598_c(handIn);
		return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}

}
