/*
 * Generates a tall birch tree with two tiers of branch-borne leaf clusters, a thickened, rooted
 * trunk and a base of core blocks, then spawns spirit entities and a dryad tied to that base.
 * func_180709_b checks the soil, the height limits and the free volume (placeTreeOfHeight) before
 * it places anything. It then builds each canopy tier with placeCanopy and placeLog1At, and the
 * trunk and roots with placeLogAt and placeLogMaybe. Only after the logs exist does it search for
 * air blocks beside them (hasSpiritSpot, getAttached, getRot) to place EntityNobleTree spirits.
 * Their IDs and the dryad's are stored in the TileTreeCore read at the base, so the core blocks
 * must be set before that read.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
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
import obvanex.util.Utils;

public class SOMGenTreeNobleBirch extends WorldGenAbstractTree
{
    /**
     * Default upright birch log. Limbs derive sideways versions by overriding the axis property.
     * getRot and getAttached compare only the block, so every variant or axis of this block counts
     * as trunk there.
     */
    private static final IBlockState TRUNK1 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.BIRCH);
    /**
     * The only leaf state this generator writes; placeLeafAt is the single place it is used.
     */
    private static final IBlockState LEAVES = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.BIRCH).func_177226_a(BlockOldLeaf.field_176236_b, Boolean.valueOf(false));
    private int type;

   
    public SOMGenTreeNobleBirch(boolean notify)
    {
        super(notify);
    }

    
    /**
     * Volume check run before any block is placed. Layers 0 to height+1 are scanned over a square
     * centred on pos, and the first block isReplaceable rejects makes the method return false. The
     * caller passes heightOffset, heightOffset+4 and treeSize. For heightOffset 0, layers 0..4
     * check a 3x3 square and layers 5..16 check a 13x13 square.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int baseRadius, int flatHeight, int height)
    {
    	int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (int l = 0; l <= height + 1; ++l)
        {
        	int radius = baseRadius;
        	// Layers up to flatHeight cover only the narrow trunk (radius 1). Higher layers use
        	// radius 6+baseRadius, which roughly matches the reach of the lower canopy shell.
        	if(l <= flatHeight) radius = 1;
        	if(l > flatHeight) radius = 6 + baseRadius;
            
            for (int j1 = -radius; j1 <= radius; ++j1)
            {
                for (int k1 = -radius; k1 <= radius; ++k1)
                {
                	if(!isReplaceable(worldIn, mutablePos.func_181079_c(i + j1, j + l, k + k1))) return false;
                }
            }
        }

        return true;
    }
    /**
     * Generates a tree at the given position
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	// Sizes derive from heightOffset (0..2). trunk = 5+heightOffset, and treeSize = 5 +
    	// heightOffset + 2*trunk = 15 + 3*heightOffset. For heightOffset 1 this gives trunk 6 and
    	// treeSize 18.
    	int heightOffset = rand.nextInt(3);
        int trunk = heightOffset + 5;
        int treeSize = 5 + heightOffset + (trunk*2);
        boolean valid = true;
       	
        //if they're constructed wrong.
        if((position.func_177956_o() < 1) || ((position.func_177956_o() + treeSize) + 1) >= 256){return false;}
        
        // The block below the base must accept a sapling through canSustainPlant; otherwise
        // generation stops before anything changes.
        BlockPos down = position.func_177977_b();
        IBlockState state = worldIn.func_180495_p(down);
        boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);
    	
        if(!isSoil || position.func_177956_o() >= (worldIn.func_72800_K() - treeSize - 1)) return false;
        
        // With flatHeight heightOffset+4, the narrow check covers the bare lower trunk. Everything
        // above must be clear over the wide square.
        if(!placeTreeOfHeight(worldIn, position, heightOffset, heightOffset + 4, treeSize)) return false; 
        
        // Every block change happens inside this branch. When it is not taken, the world is
        // untouched and false is returned.
        if (((state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g)) && (position.func_177956_o() < (worldIn.func_72800_K() - heightOffset - 1)))){
        	
        	//set the base block to dirt so the tree can grow
        	state.func_177230_c().onPlantGrow(state, worldIn, down, position);
        	//canopy placement (Generate a spherical area of possible canopy locations then generate boughs and fill them until done)
        	int canopyMinRadius = 6 + heightOffset;
        	// Branch-end leaf clusters are drawn from a shell whose radius lies between
        	// 6+heightOffset and 7+heightOffset around canopyCore. For heightOffset 0 that is
        	// 6..7.
        	int canopyMaxRadius = 7 + heightOffset;
        	// Lower tier centre, trunk blocks up the vertical trunk; the upper tier uses 2*trunk.
        	BlockPos canopyCore = position.func_177981_b(trunk);
        	List<BlockPos> acceptableCanopyLocations = Lists.<BlockPos>newArrayList();
        	
        	//gather all the valid locations within our sphere
        	for (BlockPos placeHolder: BlockPos.func_177980_a(canopyCore.func_177982_a(-canopyMaxRadius, 1, -canopyMaxRadius), canopyCore.func_177982_a(canopyMaxRadius, canopyMaxRadius, canopyMaxRadius)))
        	{
        		// The box starts one layer above canopyCore, so only the upper half of the shell
        		// is kept. Membership depends solely on Utils.getDistance falling within both
        		// radii inclusive.
        		double distance = Utils.getDistance(placeHolder, canopyCore);
        		if(distance <= canopyMaxRadius && distance >= canopyMinRadius){
        			acceptableCanopyLocations.add(placeHolder);
        		}
        	} 
        	
        	//place center
        	List<BlockPos> canopyLocations = Lists.<BlockPos>newArrayList();
        	// The central cluster sits canopyMaxRadius above canopyCore. It is recorded so that
        	// random branch ends keep their distance from it.
        	placeCanopy(worldIn, canopyCore.func_177981_b(canopyMaxRadius));
        	canopyLocations.add(canopyCore.func_177981_b(canopyMaxRadius));

        	//generate a series of branches and place canopies on them.
        	
        	for(int a = 0; a <= 7 + (heightOffset * 2); ++a)
        	{
        		//get random spot.
        		int candidate = rand.nextInt(acceptableCanopyLocations.size());

        		//check that it isn't too close to another branch
        		for(BlockPos location: canopyLocations)
        		{
        			// A candidate is redrawn until it is at least 3 away from the location being
        			// checked. Locations are checked in list order. rand.nextInt needs a non-empty
        			// list, because nextInt(0) throws.
        			while(Utils.getDistance(acceptableCanopyLocations.get(candidate), location) < 3D)
        			{
        				candidate = rand.nextInt(acceptableCanopyLocations.size());
        			}
        		}
        			
    			BlockPos canopyPos = acceptableCanopyLocations.get(candidate);
    			canopyLocations.add(canopyPos);
    			// Offsets from canopyCore to the chosen cluster. The limb is laid from the cluster
    			// back toward the trunk axis by shrinking these offsets.
    			int xDif = canopyPos.func_177958_n() - canopyCore.func_177958_n();
            	int zDif = canopyPos.func_177952_p() - canopyCore.func_177952_p();
            	int yDif = canopyPos.func_177956_o() - canopyCore.func_177956_o();
            	
            	//number of steps placed as upright logs before the logs turn sideways
            	int limbLength = (rand.nextInt(2) + 1);
            	// limbStep counts limb segments placed and sets how far each segment sits below
            	// the cluster.
            	int limbStep = 0;

        		//place spot
            	
            	placeCanopy(worldIn, canopyPos);
            	
            	// Each pass lays two logs and moves xDif and zDif one unit toward 0, so the limb
            	// runs diagonally until it is aligned on both axes. Trace for xDif 3, zDif -2,
            	// yDif 5, limbLength 1: upright logs at (3,5,-2) and (3,5,-1); Z-axis logs at
            	// (2,4,-1) and (2,4,0); X-axis logs at (1,3,0) and (2,3,0); then the loop ends.
            	while((xDif != 0) || (zDif != 0))
            	{
            		IBlockState log = TRUNK1;
            		int xStep = 0;
            		int zStep = 0;
            		// The second log is offset sideways to thicken the limb. It shifts in x when
            		// the signs of xDif and zDif match or zDif is 0, and in z when they differ or
            		// xDif is 0. xDif and zDif are never both 0 inside the loop.
            		if((xDif > 0) && (zDif > 0)) xStep = 1;
            		if((xDif > 0) && (zDif < 0)) zStep = 1;
            		if((xDif < 0) && (zDif > 0)) zStep = 1;
            		if((xDif < 0) && (zDif < 0)) xStep = 1;
            		if(xDif == 0) {zStep = 1; xStep = 0;}
            		if(zDif == 0) {zStep = 0; xStep = 1;}
            		
            		// The first limbLength segments stay upright. Later ones lie along X or Z,
            		// following the same sign rule as the sideways offset.
            		if(limbStep < limbLength) log = TRUNK1;
            		else
            		{
            			if((xDif > 0) && (zDif > 0)) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
            			if((xDif > 0) && (zDif < 0)) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
            			if((xDif < 0) && (zDif > 0)) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
            			if((xDif < 0) && (zDif < 0)) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
            			if(xDif == 0) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
            			if(zDif == 0) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
            		}
            				
            		// The height is yDif minus limbStep. Since limbStep stops at limbLength+1, a
            		// limb drops at most two or three blocks below its cluster.
            		placeLog1At(worldIn, canopyCore.func_177982_a(xDif, (yDif - limbStep), zDif), log);
            		placeLog1At(worldIn, canopyCore.func_177982_a(xDif + xStep, (yDif - limbStep), zDif + zStep), log);
            		// Dividing by the absolute value gives the sign, so each axis moves exactly
            		// one block toward canopyCore.
            		if(xDif != 0) xDif = xDif - (xDif / Math.abs(xDif));
            		if(zDif != 0) zDif = zDif - (zDif / Math.abs(zDif));
            		// limbStep stops growing once it exceeds limbLength, which fixes the height of
            		// the rest of the limb.
            		if(limbStep <= limbLength) ++limbStep;
            	}
        	}
        	
        	//second set of branches
        	//canopy placement (Generate a spherical area of possible canopy locations then generate boughs and fill them until done)
        	int canopyMinRadius2 = 4 + heightOffset;
        	// The upper tier repeats the lower tier's method with a shell two blocks narrower,
        	// 4+heightOffset to 5+heightOffset, centred at 2*trunk. For heightOffset 0 that is
        	// 4..5 at height 10.
        	int canopyMaxRadius2 = 5 + heightOffset;
        	BlockPos canopyCore2 = position.func_177981_b(trunk * 2);
        	List<BlockPos> acceptableCanopyLocations2 = Lists.<BlockPos>newArrayList();
        	
        	//gather all the valid locations within our sphere
        	for (BlockPos placeHolder: BlockPos.func_177980_a(canopyCore2.func_177982_a(-canopyMaxRadius2, 1, -canopyMaxRadius2), canopyCore2.func_177982_a(canopyMaxRadius2, canopyMaxRadius2, canopyMaxRadius2)))
        	{
        		double distance = Utils.getDistance(placeHolder, canopyCore2);
        		if(distance <= canopyMaxRadius2 && distance >= canopyMinRadius2){
        			acceptableCanopyLocations2.add(placeHolder);
        		}
        	} 

        	//place center
        	List<BlockPos> canopyLocations2 = Lists.<BlockPos>newArrayList();
        	// The upper central cluster sits at 2*trunk + canopyMaxRadius2; for heightOffset 0 its
        	// logs occupy heights 15..17.
        	placeCanopy(worldIn, canopyCore2.func_177981_b(canopyMaxRadius2));
        	canopyLocations2.add(canopyCore2.func_177981_b(canopyMaxRadius2));

        	//generate a series of branches and place canopies on them.
        	
        	for(int a = 0; a <= 7 + (heightOffset * 2); ++a)
        	{
        		//get random spot.
        		int candidate = rand.nextInt(acceptableCanopyLocations2.size());

        		//check that it isn't too close to another branch
        		for(BlockPos location: canopyLocations2)
        		{
        			// The same spacing rule as the lower tier: at least 3 from each recorded
        			// location, checked in order.
        			while(Utils.getDistance(acceptableCanopyLocations2.get(candidate), location) < 3D)
        			{
        				candidate = rand.nextInt(acceptableCanopyLocations2.size());
        			}
        		}
        			
    			BlockPos canopyPos = acceptableCanopyLocations2.get(candidate);
    			canopyLocations2.add(canopyPos);
    			int xDif = canopyPos.func_177958_n() - canopyCore2.func_177958_n();
            	int zDif = canopyPos.func_177952_p() - canopyCore2.func_177952_p();
            	int yDif = canopyPos.func_177956_o() - canopyCore2.func_177956_o();
            	
            	//number of steps placed as upright logs before the logs turn sideways
            	int limbLength = (rand.nextInt(2) + 1);
            	int limbStep = 0;

        		//place spot
            	
            	placeCanopy(worldIn, canopyPos);
            	
            	// The same diagonal limb walk as the lower tier, measured from canopyCore2.
            	while((xDif != 0) || (zDif != 0))
            	{
            		IBlockState log = TRUNK1;
            		int xStep = 0;
            		int zStep = 0;
            		if((xDif > 0) && (zDif > 0)) xStep = 1;
            		if((xDif > 0) && (zDif < 0)) zStep = 1;
            		if((xDif < 0) && (zDif > 0)) zStep = 1;
            		if((xDif < 0) && (zDif < 0)) xStep = 1;
            		if(xDif == 0) {zStep = 1; xStep = 0;}
            		if(zDif == 0) {zStep = 0; xStep = 1;}
            		
            		if(limbStep < limbLength) log = TRUNK1;
            		else
            		{
            			if((xDif > 0) && (zDif > 0)) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
            			if((xDif > 0) && (zDif < 0)) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
            			if((xDif < 0) && (zDif > 0)) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
            			if((xDif < 0) && (zDif < 0)) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
            			if(xDif == 0) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
            			if(zDif == 0) log = TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
            		}
            				
            		placeLog1At(worldIn, canopyCore2.func_177982_a(xDif, (yDif - limbStep), zDif), log);
            		placeLog1At(worldIn, canopyCore2.func_177982_a(xDif + xStep, (yDif - limbStep), zDif + zStep), log);
            		if(xDif != 0) xDif = xDif - (xDif / Math.abs(xDif));
            		if(zDif != 0) zDif = zDif - (zDif / Math.abs(zDif));
            		if(limbStep <= limbLength) ++limbStep;
            	}
        	}
        	
        	//trunk placement
        	int coreHeight = rand.nextInt(3) + 1;
        	
        	//generate the tree array
        	for(int a = 0; a <= canopyMaxRadius + (trunk * 2); ++a)
        	{
        		//vertical trunk
        		placeLogAt(worldIn, position.func_177981_b(a));
        		
        		//side trunk and roots
        		placeLogMaybe(worldIn, position.func_177974_f().func_177981_b(a));
        		// The loop runs a from 0 to canopyMaxRadius + 2*trunk, for example 0..17 when
        		// heightOffset is 0. Because canopyMaxRadius is canopyMaxRadius2+2, the trunk top
        		// lands on the top log of the upper central cluster.
        		placeLogMaybe(worldIn, position.func_177976_e().func_177981_b(a));
        		placeLogMaybe(worldIn, position.func_177968_d().func_177981_b(a));
        		placeLogMaybe(worldIn, position.func_177978_c().func_177981_b(a));
        		// Roots use the same four neighbours but extend downward by a/4 with integer
        		// division. They reach 4 blocks deep for heightOffset 0 (17/4) and 5 for
        		// heightOffset 2 (23/4).
        		placeLogMaybe(worldIn, position.func_177974_f().func_177979_c(a / 4));
        		placeLogMaybe(worldIn, position.func_177976_e().func_177979_c(a / 4));
        		placeLogMaybe(worldIn, position.func_177968_d().func_177979_c(a / 4));
        		placeLogMaybe(worldIn, position.func_177978_c().func_177979_c(a / 4));
        	}
        	//fat
        	if(rand.nextInt(2) == 0)
        	{
        		// The bound rand.nextInt(2) is redrawn on every check. Offsets -2, -1 and 0 always
        		// pass, and offset 1 passes half the time, so each chosen corner gets three or
        		// four blocks.
        		for(int a = -2; a <= rand.nextInt(2); ++a)
        		{
        			placeLogMaybe(worldIn, position.func_177982_a(-1, a, -1));
        		}
        	}
            
        	if(rand.nextInt(2) == 0)
        	{
        		for(int a = -2; a <= rand.nextInt(2); ++a)
        		{
        			placeLogMaybe(worldIn, position.func_177982_a(1, a, -1));
        		}
        	}
        	
        	if(rand.nextInt(2) == 0)
        	{
        		for(int a = -2; a <= rand.nextInt(2); ++a)
        		{
        			placeLogMaybe(worldIn, position.func_177982_a(-1, a, 1));
        		}
        	}
         	
        	if(rand.nextInt(2) == 0)
        	{
        		for(int a = -2; a <= rand.nextInt(2); ++a)
        		{
        			placeLogMaybe(worldIn, position.func_177982_a(1, a, 1));
        		}
        	}
        	
        	//tall
        	if(rand.nextInt(3) == 0)
        	{
        		// rand.nextInt(1) is always 0, so each chosen side column covers offsets -3..0,
        		// four blocks.
        		for(int a = -3; a <= rand.nextInt(1); ++a)
        		{
        			placeLogMaybe(worldIn, position.func_177982_a(-2, a, 0));
        		}
        	}
        	
        	if(rand.nextInt(3) == 0)
        	{
        		for(int a = -3; a <= rand.nextInt(1); ++a)
        		{
        			placeLogMaybe(worldIn, position.func_177982_a(2, a, 0));
        		}
        	}
        	
        	if(rand.nextInt(3) == 0)
        	{
        		for(int a = -3; a <= rand.nextInt(1); ++a)
        		{
        			placeLogMaybe(worldIn, position.func_177982_a(0, a, -2));
        		}
        	}
        	
        	if(rand.nextInt(3) == 0)
        	{
        		for(int a = -3; a <= rand.nextInt(1); ++a)
        		{
        			placeLogMaybe(worldIn, position.func_177982_a(0, a, 2));
        		}
        	}
        	
        	//vertical core
        	for(int a = 0; a < coreHeight; ++a)
        	{
        		// coreHeight (1..3) blocks of core_birch replace the lowest trunk logs, starting
        		// at the base position itself.
        		worldIn.func_180501_a(position.func_177981_b(a), SOMBlocks.core_birch.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
        	}
        	
        	//tree core
        	TileTreeCore treeCore = (TileTreeCore)worldIn.func_175625_s(position);
        	//generate a number of tree spirits and the dryad
        	int level = 3 + rand.nextInt(10);
    		// hasSpiritSpot scans the same cube the random search below draws from. When it
    		// returns true, the while loop has at least one position it can eventually hit. At
    		// most level spirits are made.
    		for(int l = 0; l < level && hasSpiritSpot(worldIn, position); ++l)
    		{
    			boolean searching = true;
    			BlockPos posit = position;		
    			while(searching)
    			{
    				// Each offset is in -5..4, matching the cube hasSpiritSpot scans.
    				posit = position.func_177982_a(rand.nextInt(10) - 5, rand.nextInt(10) - 5, rand.nextInt(10) - 5);
    				if(worldIn.func_175623_d(posit) && this.getAttached(worldIn, posit) != null) {searching = false; break;}
    			}
    			
    			// The yaw is derived from which neighbour is trunk. getRot checks sides in a
    			// different order than getAttached, so with several trunk neighbours the yaw may
    			// face a different log from the attachment.
    			float rot = this.getRot(worldIn, posit);
    			
    			
    			// The attached trunk position is passed to the spirit; it is non-null because the
    			// search loop only exits once getAttached succeeds.
    			EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn, posit));	
    	        // Adding 0.5 centres the entity on the chosen block.
    	        tree.func_70107_b((double)posit.func_177958_n() + 0.5D, (double)posit.func_177956_o(), (double)posit.func_177952_p() + 0.5D);
    	        tree.setBlock(position);
    	        tree.setTreeType(7);
    	        tree.setFaceType(rand.nextInt(4));
    	        tree.func_184221_a(UUID.randomUUID());
    	        // Spawning and recording the ID in treeCore happen only when worldIn.field_72995_K
    	        // is false. The rotation fields below are set either way, after the spawn call.
    	        if (!worldIn.field_72995_K)
    	        {
    	        	worldIn.func_72838_d(tree);
    	        	
    	        	treeCore.addTreeSpirit(tree.getPersistentID());
    	        }
    	        tree.field_70761_aq = rot;
    	        tree.field_70760_ar = rot;
    	        tree.field_70177_z = rot;
    	        tree.field_70126_B = rot;
    	        tree.field_70759_as = rot;
    	        tree.field_70758_at = rot;
    		}
        	
    		//locate a place where the dryad can stand
    		BlockPos spawnPos = null;
    		// The search widens the square from radius 1 to 4 over five layers (-2..2) and stops
    		// at the first match in iteration order.
    		for(int searchRadius = 1; searchRadius < 5; ++searchRadius){
    			for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-searchRadius, -2, -searchRadius), position.func_177982_a(searchRadius, 2, searchRadius)))
    			{
    				// A spot qualifies when it and the two blocks above it are air and the block
    				// below is not.
    				if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && worldIn.func_175623_d(blockpos.func_177981_b(2)) && !worldIn.func_175623_d(blockpos.func_177977_b()))
    				{
    					spawnPos = blockpos;
    					break;
    				}
    			}
    			if(spawnPos != null) break;
    		}
    		
    		// The dryad is always constructed, but it is configured and spawned only if a spot was
    		// found; otherwise no dryad ID is stored.
    		EntityDryad entity = new EntityDryad(worldIn);

    		if(spawnPos != null)
    		{
    			entity.setDryadType(7);
    			entity.func_70107_b((double)spawnPos.func_177958_n() + 0.5D, (double)spawnPos.func_177956_o(), (double)spawnPos.func_177952_p() + 0.5D);
    			// The dryad's level equals the number of spirits drawn, from 3 to 12.
    			entity.setLevel(level);
    			entity.setQuestID(entity.getRandomQuest());
    			entity.func_184221_a(UUID.randomUUID());
    			entity.setBlock(position);
    			if (!worldIn.field_72995_K)
    			{
    				worldIn.func_72838_d(entity);
    				
    				// The dryad ID goes into the same TileTreeCore as the spirits, so it depends
    				// on the earlier cast succeeding.
    				treeCore.setDryad(entity.getPersistentID());
    			}
    		}
    		
        	
        	return true;
        }
        else return false;
        
    }
    
    /**
     * Returns a yaw based on the first neighbour that is trunk, checked in this order: -90, 90, 0,
     * 180. If no neighbour is trunk, it returns 0.
     */
    private float getRot(World worldIn, BlockPos posit)
    {
    	if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) return -90.0F;
    	if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) return 90.0F;
    	if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) return 0.0F;
    	if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) return 180.0F;
    	return 0.0F;
    }
    
    /**
     * Returns the first neighbouring position holding TRUNK1's block, or null. The spawn loop
     * treats null as an unusable spot.
     */
    private BlockPos getAttached(World worldIn, BlockPos posit)
    {
    	if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) return posit.func_177974_f();
    	if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) return posit.func_177976_e();
    	if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) return posit.func_177968_d();
    	if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) return posit.func_177978_c();
    	return null;
    }

    /**
     * Returns true if the searched cube holds an air block with a trunk log beside it.
     */
    private boolean hasSpiritSpot(World worldIn, BlockPos position)
    {
        // The box spans offsets -5..4 on each axis, 1000 positions, and returns on the first air
        // block with a trunk neighbour.
        for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
            if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
                return true;
        return false;
    }
    
    /** place log, replacing whatever is there */
    private void placeLogAt(World worldIn, BlockPos pos)
    {
    	this.func_175903_a(worldIn, pos, TRUNK1);
    }
    
    /**
     * Writes the given state only over air, leaves or one of a fixed set of blocks. That set
     * includes TRUNK1's own block, so a later limb can overwrite an earlier limb's log and its
     * axis.
     */
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
    {
    	IBlockState state = worldIn.func_180495_p(pos);
    	
        if ((state.func_177230_c().isAir(state, worldIn, pos)) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H
        		 || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N 
        		 || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC 
        		 || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q
        		 || state.func_177230_c() == Blocks.field_150364_r)
        {
            this.func_175903_a(worldIn, pos, block);
        }
    }
    
    /** place non-essential log */
    private void placeLogMaybe(World worldIn, BlockPos pos)
    {
    	IBlockState state = worldIn.func_180495_p(pos);
    	
        // Uses the same set as placeLog1Atom plus field_150355_j and any BlockBush, and always
        // writes upright TRUNK1. Roots and side trunk logs can therefore push through these
        // blocks, while anything else is left in place.
        if ((state.func_177230_c().isAir(state, worldIn, pos)) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H
        		 || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N 
        		 || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC 
        		 || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q
        		 || state.func_177230_c() == Blocks.field_150364_r || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush)
        {
            this.func_175903_a(worldIn, pos, TRUNK1);
        }
    }
    
    /** place leaf if air, leaves or vines */
    private void placeLeafAt(World worldIn, BlockPos pos)
    {
    	IBlockState state = worldIn.func_180495_p(pos);
        // Leaves never replace logs or solid blocks, so limbs and central logs placed earlier
        // survive a later canopy.
        if ((state.func_177230_c().isAir(state, worldIn, pos)) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd)
        {
            this.func_175903_a(worldIn, pos, LEAVES);
        }
    }
    
    /** place leaves in a diamond fringe around a center point */
    private void placeFringeAt(World worldIn, BlockPos pos)
    {
    	placeLeafAt(worldIn, pos);
    	placeLeafAt(worldIn, pos.func_177978_c());
    	placeLeafAt(worldIn, pos.func_177968_d());
    	placeLeafAt(worldIn, pos.func_177974_f());
    	placeLeafAt(worldIn, pos.func_177976_e());
    }
    
    /** 
     * Given the center of the underside of the canopy,
     * place a symmetrical canopy, making it wider towards the middle
     */
    private void placeCanopy(World worldIn, BlockPos pos)
    {
    	// Builds a four-layer cluster above pos. Layers 0 and 2 form a 5x5 square without its
    	// corners (21 blocks); layer 1 is a 5x5 square with arms reaching 3 out (37 blocks); layer
    	// 3 is a 5-block plus. That is 84 positions, minus the 3 central logs.
    	int x = pos.func_177958_n();
    	int y = pos.func_177956_o();
    	int z = pos.func_177952_p();
       	// Each pass fills both a 3-wide by 5-long bar and its transpose, which together give the
       	// cornerless 5x5 layers.
       	for(int a = -1; a <= 1; ++a)
       	{
       		for(int b = 0; b <= 2; ++b)
       		{
       			for(int c = -2; c <= 2; ++c)
       			{
       				placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
       				placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
       			}
       		}
       	}
       	
       	// This pass and the next widen only the middle layer, y+1.
       	for(int a = -1; a <= 1; ++a)
       	{
       		for(int c = -3; c <= 3; ++c)
       		{
       			placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
       			placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
       		}
       	}
       	
       	for(int a = -2; a <= 2; ++a)
       	{
       		for(int c = -2; c <= 2; ++c)
       		{
       			placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
       			placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
       		}
       	}
       	
       	// The plus-shaped cap two layers above the widest layer.
       	placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
       	
       	for(int k = 0; k <= 2; ++k)
       	{
       		// The central column is forced to logs with no block check, replacing leaves just
       		// placed there. In the main method this is the point where limbs and the trunk top
       		// meet the cluster.
       		this.func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK1);
       	}
    }
}
