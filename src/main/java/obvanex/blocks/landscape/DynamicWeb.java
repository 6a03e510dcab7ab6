/*
 * Defines a web-type block that attaches a new TileDynamicWeb to each placed instance through
 * func_149915_a, returns false from func_149662_c and func_149686_d, and renders in the CUTOUT
 * layer. The constructor adds the block and an ItemBlock to the shared SOMBlocks and SOMItems
 * lists.
 */
package obvanex.blocks.landscape;

import net.minecraft.block.BlockWeb;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileDynamicWeb;
import obvanex.util.handlers.IHasModel;

public class DynamicWeb extends BlockWeb implements ITileEntityProvider, IHasModel{

	public DynamicWeb(String name){
		// setRegistryName must run before the ItemBlock is built, because the ItemBlock copies
		// this block's registry name; func_149663_c receives the same name.
		setRegistryName(name);
		func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		func_149663_c(name);
		// Both settings get the same 0.5 value.
		this.func_149711_c(0.5f);
		this.func_149752_b(0.5f);
		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
	}
	
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileDynamicWeb();
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

}
