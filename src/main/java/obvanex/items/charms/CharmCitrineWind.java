/*
 * A 150-durability charm whose right-click first damages the stack by 1. It then does nothing more
 * while sneaking, calls SpellUtils.airBubble when func_70086_ai is 250 or less, and otherwise
 * calls SpellUtils.windMove, reporting SUCCESS in every case.
 */
package obvanex.items.charms;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.magic.spells.SpellUtils;

public class CharmCitrineWind extends CharmBase {
	
	public CharmCitrineWind(String name) {
		super(name);
		this.func_77656_e(150);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
        Random rand = playerIn.func_70681_au();

		// Damage comes before the sneak check, so a sneaking click that casts nothing still costs
		// 1 point.
		itemstack.func_77972_a(1, playerIn);
		
		if (playerIn.func_70093_af())
			return ActionResult.<ItemStack>newResult(EnumActionResult.SUCCESS, itemstack);

		else if (playerIn.func_70086_ai() <= 250) {
			SpellUtils.airBubble(worldIn, playerIn, rand);
			return ActionResult.<ItemStack>newResult(EnumActionResult.SUCCESS, itemstack);
		}
		
		else {
			SpellUtils.windMove(worldIn, playerIn, rand);
			return ActionResult.<ItemStack>newResult(EnumActionResult.SUCCESS, itemstack);
		}
	}
}
