/*
 * Models the stalk blocks that Mushroom leaves beneath its cap, with a TYPE value from 0 to 2
 * marking a stalk's place in a column. Placing a stalk directly rewrites stalks found at
 * pos.func_177979_c(1) and pos.func_177979_c(2) to TYPE 1 and 2, and gives the new block TYPE 0.
 * Each call of func_180650_b rechecks support through func_180671_f and removes the stalk when it
 * fails. TYPE is also the block's metadata.
 */
package obvanex.blocks.landscape;

import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

import obvanex.blocks.landscape.plants.SOMPlant;
import obvanex.init.SOMBlocks;

public class MushroomStalk extends SOMPlant
{
    public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 2);
    
	public MushroomStalk(String name)
	{
		super(name);
		
	}

	@Override
	public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// The two checks are independent: a stalk at pos.func_177979_c(2) becomes TYPE 2 even when
		// the nearer position holds something else. These writes happen before the new block
		// itself is in the world.
		if (worldIn.func_180495_p(pos.func_177979_c(1)).func_177230_c() == this)
		{
			worldIn.func_175656_a(pos.func_177979_c(1), this.func_176223_P().func_177226_a(TYPE, 1));
		}
		if (worldIn.func_180495_p(pos.func_177979_c(2)).func_177230_c() == this)
		{
			worldIn.func_175656_a(pos.func_177979_c(2), this.func_176223_P().func_177226_a(TYPE, 2));
		}
		return this.func_176223_P().func_177226_a(TYPE, 0);
	}
	
	protected void func_176475_e(World worldIn, BlockPos pos, IBlockState state)
    {
        // Same order as in Mushroom: func_176226_b runs with the current state, then the position
        // becomes the default state of Blocks.field_150350_a.
        if (!this.func_180671_f(worldIn, pos, state))
        {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        }
    }
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180650_b(worldIn, pos, state, rand);
		this.func_176475_e(worldIn, pos, state);
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
    {
        // Accepts the same blocks beneath as Mushroom, including another stalk, so stalks can
        // stack on one another. Otherwise it needs light at pos below 13 and Forge's
        // canSustainPlant on the block beneath, asked with EnumFacing.UP and this stalk as the
        // plant, so the Cave answer from getPlantType is what that block judges.
        if (pos.func_177956_o() >= 0 && pos.func_177956_o() < 256)
        {
            IBlockState blockstate = worldIn.func_180495_p(pos.func_177977_b());
            
            if (blockstate.func_177230_c() == Blocks.field_150391_bh)
            {
            	//Mycelium
                return true;
            }
            else if (blockstate.func_177230_c() == Blocks.field_150346_d && blockstate.func_177229_b(BlockDirt.field_176386_a) == BlockDirt.DirtType.PODZOL)
            {
            	//Podzol
                return true;
            }
            else if (blockstate.func_185904_a() == Material.field_151575_d)
            {
            	//Follows wood
            	return true;
            }
            else if (blockstate.func_177230_c() == Blocks.field_150349_c)
            {
            	//Follows grass
                return true;
            }
            else if (blockstate.func_177230_c() == SOMBlocks.mushroom_stalk)
            {
            	//Follows mushroom stalk
            	return true;
            }
            
            return worldIn.func_175699_k(pos) < 13 && blockstate.func_177230_c().canSustainPlant(blockstate, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
        }
        else
        {
            return false;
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
    public IBlockState func_176203_a(int meta)
    {
        // Metadata maps straight to TYPE, whose range is 0 to 2.
        return this.func_176223_P().func_177226_a(TYPE, meta);
    }

	@Override
    public int func_176201_c(IBlockState state)
    {
        return ((Integer)state.func_177229_b(TYPE)).intValue();
    }
	
	@Override
	protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }
	
	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
    {
        return EnumPlantType.Cave;
    }

	@Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos)
    {
        IBlockState state = world.func_180495_p(pos);
        // Returns the real state when a stalk is at pos; otherwise returns the default state.
        if (state.func_177230_c() != this) return func_176223_P();
        return state;
    }
}
