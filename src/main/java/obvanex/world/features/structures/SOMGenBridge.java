/*
 * Builds a short straight bridge of plank blocks out from a start position in one of four
 * directions. Generation first runs the matching check method on the start column and on the two
 * columns beside it, because the deck and both rails must each qualify. At most one passing
 * direction is then kept, and its gen method lays a deck line and two rail lines. Each line is
 * walked on its own from step 1 to step 15 and stops at its first blocked position, so rails can
 * end at different lengths from the deck. Deck planks may get a shroom and rails may get vines,
 * each behind its own flag and random roll.
 */
package obvanex.world.features.structures;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.plants.PlantShrooms;
import obvanex.init.SOMBlocks;

public class SOMGenBridge extends WorldGenerator
{

	/**
	 * Block state used for the deck and for the lower block of each rail.
	 */
	private final IBlockState plank;
	/**
	 * Block state that placeRail writes at the func_177984_a neighbour of each rail plank.
	 */
	private final IBlockState poll;
	
	/**
	 * Each deck plank rolls nextInt(7), so about one plank in seven tries placeShroomMaybe when
	 * shrooms is on.
	 */
	private final int chanceOfShroom = 7;
	/**
	 * Used per side inside placeVineMaybe, after placeRail's own one-in-four roll, so a free side
	 * gets a vine at most about once in sixteen rail blocks.
	 */
	private final int chanceOfVine = 4;
	
	/**
	 * Lines run for i from 1 while i < 16, so a deck or rail line is at most 15 blocks long, and
	 * the checks scan the same 15 steps.
	 */
	private final int length = 16;
	
	private final boolean vines;
	private final boolean shrooms;

	public SOMGenBridge(IBlockState plank, IBlockState poll, boolean vines, boolean shrooms)
	{
		super(false);
		this.plank = plank;
		this.poll = poll;
	
		this.vines = vines;
		this.shrooms = shrooms;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		boolean north = false;
		boolean east = false;
		boolean west = false;
		boolean south = false;
		
		// The two extra positions in each check are the columns where the matching gen method lays
		// its rails, so a direction only counts if all three lines pass.
		north = checkNorth(worldIn, position) && checkNorth(worldIn, position.func_177974_f()) && checkNorth(worldIn, position.func_177976_e());				
		east = checkEast(worldIn, position) && checkEast(worldIn, position.func_177978_c()) && checkEast(worldIn, position.func_177968_d());
		west = checkWest(worldIn, position) && checkWest(worldIn, position.func_177978_c()) && checkWest(worldIn, position.func_177968_d());
		south = checkSouth(worldIn, position) && checkSouth(worldIn, position.func_177974_f()) && checkSouth(worldIn, position.func_177976_e());
		
		// Only one direction is built, preferring north, then east, then west
		if (north && (east || west || south))
		{
			east = false;
			west = false;
			south = false;
		}	
		else if (east && (west || south))
		{
			west = false;
			south = false;
		}
		else if (west && south) 
	 		south = false;
		 		
		// Example: if only west and south pass, the first two branches are skipped and south is
		// dropped, so only genWest runs; false comes back only when no direction passed all three
		// checks.
		if (!north && !east && !south && !west) return false;		
	 		
	 	if (north) genNorth(worldIn, position, rand);
	 	if (east) genEast(worldIn, position, rand);
	 	if (west) genWest(worldIn, position, rand);
	 	if (south) genSouth(worldIn, position, rand);
	 	 	
		return true;
		
	}
	
	private void genNorth(World worldIn, BlockPos position, Random rand)
	{
		// The loop ends at the first position shouldStop2 accepts, so that block is never
		// overwritten and free positions beyond it are not reached.
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177964_d(i))); i++)
		{
			placePlank(worldIn, position.func_177964_d(i), rand);
		}
	
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177964_d(i).func_177974_f())); i++)
		{
			placeRail(worldIn, position.func_177964_d(i).func_177974_f(), rand);
		}
		
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177964_d(i).func_177976_e())); i++)
		{
			placeRail(worldIn, position.func_177964_d(i).func_177976_e(), rand);
		}
	}
	
	private void genSouth(World worldIn, BlockPos position, Random rand)
	{
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177970_e(i))); i++)
		{
			placePlank(worldIn, position.func_177970_e(i), rand);
		}
		
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177970_e(i).func_177974_f())); i++)
		{
			placeRail(worldIn, position.func_177970_e(i).func_177974_f(), rand);
		}
		
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177970_e(i).func_177976_e())); i++)
		{
			placeRail(worldIn, position.func_177970_e(i).func_177976_e(), rand);
		}
	}
	
	private void genEast(World worldIn, BlockPos position, Random rand)
	{
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177965_g(i))); i++)
		{
			placePlank(worldIn, position.func_177965_g(i), rand);
		}
		
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177965_g(i).func_177968_d())); i++)
		{
			placeRail(worldIn, position.func_177965_g(i).func_177968_d(), rand);
		}
		
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177965_g(i).func_177978_c())); i++)
		{
			placeRail(worldIn, position.func_177965_g(i).func_177978_c(), rand);
		}
	}
	
	private void genWest(World worldIn, BlockPos position, Random rand)
	{
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177985_f(i))); i++)
		{
			placePlank(worldIn, position.func_177985_f(i), rand);
		}
	
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177985_f(i).func_177968_d())); i++)
		{
			placeRail(worldIn, position.func_177985_f(i).func_177968_d(), rand);
		}
		
		for(int i = 1; (i < this.length) && !(shouldStop2(worldIn, position.func_177985_f(i).func_177978_c())); i++)
		{
			placeRail(worldIn, position.func_177985_f(i).func_177978_c(), rand);
		}
	}
	
	private boolean checkSouth(World worldIn, BlockPos position)
	{
		// The first group needs the start block to pass the shared state test without
		// field_151584_j material, the next block out to pass func_175623_d, and that block's
		// func_177977_b neighbour to pass func_175623_d or have field_151586_h material; the loop
		// then needs a position within 15 steps that shouldStop accepts, otherwise the direction
		// fails.
		boolean soFar = worldIn.func_175623_d(position.func_177968_d()) 
			&& worldIn.func_180495_p(position).func_185913_b() 
			&& worldIn.func_180495_p(position).func_185904_a() != Material.field_151584_j  
			&& (worldIn.func_175623_d(position.func_177968_d().func_177977_b()) 
			|| worldIn.func_180495_p(position.func_177968_d().func_177977_b()).func_185904_a() == Material.field_151586_h);
		
		boolean soGood = false;
		
		if(soFar)
		{
			for(int i = 1; i < this.length; i++)
			{
				if(shouldStop(worldIn, position.func_177970_e(i))) { soGood = true; break; }
			}
		}
		
		if (soFar && soGood) { return true; }
		else return false;
			
	}
	
	private boolean checkWest(World worldIn, BlockPos position)
	{
		// Same rules as checkSouth, using this direction's offsets.
		boolean soFar = worldIn.func_175623_d(position.func_177976_e()) 
			&& worldIn.func_180495_p(position).func_185913_b() 
			&& worldIn.func_180495_p(position).func_185904_a() != Material.field_151584_j  
			&& (worldIn.func_175623_d(position.func_177976_e().func_177977_b()) 
			|| worldIn.func_180495_p(position.func_177976_e().func_177977_b()).func_185904_a() == Material.field_151586_h);
		
		boolean soGood = false;
		
		if(soFar)
		{
			for(int i = 1; i < this.length; i++)
			{
				if(shouldStop(worldIn, position.func_177985_f(i))) { soGood = true; break; }
			}
		}
		
		if (soFar && soGood) { return true; }
		else return false;
			
	}
	
	private boolean checkEast(World worldIn, BlockPos position)
	{
		boolean soFar = worldIn.func_175623_d(position.func_177974_f()) 
			&& worldIn.func_180495_p(position).func_185913_b() 
			&& worldIn.func_180495_p(position).func_185904_a() != Material.field_151584_j  
			&& (worldIn.func_175623_d(position.func_177974_f().func_177977_b()) 
			|| worldIn.func_180495_p(position.func_177974_f().func_177977_b()).func_185904_a() == Material.field_151586_h);
		
		boolean soGood = false;
		
		if(soFar)
		{
			for(int i = 1; i < this.length; i++)
			{
				if(shouldStop(worldIn, position.func_177965_g(i))) { soGood = true; break; }
			}
		}
		
		if (soFar && soGood) { return true; }
		else return false;
			
	}
	
	private boolean checkNorth(World worldIn, BlockPos position)
	{
		
		boolean soFar = worldIn.func_175623_d(position.func_177978_c()) 
			&& worldIn.func_180495_p(position).func_185913_b() 
			&& worldIn.func_180495_p(position).func_185904_a() != Material.field_151584_j  
			&& (worldIn.func_175623_d(position.func_177978_c().func_177977_b()) 
			|| worldIn.func_180495_p(position.func_177978_c().func_177977_b()).func_185904_a() == Material.field_151586_h);
		
		boolean soGood = false;
		
		if(soFar)
		{
			for(int i = 1; i < this.length; i++)
			{
				if(shouldStop(worldIn, position.func_177964_d(i))) { soGood = true; break; }
			}
		}
		
		if (soFar && soGood) { return true; }
		else return false;
			
	}
	
	private void placeVineMaybe(World worldIn, BlockPos pos)
	{
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
		// A new Random is made here instead of using the generator's rand, so vine placement does
		// not follow the generator's random sequence.
		Random rand = new Random();
		mutablePos.func_189533_g(pos);
		
		// Vines are only tried when the block at pos has field_151575_d material; each side is
		// rolled separately and filled only when func_175623_d passes there, with its own
		// BlockVine property.
		if (worldIn.func_180495_p(mutablePos).func_185904_a() == Material.field_151575_d)
		{
        		BlockPos westPos = mutablePos.func_177976_e();
        		BlockPos eastPos = mutablePos.func_177974_f();
        		BlockPos northPos = mutablePos.func_177978_c();
        		BlockPos southPos = mutablePos.func_177968_d();
        		
        		if (rand.nextInt(this.chanceOfVine) == 0) if (worldIn.func_175623_d(westPos)) { addVine(worldIn, westPos, BlockVine.field_176278_M); }
        		if (rand.nextInt(this.chanceOfVine) == 0) if (worldIn.func_175623_d(eastPos)) { addVine(worldIn, eastPos, BlockVine.field_176280_O); }
        		if (rand.nextInt(this.chanceOfVine) == 0) if (worldIn.func_175623_d(northPos)) { addVine(worldIn, northPos, BlockVine.field_176279_N); }
        		if (rand.nextInt(this.chanceOfVine) == 0) if (worldIn.func_175623_d(southPos)) { addVine(worldIn, southPos, BlockVine.field_176273_b); }
        	}
	}
	
	/**
	 * Used by the checks to find a stopping point: the block must pass the shared state test, must
	 * not have field_151584_j material, and its func_177984_a neighbour must pass func_175623_d or
	 * have field_151585_k or field_151584_j material.
	 */
	private boolean shouldStop(World worldIn, BlockPos pos)
	{
		if (worldIn.func_180495_p(pos).func_185913_b()
		&& worldIn.func_180495_p(pos).func_185904_a() != Material.field_151584_j
		&& (worldIn.func_175623_d(pos.func_177984_a()) 
		|| worldIn.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151585_k
		|| worldIn.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151584_j))
		{
			return true;
		}
		else return false;
	}
	
	/**
	 * Looser test used while building: only the shared state test, so lines halt at blocks that
	 * shouldStop would still reject because of material or the neighbour.
	 */
	private boolean shouldStop2(World worldIn, BlockPos pos)
	{
		if (worldIn.func_180495_p(pos).func_185913_b()) { return true; }
		else return false;
	}
	
	private void placePlank(World worldIn, BlockPos pos, Random rand)
	{
		func_175903_a(worldIn, pos, this.plank);
		
		// rand is drawn before the flag is checked, so the generator's random sequence is the same
		// whether shrooms is on or off.
		if (rand.nextInt(this.chanceOfShroom) == 0 && this.shrooms) placeShroomMaybe(worldIn, pos.func_177984_a());
	}
	
	private void placeRail(World worldIn, BlockPos pos, Random rand)
	{
		func_175903_a(worldIn, pos, this.plank);
		func_175903_a(worldIn, pos.func_177984_a(), this.poll);
		// As with planks, the one-in-four roll happens even when vines is off, which keeps rand's
		// sequence independent of the flag.
		if (rand.nextInt(4) == 0 && this.vines) placeVineMaybe(worldIn, pos);
	}
	
	private void placeShroomMaybe(World worldIn, BlockPos pos)
	{
		IBlockState state = worldIn.func_180495_p(pos);
		Random rand = new Random();
		
		// Only air, leaves, the listed blocks or any BlockBush are replaced, so a shroom never
		// displaces any other block.
		if (state.func_177230_c().isAir(state, worldIn, pos) 
		|| state.func_177230_c().isLeaves(state, worldIn, pos)
		|| state.func_177230_c() == Blocks.field_150329_H
		|| state.func_177230_c() == Blocks.field_150328_O
		|| state.func_177230_c() == Blocks.field_150327_N
		|| state.func_177230_c() == Blocks.field_150398_cm
		|| state.func_177230_c() == Blocks.field_150395_bd
		|| state.func_177230_c() instanceof BlockBush)
		{
			// FACING comes from randFacing and TYPE from nextInt(3), so TYPE is 0, 1 or 2.
			worldIn.func_180501_a(pos, 
			SOMBlocks.plant_shrooms.func_176223_P()
			.func_177226_a((IProperty) PlantShrooms.FACING, randFacing())
			.func_177226_a((IProperty) PlantShrooms.TYPE, rand.nextInt(3)), 4);
		}
	}
	
	private void addVine(World worldIn, BlockPos pos, PropertyBool prop)
	{
		IBlockState state = Blocks.field_150395_bd.func_176223_P().func_177226_a(prop, true);
		func_175903_a(worldIn, pos, state);
		// The first vine plus up to four more placed along repeated func_177977_b offsets while
		// each passes func_175623_d, so a vine run is at most five blocks.
		int i = 4;
		
		for (BlockPos current = pos.func_177977_b(); worldIn.func_175623_d(current) && i > 0; i--)
        {
            func_175903_a(worldIn, current, state);
            current = current.func_177977_b();
            
        }
	}
	
	/**
	 * Maps nextInt(4) to the four horizontal facings; the default branch is never reached, since
	 * nextInt(4) only yields 0 to 3.
	 */
	private EnumFacing randFacing()
	{
		Random rand = new Random();
		int i = rand.nextInt(4);
		switch(i)
		{
			case 0: return EnumFacing.NORTH;
			case 1: return EnumFacing.SOUTH;
			case 2: return EnumFacing.EAST;
			case 3: return EnumFacing.WEST;
			default: return EnumFacing.NORTH;
		}
	}
	
	
	
}
