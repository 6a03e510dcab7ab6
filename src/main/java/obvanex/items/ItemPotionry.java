/*
 * Built the same way as ItemHerbology from one name. It adds an override of func_77636_d that
 * returns true for the feather_thunderbird item and otherwise defers to Item.
 */
package obvanex.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class ItemPotionry extends Item implements IHasModel
{
	public ItemPotionry(String name)
	{
		func_77655_b(name);
		setRegistryName(name);
        this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);

		SOMItems.ITEMS.add(this);
	}
	
	@Override
	public void registerModels()
	{
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
    	// The check compares instances, so only the one registered feather_thunderbird object
    	// returns true here. Every other item, subclasses such as PotionBag included, gets the
    	// parent's answer.
    	if (this == SOMItems.feather_thunderbird) return true;
    	return super.func_77636_d(stack);
    }

}
