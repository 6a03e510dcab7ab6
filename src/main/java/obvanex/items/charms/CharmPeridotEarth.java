/*
 * Uses durability instead of mana. While the player lacks SOMPotions.earth_protection, a click
 * damages the stack by one and calls SpellUtils.earthProtection. While the effect is present, the
 * click goes to the superclass's func_77659_a, so the protection cannot be reapplied early.
 */
package obvanex.items.charms;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.init.SOMPotions;
import obvanex.magic.spells.SpellUtils;

public class CharmPeridotEarth extends CharmBase
{
	
	public CharmPeridotEarth(String name)
	{
		super(name);
		// func_77656_e receives 20 here; CharmPeridotMining passes 200 to the same call.
		this.func_77656_e(20);
	}
	
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        return rightClickEffect(worldIn, playerIn, handIn);
    }

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// A new Random is created for each use and handed to earthProtection.
		Random rand = new Random();
		if (!playerIn.func_70644_a(SOMPotions.earth_protection))
		{
			itemstack.func_77972_a(1, playerIn);
			SpellUtils.earthProtection(worldIn, playerIn, rand);
	        playerIn.func_184185_a(SoundEvents.field_187571_bR, 1f, 1f);
	        return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
		}
		else return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
}
