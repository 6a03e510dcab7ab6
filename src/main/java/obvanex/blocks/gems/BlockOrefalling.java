/*
 * Ore block built on BlockFalling instead of SOMBlock, so its constructor sets the registry and
 * translation names itself. It also puts itself and a matching ItemBlock into the shared block and
 * item lists. Like the other ores, it yields its constructor Item one or two at a time and renders
 * in the cutout layer.
 */
package obvanex.blocks.gems;

import java.util.Random;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class BlockOrefalling extends BlockFalling implements IHasModel
{
	private Item drop;
	
	public BlockOrefalling(String name,Item item,Material material) 
	{
		super(material);
		setRegistryName(name);
		func_149711_c(3.0F);
		setHarvestLevel("shovel", 3);
		func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		func_149672_a(SoundType.field_185855_h);
		func_149663_c(name);
		
		drop=item;

		// The ItemBlock takes its registry name from this block, so both entries share the name
		// passed in; registerModels later looks up that item through Item.func_150898_a.
		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	 public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return drop;
		}

	public int func_149745_a(Random rand) {
		// The count is 1 or 2: 1 plus nextInt(2), which returns 0 or 1.
		return 1 + rand.nextInt(2);
		}
	
	@Override
	public void registerModels() 
	{
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
