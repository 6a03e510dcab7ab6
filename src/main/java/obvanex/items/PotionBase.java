/*
 * Common base for the potion items: construction passes the name to func_77655_b and
 * setRegistryName, passes SOMCreativeTabs.tabMagicKingdoms to func_77637_a, and adds the item to
 * SOMItems.ITEMS, while registerModels hands it to the proxy with metadata 0.
 */
package obvanex.items;

import net.minecraft.item.Item;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class PotionBase extends Item implements IHasModel {

	public PotionBase(String name) {
		
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		
		SOMItems.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}

}
