/*
 * Defines a table block that owns a TileCharmingTable and decides what a right-click does with the
 * main-hand item. A BaseWand or a stick is handed to the tile's onWanded. Any other item opens GUI
 * id 2 through MainRegistry.instance. When the block is broken, each slot of the tile's item
 * handler is dropped into the world before the superclass method runs. The remaining overrides
 * return fixed answers for connection, opacity, full-cube checks and the render layer.
 */
package obvanex.blocks.constructs;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.blocks.SOMBlock;
import obvanex.items.BaseWand;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileCharmingTable;

public class CharmingTable extends SOMBlock implements ITileEntityProvider {
	
	/**
	 * The name, stone-like material and creative tab go to SOMBlock, and the constructor then sets
	 * the sound and two 0.9 values.
	 */
	public CharmingTable(String name) {
		super(name, Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms);
		
		this.func_149672_a(SoundType.field_185851_d);
		
		this.func_149711_c(0.9F);
		this.func_149752_b(0.9F);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileCharmingTable();
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		new Random();
		// The tile at pos is cast to the type that func_149915_a creates for this block.
		TileCharmingTable tb = (TileCharmingTable) worldIn.func_175625_s(pos);
		ItemStackHandler handler = tb.handler;
		
		// A wand or a stick in the main hand works the table, anything else opens its GUI
		if ((playerIn.func_184614_ca().func_77973_b() instanceof BaseWand) || playerIn.func_184614_ca().func_77969_a(new ItemStack(Items.field_151055_y))) {
			((TileCharmingTable) worldIn.func_175625_s(pos)).onWanded(playerIn, playerIn.func_184614_ca());
		}else {
			// Any item that is neither a wand nor a stick reaches this branch, including an empty
			// hand, whose item is neither.
			playerIn.openGui(MainRegistry.instance, 2, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		
		// Both branches report the click as handled, whatever the held item.
		return true;
	}
	
	@Override
	public void func_180663_b( World worldIn, BlockPos pos, IBlockState state ) {
		TileCharmingTable tb = (TileCharmingTable) worldIn.func_175625_s(pos);
		// Slots are read through the item-handler capability, so the loop covers however many
		// slots the tile exposes.
		IItemHandler handler = tb.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		
		for ( int slot=0; slot<handler.getSlots(); slot++ ) {
			ItemStack stack = handler.getStackInSlot(slot);
			// Each stack is passed to InventoryHelper at the block's integer coordinates, empty
			// stacks included.
			InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
		}
		
		// The superclass runs last, so the tile is still readable while its slots are emptied.
		super.func_180663_b(worldIn, pos, state);
	}
	
	@Override
	public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
		// Adjacent blocks never connect to the table, on any face.
		return false;
	}
	
	@Override
	public boolean func_149662_c( IBlockState state ) {
		return false;
	}
	
	@Override
	public boolean func_149686_d( IBlockState state ) {
		return false;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
}
