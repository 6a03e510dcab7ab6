/*
 * Wooden fence keeping the game's fence behaviour, placed in the mod's tab; the constructor adds
 * the block and its ItemBlock to the shared lists, so each fence must be built once, and
 * registerModels gives the item its inventory model.
 */
package obvanex.blocks.building;

import net.minecraft.block.BlockFence;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

/**
 * Wooden fence on the game's fence, as SOMFenceGate is on its gate. Hardness 2 and resistance 5, as
 * wooden fences.
 */
public class SOMFence extends BlockFence implements IHasModel {
	
	public SOMFence(String name) {
		super(Material.field_151575_d, MapColor.field_151663_o);
		
		// Set before the ItemBlock below copies it.
		this.setRegistryName(name);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		this.func_149663_c(name);
		
		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
