/*
 * Gives the trap base a horizontal facing that is set on placement from the placer's look and
 * stored as the whole metadata, and creates a new TileSpearTrap for every base block.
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileSpearTrap;

/**
 * Stone block of a spear trap. Its TileSpearTrap thrusts a two-block spear out toward FACING when
 * a living entity stands there.
 */
public class TrapSpikeBase extends SOMBlock implements ITileEntityProvider {

	/**
	 * Vanilla horizontal facing, limited to the four compass directions.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

	public TrapSpikeBase(String name) {
		super(name, Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(1.5F);
		// Resistance 10 against hardness 1.5: the base holds up against explosions much better
		// than against mining.
		this.func_149752_b(10.0F);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileSpearTrap();
	}

	/**
	 * Example: a placer looking north gets a base facing south, the opposite direction; the
	 * clicked face and hit point are ignored.
	 */
	@Override
	public IBlockState func_180642_a(World worldIn, net.minecraft.util.math.BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// The trap points back at the placer.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta 0 to 3 maps through the horizontal index (0 south, 1 west, 2 north, 3 east), and
		// func_176201_c writes the same index back, so the two agree.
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
}
