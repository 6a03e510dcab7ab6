/*
 * Chest block destroyed as soon as it is used: func_180639_a breaks it with drops, and
 * func_180663_b spills the TileRottedChest's stacks before the parent removes the tile. Its only
 * property is a horizontal facing, chosen at placement and saved as meta through func_176203_a and
 * func_176201_c.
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
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileRottedChest;

/**
 * Old wooden chest found in ruins. It is too rotten to open: using it makes it fall apart, and the
 * loot of its TileRottedChest spills out.
 */
public class RottedChest extends SOMBlock implements ITileEntityProvider {

	/**
	 * Shares the horizontal facing property of BlockHorizontal, so only the four horizontal
	 * directions occur.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	/**
	 * Inset 1/16 on each side and 14/16 tall.
	 */
	protected static final AxisAlignedBB CHEST_AABB = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.875D, 0.9375D);

	public RottedChest(String name) {
		super(name, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(1.0F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileRottedChest();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Destroying the block drops the chest and, through func_180663_b, its contents.
		worldIn.func_175655_b(pos, true);
		// Returning true marks the click as handled whatever the player holds.
		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		TileEntity tile = worldIn.func_175625_s(pos);

		// A missing or foreign tile spills nothing, and the block is still removed.
		if (tile instanceof TileRottedChest) {
			// The tile is handed over as the inventory to spill, so its stacks scatter at pos.
			InventoryHelper.func_180175_a(worldIn, pos, (TileRottedChest) tile);
		}

		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// The placer's func_174811_aO facing is turned by func_176734_d; the clicked face, hit
		// point and meta are ignored.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return CHEST_AABB;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// func_176731_b here and func_176736_b in func_176201_c must stay inverse, so the facing
		// saved as meta comes back unchanged.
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

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}
