/*
 * Soil block in the mod's creative tab with hardness 1, built through SOMBlock; canSustainPlant
 * lets plants sit only on its top face.
 */
package obvanex.blocks.building;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;

/**
 * Box of soil that any plant may grow on, whatever its plant type.
 */
public class Planter extends SOMBlock {

	public Planter(String name, Material materialIn) {
		super(name, materialIn, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(1.0F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		// Neither the state nor the plantable is read: every plant type is held on the top face
		// and none on the others.
		return direction == EnumFacing.UP;
	}
}
