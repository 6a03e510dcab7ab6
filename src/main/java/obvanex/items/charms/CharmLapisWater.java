/*
 * A 100-durability charm whose right-click calls SpellUtils.waterSpout with a fresh Random,
 * damages the held stack by 1 and always returns SUCCESS.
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

public class CharmLapisWater extends CharmBase {
	/**
	 * Static, so one value is shared by every CharmLapisWater instance.
	 */
	public static int mana;
	public static int manaMax;
	public static int level;
	public static int levelUpXP;
	public static int manaXP = 0;
	public static boolean magician = false;
	
	public CharmLapisWater(String name) {
		super(name);
		this.func_77656_e(100);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		SpellUtils.waterSpout(worldIn, playerIn, new Random());
		playerIn.func_184586_b(handIn).func_77972_a(1, playerIn);
		
		// The stack is read from the hand again after the damage, so the result carries whatever
		// the hand holds at that point.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}
}
