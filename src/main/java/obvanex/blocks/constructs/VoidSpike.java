/*
 * A thin stone spike block with a TileVoidSpike tile entity that, on the client, sometimes sends
 * particles toward any nearby void altar. Each display tick it scans the world's loaded tile
 * entities for TileVoidAltar instances within five blocks and aims an end rod particle from the
 * spike's tip to the altar's top.
 */
package obvanex.blocks.constructs;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileVoidAltar;
import obvanex.tileentity.TileVoidSpike;

public class VoidSpike extends SOMBlock implements ITileEntityProvider{
	
	/**
	 * Centred column six pixels wide (0.3125 to 0.6875) and a full block tall.
	 */
	protected static final AxisAlignedBB MORT_AABB = new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 1.0D, 0.6875D);
	
	public VoidSpike(String name)
	{
		super(name, Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149715_a(1F);
	}	
	
	@Override
    @SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		// Passes one time in ten on average, as nextInt(10) returns 0 to 9 and only 8 matches.
		if(rand.nextInt(10) == 8)
		{
			for(TileEntity entity : worldIn.field_147482_g)
			{
				
				if(entity instanceof TileVoidAltar)
				{
					// Squared distance under 25 means within 5 blocks of the point just above the
					// spike.
					if(entity.func_145835_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5D) < 25)
					{
						// Velocity is one tenth of the offset from the spike tip to the altar top;
						// for an altar 3 blocks east on the same level, vX = 3.0 / 10 = 0.3 and vY
						// = (1.0 - 1.2) / 10 = -0.02.
						double vX = (((TileVoidAltar)entity).func_174877_v().func_177958_n() + 0.5D - (pos.func_177958_n() + 0.5D)) / 10;
						double vY = (((TileVoidAltar)entity).func_174877_v().func_177956_o() + 1.0D - (pos.func_177956_o() + 1.2D)) / 10;
						double vZ = (((TileVoidAltar)entity).func_174877_v().func_177952_p() + 0.5D - (pos.func_177952_p() + 0.5D)) / 10;
						worldIn.func_175688_a(EnumParticleTypes.END_ROD, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.2D, pos.func_177952_p() + 0.5D, vX, vY, vZ, new int[0]);
					}
				}
				
			}
				
		}
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
	
	@Override
	public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileVoidSpike();
	}
	
	
	@Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return MORT_AABB;
    }

	

}
