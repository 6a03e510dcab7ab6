/*
 * Defines a fence gate block that uses the oak plank variant. When constructed, it names itself,
 * sets its creative tab and queues itself for registration. registerModels then binds its item to
 * the inventory model.
 */
package obvanex.blocks.building;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPlanks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class SOMFenceGate extends BlockFenceGate implements IHasModel {
	
	public SOMFenceGate(String name) {
		super(BlockPlanks.EnumType.OAK);
		
		this.setRegistryName(name);
		this.func_149711_c(0.5F);
		this.func_149752_b(0.5F);
		this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		this.func_149663_c(name);
		
		SOMBlocks.BLOCKS.add(this);
		// The item copies the block's registry name, so that name must already be set on the
		// block, as it is above.
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
