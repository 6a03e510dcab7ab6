/*
 * Describes each spear cell as a block state that pairs a horizontal facing with a half, and packs
 * both into the 4-bit metadata, with the facing in the low two bits and the half in bit 2. Reading
 * and writing metadata are inverses over all eight states, so a state survives saving and loading
 * unchanged.
 */
package obvanex.blocks.constructs;

import java.util.Random;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;

/**
 * The two-block spear a TrapSpikeBase thrusts out: LOWER next to the base, UPPER the point. It has
 * no collision box, hurts any entity inside it and drops nothing.
 */
public class TrapSpike extends SOMBlock {

	/**
	 * Shares the vanilla horizontal facing property, so only the four compass directions are
	 * possible values.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	public static final PropertyEnum<TrapSpike.EnumBlockHalf> HALF = PropertyEnum.func_177709_a("half", TrapSpike.EnumBlockHalf.class);

	public TrapSpike(String name) {
		// No creative tab: the spear only exists while a trap has thrust it out.
		super(name, Material.field_151573_f, null);
		this.func_149711_c(1.0F);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(HALF, EnumBlockHalf.LOWER));
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		// Non-living entities such as dropped items pass through unharmed; only living ones are
		// hit, for 4.0 health points each time this runs.
		if (entityIn instanceof EntityLivingBase) {
			entityIn.func_70097_a(DamageSource.field_76367_g, 4.0F);
		}
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return field_185506_k;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Items.field_190931_a;
	}

	/**
	 * Example: meta 6 is binary 110, so meta & 3 is 2, the horizontal index of NORTH, and bit 2 is
	 * set, giving UPPER; bit 3 is ignored, so meta 14 reads the same as 6.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		// Bits 0-1 hold the facing and bit 2 the half.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3)).func_177226_a(HALF, (meta & 4) == 0 ? EnumBlockHalf.LOWER : EnumBlockHalf.UPPER);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// The inverse of the reading above: a north-facing upper half gives 2 | 4 = 6.
		return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b() | (state.func_177229_b(HALF) == EnumBlockHalf.UPPER ? 4 : 0);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING, HALF});
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public static enum EnumBlockHalf implements IStringSerializable {
		LOWER,
		UPPER;

		/**
		 * toString returns the same lower-case name, so a property value prints as "lower" or
		 * "upper".
		 */
		public String toString() {
			return this.func_176610_l();
		}

		@Override
		public String func_176610_l() {
			return this.name().toLowerCase();
		}
	}
}
