/*
 * Gem block in the tabMagicKingdoms tab that needs a pickaxe at harvest level 2, counts as a
 * beacon base and renders in the translucent layer. The constructor passes fixed values to the
 * SOMBlock setters, and both boolean state overrides return false for every state.
 */
package obvanex.blocks.gems;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;

public class BlockGem extends SOMBlock {

	public BlockGem(String name, Material materialIn) {
		super(name, materialIn, SOMCreativeTabs.tabMagicKingdoms);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(3.0F);
		this.func_149715_a(0.8F);
		this.func_149752_b(0.8F);
		this.func_149672_a(SoundType.field_185853_f);
	}

	/**
	 * The world, position and beacon arguments are ignored, so every placement of this block
	 * counts.
	 */
	@Override
	public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon) {
		return true;
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.TRANSLUCENT;
	}
}
