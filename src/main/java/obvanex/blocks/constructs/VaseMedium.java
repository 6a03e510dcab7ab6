package obvanex.blocks.constructs;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

import obvanex.tileentity.TileUndeadVase;

/**
 * Two-block clay vase, a lower and an upper part. Its TileUndeadVase may hold undead that break
 * out when a player comes near.
 */
public class VaseMedium extends VaseTall {

	/**
	 * This must stay static, because VaseTall's constructor reaches it through half().
	 */
	public static final PropertyEnum<VaseMedium.EnumBlockHalf> HALF = PropertyEnum.func_177709_a("half", VaseMedium.EnumBlockHalf.class);

	public VaseMedium(String name) {
		super(name);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Every part, the upper one included, gets a TileUndeadVase of its own.
		return new TileUndeadVase();
	}

	@Override
	protected IProperty<EnumBlockHalf> half() {
		return HALF;
	}

	@Override
	protected Enum<?>[] parts() {
		// LOWER comes before UPPER, so UPPER sits one block above the placed block.
		return EnumBlockHalf.values();
	}

	public static enum EnumBlockHalf implements IStringSerializable {
		LOWER,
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
