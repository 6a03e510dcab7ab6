/*
 * Defines a log block that carries a TileTreeCore tile entity. Its func_180653_a spawns one twig
 * item chosen by which core block instance this is, and never calls the parent's version.
 * Hardness-style settings are applied in the constructor through func_149711_c and func_149715_a.
 */
package obvanex.blocks.landscape;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.tileentity.TileTreeCore;

public class NobleLog extends SOMLogs implements ITileEntityProvider
{
	public NobleLog(String name)
	{
		super(name);
		
		this.func_149711_c(5.0F);
		this.func_149715_a(1.0F);
		
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// A new TileTreeCore is created on each call; meta is not used.
		return new TileTreeCore();
	}

	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
    {
        // Nothing is spawned when worldIn.field_72995_K is set, or while Forge is restoring block
        // snapshots, so restoring a snapshot does not produce extra items.
        if (!worldIn.field_72995_K && !worldIn.restoringBlockSnapshots)
        {
            // Compares this against twelve core blocks from SOMBlocks, each paired with its twig
            // from SOMItems as a stack of one. chance and fortune are ignored, and an instance not
            // in the chain spawns nothing, so a new core type needs its own branch here.
            if (this == SOMBlocks.core_ash) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_ash));
            else if (this == SOMBlocks.core_elder) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_elder));
            else if (this == SOMBlocks.core_pine) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_pine));
            else if (this == SOMBlocks.core_willow) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_willow));
            else if (this == SOMBlocks.core_verde) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_verde));
            else if (this == SOMBlocks.core_yew) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_yew));
            else if (this == SOMBlocks.core_oak) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_oak));
            else if (this == SOMBlocks.core_birch) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_birch));
            else if (this == SOMBlocks.core_spruce) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_spruce));
            else if (this == SOMBlocks.core_jungle) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_jungle));
            else if (this == SOMBlocks.core_acacia) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_acacia));
            else if (this == SOMBlocks.core_dark_oak) this.func_180635_a(worldIn, pos, new ItemStack(SOMItems.twig_darkoak));
        }
    }
}
