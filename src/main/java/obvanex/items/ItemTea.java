/*
 * Base item in the shared tab, created like ItemHerbology, whose func_77661_b override reports
 * EnumAction.DRINK.
 */
package obvanex.items;

import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class ItemTea extends Item implements IHasModel
{

	public ItemTea(String name)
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

    public EnumAction func_77661_b(ItemStack stack)
    {
        // The stack is never looked at, so every tea stack reports the same action.
        return EnumAction.DRINK;
    }

}
