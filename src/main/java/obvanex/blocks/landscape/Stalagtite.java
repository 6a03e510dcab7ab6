package obvanex.blocks.landscape;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileSpike;

/**
 * Spike segment of a stalagtite or stalagmite column. Each segment carries a TileSpike, whose
 * renderer draws the whole column from the segments of the same class above and below.
 */
public class Stalagtite extends SOMBlock implements ITileEntityProvider
{
	public Stalagtite(String name)
	{
		// It is still a full stone block for collision; only drawing is handed to the tile.
		super(name, Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(1.5F);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		// No baked block model is drawn; the tile entity's renderer draws the spike.
		return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
	}
	
	/**
	 * Neither opaque nor a full cube, so neighbouring faces are drawn and light passes.
	 */
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// Every segment needs its own TileSpike, since no block model draws it.
		return new TileSpike();
	}
}
