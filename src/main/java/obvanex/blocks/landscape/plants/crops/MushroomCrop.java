package obvanex.blocks.landscape.plants.crops;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;

/**
 * Mushroom grown from spores on mycelium or podzol. It needs no light, and a ripe crop gives its
 * mushroom: the mod's dark and white caps, and the vanilla brown and red ones for grey and pink.
 */
public class MushroomCrop extends SOMCrop
{
	public MushroomCrop(String name)
	{
		super(name);
	}

	@Override
	protected boolean hasGrowLight(World worldIn, BlockPos pos)
	{
		// Always true, replacing the light 9 check in SOMCrop.
		return true;
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		// Of the dirt variants only podzol is accepted.
		return state.func_177230_c() == Blocks.field_150391_bh || (state.func_177230_c() == Blocks.field_150346_d && state.func_177229_b(BlockDirt.field_176386_a) == BlockDirt.DirtType.PODZOL);
	}

	@Override
	protected Item getSeed()
	{
		// Any mushroom crop other than dark, white or grey falls through to the pink seed.
		if (this == SOMBlocks.mushroom_crop_dark) return SOMItems.seed_mushroom_dark;
		if (this == SOMBlocks.mushroom_crop_white) return SOMItems.seed_mushroom_white;
		if (this == SOMBlocks.mushroom_crop_grey) return SOMItems.seed_mushroom_grey;
		return SOMItems.seed_mushroom_pink;
	}

	@Override
	protected Item getCrop()
	{
		// As in getSeed, an unmatched crop yields the pink crop's mushroom.
		if (this == SOMBlocks.mushroom_crop_dark) return Item.func_150898_a(SOMBlocks.mushroom_dark);
		if (this == SOMBlocks.mushroom_crop_white) return Item.func_150898_a(SOMBlocks.mushroom_white);
		if (this == SOMBlocks.mushroom_crop_grey) return Item.func_150898_a(Blocks.field_150338_P);
		return Item.func_150898_a(Blocks.field_150337_Q);
	}
}
