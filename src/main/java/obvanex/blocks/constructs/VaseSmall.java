/*
 * Gives the vase a horizontal facing, set on placement from the placer's look and stored as the
 * whole metadata, a shape smaller than a full block, and a TileSmallVase for each block. Within
 * this class, the tile entity is read only by the break handler.
 */
package obvanex.blocks.constructs;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileSmallVase;

/**
 * One-block clay vase holding loot in a TileSmallVase. Breaking the vase spills what it holds.
 */
public class VaseSmall extends SOMBlock implements ITileEntityProvider {

	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	/**
	 * In block units: from 3 to 13 pixels across on x and z (0.1875 to 0.8125) and 14 pixels tall
	 * (0 to 0.875).
	 */
	protected static final AxisAlignedBB VASE_AABB = new AxisAlignedBB(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.875D, 0.8125D);

	public VaseSmall(String name) {
		super(name, Material.field_151571_B, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileSmallVase();
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// The contents are dropped before the parent call, which removes the tile entity.
		TileEntity tile = worldIn.func_175625_s(pos);

		// The instanceof check is false for null or for a tile of another type, so no drop is
		// attempted in those cases.
		if (tile instanceof TileSmallVase) {
			// InventoryHelper spawns each stack the tile holds into the world at the vase's
			// position; the cast compiles only because TileSmallVase is an inventory.
			InventoryHelper.func_180175_a(worldIn, pos, (TileSmallVase) tile);
		}

		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// The vase faces the placer.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	/**
	 * The same fixed box serves every state, because the shape is symmetric in x and z and so does
	 * not depend on the facing.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return VASE_AABB;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Example: meta 2 gives NORTH, which func_176201_c turns back into 2.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}

	/**
	 * Reported as neither opaque nor a full cube, because the box fills only part of the cell.
	 */
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}
