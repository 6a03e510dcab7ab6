package obvanex.items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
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
 * Door item that places its wooden door, two blocks high, on the clicked top face. Adds itself to
 * SOMItems.ITEMS when constructed.
 */
public class SOMItemDoor extends Item implements IHasModel
{
	/**
	 * Registry and unlocalized name share the same string. The item joins SOMItems.ITEMS here, so
	 * it must be constructed before that list is registered.
	 */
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
	 * Called when a block is right clicked with this item: on a top face, places the door as the
	 * game's door item does, facing the way the player looks, both halves with room and ground.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack itemstack = player.func_184586_b(hand);
		// A replaceable block, such as tall grass, takes the door in its own place. Otherwise the
		// door goes in the block beside the clicked face.
		if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) pos = pos.func_177972_a(facing);
		
		// Only the top face works, and only where the player may edit and the door block accepts
		// the spot.
		if (facing != EnumFacing.UP || !player.func_175151_a(pos, facing, itemstack) || !getDoor().func_176196_c(worldIn, pos)) return EnumActionResult.FAIL;
		
		// The hinge goes on the side of the click, unless walls or a door beside it decide.
		EnumFacing look = player.func_174811_aO();
		int i = look.func_82601_c(), j = look.func_82599_e();
		// Example: looking north (j = -1), a click on the east half of the face (hitX above 0.5)
		// asks for the hinge on that side.
		ItemDoor.func_179235_a(worldIn, pos, look, getDoor(), i < 0 && hitZ < 0.5F || i > 0 && hitZ > 0.5F || j < 0 && hitX > 0.5F || j > 0 && hitX < 0.5F);
		// Creative players keep the item.
		if (!player.field_71075_bZ.field_75098_d) itemstack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
	
	@Override
	public void registerModels()
	{
		// Metadata 0 is the only variant.
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
