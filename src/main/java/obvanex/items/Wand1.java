/*
 * Wand item for right-click use. When worldIn.field_72995_K is false, it calls func_72877_b(6000L)
 * on the world and then func_76084_b(false) on the object from func_72912_H(). On the other side
 * it defers to the Item default. The constructor sets field_77777_bU to 1 and adds the instance to
 * SOMItems.ITEMS.
 */
package obvanex.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class Wand1 extends Item implements IHasModel 
{
	public Wand1(String name)
	{
		func_77655_b(name);
		setRegistryName(name);
		field_77777_bU = 1;
		func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		
		SOMItems.ITEMS.add(this);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        if (!worldIn.field_72995_K)
        {
            worldIn.func_72877_b(6000L);
            worldIn.func_72912_H().func_76084_b(false);
            // Returns the held stack unchanged, so the wand is never used up.
            return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
        }
        else
        {
            return super.func_77659_a(worldIn, playerIn, handIn);
        }
    }
	
	@Override
    public void registerModels() 
    {
    	MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
    }
}
