/*
 * Grows one large willow at the given position and, if it grows, spawns spirit entities and
 * possibly a dryad tied to a core block at its base. func_180709_b checks height bounds, the soil
 * below and clearance through placeTreeOfHeight, then draws the top canopy, the drooping limbs
 * with small canopies, a five-column trunk, four roots and a stack of core blocks, in that order.
 * placeCanopy builds leaves through placeBlock and placeFringeAt, and placeRoot recurses into
 * itself and into drop. canReplace and placeLogMaybe accept the same set of blocks. The core
 * blocks must exist before the TileTreeCore is read, and the logs must exist before the spirit
 * spots are searched, because getAttached looks for willow logs.
 */
package obvanex.world.features.trees;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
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

public class SOMGenTreeNobleWillow extends WorldGenAbstractTree
{
    /**
     * Base log state; placeRoot derives its X- or Z-axis root states from it.
     */
    private static final IBlockState TRUNK = SOMBlocks.log_willow.func_176223_P();
    /**
     * Vertical log used for the trunk and the falling part of limbs. getAttached, getRot and
     * canReplace compare only its block, so a willow log on any axis matches.
     */
    private static final IBlockState TRUNK1 = SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
	/**
	 * Log lying along the X axis, used for horizontal limb runs and the X arms of the canopy
	 * cross.
	 */
	private static final IBlockState TRUNK2 = SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
    /**
     * Log lying along the Z axis, used for horizontal limb runs and the Z arms of the canopy
     * cross.
     */
    private static final IBlockState TRUNK3 = SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
    /**
     * Leaf state that placeBlock spreads through placeLeafAt; both leaf states set
     * BlockLeaves.field_176236_b to false.
     */
    private static final IBlockState LEAVES = SOMBlocks.leaves_willow.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false));
    /**
     * Hanging-leaf state that placeFringeAt drops below a canopy's rim.
     */
    private static final IBlockState LEAVES1 = SOMBlocks.leaves_hanging_willow.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false));

	/**
	 * The notify flag goes straight to WorldGenAbstractTree.
	 */
	public SOMGenTreeNobleWillow(boolean notify)
	{
		super(notify);
	}
	
    /**
     * Checks to see if the tree can be placed at this location. Args: world, pos, baseRadius, trunkHeight
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int baseRadius, int height)
    {
        // Walks the layers 0 through height+1 above pos. Layers below baseRadius check a 3x3
        // square and higher layers check a 21x21 square, and the first cell the inherited
        // isReplaceable rejects fails the whole test. With baseRadius 9 and height 17, layers 0–8
        // are narrow and layers 9–18 are wide.
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        // One mutable position is reset for every probed cell.
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for (int l = 0; l <= height + 1; ++l)
        {
            int radius = baseRadius;
            
            if (l < baseRadius)
            	radius = 1;           
            else
            	radius = 10;

            for (int dx = -radius; dx <= radius; ++dx)
            {
                for (int dz = -radius; dz <= radius; ++dz)
                {
                    if (!this.isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + dx, j + l, k + dz)))
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Entry point. Returns false and places nothing when the height bounds, the soil or the
     * clearance test fail. Otherwise it builds the tree, spawns its entities and returns true,
     * whether or not a dryad spot is found.
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {	
    	// j (0..2) scales the whole tree, and i is 10..15. Example: j=1 and nextInt(4)=2 give
    	// i=13, treeSize=17 and rootMod=3.
    	int j = rand.nextInt(3);
        int i = rand.nextInt(4) + 10 + j;
        int x = position.func_177958_n();
        int y = position.func_177956_o();
        int z = position.func_177952_p();
        
        int rootMod = j + 2;
        int treeSize = 4 + i;
        int size = y;
        boolean flag = true;

        // The whole clearance span must stay below 256. For y=60 and treeSize=17, 60+17+1=78
        // passes.
        if (y >= 1 && y + treeSize + 1 < 256)
        {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
            // Soil is judged by canSustainPlant, using the sapling block Blocks.field_150345_g as
            // the plant.
            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);

            // The base must also sit more than treeSize+1 blocks under the bound returned by
            // func_72800_K.
            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1)
            {
                // baseRadius 9 keeps the lowest nine layers narrow, leaving room for the trunk
                // among nearby terrain.
                if (!this.placeTreeOfHeight(worldIn, position, 9, treeSize))
                {
                    return false;
                }
                else if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - i - 1)
                {
                    // onPlantGrow is told about the soil block before any log is placed.
                    state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                    // The largest canopy (d=2) sits i blocks above the base. The trunk loop later
                    // runs to y+2+i, so the trunk rises through it.
                    placeCanopy(worldIn, new BlockPos(x, y + i, z), rand, 2);
                    
                    // The upper bound calls rand on every test, so the number of limbs is not one
                    // fixed draw.
                    for (int a = 0; a <= rand.nextInt(5) + j; a++)
                    {
                    	// Horizontal offsets fall in [-6-j, 5+j] and the height in [4+j, 8+j]. For
                    	// j=2 the offsets span -8..7 and the tip height 6..10.
                    	int xDif = -6 - j + rand.nextInt(12 + j * 2);
                    	int zDif = -6 - j + rand.nextInt(12 + j * 2);
                    	int yDif = 4 + j + rand.nextInt(5);
                    	// nextInt(1) is always 0, so limbLength works out to 1+j.
                    	int limbLength = rand.nextInt(1) + 1 + j;
	                    // d counts how far the limb has fallen below its tip height.
	                    int d = 0;
 	                    
	                    worldIn.func_180495_p(new BlockPos(x + xDif, y + yDif, z + zDif));
 	                    
	 	                // These loops repeat the body 400 times, but only a pass where both
	 	                // offsets are non-zero draws anything. The while loop leaves both offsets
	 	                // at zero, so each limb is drawn at most once, and never if either
	 	                // starting offset is zero.
	 	                for (int u = -2; u <= 2; u++)
	 	                {
	 	                    for (int w = 0; w <= 15; w++)
	 	                    {
	 	                        for (int v = -2; v <= 2; v++)
	 	                        {
	 	                        	if (new BlockPos(x + xDif, y + yDif, z + zDif) != new BlockPos(x + u, y + w, z + v))
	 	                        	{
	 	                        		
	 	                        		if (xDif != 0 && zDif != 0)
	 	                        		{
	 	                        			// A small canopy (d=0) marks the limb tip before the
	 	                        			// limb is traced back toward the trunk.
	 	                        			placeCanopy(worldIn, new BlockPos(x + xDif, y + yDif, z + zDif), rand, 0);
	 	                        					
	 	                        			// Each pass moves both offsets one step toward zero
	 	                        			// until the trunk column is reached. For start (4,-2)
	 	                        			// the path runs (4,-2), (3,-1), (2,0), (1,0).
	 	                        			while (!(xDif == 0 && zDif == 0))
	 	                        			{
	 	                        				IBlockState log = TRUNK1;
	 	                        				int xx = 0;
	 	                        				int zz = 0;
	 	                        				// xx and zz pick a twin block that thickens the
	 	                        				// limb: +x when the offsets share a sign or zDif is
	 	                        				// 0, +z when the signs differ or xDif is 0.
	 	                        				if (xDif > 0 && zDif > 0)
	 	                        					xx = 1;
	 	                        				if (xDif > 0 && zDif < 0)
	 	                        					zz = 1;
	 	                        				if (xDif < 0 && zDif > 0)
	 	                        					zz = 1;
	 	                        				if (xDif < 0 && zDif < 0)
	 	                        					xx = 1;
	 	                        				if (xDif == 0)
	 	                        				{
	 	                        					zz = 1;
	 	                        					xx = 0;
	 	                        				}
	 	                        				if (zDif == 0)
	 	                        				{
	 	                        					zz = 0;
	 	                        					xx = 1;
	 	                        				}
	 	                        				
	 	                        				// The limb stays vertical while d < limbLength, then
	 	                        				// lies on the X axis where the signs agree or zDif
	 	                        				// is 0, and on the Z axis where the signs differ or
	 	                        				// xDif is 0.
	 	                        				if (d < limbLength)
	 	                        					log = TRUNK1;
	 	                        				else
	 	                        				{
		 	                        				if (xDif > 0 && zDif > 0)
		 	                        					log = TRUNK2;
		 	                        				if (xDif > 0 && zDif < 0)
		 	                        					log = TRUNK3;
		 	                        				if (xDif < 0 && zDif > 0)
		 	                        					log = TRUNK3;
		 	                        				if (xDif < 0 && zDif < 0)
		 	                        					log = TRUNK2;
		 	                        				if (xDif == 0)
		 	                        					log = TRUNK3;
		 	                        				if (zDif == 0)
		 	                        					log = TRUNK2;
	 	                        				}
	 	                        				
	 	                        				// d stops at limbLength+1, so the limb falls
	 	                        				// limbLength+1 blocks and then runs level. With
	 	                        				// limbLength 1, step one is vertical at yDif-1, step
	 	                        				// two is horizontal at yDif-2, and every later step
	 	                        				// stays at yDif-2.
	 	                        				if (d <= limbLength)
	 	                        					d += 1;

	 	                        				placeLog1At(worldIn, new BlockPos(x + xDif, y + yDif - d, z + zDif), log);
			 	                        		placeLog1At(worldIn, new BlockPos(x + xDif + xx, y + yDif - d, z + zDif + zz), log);
	 	                        				// Dividing a value by its absolute value gives ±1,
	 	                        				// so each non-zero offset moves exactly one block
	 	                        				// toward the trunk.
	 	                        				if (xDif != 0)
	 	                        					xDif -= xDif / Math.abs(xDif);
	 	                        				if (zDif != 0)
	 	                        					zDif -= zDif / Math.abs(zDif);
	 	                        			}
	 	                        		}
	 	                        	}
	 	                        }
	 	                    }
	 	                }
                    }
                    
                    // The centre column is 3+i logs tall and has four side columns. The y - a/4
                    // calls push the side columns below the base: with i=13, a reaches 15, so they
                    // reach y-3.
                    for (int a = 0; a <= 2 + i; a++)
                    {
                    	placeLogAt(worldIn, new BlockPos(x, y + a, z));
                    	placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 1));
                    	placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 1));
                    	placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z));
                    	placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z));
                    	placeLogMaybe(worldIn, new BlockPos(x, y - a / 4, z + 1));
                    	placeLogMaybe(worldIn, new BlockPos(x, y - a / 4, z - 1));
                    	placeLogMaybe(worldIn, new BlockPos(x + 1, y - a / 4, z));
                    	placeLogMaybe(worldIn, new BlockPos(x - 1, y - a / 4, z));
                    }
                    
                    // Each diagonal corner has a 50% chance of a column from y-2 up to a bound
                    // that is redrawn on each test (0..2).
                    if (rand.nextInt(2) == 0)
                    {
                        for (int a = -2; a <= rand.nextInt(3); a++)
                        {
                        	placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z - 1));
                        }
                    }
                    
                    if (rand.nextInt(2) == 0)
                    {
                        for (int a = -2; a <= rand.nextInt(3); a++)
                        {
                        	placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z - 1));
                        }
                    }
                    
                    if (rand.nextInt(2) == 0)
                    {
                        for (int a = -2; a <= rand.nextInt(3); a++)
                        {
                        	placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z + 1));
                        }
                    }
                    
                    if (rand.nextInt(2) == 0)
                    {
                        for (int a = -2; a <= rand.nextInt(3); a++)
                        {
                        	placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z + 1));
                        }
                    }
                    
                    // Each root starts two blocks out and is raised by rootMod minus 0..2, so 0..4
                    // blocks. Its magnitude is rootMod/2+1 minus 0..1, so for rootMod 3 it is 1 or
                    // 2.
                    placeRoot(worldIn, position.func_177967_a(EnumFacing.EAST, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.EAST, rand, rootMod / 2 - rand.nextInt(2) + 1);
                    placeRoot(worldIn, position.func_177967_a(EnumFacing.NORTH, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.NORTH, rand, rootMod / 2 - rand.nextInt(2) + 1);
                    placeRoot(worldIn, position.func_177967_a(EnumFacing.SOUTH, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.SOUTH, rand, rootMod / 2 - rand.nextInt(2) + 1);
                    placeRoot(worldIn, position.func_177967_a(EnumFacing.WEST, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.WEST, rand, rootMod / 2 - rand.nextInt(2) + 1);

                    // One to three core blocks are stacked from the base upward with flag 3. They
                    // come after the trunk loop, so they overwrite the bottom of the centre
                    // column.
                    int t = rand.nextInt(3) + 1;
                    
                    for (int a = 0; a < t; a++)
                    	worldIn.func_180501_a(position.func_177981_b(a), SOMBlocks.core_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
                    
                    // The core must already be placed. The cast expects the block at position to
                    // carry a TileTreeCore.
                    TileTreeCore treeCore = (TileTreeCore)worldIn.func_175625_s(position);
                    
                    // k (3..12) caps the spirit count and later becomes the dryad's level.
                    int k = 3 + rand.nextInt(10);
                    
                    // hasSpiritSpot scans the same -5..4 cube that the offsets below sample, so
                    // the retry loop always has at least one valid spot to hit.
                    for (int l = 0; l < k && hasSpiritSpot(worldIn, position); l++)
        			{
                    	boolean flag8 = true;
                    	BlockPos posit = position;
                    	
                    	while (flag8)
                    	{
                    		// Random offsets are retried until the spot is air and has a willow
                    		// log beside it.
                    		posit = position.func_177982_a(rand.nextInt(10) - 5, rand.nextInt(10) - 5, rand.nextInt(10) - 5);
        					if (worldIn.func_175623_d(posit) && getAttached(worldIn, posit) != null)
        					{
        						flag8 = false;
        		            	break;
        					}
                    	}
                    	
                    	// The rotation and the attached log both come from the log blocks around
                    	// the chosen spot.
                    	float rot = getRot(worldIn, posit);
        				EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn, posit));
        				
        				tree.func_70107_b(posit.func_177958_n() + 0.5, posit.func_177956_o(), posit.func_177952_p() + 0.5);
        				tree.setBlock(position);
        				tree.setTreeType(3);
        				tree.setFaceType(rand.nextInt(4));
        				tree.func_184221_a(UUID.randomUUID());
        				
    		        	// The spirit is added to the world and its id recorded in the core only
    		        	// when field_72995_K is false. Otherwise the entity is built but never
    		        	// added.
    		        	if (!worldIn.field_72995_K)
    		        	{
    		        		worldIn.func_72838_d(tree);
    		        		treeCore.addTreeSpirit(tree.getPersistentID());
    		        	}

        				// The rotation fields are written after spawning, on the same entity
        				// object that was added.
        				tree.field_70761_aq = rot;
        				tree.field_70760_ar = rot;
        				tree.field_70177_z = rot;
        				tree.field_70126_B = rot;
        				tree.field_70759_as = rot;
        				tree.field_70758_at = rot;
        			}
                    
                    BlockPos blockpos1 = null;
                    
                    // Searches boxes growing from radius 1 to 4, each spanning two blocks above
                    // and below the base, for three stacked air blocks over a non-air block. The
                    // break leaves the inner loop, and the check below leaves the outer one.
                    for (int g = 1; g < 5; g++)
                    {
		                for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-g, -2, -g), position.func_177982_a(g, 2, g)))
		                {
		                    if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && worldIn.func_175623_d(blockpos.func_177981_b(2)) && !worldIn.func_175623_d(blockpos.func_177977_b()))
		                    {
		                    	blockpos1 = blockpos;
		                        break;
		                    }
		                }
		                
		                if (blockpos1 != null)
		                	break;
                    }
                    
            	    // The dryad is always constructed but is configured and spawned only when a
            	    // spot was found.
            	    EntityDryad entity = new EntityDryad(worldIn);
            	    
            	    if (blockpos1 != null)
					{
            	    	entity.setDryadType(3);
						entity.func_70107_b(blockpos1.func_177958_n() + 0.5, blockpos1.func_177956_o(), blockpos1.func_177952_p() + 0.5);
						entity.setLevel(k);
						entity.setQuestID(entity.getRandomQuest());
						entity.func_184221_a(UUID.randomUUID());
						entity.setBlock(position);
						
			        	if (!worldIn.field_72995_K)
			        	{
			        		worldIn.func_72838_d(entity);
			        		treeCore.setDryad(entity.getPersistentID());
			        	}
					}
                    
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Each recursive call lowers magnitude by 1 or 2, and the magnitude > 0 guard ends the
     * recursion.
     */
    private void placeRoot(World worldIn, BlockPos pos, EnumFacing facing, Random rand, int magnitude)
    {
    	if (magnitude > 0)
    	{
	    	// The root lies on the X axis unless facing runs along the Z axis.
	    	IBlockState state = TRUNK.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
	    	
	    	if (facing.func_176740_k() == EnumFacing.Axis.Z)
	    		state = TRUNK.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);

	    	int length = magnitude;
            boolean proceed = false;
            int drop = 0;
            int maxDrop = 10;
            
	    	// Probes 11 cells down from the root tip (pos moved length along facing). drop ends
	    	// one past the index of the first cell canReplace rejects, and proceed is set only if
	    	// such a cell is found. Example: solid two below the tip gives drop=3.
	    	for (int i = 0; i <= maxDrop; i++)
	    	{
            	++drop;
            	
                if (!canReplace(worldIn, pos.func_177967_a(facing, length).func_177979_c(i)))
                {
                	proceed = true;
                	break;
                }
    	    }
	        
	    	// Every cell from pos to the tip, inclusive, must be replaceable, or the root places
	    	// nothing.
	    	for (int i = 0; i <= length; i++)
	    	{
                if (!canReplace(worldIn, pos.func_177967_a(facing, i)))
                {
                	proceed = false;
                	break;
                }
    	    }
            
	    	if (proceed)
	    	{
	    		boolean canNode = false;

			    // Places length logs and stops before the tip, which the descent below skips too.
			    for (int i = 0; i < length; i++)
			    {
			    	final BlockPos logPos = pos.func_177967_a(facing, i);
	        	
			    	this.func_175903_a(worldIn, logPos, state);
			    	
			    	boolean prevCanNode = canNode;
			    	
			    	// drop is at least 1 here, so canNode turns true after the first log.
			    	// Branching can start at i=1, and the reset after a branch keeps branches at
			    	// least two blocks apart.
			    	if (!canNode)
			    		canNode = drop > 0 ? true : false;
			    	
			    	if (prevCanNode && rand.nextDouble() > 0.5 && i > 0)
			    	{
			    		switch (rand.nextInt(3))
			    		{
			    			// Case 0 drops a column from a point i blocks past logPos (2i from
			    			// pos) and one block down, and only when i < length-1.
			    			case 0: if (i < length - 1) {drop(worldIn, logPos.func_177967_a(facing, i).func_177977_b(), rand);} break;
				    		// Cases 1 and 2 start a smaller root beside logPos, turned to the two
				    		// facings from func_176746_e and func_176735_f.
				    		case 1: placeRoot(worldIn, logPos.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand, magnitude - (rand.nextInt(2) + 1)); break;
				    		case 2: placeRoot(worldIn, logPos.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand, magnitude - (rand.nextInt(2) + 1)); break;
				    		default: break;
			    		}
			    		canNode = false;
			    	}
			    }
			    
		    	canNode = false;
			    	
		        // The descent runs from one below the tip to drop blocks below it, so it reaches
		        // one cell past the first solid probe. placeLogMaybe leaves any non-replaceable
		        // cell untouched.
		        for (int i = 1; i <= drop; i++)
		        {
			    	final BlockPos logPos = pos.func_177967_a(facing, length).func_177979_c(i);

			        this.placeLogMaybe(worldIn, logPos);
			    	
			    	boolean prevCanNode = canNode;
			    	
			    	if (!canNode)
			    		canNode = drop > 0 ? true : false;
			    	
			    	if (prevCanNode && rand.nextDouble() > 0.5 && i > 0)
			    	{
			    		switch (rand.nextInt(3))
			    		{
			    			// Here case 0 continues the root straight ahead instead of dropping.
			    			case 0: placeRoot(worldIn, logPos.func_177972_a(facing), facing, rand, magnitude - (rand.nextInt(2) + 1)); break;
				    		case 1: placeRoot(worldIn, logPos.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand, magnitude - (rand.nextInt(2) + 1)); break;
				    		case 2: placeRoot(worldIn, logPos.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand, magnitude - (rand.nextInt(2) + 1)); break;
				    		default: break;
			    		}
			    		canNode = false;
			    	}
			    }
	    	}
    	}
    }
    
    /**
     * Probes 10 cells down from pos. If a non-replaceable cell is found, it fills from pos down
     * through that cell, filtered by placeLogMaybe. If all 10 are replaceable, nothing is placed.
     * Example: solid at two below gives drop=3 and fills offsets 0, 1 and 2.
     */
    private void drop(World worldIn, BlockPos pos, Random rand)
    {
    	BlockPos start = pos;
        boolean proceed = false;
        int drop = 0;
        int maxDrop = 10;
        
        for (int i = 0; i < maxDrop; i++)
        {
            worldIn.func_180495_p(start.func_177979_c(i));
            ++drop;
         
            if (!canReplace(worldIn, start.func_177979_c(i)))
            {
            	proceed = true;
            	break;
            }
        }
        
        if (proceed)
        {
	    	for (int i = 0; i < drop; i++)
	    	{
	            this.placeLogMaybe(worldIn, pos.func_177979_c(i));
	        }
        }
    }
    
    /**
     * Accepts air, leaves, water, willow logs, any BlockBush and a fixed list of Blocks constants.
     * TRUNK1's block is log_willow, so this set matches the one in placeLogMaybe.
     */
    private boolean canReplace(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        return state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() == TRUNK1.func_177230_c() || state.func_177230_c() instanceof BlockBush;
    }
    
    /**
     * True only when the block's isAir reports air at pos.
     */
    private boolean checkIfAir(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
    	
        if (state.func_177230_c().isAir(state, worldIn, pos))
        	return true;
    	
    	return false;
    }
    
    /**
     * d (0..2) sets the canopy size, and any larger value places nothing. Leaf boxes shrink over
     * four layers from a widest half-width of 4+d, a log cross sits one block up, and a fringe
     * ring hangs near the rim.
     */
    private void placeCanopy(World worldIn, BlockPos pos, Random rand, int d)
    {
    	if (d > 2)
    	{
    		return;
    	}
    	int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		// Overlapping rectangles round the corners of each layer. For d=2 the base layer is 4x5
		// and 5x4 half-widths, two blocks tall.
		this.placeBlock(worldIn, new BlockPos(x, y, z), 2 + d, 3 + d, 1, 0);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 3 + d, 2 + d, 1, 0);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 1 + d, 4 + d, 0, 0);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 4 + d, 1 + d, 0, 0);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 0 + d, 4 + d, 0, 1);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 4 + d, 0 + d, 0, 1);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 1 + d, 3 + d, 0, 2);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 3 + d, 1 + d, 0, 2);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 2 + d, 2 + d, 0, 2);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 1 + d, 2 + d, 0, 3);
		this.placeBlock(worldIn, new BlockPos(x, y, z), 2 + d, 1 + d, 0, 3);

		// The cross arms reach 3+d blocks from the centre, one layer above pos, with the log axis
		// following each arm.
		for (int e = 0; e <= 3 + d; e++)
		{
			this.placeLog1At(worldIn, new BlockPos(x + e, y + 1, z), TRUNK2);
			this.placeLog1At(worldIn, new BlockPos(x - e, y + 1, z), TRUNK2);
			this.placeLog1At(worldIn, new BlockPos(x, y + 1, z + e), TRUNK3);
			this.placeLog1At(worldIn, new BlockPos(x, y + 1, z - e), TRUNK3);
		}
		
		if (d == 0)
		{
			// The fringe length rand.nextInt(d+4) ranges over 0..d+3, so some rim points hang
			// nothing.
			this.placeFringeAt(worldIn, new BlockPos(x + 4, y, z), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 4, y, z + 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 4, y, z - 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 3, y, z + 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 3, y, z - 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 2, y, z + 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 2, y, z - 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 1, y, z + 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 1, y, z - 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x, y, z + 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x, y, z - 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 1, y, z + 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 1, y, z - 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 2, y, z + 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 2, y, z - 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 3, y, z + 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 3, y, z - 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 4, y, z + 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 4, y, z - 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 4, y, z), rand.nextInt(d + 4));
		}	
		
		if (d == 1)
		{
			// The d=1 ring sits one block wider than the d=0 ring.
			this.placeFringeAt(worldIn, new BlockPos(x + 5, y, z + 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 5, y, z + 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 5, y, z), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 5, y, z - 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 5, y, z - 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 4, y, z + 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 4, y, z - 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 3, y, z + 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 3, y, z - 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 2, y, z + 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 2, y, z - 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 1, y, z + 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 1, y, z - 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x, y, z + 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x, y, z - 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 1, y, z + 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 1, y, z - 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 2, y, z + 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 2, y, z - 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 3, y, z + 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 3, y, z - 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 4, y, z + 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 4, y, z - 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 5, y, z + 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 5, y, z + 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 5, y, z), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 5, y, z - 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 5, y, z - 2), rand.nextInt(d + 4));
		}
		
		if (d == 2)
		{
			// The d=2 ring reaches six blocks out, matching the widest d=2 leaf layer.
			this.placeFringeAt(worldIn, new BlockPos(x + 6, y, z + 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 6, y, z + 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 6, y, z + 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 6, y, z), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 6, y, z - 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 6, y, z - 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 6, y, z - 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 5, y, z + 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 5, y, z - 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 4, y, z + 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 4, y, z - 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 3, y, z + 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 3, y, z - 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 2, y, z - 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 2, y, z + 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 1, y, z + 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x + 1, y, z - 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x, y, z + 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x, y, z - 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 1, y, z + 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 1, y, z - 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 2, y, z + 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 2, y, z - 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 3, y, z + 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 3, y, z - 6), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 4, y, z + 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 4, y, z - 5), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 5, y, z + 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 5, y, z - 4), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 6, y, z + 3), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 6, y, z + 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 6, y, z + 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 6, y, z), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 6, y, z - 1), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 6, y, z - 2), rand.nextInt(d + 4));
			this.placeFringeAt(worldIn, new BlockPos(x - 6, y, z - 3), rand.nextInt(d + 4));
		}
    }
    
    /**
     * Writes TRUNK1 only over the same kinds of blocks canReplace accepts, so solid terrain is
     * never replaced.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == SOMBlocks.log_willow || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush)
        {
        	this.func_175903_a(worldIn, pos, TRUNK1);
        }
    }
    
    /**
     * Checks four neighbours in a fixed order and returns -90, 90, 0 or 180 for the first one that
     * holds a willow log. It returns 0 when none does.
     */
    private float getRot(World worldIn, BlockPos posit)
    {
    	if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		return -90F;
    	}
    	if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		return 90F;
    	}
    	if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		return 0F;
    	}
    	if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		return 180F;
    	}
    	return 0F;
    }
    
    /**
     * Returns the first of four neighbours holding a willow log, in an order different from
     * getRot's, or null when none does.
     */
    private BlockPos getAttached(World worldIn, BlockPos posit)
    {
    	if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		return posit.func_177974_f();
    	}
    	if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		return posit.func_177976_e();
    	}
    	if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		return posit.func_177968_d();
    	}
    	if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		return posit.func_177978_c();
    	}
    	return null;
    }

    /**
     * Returns true if the searched cube holds an air block with a trunk log beside it.
     */
    private boolean hasSpiritSpot(World worldIn, BlockPos position)
    {
        // The inclusive -5..4 box holds 1000 cells.
        for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
            if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
                return true;
        return false;
    }
    
    private void placeLogAt(World worldIn, BlockPos pos)
    {
    	this.func_175903_a(worldIn, pos, TRUNK1);
    }
    
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
    {
    	this.func_175903_a(worldIn, pos, block);
    }

	/**
	 * Only air, leaves or Blocks.field_150395_bd are overwritten with LEAVES.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos)
	{
    	IBlockState state = worldIn.func_180495_p(pos);

		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd)
		{
			this.func_175903_a(worldIn, pos, LEAVES);
		}
	}
	
	/**
	 * Hanging leaves overwrite only air or leaves.
	 */
	private void placeLeaf1At(World worldIn, BlockPos pos)
	{
    	IBlockState state = worldIn.func_180495_p(pos);

		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos))
		{
			this.func_175903_a(worldIn, pos, LEAVES1);
		}
	}
	
	/**
	 * Tests each cell from one to length blocks under pos on its own, placing a hanging leaf only
	 * where the block below it is Blocks.field_150350_a. A length of 0 places nothing.
	 */
	private void placeFringeAt(World worldIn, BlockPos pos, int length)
	{
		for (int u = 1; u <= length; u++)
		{
			if (worldIn.func_180495_p(pos.func_177982_a(0, -u, 0).func_177977_b()).func_177230_c() == Blocks.field_150350_a)
	    	{
	    		this.placeLeaf1At(worldIn, pos.func_177982_a(0, -u, 0));
	    	}
		}
	}
	
	/**
	 * Fills ±xWidth by ±zWidth by yLength+1 layers, starting height above pos. Example: widths 4
	 * and 5 with yLength 1 cover 9*11*2 = 198 cells.
	 */
	private void placeBlock(World worldIn, BlockPos pos, int xWidth, int zWidth, int yLength, int height)
	{
		for (int a = -xWidth; a <= xWidth; a++)
		{
			for (int b = -zWidth; b <= zWidth; b++)
			{
				for (int c = 0; c <= yLength; c++)
				{
					this.placeLeafAt(worldIn, new BlockPos(pos.func_177958_n() + a, pos.func_177956_o() + height + c, pos.func_177952_p() + b));
				}
			}
		}
	}
}
