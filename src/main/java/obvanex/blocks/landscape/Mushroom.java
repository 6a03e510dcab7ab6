/*
 * Models a mushroom block whose age runs from 0 to 7. The age rises by one in func_180650_b on a
 * one-in-four chance, or jumps through the IGrowable path (func_176473_a, func_180670_a,
 * func_176474_b into grow). When a mushroom is already at age 7 on that call, it turns its own
 * position into a mushroom_stalk and places a fresh age-0 copy of itself at pos.func_177984_a().
 * Repeated cycles therefore build a column of stalks topped by the mushroom, limited by how many
 * stalks already lie beneath. func_180671_f decides support, func_176475_e removes the block when
 * support fails, and the age doubles as the block's metadata.
 */
package obvanex.blocks.landscape;

import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.ForgeHooks;

import obvanex.blocks.landscape.plants.SOMPlant;
import obvanex.init.SOMBlocks;

public class Mushroom extends SOMPlant implements IGrowable
{
	/**
	 * Age property bounded 0 to 7. getMaxAge must stay equal to this upper bound, because
	 * isMaxAge, grow and the stalk conversion all compare against that number and metadata stores
	 * the age directly.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 7);

	public Mushroom(String name)
	{
		super(name);

        // The default state starts at age 0, so a freshly placed mushroom has its whole growth
        // cycle ahead of it.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(this.getAgeProperty(), 0));
	}

	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	public PropertyInteger getAgeProperty()
	{
		return AGE;
	}

	public int getMaxAge()
	{
		return 7;
	}

	protected int getAge(IBlockState state)
	{
		return ((Integer)state.func_177229_b(this.getAgeProperty())).intValue();
	}

	public IBlockState withAge(int age)
	{
		// Builds from the default state, so nothing else from any existing state carries over. The
		// age must lie in the property's range of 0 to 7.
		return this.func_176223_P().func_177226_a(this.getAgeProperty(), Integer.valueOf(age));
	}

	public boolean isMaxAge(IBlockState state)
	{
		// Using >= rather than == treats anything at or above 7 as fully grown.
		return ((Integer)state.func_177229_b(this.getAgeProperty())).intValue() >= this.getMaxAge();
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// The parent's version runs first; if it left some other block at pos, the rest of this
		// method is skipped.
		super.func_180650_b(worldIn, pos, state, rand);

		if (worldIn.func_180495_p(pos).func_177230_c() != this)
		{
			return;
		}
		// Support is rechecked before any growth is attempted.
		this.func_176475_e(worldIn, pos, state);

		{
            int i = this.getAge(state);

            // Only a mushroom already at age 7 tries to extend its stalk.
            if (i == this.getMaxAge())
            {
            	int j = 0;
            	// j counts consecutive mushroom_stalk blocks at pos.func_177979_c(1),
            	// pos.func_177979_c(2) and onward, stopping at the first position holding anything
            	// else; two stalks followed by dirt give j = 2.
            	while (worldIn.func_180495_p(pos.func_177979_c(j+1)).func_177230_c() == SOMBlocks.mushroom_stalk)
            	{
            		j++;
            	}
            	
            	// Needs fewer than three stalks counted and func_175623_d to pass for
            	// pos.func_177984_a(), because the new cap is written there.
            	if (j < 3 && worldIn.func_175623_d(pos.func_177984_a()))
                {
            		if (this == SOMBlocks.mushroom_dark)
            		{
            			// mushroom_dark turns only its own position into a stalk with TYPE 2 - j
            			// and leaves the stalks below untouched; j = 0 gives TYPE 2, j = 2 gives
            			// TYPE 0.
            			worldIn.func_175656_a(pos, SOMBlocks.mushroom_stalk.func_176223_P().func_177226_a(MushroomStalk.TYPE, 2 - j));
                        // Every branch ends by writing an age-0 copy of this mushroom at
                        // pos.func_177984_a(), restarting the cycle one block higher.
                        worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P().func_177226_a(AGE, 0));
            		}
            		else
            		{
                		// Other mushrooms rewrite the whole column: the position the cap leaves
                		// gets TYPE 0 and the stalks below get 1 and 2 in turn; for j = 1 the old
                		// stalk at pos.func_177977_b() becomes TYPE 1.
                		if (j == 0)
                		{
                			worldIn.func_175656_a(pos, SOMBlocks.mushroom_stalk.func_176223_P().func_177226_a(MushroomStalk.TYPE, 0));
                            worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P().func_177226_a(AGE, 0));
                		}
                		if (j == 1)
                		{
                			worldIn.func_175656_a(pos, SOMBlocks.mushroom_stalk.func_176223_P().func_177226_a(MushroomStalk.TYPE, 0));
                			worldIn.func_175656_a(pos.func_177977_b(), SOMBlocks.mushroom_stalk.func_176223_P().func_177226_a(MushroomStalk.TYPE, 1));
                            worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P().func_177226_a(AGE, 0));
                		}
                		// mushroom_white skips j = 2, so its column stops at two stalks, while
                		// other non-dark mushrooms reach three.
                		if (j == 2 && this != SOMBlocks.mushroom_white)
                		{
                			worldIn.func_175656_a(pos, SOMBlocks.mushroom_stalk.func_176223_P().func_177226_a(MushroomStalk.TYPE, 0));
                			worldIn.func_175656_a(pos.func_177979_c(1), SOMBlocks.mushroom_stalk.func_176223_P().func_177226_a(MushroomStalk.TYPE, 1));
                			worldIn.func_175656_a(pos.func_177979_c(2), SOMBlocks.mushroom_stalk.func_176223_P().func_177226_a(MushroomStalk.TYPE, 2));
                            worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P().func_177226_a(AGE, 0));
                		}
            		}
                }
            }
		}
		
		// state is still the value passed in, so after a conversion above i is 7 and no aging
		// happens on this call.
		int i = this.getAge(state);

        if (i < this.getMaxAge())
        {
            // rand.nextInt(4) == 0 gives a one-in-four default, which ForgeHooks.onCropsGrowPre
            // returns unless an event listener decides otherwise. onCropsGrowPost fires only after
            // the new age has been written.
            if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt(4) == 0))
            {
                // Age rises by one per successful roll, so going from 0 to 7 takes seven
                // successes.
                worldIn.func_180501_a(pos, this.withAge(i + 1), 2);
                ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
            }
        }
	}
	
	public void grow(World worldIn, BlockPos pos, IBlockState state)
    {
        // Adds the bonemeal increase and clamps at the maximum; age 4 plus an increase of 5 gives
        // 9, stored as 7.
        int i = this.getAge(state) + this.getBonemealAgeIncrease(worldIn);
        int j = this.getMaxAge();

        if (i > j)
        {
            i = j;
        }

        worldIn.func_180501_a(pos, this.withAge(i), 2);
    }

    protected int getBonemealAgeIncrease(World worldIn)
    {
        // Drawn from the world's random field with bounds 2 and 5 passed to
        // MathHelper.func_76136_a.
        return MathHelper.func_76136_a(worldIn.field_73012_v, 2, 5);
    }
	
	protected void func_176475_e(World worldIn, BlockPos pos, IBlockState state)
    {
        // func_176226_b runs with the current state before the position is overwritten with the
        // default state of Blocks.field_150350_a.
        if (!this.func_180671_f(worldIn, pos, state))
        {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        }
    }
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Heights outside 0 to 255 are rejected before the world is read; otherwise the support
        // test uses whatever state currently sits at pos.
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 ? this.func_180671_f(worldIn, pos, worldIn.func_180495_p(pos)) : false;
    }

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
    {
        // Any listed block at pos.func_177977_b() is accepted regardless of light. Any other block
        // needs a light value at pos below 13 and func_185481_k to hold for the block beneath, so
        // light 12 can pass and light 13 never does.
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
            
            return worldIn.func_175699_k(pos) < 13 && blockstate.func_177230_c().func_185481_k(blockstate);
        }
        else
        {
            return false;
        }
    }
	
	// Bonemeal Code
	
	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        // Bonemeal is accepted until age 7, and func_180670_a then lets it apply every time.
        return !this.isMaxAge(state);
    }

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        return true;
    }
	
	@Override
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        this.grow(worldIn, pos, state);
    }
	
	// Metadata Code
	
	@Override
    public IBlockState func_176203_a(int meta)
    {
        // Metadata and age are the same number, 0 to 7.
        return this.withAge(meta);
    }

	@Override
    public int func_176201_c(IBlockState state)
    {
        return this.getAge(state);
    }
	
	@Override
	protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {AGE});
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
        // Returns the real state when this block is at pos; otherwise returns the default state at
        // age 0.
        if (state.func_177230_c() != this) return func_176223_P();
        return state;
    }
}
