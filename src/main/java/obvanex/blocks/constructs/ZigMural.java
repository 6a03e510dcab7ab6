/*
 * A decorative mural block whose X and Y properties give each block its place in an 11-wide by
 * 6-tall wall of the same block. The position is worked out at render time from neighbouring
 * blocks and never stored in metadata.
 */
package obvanex.blocks.constructs;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import obvanex.blocks.SOMBlock;

public class ZigMural extends SOMBlock{
	
	/**
	 * X ranges 1 to 11 and Y ranges 1 to 6; values outside these ranges would be rejected by
	 * withProperty.
	 */
	public static final PropertyInteger X = PropertyInteger.func_177719_a("x", 1, 11);
	public static final PropertyInteger Y = PropertyInteger.func_177719_a("y", 1, 6);
	
	
	public ZigMural(String name, Material materialIn, CreativeTabs tab) {
		super(name, materialIn, tab);
	}
	
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
		int lessY = 0;
		int moreY = 0;
		int lessX = 0;
		int moreX = 0;

		// lessX counts this block plus contiguous mural blocks to the south, and lessY counts this
		// block plus contiguous ones above; moreX (north) and moreY (below) start at 1 and exclude
		// this block.
		for(int i = 0; i <= 11; i++)
		{
			if(worldIn.func_180495_p(pos.func_177970_e(i)).func_177230_c() != this)
			{
				break;
			}
			lessX++;
		}
		for(int i = 1; i <= 11; i++)
		{
			if(worldIn.func_180495_p(pos.func_177964_d(i)).func_177230_c() != this)
			{
				break;
			}
			moreX++;
		}
		for(int i = 1; i <= 6; i++)
		{
			if(worldIn.func_180495_p(pos.func_177979_c(i)).func_177230_c() != this)
			{
				break;
			}
			moreY++;
		}
		for(int i = 0; i <= 6; i++)
		{
			if(worldIn.func_180495_p(pos.func_177981_b(i)).func_177230_c() != this)
			{
				break;
			}
			lessY++;
		}
		
		// Only a complete 11 by 6 wall gets properties; for the bottom block at the north end,
		// moreX = 0 and lessX = 11, and moreY = 0 and lessY = 6, giving X = 11 and Y = 6. A wall
		// of any other size keeps the default state.
		if(moreY + lessY == 6 && lessX + moreX == 11)
		{
			state = state.func_177226_a(X, lessX);
        	state = state.func_177226_a(Y, lessY);
		}
        	
        return state;
    }
	
	/**
	 * Metadata is always 0 and ignored, since X and Y are rebuilt from neighbours each time the
	 * actual state is asked for.
	 */
	public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P();
    }

    public int func_176201_c(IBlockState state)
    {
        return 0;
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {X, Y});
    }

}
