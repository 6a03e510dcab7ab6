package obvanex.blocks.constructs;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.items.BaseWand;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileCauldron;
import obvanex.util.handlers.GuiHandler;

/**
 * Mystic cauldron. LIQUID_LEVEL is 0 when empty, 1 when the tile has taken water from its water
 * slot and 2 when a brew is done. A wand starts the brew on water; any other use opens the
 * cauldron screen.
 */
public class Cauldron extends SOMBlock implements ITileEntityProvider {

	public static final PropertyInteger LIQUID_LEVEL = PropertyInteger.func_177719_a("level", 0, 2);

	public Cauldron(String name) {
		super(name, Material.field_151573_f, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(2.0F);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LIQUID_LEVEL, 0));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileCauldron();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileCauldron tile = (TileCauldron) worldIn.func_175625_s(pos);

		if (playerIn.func_184586_b(hand).func_77973_b() instanceof BaseWand) {
			// The brew only starts on water and only once; the tile's worker finishes it.
			if ((Integer) state.func_177229_b(LIQUID_LEVEL) == 1 && !tile.isShouldStart()) {
				tile.startCount();
			}
		} else {
			playerIn.openGui(MainRegistry.instance, GuiHandler.CAULDRON, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Every slot is dropped before the parent call removes the tile entity.
		TileEntity tile = worldIn.func_175625_s(pos);

		if (tile instanceof TileCauldron) {
			for (int slot = 0; slot < ((TileCauldron) tile).handler.getSlots(); slot++) {
				ItemStack stack = ((TileCauldron) tile).handler.getStackInSlot(slot);
				InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
			}
		}

		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(LIQUID_LEVEL, Math.min(meta, 2));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return (Integer) state.func_177229_b(LIQUID_LEVEL);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {LIQUID_LEVEL});
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}
