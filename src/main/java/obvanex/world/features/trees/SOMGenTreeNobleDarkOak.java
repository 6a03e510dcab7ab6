/*
 * Builds a large dark-oak tree at a chosen position and fills it with spirit entities and a dryad.
 * The generate method picks a size variance, checks soil and height limits, and checks a volume
 * above the base with placeTreeOfHeight. It then places leaf clusters on a dome-shaped shell, each
 * joined back toward the centre by a two-wide limb, followed by a thick central trunk, four
 * branching roots and a short column of core blocks. The core block's TileTreeCore records the ids
 * of the spawned spirits and dryad. The placers canReplace, placeLog1At, placeLogMaybe and
 * placeLeafAt each accept a different set of existing blocks, so which one a step calls decides
 * what it may overwrite.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockNewLeaf;
import net.minecraft.block.BlockNewLog;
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

public class SOMGenTreeNobleDarkOak extends WorldGenAbstractTree
{

	/**
	 * Dark-oak variant of the log block with its default axis. Horizontal limbs and roots derive
	 * copies with an explicit axis, and getRot, getAttached and canReplace compare against its
	 * block rather than its full state.
	 */
	private static final IBlockState TRUNK = Blocks.field_150363_s.func_176223_P()
			.func_177226_a(BlockNewLog.field_176300_b, BlockPlanks.EnumType.DARK_OAK);
	
	/**
	 * Dark-oak leaves with the boolean leaf property forced to false; placed only through
	 * placeLeafAt.
	 */
	private static final IBlockState LEAVES = Blocks.field_150361_u.func_176223_P()
			.func_177226_a(BlockNewLeaf.field_176240_P, BlockPlanks.EnumType.DARK_OAK)
			.func_177226_a(BlockNewLeaf.field_176236_b, Boolean.valueOf(false));
	
	private int type;
	
	/**
	 * notify goes to the base tree generator, whose block setter is used by every placement in
	 * this class except the core column.
	 */
	public SOMGenTreeNobleDarkOak(boolean notify)
	{
		super(notify);
	}

	/**
	 * Checks layers dy = 0..height+1 above pos and fails on the first cell isReplaceable rejects.
	 * Each layer falls into one of the two branches below, so the square is either 3x3 (radius 1)
	 * up to narrowHeight or (13+2*baseRadius) wide above it. Example with variance 1: narrowHeight
	 * 5 and height 16, so layers 0..5 check 3x3 and layers 6..17 check 15x15.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int baseRadius, int narrowHeight, int height)
	{
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// One mutable position is reused for every probed cell; each value is consumed by
		// isReplaceable before the next move.
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

		for (int dy = 0; dy <= height + 1; ++dy)
		{
			int radius = baseRadius;
			
			if (dy <= narrowHeight)
			{
				radius = 1;
			}
			
			if (dy > narrowHeight)
			{
				radius = 6 + baseRadius;
			}

			for (int dx = -radius; dx <= radius; ++dx)
			{
				for (int dz = -radius; dz <= radius; ++dz)
				{
					if (!isReplaceable(worldIn, mutablePos.func_181079_c(x + dx, y + dy, z + dz)))
					{
						return false;
					}
				}
			}
		}

		return true;
	}
	
	/**
	 * Derived sizes: variance 0..2 gives trunkHeight 6..8, rootMod 2..4 and treeSize
	 * 14+2*variance, so 14..18. Example with variance 2: trunkHeight 8, rootMod 4, treeSize 18.
	 */
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
		int variance = rand.nextInt(3);
		int trunkHeight = variance + 6;
		int rootMod = variance + 2;
		int treeSize = 8 + variance + trunkHeight;
        boolean success = true;

        // The lower bound of 1 keeps the soil cell below inside the world, and the upper bound
        // keeps the tree's full height under 256.
        if (position.func_177956_o() >= 1 && position.func_177956_o() + treeSize + 1 < 256)
        {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
            // Soil is tested by asking the block below whether it can sustain a sapling placed on
            // its upper face.
            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);

            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1)
            {
				// variance becomes the base radius and variance+4 the height of the narrow 3x3
				// part of the clearance check.
				if (!placeTreeOfHeight(worldIn, position, variance, variance + 4, treeSize))
				{
					return (false);
				}

                if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - variance - 1)
                {
                	// Set dirt
                    state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                    
                    // The shell holds cells between 7+variance and 8+variance from canopyCore, as
                    // measured by Utils.getDistance. The box starts one layer above the core, so
                    // only the upper dome is collected; with variance 0 that is the cells 7 to 8
                    // away.
                    int canopyMinRadius = 7 + variance;
                    int canopyMaxRadius = 8 + variance;
                    BlockPos canopyCore = position.func_177981_b(trunkHeight);
                    List<BlockPos> acceptableCanopyLocations = Lists.<BlockPos>newArrayList();
                    for(BlockPos placeHolder:BlockPos.func_177980_a(canopyCore.func_177982_a(-canopyMaxRadius, 1, -canopyMaxRadius), canopyCore.func_177982_a(canopyMaxRadius, canopyMaxRadius, canopyMaxRadius)))
                    {
                    	double distance = Utils.getDistance(placeHolder, canopyCore);
                    	if (distance <= canopyMaxRadius&&distance>=canopyMinRadius)
	                    {
	                    	acceptableCanopyLocations.add(placeHolder);
	                    }
                    }
                    
                    List<BlockPos> canopyLocations = Lists.<BlockPos>newArrayList();
                    
                    // The top cluster sits at the crown of the dome. It is recorded first, so
                    // every random cluster must also keep its distance from it.
                    placeCanopy(worldIn,canopyCore.func_177981_b(canopyMaxRadius));
                    canopyLocations.add(canopyCore.func_177981_b(canopyMaxRadius));
                    	
                    // Runs 21+3*variance times because i is inclusive of 20+3*variance, so
                    // variance 2 adds 27 clusters to the top one.
                    for (int i = 0; i <= 20+variance*3; i++)
                    {
                    	//Get random acceptable location
                    	int index = rand.nextInt(acceptableCanopyLocations.size());
                    	//Check distance is acceptable from all other locations
                    	for(BlockPos location: canopyLocations)
                    	{
                    		// Redraws the candidate until it lies at least 3 from the location
                    		// currently being compared; the loop does not end until such a cell is
                    		// drawn.
                    		while(Utils.getDistance(acceptableCanopyLocations.get(index),location)<3D)
                        	{
                    			index = rand.nextInt(acceptableCanopyLocations.size());
                        	}
                    	}
                    	BlockPos canopyPos = acceptableCanopyLocations.get(index);
                    	canopyLocations.add(canopyPos);
                    	
                    	// Offsets of the cluster from canopyCore. The limb walks from the cluster
                    	// toward the trunk axis, shrinking xDif and zDif while the height drops
                    	// with step.
                    	int xDif = canopyPos.func_177958_n()-canopyCore.func_177958_n();
                    	int zDif = canopyPos.func_177952_p()-canopyCore.func_177952_p();
                    	int yDif = canopyPos.func_177956_o()-canopyCore.func_177956_o();
                    	
                    	// The first limbLength cells, 1 or 2, use TRUNK's default axis; later
                    	// cells use a horizontal axis chosen from the signs of the remaining
                    	// offsets.
                    	int limbLength = rand.nextInt(2)+1;
                    	//Place limbs to position
                    	int step = 0;
                    	placeCanopy(worldIn,canopyPos);
                    	while(xDif!=0 || zDif!=0)
                    	{
                    		IBlockState log = TRUNK;
                        	int offsetX = 0;
                        	int offsetZ = 0;
                        	
                        	// A second log is placed beside each limb cell to thicken it. Offsets
                        	// of matching sign step along x and opposite signs along z. A zero
                        	// xDif forces a z step and a zero zDif forces an x step; both cannot
                        	// be zero inside the loop.
                        	if(xDif>0 && zDif>0)
                        	{
                        		offsetX = 1;
                        	}
                        	if(xDif>0 && zDif<0)
                        	{
                        		offsetZ = 1;
                        	}
                        	if(xDif<0 && zDif>0)
                        	{
                        		offsetZ = 1;
                        	}
                        	if(xDif<0 && zDif<0)
                        	{
                        		offsetX = 1;
                        	}
                        	if(xDif==0)
                        	{
                        		offsetZ = 1;
                        		offsetX = 0;
                        	}
                        	if(zDif==0)
                        	{
                        		offsetZ = 0;
                        		offsetX = 1;
                        	}
                        	
                        	if(step<limbLength)
                        	{
                        		log = TRUNK;
                        	}
                        	else
                        	{
                        		// Same quadrant rules as the thickening offset: the log axis
                        		// follows the direction of the side step chosen above.
                        		if(xDif>0 && zDif>0)
                            	{
                            		log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                            	}
                            	if(xDif>0 && zDif<0)
                            	{
                            		log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                            	}
                            	if(xDif<0 && zDif>0)
                            	{
                            		log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                            	}
                            	if(xDif<0 && zDif<0)
                            	{
                            		log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                            	}
                            	
                            	if(xDif==0)
                            	{
                            		log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                            	}
                            	if(zDif==0)
                            	{
                            		log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                            	}
                        	}
                        	
                        	// Both cells go through placeLog1At, so limbs only overwrite blocks on
                        	// its list.
                        	placeLog1At(worldIn,canopyCore.func_177982_a(xDif,yDif-step,zDif),log);
                        	placeLog1At(worldIn,canopyCore.func_177982_a(xDif+offsetX,yDif-step,zDif+offsetZ),log);
	                    	if(xDif!=0)
	                    	{
	                    		// Each nonzero offset moves one unit toward zero, so the walk
	                    		// takes max(|xDif|,|zDif|) steps. Example: xDif 5 and zDif -3 take
	                    		// 5 steps, with z reaching 0 after 3.
	                    		xDif-=xDif/Math.abs(xDif);
	                    	}
	                    	if(zDif!=0)
	                    	{
	                    		zDif-=zDif/Math.abs(zDif);
	                    	}
	                    	// step stops at limbLength+1, which caps how far a limb drops below
	                    	// its cluster. With limbLength 2 the heights run yDif, yDif-1, yDif-2,
	                    	// yDif-3, then stay at yDif-3.
	                    	if(step<=limbLength)
	                    	++step;
                    	}
                    }
                    
                    // Height of the core block column, 1..3, placed after the trunk so it replaces
                    // the lowest trunk logs.
                    int coreHeight = rand.nextInt(3) + 1;
                    
                    // The trunk reaches trunkHeight+canopyMaxRadius, the height of the top
                    // cluster. The centre log is placed without a replace check; its four
                    // neighbours go through placeLogMaybe.
                    for (int h = 0; h <= canopyMaxRadius + trunkHeight; ++h)
                    {
                        this.placeLogAt(worldIn, position.func_177981_b(h));
                        this.placeLogMaybe(worldIn, position.func_177974_f().func_177981_b(h));
                        this.placeLogMaybe(worldIn, position.func_177976_e().func_177981_b(h));
                        this.placeLogMaybe(worldIn, position.func_177968_d().func_177981_b(h));
                        this.placeLogMaybe(worldIn, position.func_177978_c().func_177981_b(h));
                        // The same four neighbours are also tried at offsets of h/4. With variance
                        // 2 the loop ends at h = 18, so these offsets span 0..4.
                        this.placeLogMaybe(worldIn, position.func_177974_f().func_177979_c(h / 4));
                        this.placeLogMaybe(worldIn, position.func_177976_e().func_177979_c(h / 4));
                        this.placeLogMaybe(worldIn, position.func_177968_d().func_177979_c(h / 4));
                        this.placeLogMaybe(worldIn, position.func_177978_c().func_177979_c(h / 4));
                    }
                   
                    // Each root starts two blocks out from the trunk, raised by rootMod minus
                    // 0..2. Its magnitude is rootMod/2 - (0 or 1) + 1; with rootMod 4 that gives
                    // heights 2..4 and magnitude 2 or 3.
                    this.placeRoot(worldIn, position.func_177967_a(EnumFacing.EAST, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.EAST, rand, ((rootMod/2) - rand.nextInt(2) + 1));
                    this.placeRoot(worldIn, position.func_177967_a(EnumFacing.NORTH, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.NORTH, rand, ((rootMod/2) - rand.nextInt(2) + 1));
                    this.placeRoot(worldIn, position.func_177967_a(EnumFacing.SOUTH, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.SOUTH, rand, ((rootMod/2) - rand.nextInt(2) + 1));
                    this.placeRoot(worldIn, position.func_177967_a(EnumFacing.WEST, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.WEST, rand, ((rootMod/2) - rand.nextInt(2) + 1));
                    
                    for (int h = 0; h < coreHeight; ++h)
                    {
                        // Flag 3 makes the block change update neighbours and clients. The Y axis
                        // is set explicitly on the core block's log-axis property.
                        worldIn.func_180501_a(position.func_177981_b(h), SOMBlocks.core_dark_oak.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
                    }
                    
                    // The tile entity of the base core block collects the spirit and dryad ids
                    // below.
                    TileTreeCore treeCore = (TileTreeCore)worldIn.func_175625_s(position);
                    // Requests 3..12 spirits. The loop also stops early once hasSpiritSpot finds
                    // no empty cell beside a trunk log.
                    int spiritCount = 3 + rand.nextInt(10);
                    
                    for (int uuidIndex = 0; uuidIndex < spiritCount && hasSpiritSpot(worldIn, position); uuidIndex++)
                    {
                    	boolean found = true;
                    	BlockPos posit = position;
                    	while(found)
                    	{
                    		// Offsets of -5..4 cover the same cube hasSpiritSpot searches, so once
                    		// that check passes this loop can reach a valid cell.
                    		posit = position.func_177982_a(rand.nextInt(10)-5,rand.nextInt(10)-5,rand.nextInt(10)-5);
	                    	if (worldIn.func_175623_d(posit) && getAttached(worldIn,posit) != null)
	                        {
	                    		found = false;
	                        	break;
	                        }
                    	}
                    	
                    	// Facing and attachment come from separate neighbour scans, each taking
                    	// the first trunk log it meets in its own order.
                    	float rot = getRot(worldIn,posit);
                        EntityNobleTree tree = new EntityNobleTree(worldIn,getAttached(worldIn,posit));
                        tree.func_70107_b((double)posit.func_177958_n() + 0.5D, (double)posit.func_177956_o(), (double)posit.func_177952_p() + 0.5D);
                        tree.setBlock(position);
                        tree.setTreeType(9);
                        tree.setFaceType(rand.nextInt(4));
                        tree.func_184221_a(UUID.randomUUID());
                        // Spawning and recording the id in treeCore happen only under this check.
                        // The rotation writes below run either way.
                        if (!worldIn.field_72995_K)
                        {
                        	worldIn.func_72838_d(tree);
                        	treeCore.addTreeSpirit(tree.getPersistentID());
                        }
                        // rot is copied into six rotation fields of the spirit.
                        tree.field_70761_aq = rot;
                        tree.field_70760_ar = rot;
                        tree.field_70177_z = rot;
                        tree.field_70126_B = rot;
            			tree.field_70759_as = rot;
            			tree.field_70758_at = rot;
                    }
                    
                    // Searches boxes of half-width 1..4 spanning two cells down to two cells up.
                    // The first cell that is empty, with two empty cells above it and a non-empty
                    // cell below, wins. Example: half-width 1 scans 3x5x3 = 45 cells. Each larger
                    // box rescans the inner cells.
                    BlockPos spawnPos = null;
    				
    				for (int distance = 1; distance < 5; ++distance)
    				{
    					for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-distance, -2, -distance), position.func_177982_a(distance, 2, distance)))
    					{
    						if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && worldIn.func_175623_d(blockpos.func_177981_b(2)) && !worldIn.func_175623_d(blockpos.func_177977_b()))
    						{
    							spawnPos = blockpos;
    							break;
    						}
    					}
    					if (spawnPos != null)
    					{
    						break;
    					}
    				}
    				
                    // The dryad object is always built but is configured and spawned only if a
                    // spot was found; its level is the requested spiritCount.
                    EntityDryad entity = new EntityDryad(worldIn);
                    
                    if (spawnPos != null)
                    {
                        entity.setDryadType(9);
                        entity.func_70107_b((double)spawnPos.func_177958_n() + 0.5D, (double)spawnPos.func_177956_o(), (double)spawnPos.func_177952_p() + 0.5D);
                        entity.setLevel(spiritCount);
                        entity.setQuestID(entity.getRandomQuest());
                        entity.func_184221_a(UUID.randomUUID());
                        entity.setBlock(position);
                        
                        if (!worldIn.field_72995_K)
                        {
                        	worldIn.func_72838_d(entity);
                        	treeCore.setDryad(entity.getPersistentID());
                        }
                    }
                    
                  	// Reports success once the structure is placed, whether or not a dryad spot
                  	// was found.
                  	return true;
                }
            }
        }
        // Reached when the height bounds, the soil check or the world-height test fail.
        return (false);
    }

	/**
	 * Grows a root from pos along facing, with recursive side roots. Every recursive call lowers
	 * magnitude by 1 or 2, so recursion ends once magnitude reaches 0 or below.
	 */
	private void placeRoot(World worldIn, BlockPos pos, EnumFacing facing, Random rand, int magnitude)
	{
		if (magnitude <= 0)
		{
			return;
		}
		
		// Roots lie horizontally, so the log axis is Z when facing runs along Z and X otherwise.
		IBlockState state = TRUNK.func_177226_a(BlockNewLog.field_176299_a, BlockLog.EnumAxis.X);
		if (facing.func_176740_k() == EnumFacing.Axis.Z)
		{
			state = TRUNK.func_177226_a(BlockNewLog.field_176299_a, BlockLog.EnumAxis.Z);
		}
		
		int length = magnitude;
		boolean proceed = false;
		
		int dropCount = 0;
		int maxDrop = 10;
		
		// Probes the column below the root tip, which is length cells out, for up to 11 cells.
		// proceed is set only if a non-replaceable block is met. dropCount counts the cells probed
		// including that block: empty, empty, solid gives 3.
		for(int i = 0; i <= maxDrop; i++)
		{
			dropCount++;
			if(!canReplace(worldIn, pos.func_177967_a(facing, length).func_177979_c(i)))
			{
				proceed = true;
				break;
			}
		}
		
		// The horizontal run 0..length must be fully replaceable as well, otherwise nothing is
		// placed.
		for(int i = 0; i <= length; i++)
		{
			if(!canReplace(worldIn, pos.func_177967_a(facing, i)))
			{
				proceed = false;
				break;
			}
		}
		if(proceed)
		{
			boolean canNode = false;
				
			// Places length horizontal logs through the base setter; the run was already checked.
			// dropCount is at least 1 here, so canNode becomes true after the first cell.
			// Branching is possible from i = 1 with a 55% chance, and after each branch one cell
			// is skipped.
			for(int i = 0; i < length; i++)
			{
				BlockPos logPos = pos.func_177967_a(facing, i);
				
				this.func_175903_a(worldIn, logPos, state);
				boolean prevCanNode = canNode;
				if(canNode == false)
				{
					canNode = dropCount > 0;
				}
				if(prevCanNode && rand.nextDouble() > 0.45 && i > 0)
				{
					switch(rand.nextInt(3))
					{
					case 0:
						// A drop starts i further along facing from logPos, one cell lower.
						if(i < length - 1)
						{
							drop(worldIn, logPos.func_177967_a(facing, i).func_177977_b(), rand);
						}
						break;
					case 1:
						// Side roots turn to one of the two horizontal directions perpendicular to
						// facing, with magnitude cut by 1 or 2.
						this.placeRoot(worldIn, logPos.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand, magnitude - (rand.nextInt(2) + 1));
						break;
					case 2:
						this.placeRoot(worldIn, logPos.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand, magnitude - (rand.nextInt(2) + 1));
						break;
					default:
						break;
					}
					canNode = false;
				}
			}
				
			canNode = false;
				
			// Fills the column below the tip down to depth dropCount through placeLogMaybe. The
			// last cell is the blocking block, replaced only if placeLogMaybe accepts it. Branches
			// from this column go forward or to either side.
			for(int i = 1; i <= dropCount; i++)
			{
				BlockPos logPos = pos.func_177967_a(facing, length).func_177979_c(i);
					
				this.placeLogMaybe(worldIn, logPos);
				boolean prevCanNode = canNode;
				if(canNode == false)
				{
					canNode = dropCount > 0;
				}
				if(prevCanNode && rand.nextDouble() > 0.45 && i > 0)
				{
					switch(rand.nextInt(3))
					{
					case 0:
						this.placeRoot(worldIn, logPos.func_177972_a(facing), facing, rand, magnitude - (rand.nextInt(2) + 1));
						break;
					case 1:
						this.placeRoot(worldIn, logPos.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand, magnitude - (rand.nextInt(2) + 1));
						break;
					case 2:
						this.placeRoot(worldIn, logPos.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand, magnitude - (rand.nextInt(2) + 1));
						break;
					default:
						break;
					}
					canNode = false;
				}
			}
		}
	}
	
	/**
	 * Hangs a vertical log strand from pos. It probes up to 10 cells (i = 0..9) for a
	 * non-replaceable block, and if none is met nothing is placed. Otherwise it fills dropCount
	 * cells from pos down, ending on that block if placeLogMaybe accepts it.
	 */
	private void drop(World worldIn, BlockPos pos, Random rand)
	{
		BlockPos start = pos;
		boolean proceed = false;
		
		int dropCount = 0;
		int maxDrop = 10;
		
		for(int i = 0; i < maxDrop; i++)
		{
			IBlockState state = worldIn.func_180495_p(start.func_177979_c(i));
			dropCount++;
			
			if(!canReplace(worldIn, start.func_177979_c(i)))
			{
				proceed = true;
				break;
			}
		}

		if(proceed)
		{
			for(int i = 0; i < dropCount; i++)
			{
				this.placeLogMaybe(worldIn, pos.func_177979_c(i));
			}
		}
	}
	
	/**
	 * Accepts air, leaves, the listed vanilla blocks, the trunk's own log block and any BlockBush.
	 * placeLog1At and placeLogMaybe use different lists.
	 */
	private boolean canReplace(World worldIn, BlockPos pos)
	{
		IBlockState state = worldIn.func_180495_p(pos);
		return state.func_177230_c().isAir(state, worldIn, pos) || 
				state.func_177230_c().isLeaves(state, worldIn, pos) ||
				state.func_177230_c() == Blocks.field_150329_H ||
				state.func_177230_c() == Blocks.field_150328_O ||
				state.func_177230_c() == Blocks.field_150327_N ||
				state.func_177230_c() == Blocks.field_150398_cm ||
				state.func_177230_c() == Blocks.field_150431_aC ||
				state.func_177230_c() == Blocks.field_150338_P ||
				state.func_177230_c() == Blocks.field_150337_Q ||
				state.func_177230_c() == Blocks.field_150355_j ||
				state.func_177230_c() == TRUNK.func_177230_c() ||
				state.func_177230_c() instanceof BlockBush;
	}
	
    /**
     * Yaw for a spirit facing its log: the first neighbour holding the trunk's block in this order
     * decides, and 0 is the fallback.
     */
    private float getRot(World worldIn, BlockPos posit)
	{
		if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK.func_177230_c())
        {
        	return (-90F);
        }
        if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK.func_177230_c())
        {
        	return (90F);
		}
        if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK.func_177230_c())
        {
        	return (0F);
        }
        if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK.func_177230_c())
        {
        	return (180F);
        }
        return (0F);
	}
	
    /**
     * Returns the first neighbour whose block matches the trunk's block, in a different order from
     * getRot, or null if none matches. Any axis of that log block counts.
     */
    private BlockPos getAttached(World worldIn, BlockPos posit)
	{
		if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK.func_177230_c())
        {
        	return (posit.func_177974_f());
        }
        if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK.func_177230_c())
        {
        	return (posit.func_177976_e());
        }
        if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK.func_177230_c())
        {
        	return (posit.func_177968_d());
        }
        if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK.func_177230_c())
        {
        	return (posit.func_177978_c());
        }
        return (null);
	}

    /**
     * Returns true if the searched cube holds an air block with a trunk log beside it.
     */
    private boolean hasSpiritSpot(World worldIn, BlockPos position)
    {
        // Bounds match the nextInt(10)-5 offsets used when placing spirits.
        for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
            if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
                return true;
        return false;
    }
    
    /**
     * Unconditional placement through the base setter; used only for the trunk centre column.
     */
    private void placeLogAt(World worldIn, BlockPos pos)
    {
        this.func_175903_a(worldIn, pos, TRUNK);
    }
    
    /**
     * Writes the given state, which carries the limb's axis. Compared with placeLogMaybe, this
     * list omits field_150355_j and BlockBush instances.
     */
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
    {
    	IBlockState state = worldIn.func_180495_p(pos);
    	if ((state.func_177230_c().isAir(state, worldIn, pos)) || 
				(state.func_177230_c().isLeaves(state, worldIn, pos)) ||
				(state.func_177230_c() == Blocks.field_150329_H) ||
				(state.func_177230_c() == Blocks.field_150328_O) ||
				(state.func_177230_c() == Blocks.field_150327_N) ||
				(state.func_177230_c() == Blocks.field_150398_cm) ||
				(state.func_177230_c() == Blocks.field_150431_aC) ||
				(state.func_177230_c() == Blocks.field_150338_P) ||
				(state.func_177230_c() == Blocks.field_150337_Q) ||
				(state.func_177230_c() == Blocks.field_150364_r))
		{
    		this.func_175903_a(worldIn, pos, block);
		}
    }

    /**
     * Always places TRUNK with its default axis, whatever direction the caller is building in.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if ((state.func_177230_c().isAir(state, worldIn, pos)) || 
    		(state.func_177230_c().isLeaves(state, worldIn, pos)) ||
    		(state.func_177230_c() == Blocks.field_150329_H) ||
    		(state.func_177230_c() == Blocks.field_150328_O) ||
    		(state.func_177230_c() == Blocks.field_150327_N) ||
    		(state.func_177230_c() == Blocks.field_150398_cm) ||
    		(state.func_177230_c() == Blocks.field_150431_aC) ||
    		(state.func_177230_c() == Blocks.field_150338_P) ||
    		(state.func_177230_c() == Blocks.field_150337_Q) ||
    		(state.func_177230_c() == Blocks.field_150364_r) ||
    		(state.func_177230_c() == Blocks.field_150355_j) ||
    		(state.func_177230_c() instanceof BlockBush))
        {
            this.func_175903_a(worldIn, pos, TRUNK);
        }
    }

    /**
     * Only air, leaves or field_150395_bd are replaced, so leaf clusters never overwrite logs
     * placed earlier.
     */
    private void placeLeafAt(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if ((state.func_177230_c().isAir(state, worldIn, pos)) || (state.func_177230_c().isLeaves(state, worldIn, pos)) || (state.func_177230_c() == Blocks.field_150395_bd))
        {
            func_175903_a(worldIn, pos, LEAVES);
        }
    }
    
    /**
     * Puts leaves on pos and its four side neighbours.
     */
    private void placeFringeAt(World worldIn, BlockPos pos)
    {
    	placeLeafAt(worldIn, pos);
    	placeLeafAt(worldIn, pos.func_177978_c());
    	placeLeafAt(worldIn, pos.func_177968_d());
    	placeLeafAt(worldIn, pos.func_177974_f());
    	placeLeafAt(worldIn, pos.func_177976_e());
    }
    
    /**
     * Leaf cluster with a log core. Layers 0..2 get a cross of two 3x5 bars, and layer 1 is
     * widened with 3x7 bars and a 5x5 square. A five-cell fringe goes three layers up.
     */
    private void placeCanopy(World worldIn, BlockPos pos)
    {
    	int x = pos.func_177958_n();
    	int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		for(int a = -1; a <= 1; ++a)
		{
			for(int b = 0; b <= 2; ++b)
			{
				for(int c = -2; c <= 2; ++c)
				{
					placeLeafAt(worldIn,new BlockPos(x+a,y+b,z+c));
					placeLeafAt(worldIn,new BlockPos(x+c,y+b,z+a));
				}
			}
		}
		
		for(int a = -1; a <= 1; ++a)
		{
			for(int c = -3; c <= 3; ++c)
			{
				placeLeafAt(worldIn,new BlockPos(x+a,y+1,z+c));
				placeLeafAt(worldIn,new BlockPos(x+c,y+1,z+a));
			}
		}
		
		for(int a = -2; a <= 2; ++a)
		{
			for(int c = -2; c <= 2; ++c)
			{
				placeLeafAt(worldIn,new BlockPos(x+a,y+1,z+c));
				placeLeafAt(worldIn,new BlockPos(x+c,y+1,z+a));
			}
		}
		
		placeFringeAt(worldIn, new BlockPos(x,y+3,z));
		// The three-log column is placed after the leaves and without a check, so it overwrites
		// the centre leaf cells. Leaves placed later by other clusters cannot replace it.
		for(int k = 0; k <= 2; ++k)
		{
			func_175903_a(worldIn, new BlockPos(x,y+k,z), TRUNK);
		}
    }
}
