/*
 * Base plant block: its constructor names the block, sets its sound and creative tab, and adds the
 * block and a matching ItemBlock to SOMBlocks.BLOCKS and SOMItems.ITEMS. Every construction adds
 * another pair of entries.
 */
package obvanex.blocks.landscape.plants;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class SOMPlant extends BlockBush implements IHasModel  {


	protected static final AxisAlignedBB BUSH_AABB = new AxisAlignedBB(0.30000001192092896D, 0.0D, 0.30000001192092896D, 0.699999988079071D, 0.6000000238418579D, 0.699999988079071D);
	  
	public SOMPlant(String name) {
		
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149672_a(SoundType.field_185850_c);
		
		this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);

		SOMBlocks.BLOCKS.add(this);
		// Must come after setRegistryName, since the item copies that name; the block and its item
		// then share one id.
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Returns true for every state and position.
		return true;
	}
	
	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
