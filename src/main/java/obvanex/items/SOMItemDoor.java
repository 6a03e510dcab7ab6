package obvanex.items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

/**
 * Door item that places its wooden door, two blocks high, against the clicked face. Adds itself to
 * SOMItems.ITEMS when constructed.
 */
public class SOMItemDoor extends Item implements IHasModel
{
	public SOMItemDoor(String name)
	{
		func_77655_b(name);
		setRegistryName(name);
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		
		SOMItems.ITEMS.add(this);
	}
	
	/**
	 * Each door item places the door of its own wood, told apart by instance.
	 */
	public Block getDoor()
	{
		if (this == SOMItems.itemdoor_ash) return SOMBlocks.door_ash;
		if (this == SOMItems.itemdoor_elder) return SOMBlocks.door_elder;
		if (this == SOMItems.itemdoor_pine) return SOMBlocks.door_pine;
		if (this == SOMItems.itemdoor_verde) return SOMBlocks.door_verde;
		if (this == SOMItems.itemdoor_willow) return SOMBlocks.door_willow;
		else return SOMBlocks.door_yew;
	}
	
	/**
	 * Called when a block is right clicked with this item. Both door blocks must be free.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack itemstack = player.func_184586_b(hand);
		BlockPos lower = pos.func_177972_a(facing);
		
		if (!worldIn.func_175623_d(lower) || !worldIn.func_175623_d(lower.func_177984_a())) return EnumActionResult.FAIL;
		
		// The blocks are set and the item taken on the server only.
		if (!worldIn.field_72995_K)
		{
			worldIn.func_175656_a(lower, getDoor().func_176223_P());
			worldIn.func_175656_a(lower.func_177984_a(), getDoor().func_176223_P());
			if (!player.field_71075_bZ.field_75098_d) itemstack.func_190918_g(1);
		}
		return EnumActionResult.SUCCESS;
	}
	
	@Override
	public void registerModels()
	{
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
