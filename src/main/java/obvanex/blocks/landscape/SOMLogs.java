package obvanex.blocks.landscape;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

/**
 * Log of the mod's trees. LOG_AXIS is the vanilla log axis property, so code that sets the axis
 * through BlockLog works on these logs too.
 */
public class SOMLogs extends BlockLog implements IHasModel
{
	public static final PropertyEnum<BlockLog.EnumAxis> LOG_AXIS = BlockLog.field_176299_a;

	public SOMLogs(String name)
	{
		// Material and hardness come from BlockLog's constructor.
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		// New logs default to upright, with axis Y.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LOG_AXIS, BlockLog.EnumAxis.Y));

		SOMBlocks.BLOCKS.add(this);
		// The ItemBlock copies the registry name, so it must already be set.
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels()
	{
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Bits 2-3 hold the axis: Y 0, X 4, Z 8, none 12.
		switch (meta & 12)
		{
			case 4: return this.func_176223_P().func_177226_a(LOG_AXIS, BlockLog.EnumAxis.X);
			case 8: return this.func_176223_P().func_177226_a(LOG_AXIS, BlockLog.EnumAxis.Z);
			case 12: return this.func_176223_P().func_177226_a(LOG_AXIS, BlockLog.EnumAxis.NONE);
			// Bits 0-1 are not read, so meta 1 or 3 also gives Y.
			default: return this.func_176223_P().func_177226_a(LOG_AXIS, BlockLog.EnumAxis.Y);
		}
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// This is the inverse of the above, and bits 0-1 are always 0, so Z gives 8.
		switch ((BlockLog.EnumAxis) state.func_177229_b(LOG_AXIS))
		{
			case X: return 4;
			case Z: return 8;
			case NONE: return 12;
			default: return 0;
		}
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// Only the axis is stored, since these logs have no wood variant property.
		return new BlockStateContainer(this, new IProperty[] {LOG_AXIS});
	}
}
