/*
 * Gives a water plant a TYPE property from 0 to 2 that is picked at random on placement and kept
 * through metadata. The state is read back from meta and TYPE is written as meta, and the state
 * container lists TYPE as its one property.
 */
package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Water plant with three looks, stored as TYPE 0 to 2 in the metadata.
 */
public class PlantCattail extends PlantWaterplant {

	public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 2);

	public PlantCattail(String name) {
		super(name);

		// The default state starts at look 0, so any state not set by placement or metadata shows
		// the first look.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, 0));
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// nextInt(3) yields 0, 1 or 2, which covers the whole TYPE range.
		return this.func_176223_P().func_177226_a(TYPE, new Random().nextInt(3));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata 3 to 15 is out of range and loads as look 0.
		return this.func_176223_P().func_177226_a(TYPE, meta <= 2 ? meta : 0);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// TYPE holds only 0 to 2, so the meta written here always reads back to the same look.
		return (Integer)state.func_177229_b(TYPE);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// TYPE must be listed here, or the property setters above would reject it.
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}
}
