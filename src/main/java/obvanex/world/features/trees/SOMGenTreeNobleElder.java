/*
 * Grows one large elder tree at a soil position and then places entities on it. func_180709_b
 * checks the height limits, the soil and a clear volume through placeTreeOfHeight. It then builds,
 * in order, a leaf crown, a set of random branches with leaf clusters, the thick trunk with roots
 * and buttresses, a stack of core blocks at the base, spirit entities clinging to trunk logs, and
 * a dryad on nearby open ground. The placement helpers share the two static block states and
 * differ mainly in which existing blocks they may overwrite. The core blocks must exist before any
 * entity spawns, because the tile entity at the base records the spirit and dryad IDs.
 */
package obvanex.world.features.trees;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog.EnumAxis;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.entity.EntityDryad;
import obvanex.entity.EntityNobleTree;
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileTreeCore;

public class SOMGenTreeNobleElder extends WorldGenAbstractTree {
	
	/**
	 * Upright elder log, used for the trunk, the crown stems and the vertical part of each branch.
	 * getRot and getAttached compare against its block only, so an elder log on any axis matches.
	 */
	private static final IBlockState TRUNK1 = SOMBlocks.log_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, EnumAxis.Y);
	/**
	 * Elder leaves with their boolean leaf property set to false; every leaf goes through
	 * placeLeafAt with this state.
	 */
	private static final IBlockState LEAVES = SOMBlocks.leaves_elder.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false));
	private int type;
	public SOMGenTreeNobleElder(boolean notify) {
		super(notify);
	}
	
	/**
	 * Returns false as soon as any block in the tested volume is not replaceable. It checks layers
	 * 0 to height + 1 above pos and places nothing.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int topRadius, int baseHeight, int height) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (int dy = 0; dy <= height + 1; dy++)
        {
            int radius = topRadius;

            // Up to baseHeight only the single column above pos is tested, leaving room for the
            // bare trunk.
            if (dy <= baseHeight)
            {
                radius = 0;
            }
            
            // Above baseHeight a 15 by 15 square (offsets -7 to 7) is tested on each layer. With
            // height 10 the caller passes 19, so layers 7 through 20 are squares.
            if (dy > baseHeight)
            {
                radius = 7;
            }

            for (int dx = -radius; dx <= radius; ++dx)
            {
                for (int dz = -radius; dz <= radius; ++dz)
                {
                    // One mutable position is reused for every probe, so no BlockPos is allocated
                    // per block.
                    if (!this.isReplaceable(worldIn, mutablePos.func_181079_c(x + dx, y + dy, z + dz)))
                    {
                        return false;
                    }
                }
            }
        }
        return true;
	}
	
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // The trunk height is 8 to 13. treeSize adds the 9-block margin that the crown and the
        // space check need above it.
        int height = rand.nextInt(6) + 8;
        int x = position.func_177958_n();
        int y = position.func_177956_o();
        int z = position.func_177952_p();
        int treeSize = height + 9;
        boolean ok = true;
        
        // Rejects positions at y 0, and positions where the trunk would pass the 256 build limit.
        if (y >= 1 && y + height + 1 < 256)
        {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
            // Soil is judged with the vanilla sapling's rules, so the tree grows only where a
            // sapling could.
            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, ((BlockSapling) Blocks.field_150345_g));

            // Example: with height 10, treeSize is 19, so y must be below the world height minus
            // 20.
            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1)
            {
            	// baseHeight 6 keeps the narrow test low on the trunk, where the branches and
            	// crown do not reach.
            	if (!this.placeTreeOfHeight(worldIn, position, height, 6, treeSize)) {
            		return false;
            	}
            	
                if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, ((BlockSapling) Blocks.field_150345_g)) && position.func_177956_o() < worldIn.func_72800_K() - height - 1)
                {
                    // Lets the soil block react to a plant growing on it before any block is
                    // placed.
                    state.func_177230_c().onPlantGrow(state, worldIn, down, position);

                    // The crown sits directly above the top trunk log, which the trunk loop below
                    // places at y + 8 + height.
                    this.placeBase2(worldIn, new BlockPos(x, y + 9 + height, z));
                    
                    // branches with leaf clusters, stepping back towards the trunk
                    for(int a = 0; a <= rand.nextInt(5)+30; a++)
                    {
                    	// The loop bound is redrawn on every pass. Because each draw is at least
                    	// 30, passes 0 to 30 always run, and the loop ends at the first draw below
                    	// a, so there are 31 to 35 attempts. other is the reach of this attempt, 4
                    	// to 6 blocks.
                    	int other = rand.nextInt(3)+4;
                    	// nextInt(other*2)-other gives -other to other-1. With other 4 that is -4
                    	// to 3, so the range is one block longer on the negative side.
                    	int xDif = rand.nextInt(other*2)-other;
                    	int zDif = rand.nextInt(other*2)-other;
                    	// The tip height is 6 to height + 8 above the base, which keeps branches
                    	// off the lowest trunk.
                    	int yDif = 6+rand.nextInt(height+3);
                    	// nextInt(1) always returns 0, so limbLength is always 2.
                    	int limbLength = rand.nextInt(1)+2;
                    	
                    	int d = 0;
                    	IBlockState air = worldIn.func_180495_p(new BlockPos(x+xDif, y+yDif, z+zDif));
                    	// An attempt is dropped when its tip block is not air, for example when it
                    	// lands inside the trunk or an earlier branch.
                    	if(air.func_177230_c().isAir(air, worldIn, new BlockPos(x+xDif, y+yDif, z+zDif)))
                    	{                    	
                    		for(int u = -2; u <= 2; u++)
                    		{
                    			for(int w = 0; w <= 15; w++)
                    			{
                    				for(int v = -2; v <= 2; v++)
                    				{
                    					// The while loop below walks xDif and zDif to zero. After
                    					// the first branch, this test fails on every later pass of
                    					// the three loops, so each attempt builds at most one
                    					// branch. A tip on the trunk's own row or column (either
                    					// offset zero) builds none.
                    					if(new BlockPos(x+xDif, y+yDif, z+zDif) != new BlockPos(x+u, y+w, z+v) && xDif != 0 && zDif != 0 )
                    					{
                    						// Leaf cluster, with its own short log stem, at the
                    						// branch tip.
                    						placeBase2(worldIn, new BlockPos(x+xDif, y+yDif, z+zDif));
                            	
	                            	
		                            	// Each step moves both offsets one block toward zero, so a
		                            	// branch is as long as the larger offset. Example: xDif 3
		                            	// and zDif -2 place logs at (3,-1,-2) and (3,-1,-1), then
		                            	// (2,-2,-1) and (2,-2,0), then X-axis logs at (1,-3,0) and
		                            	// (2,-3,0), with y relative to the tip.
		                            	while(xDif != 0 || zDif != 0)
		                            	{
		                            		IBlockState log = TRUNK1;                    	
		    				    			int xx = 0;
		    				    			int zz = 0;
		    				    			// xx and zz choose the side for the second log, which
		    				    			// doubles the branch width. Same-sign diagonals widen
		    				    			// along x, opposite-sign ones along z, and a zero
		    				    			// offset makes the branch widen across its line.
		    				    			if(xDif > 0 && zDif > 0)
		    				    				xx = 1;
		    				    			if(xDif > 0 && zDif < 0)
		    				    				zz = 1;
		    				    			if(xDif  < 0 && zDif > 0)
		    				    				zz = 1;
		    				    			if(xDif  < 0 && zDif < 0)
		    				    				xx = 1;
		    				    			if(xDif  == 0)
		    				    			{
		    				    				zz = 1;
		    				    				xx = 0;
		    				    			}
		    				    			if(zDif  == 0)
		    				    			{
		    				    				zz = 0;
		    				    				xx = 1;
		    				    			}
		    				    			
		                            		// The first limbLength steps hang downward as upright
		                            		// logs. Later steps use a horizontal axis that follows
		                            		// the diagonal rule above.
		                            		if(d < limbLength)
		                            		{
		                            			log = TRUNK1;
		                            		}
		                            		else
		                            		{
			                            		if(xDif  > 0 && zDif > 0)
			                            			log = SOMBlocks.log_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, EnumAxis.X);
			                            		if(xDif  > 0 && zDif < 0)
			                            			log = SOMBlocks.log_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, EnumAxis.Z);
			                            		if(xDif  < 0 && zDif > 0)
			                            			log = SOMBlocks.log_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, EnumAxis.Z);
			                            		if(xDif  < 0 && zDif < 0)
			                            			log = SOMBlocks.log_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, EnumAxis.X);
			                            		if(xDif  == 0)
			                            			log = SOMBlocks.log_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, EnumAxis.Z);
				    				    		if(zDif  == 0)
				    				    			log = SOMBlocks.log_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, EnumAxis.X);
		                            		}
		                            		// d stops growing at limbLength + 1, so the branch
		                            		// drops three blocks below the tip and then runs level
		                            		// toward the trunk.
		                            		if(d <= limbLength)
		                            			d++;
		                            		// placeLog1At overwrites only air, leaves, elder logs
		                            		// and a few plant blocks, so branches stop at solid
		                            		// terrain without ending generation.
		                            		placeLog1At(worldIn, new BlockPos(x+xDif, y+yDif-d, z+zDif), log);
		                            		placeLog1At(worldIn, new BlockPos(x+xDif+xx, y+yDif-d, z+zDif+zz), log);
		                            		if(xDif != 0)
		                            			xDif -= xDif/Math.abs(xDif);
		                            		if(zDif != 0)
		                            			zDif -= zDif/Math.abs(zDif);
		                                    	
		    				    			
		                            	}
                            		}
                    				}
                    			}
                    		}
                    	
                    		
                    	}
                    }
                    
                    
                    
                    // The centre column is set without a check. The four side columns only replace
                    // soft blocks, which gives a plus-shaped trunk from y up to y + 8 + height.
                    for(int a = 0; a <= 8+height; a++)
                    {
                    	this.placeLogAt(worldIn, new BlockPos(x, y+a, z));
                    	this.placeLogMaybe(worldIn, new BlockPos(x, y+a, z+1));
                    	this.placeLogMaybe(worldIn, new BlockPos(x, y+a, z-1));
                    	this.placeLogMaybe(worldIn, new BlockPos(x+1, y+a, z));
                    	this.placeLogMaybe(worldIn, new BlockPos(x-1, y+a, z));
                    	
                    	// The side columns are repeated downward at a/4 as roots. With height 10,
                    	// a reaches 18, so roots go four blocks below the base.
                    	this.placeLogMaybe(worldIn, new BlockPos(x, y-a/4, z+1));
                    	this.placeLogMaybe(worldIn, new BlockPos(x, y-a/4, z-1));
                    	this.placeLogMaybe(worldIn, new BlockPos(x+1, y-a/4, z));
                    	this.placeLogMaybe(worldIn, new BlockPos(x-1, y-a/4, z));
                    }
                    
                    // Each diagonal buttress has a one-in-two chance. Because the bound is redrawn
                    // per pass, a runs from -2 to 0 and reaches 1 half the time, giving 3 or 4
                    // logs.
                    if(rand.nextInt(2) == 0)
                    {
                    	for(int a = -2; a <= rand.nextInt(2); a++)
                        {
                        	this.placeLogMaybe(worldIn, new BlockPos(x-1, y+a, z-1));
                        }
                    }
                    
                    if(rand.nextInt(2) == 0)
                    {
	                    for(int a = -2; a <= rand.nextInt(2); a++)
	                    {
	                    	this.placeLogMaybe(worldIn, new BlockPos(x+1, y+a, z-1));
	                    }
                    }
                    
                    if(rand.nextInt(2) == 0)
                    {
	                    for(int a = -2; a <= rand.nextInt(2); a++)
	                    {
	                    	this.placeLogMaybe(worldIn, new BlockPos(x-1, y+a, z+1));
	                    }
                    }
                    
                    if(rand.nextInt(2) == 0)
                    {
	                    for(int a = -2; a <= rand.nextInt(2); a++)
	                    {
	                    	this.placeLogMaybe(worldIn, new BlockPos(x+1, y+a, z+1));
	                    }
                    }
                    
                    // Each cardinal buttress, two blocks out, has a one-in-three chance.
                    // nextInt(1) is always 0, so it spans y - 3 to y, four logs.
                    if(rand.nextInt(3) == 0)
                    {
	                    for(int a = -3; a <= rand.nextInt(1); a++)
	                    {
	                    	this.placeLogMaybe(worldIn, new BlockPos(x-2, y+a, z));
	                    }
                    }
                    
                    if(rand.nextInt(3) == 0)
                    {
                    	for(int a = -3; a <= rand.nextInt(1); a++)
                        {
                        	this.placeLogMaybe(worldIn, new BlockPos(x+2, y+a, z));
                        }
                    }
                    
                    if(rand.nextInt(3) == 0)
                    {
                    	for(int a = -3; a <= rand.nextInt(1); a++)
                        {
                        	this.placeLogMaybe(worldIn, new BlockPos(x, y+a, z-2));
                        }
                    }
                    
                    if(rand.nextInt(3) == 0)
                    {
                    	for(int a = -3; a <= rand.nextInt(1); a++)
                        {
                        	this.placeLogMaybe(worldIn, new BlockPos(x, y+a, z+2));
                        }
                    }
                    
                    
                    for(int a = -5; a <= 5; a++)
            		{
                		for(int b = -5; b <= 5; b++)
                		{
                			for(int c = -2; c<=2; c++)
                			{
                				IBlockState state2 = worldIn.func_180495_p(new BlockPos(x+a, y+c, z+b));
                				if(state2.func_177230_c().equals(SOMBlocks.log_elder))
                				{
                					rand.nextInt(3);
	                				if(rand.nextInt(6) == 0)
	                				{	
	                				}
                				}
                			}
                		}
            		}
                    
                    // One to three core blocks replace the lowest trunk logs. Flag 3 triggers a
                    // block update and sends the change to clients.
                    int t = rand.nextInt(3)+1;
                    for(int a = 0; a < t; a++)
                    	worldIn.func_180501_a(position.func_177981_b(a), SOMBlocks.core_elder.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, EnumAxis.Y), 3);
                    
                    
                    
                    // This assumes the core block gives a TileTreeCore at the base position. The
                    // cast fails if it does not.
                    TileTreeCore treeCore = (TileTreeCore)worldIn.func_175625_s(position);
                    
                    // The count is 3 to 12, and the dryad's level uses this drawn value even when
                    // fewer spirits are placed.
                    int spiritCount = 3 + rand.nextInt(10);
                    // hasSpiritSpot scans the same cube that the search below draws from. The
                    // inner loop runs only when at least one valid spot exists, so it ends.
                    for(int s = 0; s < spiritCount && hasSpiritSpot(worldIn, position); s++) {
                    	boolean searching = true;
                    	BlockPos posit = position;
                    	while(searching) {
                    		// Each axis offset is -5 to 4, matching the cube in hasSpiritSpot.
                    		// Spirits are entities, so a chosen air block stays air and can be
                    		// drawn again.
                    		posit = position.func_177982_a(rand.nextInt(10)-5, rand.nextInt(10)-5, rand.nextInt(10)-5);
                    		if(worldIn.func_175623_d(posit)) {
                    			if(getAttached(worldIn, posit) != null) {
                    				searching = false;
                    				break;
                    			}
                    		}
                    	}
                    	// The spirit faces the trunk log it clings to.
                    	float rot = getRot(worldIn, posit);
                    	
                    	EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn, posit));
                    	tree.func_70107_b(posit.func_177958_n()+0.5d, posit.func_177956_o(), posit.func_177952_p()+0.5d);
                    	// Links the spirit to the core position.
                    	tree.setBlock(position);
                    	tree.setTreeType(1);
                    	tree.setFaceType(rand.nextInt(4));
                    	tree.func_184221_a(UUID.randomUUID());
                    	// Entities are only added to the world, and registered in the core, on the
                    	// server side.
                    	if(!worldIn.field_72995_K) {
                    		worldIn.func_72838_d(tree);
                    		treeCore.addTreeSpirit(tree.getPersistentID());
                    	}
                    	// The body, yaw and head rotations and their previous values all get the
                    	// same angle, so the spirit shows no turn on its first rendered frame.
                    	tree.field_70761_aq = rot;
                    	tree.field_70760_ar = rot;
                        tree.field_70177_z = rot;
                        tree.field_70126_B = rot;
                        tree.field_70759_as = rot;
                        tree.field_70758_at = rot;
                    }
                    
                    // Searches cubes growing from radius 1 to 4, five blocks tall, for the first
                    // air block that has two more air blocks above it and a non-air block below.
                    BlockPos spawnPos = null;
                    for(int range = 1; range < 5; range++) {
	                    for(BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-range, -2, -range), position.func_177982_a(range, 2, range)))
	                    {
	                        if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && worldIn.func_175623_d(blockpos.func_177981_b(2))
	                        		&& !worldIn.func_175623_d(blockpos.func_177977_b()))
	                        {
	                        	spawnPos = blockpos;
	                        	// This only leaves the inner iteration. The check after it stops
	                        	// the outer range loop.
	                        	break;
	                        }
                    	}
                    	if(spawnPos != null)
                    		break;
                    }
                    // If no spot is found, the dryad is never spawned, but the tree still counts
                    // as generated.
                    EntityDryad entity = new EntityDryad(worldIn);
                    if(spawnPos != null) {
                        entity.setDryadType(1);
                        entity.func_70107_b((double)spawnPos.func_177958_n() + 0.5D, (double)spawnPos.func_177956_o(), (double)spawnPos.func_177952_p() + 0.5D);
                        entity.setLevel(spiritCount);
                        // The quest is chosen by the dryad itself at spawn time.
                        entity.setQuestID(entity.getRandomQuest());
                        entity.func_184221_a(UUID.randomUUID());
                        entity.setBlock(position);
                        if(!worldIn.field_72995_K) {
                        	worldIn.func_72838_d(entity);
                        	treeCore.setDryad(entity.getPersistentID());
                        }
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
	}
	
	/**
	 * Checks the four horizontal neighbours in a fixed order and returns the yaw for the first one
	 * that holds a trunk log. With no such neighbour it returns 0, the same as the third case.
	 */
	private float getRot(World worldIn, BlockPos posit) {
		if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
			return -90f;
		else if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
			return 90f;
		else if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
			return 0f;
		else if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
			return 180f;
		else
			return 0f;
	}
	
	/**
	 * Returns the first horizontal neighbour holding a trunk log, or null. The spirit search uses
	 * null to reject a spot.
	 */
	private BlockPos getAttached(World worldIn, BlockPos posit) {
		if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
			return posit.func_177974_f();
		else if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
			return posit.func_177976_e();
		else if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
			return posit.func_177968_d();
		else if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
			return posit.func_177978_c();
		else
			return null;
	}
	
	/**
	 * Returns true if the searched cube holds an air block with an elder log beside it.
	 */
	private boolean hasSpiritSpot(World worldIn, BlockPos position) {
		// The cube runs from -5 to +4 on each axis, 1000 positions, and returns at the first air
		// block next to a trunk log.
		for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
			if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
				return true;
		return false;
	}
	
	//Places an upright elder trunk log
	private void placeLogAt(World worldIn, BlockPos pos)
    {
        // Unlike the other helpers, this overwrites whatever block is there.
        func_175903_a(worldIn,pos, TRUNK1);
    }
	/**
	 * Places the given log state only over air, leaves, existing elder logs or a fixed set of
	 * vanilla blocks, and leaves everything else untouched.
	 */
	private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
    {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)
				|| state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N
				|| state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P
				|| state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == SOMBlocks.log_elder)
        {
			func_175903_a(worldIn, pos, block);
        }
    }
	/**
	 * Always places the upright trunk state, and accepts more existing blocks than placeLog1At:
	 * also one more vanilla block and any BlockBush. That lets roots and buttresses push through
	 * small plants.
	 */
	private void placeLogMaybe(World worldIn, BlockPos pos)
    {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)
				|| state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N
				|| state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P
				|| state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == SOMBlocks.log_elder || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush)
        {
			func_175903_a(worldIn, pos, TRUNK1);
        }
    }
	/**
	 * Leaves replace only air, other leaves and one vanilla block, so they never cut into logs or
	 * terrain.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos)
    {
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd)
        {
            func_175903_a(worldIn, pos, LEAVES);
        }
    }
	/**
	 * Fills the centre and its five neighbours other than the one above, which rounds off the top
	 * of a cluster.
	 */
	private void placeFringeAt(World worldIn, BlockPos pos)
    {
        this.placeLeafAt(worldIn, pos);
        this.placeLeafAt(worldIn, pos.func_177977_b());
        this.placeLeafAt(worldIn, pos.func_177978_c());
        this.placeLeafAt(worldIn, pos.func_177968_d());
        this.placeLeafAt(worldIn, pos.func_177974_f());
        this.placeLeafAt(worldIn, pos.func_177976_e());
    }
	/**
	 * Builds a leaf cluster around a three-log stem rising from pos. The crown and every branch
	 * tip use it.
	 */
	private void placeBase2(World worldIn, BlockPos pos)
    {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        // Two crossed 3 by 5 slabs, three layers tall, give a plus-shaped core.
        for(int a = -1; a<= 1; a++)
        {
        	for(int b = 0; b<= 2; b++)
            {
            	for(int c = -2; c<= 2; c++)
            	{
            		this.placeLeafAt(worldIn, new BlockPos(x+a, y+b, z+c));
        			this.placeLeafAt(worldIn, new BlockPos(x+c, y+b, z+a));
            	}
            }
        }
        
        // Extends the middle layer into a cross seven blocks long in each direction.
        for(int a = -1; a<= 1; a++)
        {
        	for(int c = -3; c<= 3; c++)
        	{
        		this.placeLeafAt(worldIn, new BlockPos(x+a, y+1, z+c));
    			this.placeLeafAt(worldIn, new BlockPos(x+c, y+1, z+a));
        	}
        }
        // Fills the middle layer's 5 by 5 square, so that layer is the widest part of the cluster.
        for(int a = -2; a<= 2; a++)
        {
        	for(int c = -2; c<= 2; c++)
        	{
        		this.placeLeafAt(worldIn, new BlockPos(x+a, y+1, z+c));
    			this.placeLeafAt(worldIn, new BlockPos(x+c, y+1, z+a));
        	}
        }
        // The centre is three above the base, so the fringe caps the cluster at y + 3 and also
        // fills y + 2 again.
        this.placeFringeAt(worldIn, new BlockPos(x, y+3, z));
        
        // The logs are set last and without a check, so they replace the leaves already placed in
        // the centre column.
        for(int k = 0; k<=2 ; k++)
        	this.func_175903_a(worldIn, new BlockPos(x, y+k, z), TRUNK1);
    }
	private void placeBlock(World worldIn, BlockPos pos, int xWidth, int zWidth, int yLength, int height) // positive int
	{
		
		for(int a = -xWidth; a <= xWidth; a++)
		{
			for(int b = -zWidth; b <= zWidth; b++)
            {
				for(int c = 0; c <= yLength; c++)
            	{
            		this.placeLeafAt(worldIn, new BlockPos(pos.func_177958_n()+a, pos.func_177956_o()+height+c, pos.func_177952_p()+b));
            	}          
            }
		}
	}

}
