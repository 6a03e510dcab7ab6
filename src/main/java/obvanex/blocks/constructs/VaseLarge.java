package obvanex.blocks.constructs;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

import obvanex.tileentity.TileWitherVase;

/**
 * Three-block clay vase: lower, middle and upper part. Its TileWitherVase may hold a wither
 * skeleton that breaks out when a player comes near.
 */
public class VaseLarge extends VaseTall {

	/**
	 * This must stay static, because VaseTall's constructor reads it through half() before this
	 * class's instance fields exist.
	 */
	public static final PropertyEnum<VaseLarge.EnumBlockHalf> HALF = PropertyEnum.func_177709_a("half", VaseLarge.EnumBlockHalf.class);

	public VaseLarge(String name) {
		super(name);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileWitherVase();
	}

	@Override
	protected IProperty<EnumBlockHalf> half() {
		return HALF;
	}

	@Override
	protected Enum<?>[] parts() {
		// Declaration order is stacking order, so an ordinal is the height above the lower part.
		return EnumBlockHalf.values();
	}

	public static enum EnumBlockHalf implements IStringSerializable {
		LOWER,
		MIDDLE,
		UPPER;

		public String toString() {
			return this.func_176610_l();
		}

		@Override
		public String func_176610_l() {
			return this.name().toLowerCase();
		}
	}
}
