/*
 * Item that, on right-click, switches the clicking player to creative game mode and stays in the
 * hand so it can be used again.
 */
package obvanex.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class CreativeMaker extends Item implements IHasModel
{	
	public CreativeMaker(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		// Stack size is one, as for the books.
		this.field_77777_bU = 1;
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		
		SOMItems.ITEMS.add(this);
	}
	
	@Override
	public void registerModels() 
	{
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) 
	{
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		
		// The mode is set directly on the player, whatever mode they were in before.
		playerIn.func_71033_a(GameType.CREATIVE);
		
		// The stack is returned unchanged with SUCCESS, so nothing is consumed.
		return ActionResult.<ItemStack>newResult(EnumActionResult.SUCCESS, itemstack);
	}
}
