/*
 * Grows a large yew on the given soil block. It checks the soil and the free space, then builds a
 * dome of leaf clusters, each joined by a bent limb to a thick trunk, and adds roots and a short
 * column of core blocks at the base. Last, it spawns tree-spirit entities on air spots beside the
 * yew logs and one dryad on nearby ground, and links each to the TileTreeCore at the base.
 * func_180709_b drives all of this. placeTreeOfHeight gates it, and the place* helpers write
 * blocks through the base class, each with its own rule on what it may overwrite. Order matters:
 * getAttached, getRot and hasSpiritSpot read the logs already placed, so spirits come after the
 * trunk and limbs, and registering them needs the core block already at the base position.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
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
import obvanex.util.Utils;

/**
 * The base class supplies isReplaceable and func_175903_a, the block-writing call every placement
 * helper here goes through.
 */
public class SOMGenTreeNobleYew extends WorldGenAbstractTree 
{
    /**
     * The vertical yew log is the trunk block. getAttached and getRot compare only the block and
     * not its state, so any yew log of any axis counts as trunk for spirit placement.
     */
    private static final IBlockState TRUNK  = SOMBlocks.log_yew.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
    /**
     * Leaves are stored with the decay-check property set false, so the vanilla decay check does
     * not remove canopy leaves that lie far from a log.
     */
    private static final IBlockState LEAVES = SOMBlocks.leaves_yew.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false));
	private int type;
    
	/**
	 * notify is passed to the base class, which uses it when func_175903_a writes blocks.
	 */
	public SOMGenTreeNobleYew(boolean notify) 
    {
    	super(notify);
    }
	
	/**
	 * Returns false at the first non-replaceable block, else true. It probes layers 0 to height+1
	 * above pos: a 3x3 footprint up to lowerHeight for the trunk, then a square of half-width
	 * 6+baseRadius for the canopy. Example with baseRadius 1, lowerHeight 5 and height 10: layers
	 * 0-5 check 3x3, and layers 6-11 check 15x15.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int baseRadius, int lowerHeight, int height) 
	{
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        int radius = baseRadius;
        // One mutable position is reused for every probe, so no new BlockPos is made per block.
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();
        for (int l = 0; l <= height + 1; ++l)
        {
            radius = baseRadius - 0;
            if(l <= lowerHeight)radius = 1;
            if(l > lowerHeight) radius = 6 + baseRadius;

            for (int i1 = -radius; i1 <= radius; ++i1)
            {
                for (int j1 = -radius; j1 <= radius; ++j1)
                {
                    if (!this.isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + i1, j + l, k + j1)))
                    {
                        return false;
                    }
                }
            }
        }
        return true;
	}
	
	/**
	 * Returns true only when the tree is built, and every false return comes before any block is
	 * written. heightOffset (0-2) scales the whole tree: the checked height is 9-11, and it also
	 * sets the canopy shell radii, the number of clusters and the trunk length.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int heightOffset = rand.nextInt(3);
		int x = position.func_177958_n();
		int y = position.func_177956_o();
		int z = position.func_177952_p();
    	int treeSize = heightOffset + 9; 
    	boolean flag = true;
        // This first bound uses only heightOffset. The stricter check against the world height
        // with treeSize comes after the soil test.
        if (y >= 1 && y + heightOffset + 1 < 256)
        {
            BlockPos blockpos = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(blockpos);
            // The soil must accept a vanilla sapling from above, and the same test is repeated
            // after the space check.
            boolean canSustain = state.func_177230_c().canSustainPlant(state, worldIn, blockpos, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);
            
            // Example: with a world height of 256 and heightOffset 2, treeSize is 11, so y must be
            // below 244.
            if (canSustain && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1)
            {
                // heightOffset is passed as the base radius, heightOffset+4 as the trunk-only
                // height and treeSize as the total height to check.
                if(!placeTreeOfHeight(worldIn, position, heightOffset, heightOffset + 4, treeSize))
                {
                    return false;
                }
                else if (!state.func_177230_c().canSustainPlant(state, worldIn, blockpos, EnumFacing.UP, (net.minecraft.block.BlockSapling)Blocks.field_150345_g) || position.func_177956_o() >= worldIn.func_72800_K() - heightOffset - 1)
                {
                    return false;
                }
                else
                {
                    // The soil block is told a tree grows on it before any tree block is placed.
                    state.func_177230_c().onPlantGrow(state, worldIn, blockpos, position);
                    
                    // heightLayer is the inner radius and maxRadius the outer radius of the canopy
                    // shell. With heightOffset 1 the shell keeps positions at distance 8 to 9 from
                    // canopyCore.
                    int heightLayer = /*minRadius*/7 + heightOffset;
                    int maxRadius = 8 + heightOffset;
                    // canopyCore is the centre of the dome, 3+heightOffset above the base.
                    BlockPos canopyCore = position.func_177981_b(3 + heightOffset);                
                    List<BlockPos> acceptableCanopyLocations = Lists.<BlockPos>newArrayList();
                    // The box starts one layer above canopyCore, so only the upper half of the
                    // shell is collected, using Utils.getDistance as the measure.
                    for(BlockPos placeHolder : BlockPos.func_177980_a(canopyCore.func_177982_a(-maxRadius, 1, -maxRadius), canopyCore.func_177982_a(maxRadius, maxRadius, maxRadius)))
                    {
                    	double distance = Utils.getDistance(placeHolder, canopyCore);
                        if(distance <= maxRadius && distance >= heightLayer)
                        {
                        	acceptableCanopyLocations.add(placeHolder);
                        }
                    }

                    List<BlockPos> canopyLocations = Lists.<BlockPos>newArrayList();
                    // The largest cluster, placeBase3, caps the dome straight above the core at
                    // the outer radius. Its position seeds canopyLocations, so later clusters keep
                    // their distance from it.
                    this.placeBase3(worldIn, canopyCore.func_177981_b(maxRadius));
                    canopyLocations.add(canopyCore.func_177981_b(maxRadius));
                    // Runs 21+3*heightOffset times, for example 24 clusters for heightOffset 1,
                    // each with its own limb.
                    for(int a = 0; a <= 20 + heightOffset * 3; a++)
                    {
                    	int index = rand.nextInt(acceptableCanopyLocations.size());
                    	for(BlockPos location : canopyLocations)
                    	{
                    		// The index is rerolled while the candidate is closer than 3 to the
                    		// chosen location being checked, going through the chosen locations
                    		// one after another.
                    		while(Utils.getDistance(acceptableCanopyLocations.get(index), location) < 3)
                        	{
                        		index = rand.nextInt(acceptableCanopyLocations.size());
                        	}
                    	}
                    	BlockPos canopyPos = acceptableCanopyLocations.get(index);
                    	// The new position joins the list, so later clusters are spaced from it
                    	// too.
                    	canopyLocations.add(canopyPos);
                    	// These are the offsets of the cluster from canopyCore. The limb is traced
                    	// from the cluster back to the core's column by shrinking xDif and zDif.
                    	int xDif = canopyPos.func_177958_n() - canopyCore.func_177958_n();
                    	int zDif = canopyPos.func_177952_p() - canopyCore.func_177952_p();
                    	int yDif = canopyPos.func_177956_o() - canopyCore.func_177956_o();
                    	// limbLength (1 or 2) is how many limb blocks keep the vertical axis
                    	// before the limb turns horizontal.
                    	int limbLength = rand.nextInt(2) + 1;
                    	int depth = 0;
                    	// placeBase2 puts a leaf cluster with a short log column at the outer end
                    	// of the limb.
                    	this.placeBase2(worldIn, canopyPos);
                    	// walk the limb back from the canopy cluster towards the trunk axis
                    	while(xDif != 0 || zDif != 0)
                    	{
                    		IBlockState log = TRUNK.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
                    		// stepX and stepZ place a second log beside each limb block. On a
                    		// diagonal this joins successive blocks by a face. Example from (2,2):
                    		// logs go to (2,2) and (3,2), then to (1,1) and (2,1), and (2,1)
                    		// touches both (2,2) and (1,1).
                    		int stepX = 0;
                    		int stepZ = 0;
                    		if(xDif > 0 && zDif > 0)stepX = 1;
                    		if(xDif > 0 && zDif < 0)stepZ = 1;
                    		if(xDif < 0 && zDif > 0)stepZ = 1;
                    		if(xDif < 0 && zDif < 0)stepX = 1;
                    		// Once one offset is zero the limb runs straight along the other axis,
                    		// and the second log lands on that same line one block further out.
                    		if(xDif == 0){stepZ = 1; stepX = 0;}
                    		if(zDif == 0){stepZ = 0; stepX = 1;}
                       		// The first limbLength blocks stay vertical. After that the axis
                       		// follows the quadrant: X where xDif and zDif share a sign, Z where
                       		// they differ, and the axis of travel on a straight run.
                       		if(depth < limbLength)
                    		{
                    			log = TRUNK.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
                    		}
                    		else
                    		{
                        		if(xDif > 0 && zDif > 0)log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                        		if(xDif > 0 && zDif < 0)log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                        		if(xDif < 0 && zDif > 0)log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                        		if(xDif < 0 && zDif < 0)log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                        		if(xDif == 0)log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                        		if(zDif == 0)log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X); 
                    		}
                     		// placeLog1At overwrites only air, leaves, yew logs and a fixed set of
                     		// vanilla blocks. So limbs cut through canopy leaves and can re-orient
                     		// earlier limb logs, but leave other blocks in place.
                     		this.placeLog1At(worldIn, canopyCore.func_177982_a(xDif, yDif - depth,zDif), log);
                     		this.placeLog1At(worldIn, canopyCore.func_177982_a(xDif + stepX, yDif - depth, zDif + stepZ), log);
                    		// Both offsets move one block toward zero on each pass, so the path is
                    		// diagonal until one offset reaches zero. The loop ends at the core's
                    		// column without placing a log there.
                    		if(xDif != 0)xDif -= xDif / Math.abs(xDif);
                    		if(zDif != 0)zDif -= zDif / Math.abs(zDif);
                    		// depth stops growing at limbLength+1, so the limb sinks that far
                    		// below the cluster and then runs level. Example with limbLength 1:
                    		// logs go at yDif, yDif-1, then yDif-2 for every later step.
                    		if(depth <= limbLength)depth++;
                    	}
                    }
                    // The trunk is maxRadius+heightOffset+4 blocks tall, for example 14 for
                    // heightOffset 1. The centre column overwrites whatever is there, while the
                    // four side columns go in only where placeLogMaybe allows, giving a
                    // plus-shaped trunk.
                    for(int a = 0; a <= maxRadius + heightOffset + 3; a++)
                    {
                    	this.placeLogAt(worldIn, position.func_177981_b(a));
                    	this.placeLogMaybe(worldIn, position.func_177974_f().func_177981_b(a));
                    	this.placeLogMaybe(worldIn, position.func_177976_e().func_177981_b(a));
                    	this.placeLogMaybe(worldIn, position.func_177968_d().func_177981_b(a));
                    	this.placeLogMaybe(worldIn, position.func_177978_c().func_177981_b(a));
                    	// The side columns also extend down by a/4. As a climbs, this reaches 3
                    	// below the base for heightOffset 1 (a ends at 13), and it rewrites the
                    	// same low blocks several times.
                    	this.placeLogMaybe(worldIn, position.func_177974_f().func_177979_c(a / 4));
                    	this.placeLogMaybe(worldIn, position.func_177976_e().func_177979_c(a / 4));
                    	this.placeLogMaybe(worldIn, position.func_177968_d().func_177979_c(a / 4));
                    	this.placeLogMaybe(worldIn, position.func_177978_c().func_177979_c(a / 4));
                    }
                        // Each diagonal corner gets a root with chance 1/2. The bound
                        // rand.nextInt(2) is re-rolled on every loop check, so a=-2..0 always pass
                        // and a=1 passes with chance 1/2: the root spans y-2 to y, or y-2 to y+1.
                        if(rand.nextInt(2) == 0)
                        {
                        	for(int a = -2; a <= rand.nextInt(2); a++)
                        	{
                        		this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z - 1));
                        	}
                        }
                        if(rand.nextInt(2) == 0)
                        {
                        	for(int a = -2; a <= rand.nextInt(2); a++)
                        	{
                        		this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z - 1));
                        	}
                        }
                        if(rand.nextInt(2) == 0)
                        {
                        	for(int a = -2; a <= rand.nextInt(2); a++)
                        	{
                        		this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z + 1));
                        	}
                        }
                        if(rand.nextInt(2) == 0)
                        {
                        	for(int a = -2; a <= rand.nextInt(2); a++)
                        	{
                        		this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z + 1));
                        	}
                        }
                        // Roots two blocks out along each axis appear with chance 1/3.
                        // rand.nextInt(1) always returns 0, so each such root spans y-3 to y.
                        if(rand.nextInt(3) == 0)
                        {
                        	for(int a = -3; a <= rand.nextInt(1); a++)
                        	{
                        		this.placeLogMaybe(worldIn, new BlockPos(x - 2, y + a, z));
                        	}
                        }
                        if(rand.nextInt(3) == 0)
                        {
                        	for(int a = -3; a <= rand.nextInt(1); a++)
                        	{
                        		this.placeLogMaybe(worldIn, new BlockPos(x + 2, y + a, z));
                        	}
                        }                     
                        if(rand.nextInt(3) == 0)
                        {
                        	for(int a = -3; a <= rand.nextInt(1); a++)
                        	{
                        		this.placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 2));
                        	}
                        }
                        if(rand.nextInt(3) == 0)
                        {
                        	for(int a = -3; a <= rand.nextInt(1); a++)
                        	{
                        		this.placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 2));
                        	}
                        }
                        // One to three core blocks replace the bottom of the trunk column, written
                        // with flag 3. The base position always gets one, and that is where the
                        // TileTreeCore is read next.
                        int coreCount = rand.nextInt(3) + 1;
                        for(int a = 0; a < coreCount; a++)
                        {
                        	worldIn.func_180501_a(position.func_177981_b(a), SOMBlocks.core_yew.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
                        }
                        // The cast needs the block at the base to hold a TileTreeCore. The spirits
                        // and the dryad register their persistent IDs with it.
                        TileTreeCore treeCore = (TileTreeCore)worldIn.func_175625_s(position);
                        
                        // Places 3 to 12 tree spirits. Each one takes random offsets from -5 to 4
                        // on every axis until it finds an air block with a yew trunk block beside
                        // it. Spirits are placed only if at least one such spot exists in that
                        // range.
                        int treeCount = 3 + rand.nextInt(10);
                        // hasSpiritSpot is re-run on each pass and scans the same -5..4 cube the
                        // inner loop draws from, so the inner search has a spot to find. Spawning
                        // entities changes no blocks, so several spirits can end up on one spot.
                        for(int s = 0; s < treeCount && hasSpiritSpot(worldIn, position); s++)
                        {
                        	boolean searching = true;
                        	BlockPos posit = position;
                        	while(searching)
                        	{
                        		posit = position.func_177982_a(rand.nextInt(10) - 5, rand.nextInt(10) - 5, rand.nextInt(10) - 5);
                        		if(worldIn.func_175623_d(posit) && this.getAttached(worldIn, posit) != null)
                        		{
                        			searching = false;
                        			break;
                        		}
                        	}
                    		// The spirit is attached to the trunk block getAttached returns and
                    		// turned by the yaw getRot gives for that spot.
                    		float rot = this.getRot(worldIn, posit);
                        	EntityNobleTree tree = new EntityNobleTree(worldIn, this.getAttached(worldIn, posit));
                            tree.func_70107_b((double)posit.func_177958_n() + 0.5, (double)posit.func_177956_o(), (double)posit.func_177952_p() + 0.5);
                            tree.setBlock(position);
                            tree.setTreeType(4);
                            tree.setFaceType(rand.nextInt(4));
                            tree.func_184221_a(UUID.randomUUID());
                      		// Spawning and registration with the core happen only on the server
                      		// side.
                      		if(!worldIn.field_72995_K)worldIn.func_72838_d(tree);
    	                	if(!worldIn.field_72995_K)treeCore.addTreeSpirit(tree.getPersistentID());	
                      		// The current and previous body, yaw and head rotations all get the
                      		// same value, so the entity starts facing rot with nothing to
                      		// interpolate.
                      		tree.field_70761_aq = rot;
                      		tree.field_70760_ar = rot;
                      		tree.field_70177_z = rot;
                      		tree.field_70126_B = rot;
                      		tree.field_70759_as = rot;
                      		tree.field_70758_at = rot;

                        }
                        // The search grows boxes around the base for g = 1..4, each from 2 below
                        // to 2 above. It looks for three stacked air blocks, the spot and the two
                        // above it, standing on a non-air block. The first match in scan order
                        // wins, and each larger box rescans the smaller one.
                        BlockPos spawnPos = null;
                    	for(int g = 1; g < 5; ++g)
                    	{
	                        for(BlockPos blockpos2 : BlockPos.func_177980_a(position.func_177982_a(-g, -2, -g), position.func_177982_a(g, 2, g)))
	                        {
	                            if(worldIn.func_175623_d(blockpos2) && worldIn.func_175623_d(blockpos2.func_177984_a()) && worldIn.func_175623_d(blockpos2.func_177981_b(2)) && !worldIn.func_175623_d(blockpos2.func_177977_b()))
	                            {
	                            	spawnPos = blockpos2;
	                            	break;
	                            }
	                        }
	                        // Once a box yields a spot, the outer loop stops too.
	                        if(spawnPos != null)
	                        {
	                        	break;
	                        }
                    	}
	                    // The dryad is built every time, but it is placed, spawned and linked only
	                    // if a standing spot was found. Its level equals the number of spirits rolled.
	                    EntityDryad entity = new EntityDryad(worldIn);
	                    if(spawnPos != null)
	                    {
	                    	entity.setDryadType(4);
	                    	entity.func_70107_b((double)spawnPos.func_177958_n() + 0.5, (double)spawnPos.func_177956_o(), (double)spawnPos.func_177952_p() + 0.5);
	                        entity.setLevel(treeCount);
	                        entity.setQuestID(entity.getRandomQuest());
	                        entity.func_184221_a(UUID.randomUUID());
	                        entity.setBlock(position);
      	                	if(!worldIn.field_72995_K)worldIn.func_72838_d(entity);
	    	                if(!worldIn.field_72995_K)treeCore.setDryad(entity.getPersistentID());	
	                    }       
                    return true;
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
	  * Maps the first yew-log neighbour found, checked west, east, north then south, to a yaw of
	  * -90, 90, 0 or 180. With no such neighbour it returns 0, the same as north.
	  */
	 private float getRot(World worldIn, BlockPos posit) 
	 {
		 if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK.func_177230_c())return -90F;
		 else  if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK.func_177230_c())return 90F;
		 else  if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK.func_177230_c())return 0F;
		 else  if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK.func_177230_c())return 180F;
		return 0;
	}

	/**
	 * Returns true if the searched cube holds an air block with a yew trunk block beside it.
	 */
	private boolean hasSpiritSpot(World worldIn, BlockPos position) {
		// The cube runs from -5 to +4 on each axis, 1000 positions, and the scan stops at the
		// first hit.
		for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
			if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
				return true;
		return false;
	}

	/**
	 * Returns the neighbour holding the trunk's block, checked east, west, south then north, or
	 * null when none of the four horizontal sides has one. The up and down sides are never
	 * checked.
	 */
	private BlockPos getAttached(World worldIn, BlockPos posit) 
	 {
		 if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK.func_177230_c())return posit.func_177974_f();
		 else  if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK.func_177230_c())return posit.func_177976_e();
		 else  if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK.func_177230_c())return posit.func_177968_d();
		 else  if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK.func_177230_c())return posit.func_177978_c();
		return null;
	}

	/**
	 * Writes a vertical trunk log without checking what was there, so the central trunk column
	 * overwrites any block.
	 */
	private void placeLogAt(World worldIn, BlockPos pos) 
     {
   	 this.func_175903_a(worldIn, pos, TRUNK);
     }
	 
	 /**
	  * Writes the given state, keeping its axis, only over air, leaves, yew logs or one of a fixed
	  * set of vanilla blocks. Any other block is left as it is.
	  */
	 private void placeLog1At(World worldIn, BlockPos pos, IBlockState block) 
     {
		 IBlockState state = worldIn.func_180495_p(pos);
		 if(state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) ||
				 state.func_177230_c() == Blocks.field_150329_H
		 		 || state.func_177230_c() == Blocks.field_150328_O
		 		 || state.func_177230_c() == Blocks.field_150327_N
		 		 || state.func_177230_c() == Blocks.field_150398_cm
		 		 || state.func_177230_c() == Blocks.field_150431_aC
		 		 || state.func_177230_c() == Blocks.field_150338_P
			 	 || state.func_177230_c() == Blocks.field_150337_Q
		 		|| state.func_177230_c() == SOMBlocks.log_yew)
    	 this.func_175903_a(worldIn, pos, block);
     }
	 
	 /**
	  * Uses the same rule as placeLog1At, plus one more vanilla block and any BlockBush, and
	  * always writes a vertical trunk log. The trunk sides and roots use it, so they pass through
	  * such blocks and leave every other block in place.
	  */
	 private void placeLogMaybe(World worldIn, BlockPos pos) 
     {
		 IBlockState state = worldIn.func_180495_p(pos);
		 if(state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) ||
				 state.func_177230_c() == Blocks.field_150329_H
		 		 || state.func_177230_c() == Blocks.field_150328_O
		 		 || state.func_177230_c() == Blocks.field_150327_N
		 		 || state.func_177230_c() == Blocks.field_150398_cm
		 		 || state.func_177230_c() == Blocks.field_150431_aC
		 		 || state.func_177230_c() == Blocks.field_150338_P
			 	 || state.func_177230_c() == Blocks.field_150337_Q
		 		 || state.func_177230_c() == SOMBlocks.log_yew
		 		 || state.func_177230_c() == Blocks.field_150355_j
		 		 || state.func_177230_c() instanceof BlockBush)
    	 this.func_175903_a(worldIn, pos, TRUNK);
     }
	 
	 /**
	  * Leaves go only into air, existing leaves or one vanilla block, so they never replace a log.
	  * This is why each cluster helper lays its log column after its leaves, letting the logs take
	  * the centre.
	  */
	 private void placeLeafAt(World worldIn, BlockPos pos) 
     {
		 IBlockState state = worldIn.func_180495_p(pos);
		 if(state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd)
    	 this.func_175903_a(worldIn, pos, LEAVES);
     }
		 
	 /**
	  * Places a leaf plus shape: the centre block and its six face neighbours, reaching one block
	  * in every direction.
	  */
	 private void placeFringeAt(World worldIn, BlockPos pos)
	 {
		 this.placeLeafAt(worldIn, pos);
		 this.placeLeafAt(worldIn, pos.func_177984_a());
		 this.placeLeafAt(worldIn, pos.func_177977_b());
		 this.placeLeafAt(worldIn, pos.func_177978_c());
		 this.placeLeafAt(worldIn, pos.func_177968_d());
		 this.placeLeafAt(worldIn, pos.func_177974_f());
		 this.placeLeafAt(worldIn, pos.func_177976_e());
	 }

	 /**
	  * Builds a pointed leaf cluster over a four-block log column. It makes its own unseeded
	  * Random, so its 1-in-4 extra top leaf does not follow the generator's Random.
	  */
	 private void placeTop1(World worldIn, BlockPos pos)
	 {
		 Random rand = new Random();
		 int x = pos.func_177958_n();
		 int y = pos.func_177956_o();
		 int z = pos.func_177952_p();
		 // Layers y to y+2 get a 3x3 square. The second call, with a and c swapped, covers the
		 // same square because both ranges are equal.
		 for(int a = -1; a <= 1; a++)
		 {
			 for(int b = 0; b <= 2; b++)
			 {
				 for(int c = -1; c <= 1; c++)
				 {
					 this.placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
					 this.placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
				 }
			 }
		 }
		 // At layer y this widens the square into a plus shape five blocks across.
		 for(int a = -1; a <= 1; a++)
		 {
			 for(int c = -2; c <= 2; c++)
			 {
				 this.placeLeafAt(worldIn, new BlockPos(x + a, y, z + c)); 
				 this.placeLeafAt(worldIn, new BlockPos(x + c, y, z + a));
			 }
		 }
		 for(int a = -2; a <= 2; a++)
		 {
			 this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z)); 
			 this.placeLeafAt(worldIn, new BlockPos(x, y + 1, z + a));
		 }
		 // The two fringes overlap and fill the centre from y+2 to y+5, with side leaves at y+3
		 // and y+4. Together with the leaf at y+6 they form the point.
		 this.placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
		 this.placeFringeAt(worldIn, new BlockPos(x, y + 4, z));
		 this.placeLeafAt(worldIn, new BlockPos(x, y + 6, z));
		 if(rand.nextInt(4) == 0)this.placeLeafAt(worldIn, new BlockPos(x, y + 7, z));
		 // The logs go in last and take the centre of layers y to y+3 from the leaves.
		 for(int k = 0; k <= 3; k++)
		 {
	    	 this.func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK);
		 }
	 }

	 /**
	  * Builds a rounded cluster: a 3x3 square over three layers, a five-wide plus at y+1, arms of
	  * two at y+2 and a fringe on top. The log column y to y+3 then takes the centre, leaving a
	  * leaf cap at y+4.
	  */
	 private void placeBase1(World worldIn, BlockPos pos)
	 {
		 int x = pos.func_177958_n();
		 int y = pos.func_177956_o();
		 int z = pos.func_177952_p();
		 for(int a = -1; a <= 1; a++)
		 {
			 for(int b = 0; b <= 2; b++)
			 {
				 for(int c = -1; c <= 1; c++)
				 {
					 this.placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
					 this.placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
				 }
			 }
		 }
		 for(int a = -1; a <= 1; a++)
		 {
			 for(int c = -2; c <= 2; c++)
			 {
				 this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c)); 
				 this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
			 }
		 }
		 for(int a = -2; a <= 2; a++)
		 {
			 this.placeLeafAt(worldIn, new BlockPos(x + a, y + 2, z)); 
			 this.placeLeafAt(worldIn, new BlockPos(x, y + 2, z + a));
		 }
		 this.placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
		 for(int k = 0; k <= 3; k++)
		 {
	    	 this.func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK);
		 }
	 }
	 
	 /**
	  * Builds the cluster at each limb's outer end. Layers y to y+2 are a 5x5 square without
	  * corners, and layer y+1 widens to a full 5x5 plus arms of three. The log column y to y+2
	  * takes the centre, and the fringe at y+3 caps it with leaves at y+3 and y+4.
	  */
	 private void placeBase2(World worldIn, BlockPos pos)
	 {
		 int x = pos.func_177958_n();
		 int y = pos.func_177956_o();
		 int z = pos.func_177952_p();
		 for(int a = -1; a <= 1; a++)
		 {
			 for(int b = 0; b <= 2; b++)
			 {
				 for(int c = -2; c <= 2; c++)
				 {
					 // Swapping a and c turns a 3x5 strip into a cross with a 5x3 strip, which
					 // together give a 5x5 square without its corners.
					 this.placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
					 this.placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
				 }
			 }
		 }
		 for(int a = -1; a <= 1; a++)
		 {
			 for(int c = -3; c <= 3; c++)
			 {
				 this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c)); 
				 this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
			 }
		 }
		 for(int a = -2; a <= 2; a++)
		 {
			 for(int c = -2; c <= 2; c++)
			 {
				 this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c)); 
				 this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
			 }
		 }
		 this.placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
		 for(int k = 0; k <= 2; k++)
		 {
	    	 this.func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK);
		 }
	 }
	 
	 /**
	  * Builds the largest cluster, used at the top of the dome. Layers y to y+3 are a 5x5 square
	  * without corners, y+1 widens to 7x7 without its corners, y+2 adds 3x7 arms around a full
	  * 5x5, and y+4 is a 3x3 square. The log column y to y+4 takes the centre, and the fringe at
	  * y+5 caps it with leaves up to y+6.
	  */
	 private void placeBase3(World worldIn, BlockPos pos)
	 {
		 int x = pos.func_177958_n();
		 int y = pos.func_177956_o();
		 int z = pos.func_177952_p();
		 for(int a = -1; a <= 1; a++)
		 {
			 for(int b = 0; b <= 3; b++)
			 {
				 for(int c = -2; c <= 2; c++)
				 {
					 this.placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
					 this.placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
				 }
			 }
		 }
		 for(int a = -2; a <= 2; a++)
		 {
			 for(int c = -3; c <= 3; c++)
			 {
				 this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c)); 
				 this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
			 }
		 }
		 for(int a = -1; a <= 1; a++)
		 {
			 for(int c = -3; c <= 3; c++)
			 {
				 this.placeLeafAt(worldIn, new BlockPos(x + a, y + 2, z + c)); 
				 this.placeLeafAt(worldIn, new BlockPos(x + c, y + 2, z + a));
			 }
		 }		 
		 for(int a = -2; a <= 2; a++)
		 {
			 for(int c = -2; c <= 2; c++)
			 {
				 this.placeLeafAt(worldIn, new BlockPos(x + a, y + 2, z + c)); 
				 this.placeLeafAt(worldIn, new BlockPos(x + c, y + 2, z + a));
			 }
		 }
		 for(int a = -1; a <= 1; a++)
		 {
			 for(int c = -1; c <= 1; c++)
			 {
				 this.placeLeafAt(worldIn, new BlockPos(x + a, y + 4, z + c)); 
				 this.placeLeafAt(worldIn, new BlockPos(x + c, y + 4, z + a));
			 }
		 }
		 this.placeFringeAt(worldIn, new BlockPos(x, y + 5, z));
		 for(int k = 0; k <= 4; k++)
		 {
	    	 this.func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK);
		 }
	 }
 }
