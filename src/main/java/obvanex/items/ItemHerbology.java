/*
 * Base item built from a single name string: it sets the registry name, joins tabMagicKingdoms
 * through func_77637_a and adds itself to SOMItems.ITEMS so its model is registered later.
 */
package obvanex.items;

import net.minecraft.item.Item;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class ItemHerbology extends Item implements IHasModel
{
	public ItemHerbology(String name)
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

}
