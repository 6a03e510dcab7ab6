/*
 * Describes a brazier block whose shape is a fixed box inset from the cell edges, which never
 * connects to neighbouring blocks and which renders in the cutout layer. The material, creative
 * tab and sound are handed to the shared SOMBlock base.
 */
package obvanex.blocks.constructs;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;

public class Brazier extends SOMBlock {
	/**
	 * The box runs from 0.1875 to 0.8125 on x and z, a column 10/16 of a block wide centred in the
	 * cell, and covers the full height from 0 to 1.
	 */
	protected static final AxisAlignedBB MORT_AABB = new AxisAlignedBB(0.1875D, 0.0D, 0.1875D, 0.8125D, 1.0D, 0.8125D);
	
	public Brazier(String name) {
		super(name, Material.field_151573_f, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149672_a(SoundType.field_185852_e);
	}

    @Override
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        return false;
    }
    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return MORT_AABB;
    }

	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }
}
