/*
 * Small stone block whose use opens the mortar screen through GuiHandler.MORT_N_PEST, leaving the
 * grinding to that screen and TileMortNPest. When the block is broken, func_180663_b drops each
 * slot of the tile's handler before the parent removes the tile. The constructor registers the
 * block and its ItemBlock through SOMBlock.
 */
package obvanex.blocks.constructs;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileMortNPest;
import obvanex.util.handlers.GuiHandler;

/**
 * Mortar and pestle: its two slots and crush progress live in a TileMortNPest; using it opens the
 * mortar screen, whose press button grinds the input.
 */
public class MortNPest extends SOMBlock implements ITileEntityProvider {

	/**
	 * Inset 0.25 on x and z and 0.375 high, a box of 8 by 6 by 8 pixels out of 16; func_185496_a
	 * returns it for every state.
	 */
	protected static final AxisAlignedBB MORT_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.375D, 0.75D);

	public MortNPest(String name) {
		super(name, Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(0.9F);
		this.func_149672_a(SoundType.field_185851_d);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileMortNPest();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Opens on whichever side runs this, with the block's position as the three coordinates,
		// and returns true whatever is held.
		playerIn.openGui(MainRegistry.instance, GuiHandler.MORT_N_PEST, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Both slots are dropped before the parent call removes the tile entity.
		TileEntity tile = worldIn.func_175625_s(pos);
		// A missing or foreign tile drops nothing, but the parent call still runs.
		if (tile instanceof TileMortNPest) {
			for (int slot = 0; slot < ((TileMortNPest) tile).handler.getSlots(); slot++) {
				// Each slot is dropped in index order, with no check for empty stacks.
				InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), ((TileMortNPest) tile).handler.getStackInSlot(slot));
			}
		}
		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return MORT_AABB;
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
