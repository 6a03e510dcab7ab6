/*
 * Defines a heart block that faces one horizontal direction, creates a TileDemonHeart and records
 * the entity that placed it as its owner. It reports the ENTITYBLOCK_ANIMATED render type instead
 * of a normal block model. The facing is taken from the placer's horizontal facing through
 * func_176734_d twice: once when the placement state is computed and again when the state is
 * written after placement. FACING is the only state property, so metadata converts only to and
 * from that direction. The class extends Block directly and registers its name, tab and ItemBlock
 * itself, adding them to SOMBlocks and SOMItems from the constructor.
 */
package obvanex.blocks.constructs;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileDemonHeart;
import obvanex.util.handlers.IHasModel;

public class DemonicHeart extends Block implements ITileEntityProvider, IHasModel {
	/**
	 * Reuses BlockHorizontal's direction property as this block's only state property.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	
	public DemonicHeart(String name) {
		super(Material.field_151573_f);
		
		this.func_149715_a(0.2F);
		this.func_149752_b(0.8F);
		this.func_149672_a(SoundType.field_185859_l);
		this.func_149675_a(true);
		// The default state faces NORTH until placement sets a facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		
		this.setRegistryName(name);
		this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(0.5F);
		this.func_149752_b(0.5F);
		this.func_149663_c(name);
		
		SOMBlocks.BLOCKS.add(this);
		// The ItemBlock copies this block's registry name, so setRegistryName must have run
		// earlier in the constructor.
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// The tile is drawn as an animated entity block rather than through a baked block model.
		return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
	}
	
	@Override
	public void registerModels() {
		// Registers the item form for metadata 0 with the inventory variant through the proxy.
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileDemonHeart();
	}
	
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Facing is derived from the placer's horizontal facing, not from the clicked face or the
		// hit point.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// The facing is written again with flag 2 before the owner is set on the tile at pos.
		worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
		
		TileDemonHeart heart = (TileDemonHeart) worldIn.func_175625_s(pos);
		heart.setOwner(placer);
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata is read back as a direction through EnumFacing.func_176731_b, the counterpart
		// of func_176201_c.
		return this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		// Only the facing's index is stored, because FACING is the sole property.
		return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b();
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		// The container lists FACING alone, which matches the metadata mapping above.
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}
	
	@Override
	public boolean func_149662_c( IBlockState state ) {
		return false;
	}
	
	@Override
	public boolean func_149686_d( IBlockState state ) {
		return false;
	}
}
