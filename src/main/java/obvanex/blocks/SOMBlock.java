package obvanex.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.util.handlers.IHasModel;

/**
 * Plain block of the mod. The constructor adds the block and its ItemBlock to the shared lists, so
 * each instance must be built only once.
 */
public class SOMBlock extends Block implements IHasModel
{
	/**
	 * The same name is used for func_149663_c and for the registry name.
	 */
	public SOMBlock(String name, Material material, CreativeTabs tab)
	{
		super(material);
		// The ItemBlock copies the registry name, so it must be set first.
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149647_a(tab);
		
		// Each instance adds one block and one ItemBlock, so building a second instance with the
		// same name adds a second entry under that registry name.
		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public void registerModels()
	{
		// Only metadata 0 gets an item model, under the "inventory" variant.
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
