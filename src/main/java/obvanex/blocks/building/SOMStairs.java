/*
 * Stairs in the mod's tab built on a given block state, with registration of the block, its
 * ItemBlock and the item's inventory model at meta 0.
 */
package obvanex.blocks.building;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

/**
 * Stairs on the game's stairs, made of the block whose state is given (its hardness and material).
 */
public class SOMStairs extends BlockStairs implements IHasModel {
	
	public SOMStairs(String name, IBlockState modelState) {
		super(modelState);
		
		// The registry name must be set before the ItemBlock copies it when it is added to
		// SOMItems.ITEMS; each construction adds another pair.
		this.setRegistryName(name);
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
