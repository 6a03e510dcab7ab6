/*
 * Grows one large multi-tier spruce at a soil position and then populates it with spirit entities
 * and a dryad. func_180709_b picks random sizes, checks the ground and the build height, and calls
 * placeTreeOfHeight to make sure the whole volume is free. It then builds the tree from the bottom
 * up: the base trunk, the leaf collar and the root flares first, then the placeTeir4 tiers, then
 * placeTeir1, placeTeir2 and placeTeir3 higher up. After that it places the core blocks, attaches
 * EntityNobleTree spirits to air spots beside trunk logs, and spawns an EntityDryad on open ground
 * near the base. Both kinds of entity are registered with the TileTreeCore found at the base.
 * Leaves only fill spots that are free, so each shape places its leaves before its logs, and those
 * logs then overwrite the centre.
 */
package obvanex.world.features.trees;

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

/**
 * Generator for one noble spruce with a random layout on each call; it keeps no state between
 * calls apart from the constant block states.
 */
public class SOMGenTreeNobleSpruce extends WorldGenAbstractTree
{
    /**
     * Spruce log states for the three axes: TRUNK1 stands upright and is used for trunks and
     * roots, TRUNK2 lies along X and TRUNK3 along Z for horizontal branch arms. getAttached and
     * getRot compare only the block, so logs of any of the three axes count as trunk there.
     */
    private static final IBlockState TRUNK1 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.SPRUCE).func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);
    private static final IBlockState TRUNK2 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.SPRUCE).func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
    private static final IBlockState TRUNK3 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.SPRUCE).func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
    /**
     * Spruce leaf state with the second leaf property set to false; placeLeafAt writes it.
     */
    private static final IBlockState LEAF = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.SPRUCE).func_177226_a(BlockOldLeaf.field_176236_b, false);
    private final int minTreeHeight = 2;

    public SOMGenTreeNobleSpruce(boolean doBlockNotify)
    {
        super(doBlockNotify);
    }
	
	/**
	 * Reads the current state at pos and passes the growth event to that block's own onPlantGrow
	 * handler, with source as the cause.
	 */
	private void onPlantGrow(World world, BlockPos pos, BlockPos source)
    {
        IBlockState state = world.func_180495_p(pos);

        state.func_177230_c().onPlantGrow(state, world, pos, source);
    }

    /**
     * Returns false as soon as any block in the stacked boxes above pos fails isReplaceable, so
     * nothing is placed unless the whole volume is free. The caller passes i as splitHeight,
     * treeSize as height and tierCount as canopy.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int splitHeight, int height, int canopy)
    {
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        // Checks layers 0 to height+1. The highest leaf, the tip above placeTeir1, ends up at y +
        // treeSize - 1, so every block the tree writes above pos lies inside this range.
        for (int l = 0; l <= height + 1; ++l)
        {
        	int i1 = 1;
        	
        	if (l <= splitHeight)
        		i1 = 1;

            // Above the trunk base the box widens to 9x9 (radius 4) whenever canopy is non-zero.
            // The caller's tierCount is always 1 to 3, so radius 3 is never used on that path.
            if (l > splitHeight)
                if (canopy == 0)
                	i1 = 3;
                else
                	i1 = 4;

            // Square of side 2*i1+1 centred on the trunk: 3x3 for the base layers, 9x9 above them.
            // The mutable position is reused for every check.
            for (int j1 = -i1; j1 <= i1; ++j1)
                for (int k1 = -i1; k1 <= i1; ++k1)
                    if (!isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + j1, j + l, k + k1)))
                        return false;
        }

        return true;
    }

    /**
     * Entry point for generation; it returns false without changing the world if the height, soil
     * or space checks fail, and true once the tree is built.
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	// i is the height of the plain base trunk, from 6 to 10; the first tier sits just above
    	// it.
    	int i = 6 + rand.nextInt(5);
        int canopy = rand.nextInt(3);
        int x = position.func_177958_n();
        int y = position.func_177956_o();
        int z = position.func_177952_p();
        // tierCount (1 to 3) is the number of wide placeTeir4 tiers. Each tier adds 7 blocks to
        // the tree's height.
        int tierCount = rand.nextInt(3)+1;
        // sizeSize is the world Y of the top of the base trunk, for example 64 + 6 = 70.
        int sizeSize = i + y;
        // Total height from the base to the tip: 7 per lower tier, plus 23 for the three top tiers
        // and the tip, plus the base trunk. Example: tierCount 2 and i 6 give 14 + 23 + 6 = 43.
        int treeSize = (tierCount * 7) + 23 + i;
        int size = y;
        
        // Rejects positions at y 0 or below and positions where the tree plus one block would
        // reach 256. Example: tierCount 3 and i 10 give treeSize 54, so y may be at most 200.
        if (y < 1 || y + treeSize + 1 >= 256)
        {
            return false;
        }
        else
        {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
            // The block below must accept a plant as a vanilla sapling would, checked against its
            // top face.
            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);

            // Second height guard, this time against worldIn's own height value, which keeps the
            // top one block clear of it.
            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1)
            {
            	// Runs before any block is written, so a blocked volume leaves the world
            	// untouched.
            	if (!this.placeTreeOfHeight(worldIn, position, i, treeSize, tierCount))
                {
                    return false;
                }
            	
            	// Rechecks the same soil state with the smaller bound that uses i. Both hold
            	// whenever the earlier check passed, because treeSize is always larger than i.
            	if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - i - 1)
                {
                    // Tells the soil block that a plant grew on it, with the sapling position as
                    // the source.
                    state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                    
                    // Two overlapping rectangles, 5x3 and 3x5, form a leaf collar at the top of
                    // the base trunk. It is placed before the trunk so that the logs can replace
                    // the centre leaves.
                    for (BlockPos posit : BlockPos.func_177980_a(position.func_177982_a(-2, i, -1), position.func_177982_a(2, i, 1))) 
                    {
                    	this.placeLeafAt(worldIn, posit);
                    }
                    
                    for (BlockPos posit : BlockPos.func_177980_a(position.func_177982_a(-1, i, -2), position.func_177982_a(1, i, 2))) 
                    {
                    	this.placeLeafAt(worldIn, posit);
                    }

                    // Builds the base trunk from y to y+i as a plus of five logs. The four side
                    // columns reach down to y - h/4, so with i 10 the roots go as far as two
                    // blocks below the base.
                    for (int h = 0; h <= i; ++h)
                    {
                    	this.placeLogAt(worldIn, new BlockPos(x, y + h, z));

                        this.placeLogMaybe(worldIn, new BlockPos(x, y + h, z + 1));
                        this.placeLogMaybe(worldIn, new BlockPos(x, y + h, z - 1));
                        this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + h, z));
                        this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + h, z));
                        // h/4 uses integer division: it is 0 for h 0 to 3, 1 for 4 to 7 and 2 for
                        // 8 to 10. The same four roots are offered again several times, and
                        // placeLogMaybe skips or overwrites them harmlessly.
                        this.placeLogMaybe(worldIn, new BlockPos(x, y - h / 4, z + 1));
                        this.placeLogMaybe(worldIn, new BlockPos(x, y - h / 4, z - 1));
                        this.placeLogMaybe(worldIn, new BlockPos(x + 1, y - h / 4, z));
                        this.placeLogMaybe(worldIn, new BlockPos(x - 1, y - h / 4, z));
                    }
                    
                    // Stacks the wide tiers 7 blocks apart, starting one block above the base
                    // trunk. Example: sizeSize 70 and tierCount 2 put tiers at 71 and 78.
                    for (int branch = 0; branch < tierCount; branch++)
    		        {
                    	int tierY = sizeSize + branch * 7 + 1;
                    	this.placeTeir4(worldIn, new BlockPos(x, tierY, z));
    		        }
                    
                    // The three top tiers follow the last wide tier. Continuing the example: tier3
                    // at 85, tier2 at 91 and tier1 at 95; tier1's tip leaf then sits at 95 + 11 =
                    // 106, which is y + treeSize - 1.
                    int tier3Y = sizeSize + tierCount * 7 + 1;
	    	    	int tier2Y = tier3Y + 6;
	    	    	int tier1Y = tier2Y + 4;

                    // Tier1 is placed before tier2 and tier3, so their leaves cannot overwrite
                    // tier1's logs. Logs from later tiers do overwrite, because func_175903_a is
                    // called without a free-spot check.
                    this.placeTeir1(worldIn, new BlockPos(x, tier1Y, z));
                    this.placeTeir2(worldIn, new BlockPos(x, tier2Y, z));
                    this.placeTeir3(worldIn, new BlockPos(x, tier3Y, z));
                    
                    // Each of the four diagonal corners gets a buttress column on a coin flip,
                    // starting two blocks below the base.
                    if (rand.nextInt(2) == 0)
                    {
                    	// The upper bound rand.nextInt(3) is drawn again on every loop test, so
                    	// the loop stops at the first h that is larger than a fresh draw. The
                    	// column usually ends between y-2 and y+2.
                    	for (int h = -2; h <= rand.nextInt(3); ++h)
                        {
                            this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + h, z - 1));
                        }
                    }
                    
                    if (rand.nextInt(2) == 0)
                    {
	                    for (int h = -2; h <= rand.nextInt(3); ++h)
	                    {
	                        this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + h, z - 1));
	                    }
                    }
                    
                    if (rand.nextInt(2) == 0)
                    {
	                    for (int h = -2; h <= rand.nextInt(3); ++h)
	                    {
	                        this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + h, z + 1));
	                    }
                    }
                    
                    if (rand.nextInt(2) == 0)
                    {
	                    for (int h = -2; h <= rand.nextInt(3); ++h)
	                    {
	                        this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + h, z + 1));
	                    }
                    }
                    // Start height of each of the four root flares, from 1 up to canopy+1 (1 to
                    // 3), above the base.
                    int num1 = rand.nextInt(canopy+1)+1;
                    int num2 = rand.nextInt(canopy+1)+1;
                    int num3 = rand.nextInt(canopy+1)+1;
                    int num4 = rand.nextInt(canopy+1)+1;
                    
                    // root flares, only grown where there is ground below
                    if (!checkIfAir(worldIn,new BlockPos(x + 4, y - 5, z))) {
                    	// Steps 1 to 4 blocks out along +X. Each column runs from y-4 up to num1,
                    	// so the flare slopes down as it moves away from the trunk.
                    	for (int h = 0; h <= 3; ++h)
	                    {
	                    	for (int r = -4; r <= num1; r++)
	                    	{
	                    		this.placeLogMaybe(worldIn, new BlockPos(x + h + 1, y + r, z));
	                    	}
	                        // Lowers the top by 1 or 2 for each step out. Example: num1 3 with
	                        // drops of 1 gives column tops at y+3, y+2, y+1 and y+0. A top below
	                        // y-4 leaves an empty column.
	                        num1 = num1 - rand.nextInt(2) - 1;
	                    }
                    }
                    // Same flare mirrored along -X, checked against its own ground probe 4 blocks
                    // out and 5 down.
                    if (!checkIfAir(worldIn,new BlockPos(x - 4, y - 5, z))) {
	                    for (int h = 0; h <= 3; ++h)
	                    {
	                    	for (int r = -4; r <= num2; r++)
	                    	{
	                    		this.placeLogMaybe(worldIn, new BlockPos(x - h - 1, y + r, z));
	                    	}
	                        num2 = num2 - rand.nextInt(2) - 1;
	                    }
                    }
                    // Same flare along +Z.
                    if (!checkIfAir(worldIn,new BlockPos(x, y - 5, z + 4))) {
	                	for (int h = 0; h <= 3; ++h)
	                    {
	                    	for (int r = -4; r <= num3; r++)
	                    	{
	                    		this.placeLogMaybe(worldIn, new BlockPos(x, y + r, z + h + 1));
	                    	}
	                        num3 = num3 - rand.nextInt(2) - 1;
	                    }
                    }
                    // Same flare along -Z.
                    if (!checkIfAir(worldIn,new BlockPos(x, y - 5, z - 4))) {
                    	for (int h = 0; h <= 3; ++h)
	                    {
	                    	for (int r = -4; r <= num4; r++)
	                    	{
	                    		this.placeLogMaybe(worldIn, new BlockPos(x, y + r, z - h - 1));
	                    	}
                        	num4 = num4 - rand.nextInt(2) - 1;
                    	}
                    }
                    
                    // Replaces the lowest 1 to 3 trunk logs with upright core_spruce blocks. Flag
                    // 3 is used, so the change is sent out with block updates.
                    int coreCount = rand.nextInt(3) + 1;
                    
                    for (int h = 0; h < coreCount; ++h)
                    {
                    	worldIn.func_180501_a(position.func_177981_b(h), SOMBlocks.core_spruce.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
                    }
                    
                    // The tile entity is read from the bottom core block; spirits and the dryad
                    // are registered with it below, but only off the client side.
                    TileTreeCore treeCore = (TileTreeCore)worldIn.func_175625_s(position);
                    
                    // Between 3 and 12 spirits are spawned if there is a spot for them. The same
                    // count later becomes the dryad's level.
                    int spiritCount = 3+rand.nextInt(10);
                    // Before each spirit is placed, hasSpiritSpot checks that the random search
                    // below can still succeed. If no spot exists, the loop ends early instead of
                    // searching forever.
                    for (int spiritIndex = 0; spiritIndex < spiritCount && hasSpiritSpot(worldIn, position); spiritIndex++)
                    {
                    	boolean searching = true;
                    	BlockPos posit = position;
                    	
                    	// pick random spots until one is air and touches a trunk log
                    	while(searching)
                    	{
                    		// Offsets range from -5 to 4 on each axis, which matches exactly the
                    		// cube that hasSpiritSpot scans.
                    		posit = position.func_177982_a(rand.nextInt(10)-5, rand.nextInt(10)-5, rand.nextInt(10)-5);
                    		
                    		if(worldIn.func_175623_d(posit))
                    		{
                    			if(getAttached(worldIn,posit) != null)
                    			{
                    				searching = false;
                    				break;
                    			}
                    		}
                    	}
                    	
                    	// getRot and getAttached check the four sides in different orders. When
                    	// several sides touch a log, the facing and the anchor can come from
                    	// different sides.
                    	float rot = getRot(worldIn, posit);
                    	// The spirit is given the log it touches, which is non-null because the
                    	// search only stops on a spot where getAttached found one.
                    	EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn,posit));
            			tree.func_70107_b(posit.func_177958_n() + 0.5D, posit.func_177956_o(), posit.func_177952_p() + 0.5D);
            			// Each spirit is linked back to the core position so it can be traced to
            			// this tree.
            			tree.setBlock(position);
            			tree.setTreeType(8);
            			tree.setFaceType(rand.nextInt(4));
            	        tree.func_184221_a(UUID.randomUUID());
                        // Entities are added and their IDs stored in the core only on the server
                        // side; on a client world the spirit is built but never spawned.
                        if (!worldIn.field_72995_K)
                        {
                            worldIn.func_72838_d(tree);
                            treeCore.addTreeSpirit(tree.getPersistentID());
                        }
                        // The same angle is written to all six rotation fields, after the entity
                        // has already been added.
                        tree.field_70761_aq = rot;
						tree.field_70760_ar = rot;
						tree.field_70177_z = rot;
						tree.field_70126_B = rot;
						tree.field_70759_as = rot;
						tree.field_70758_at = rot;
                    }
                    
                    BlockPos spawnPos = null;
                    
                    // Searches cubes of radius 1 to 4, each 5 blocks tall around the base, and
                    // stops at the first radius that has a spot. Inner positions are checked again
                    // within each larger cube.
                    for (int i1 = 1; i1 < 5; i1++)
				    {
                    	for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-i1, -2, -i1), position.func_177982_a(i1, 2, i1)))
                    	{
                    		// A valid spot is three air blocks stacked on top of a non-air block,
                    		// so the dryad stands on ground with headroom.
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
				    
				    EntityDryad entity = new EntityDryad(worldIn);
		    		
				    // When no spot is found within radius 4, no dryad is spawned, but the tree
				    // still counts as generated.
				    if(spawnPos != null)
				    {
				    	entity.setDryadType(8);
				    	entity.func_70107_b((double)spawnPos.func_177958_n() + 0.5D, (double)spawnPos.func_177956_o(), (double)spawnPos.func_177952_p() + 0.5D);
						// The level equals the drawn spiritCount.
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
				    
                    // Success is reported once the blocks are placed, whether or not any entities
                    // spawned.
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
    }
    
    /**
     * Returns a yaw facing the first trunk-block neighbour found, checked in the order west (-90),
     * east (90), north (0), south (180). It returns 0 when no side touches one.
     */
    private float getRot(World worldIn, BlockPos posit) 
    {
		if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return -90F;
		}
		
		if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return 90F;
		}
		
		if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return 0F;
		}
		
		if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return 180F;
		}
		
		return 0F;
	}
    
    /**
     * Returns the first horizontal neighbour that holds the trunk block, checked east, west,
     * south, north, or null when none does. Vertical neighbours are ignored.
     */
    private BlockPos getAttached(World worldIn, BlockPos posit) 
    {
		if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return posit.func_177974_f();
		}
		
		if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return posit.func_177976_e();
		}
		
		if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return posit.func_177968_d();
		}
		
		if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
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
        // The scanned cube runs from -5 to +4 on each axis, 10x10x10 positions, matching the
        // offsets used by the random spirit search.
        for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
            if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
                return true;
        return false;
    }
    
    /**
     * Asks the block at pos whether it counts as air; this is used to test for ground under the
     * root flares.
     */
    private boolean checkIfAir(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);

        if (state.func_177230_c().isAir(state, worldIn, pos))
        	return true;
        else
        	return false;
    }
    
    /**
     * Writes an upright spruce log without checking what was there before.
     */
    private void placeLogAt(World worldIn, BlockPos pos)
    {
        this.func_175903_a(worldIn, pos, TRUNK1);
    }
    
    /**
     * Fills pos with a leaf only where it is air, already leaves, or one specific vanilla block.
     * Logs and solid ground are left in place.
     */
    private void placeLeafAt(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);

        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd)
        {
            this.func_175903_a(worldIn, pos, LEAF);
        }
    }
    
    /**
     * Writes an upright log if the spot holds air, leaves, any BlockBush, the block the trunk
     * states come from, or one of several specific vanilla blocks. Other solid blocks are left
     * untouched, so roots stop at stone and similar blocks.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);

        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == Blocks.field_150364_r || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush)
        {
            this.func_175903_a(worldIn, pos, TRUNK1);
        }
    }

    /**
     * Puts a leaf at pos and at each of its six neighbours, forming a small 3D cross.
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
     * Topmost tier, centred on the trunk at pos. It is made of stacked leaf layers, an 8-tall
     * central log and a tip of leaves, and its lowest layer is the widest.
     */
    private void placeTeir1(World worldIn, BlockPos pos)
    {
    	// The fringe centred 9 up spans 8 to 10, and the single leaf at 11 is the highest block of
    	// the whole tree.
    	this.placeFringeAt(worldIn, pos.func_177981_b(9));
    	this.placeLeafAt(worldIn, pos.func_177981_b(11));
        
    	// A 3x5 and a 5x3 column of leaves, five layers tall, form the narrow core of the tier.
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 0, -2), pos.func_177982_a(1, 4, 2))) 
        {
             this.placeLeafAt(worldIn, posit);
        }
    	
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 0, -1), pos.func_177982_a(2, 4, 1))) 
        {
             this.placeLeafAt(worldIn, posit);
        }

         // Three overlapping rectangles (9x5, 5x9 and 7x7) make a rounded disc of radius 4 on the
         // bottom layer.
         for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 0, -2), pos.func_177982_a(4, 0, 2))) 
         {
             this.placeLeafAt(worldIn, posit);
         }
    	
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 0, -4), pos.func_177982_a(2, 0, 4))) 
        {
             this.placeLeafAt(worldIn, posit);
        }
    	
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 0, -3), pos.func_177982_a(3, 0, 3))) 
        {
             this.placeLeafAt(worldIn, posit);
        }
    	
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 1, -1), pos.func_177982_a(3, 1, 1))) 
         {
             this.placeLeafAt(worldIn, posit);
         }
    	
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 1, -3), pos.func_177982_a(1, 1, 3))) 
        {
             this.placeLeafAt(worldIn, posit);
        }
    	
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -2), pos.func_177982_a(2, 1, 2))) 
        {
             this.placeLeafAt(worldIn, posit);
        }
    	
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 3, -1), pos.func_177982_a(3, 3, 1))) 
        {
             this.placeLeafAt(worldIn, posit);
        }
    	
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 3, -3), pos.func_177982_a(1, 3, 3))) 
        {
             this.placeLeafAt(worldIn, posit);
        }
    	
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 3, -2), pos.func_177982_a(2, 3, 2))) 
        {
             this.placeLeafAt(worldIn, posit);
        }
    	
    	// Two small crosses, 3 tall, plus a 5x3 and 3x5 ring at +6 taper the tier towards the tip.
    	for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 5, 0), pos.func_177982_a(1, 7, 0))) 
        {
             this.placeLeafAt(worldIn, posit);
        }

        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 5, -1), pos.func_177982_a(0, 7, 1))) 
        {
             this.placeLeafAt(worldIn, posit);
        }

         for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 6, -2), pos.func_177982_a(1, 6, 2))) 
         {
             this.placeLeafAt(worldIn, posit);
         }

        for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 6, -1), pos.func_177982_a(2, 6, 1))) 
        {
             this.placeLeafAt(worldIn, posit);
        }
                    
    	// The log runs from 0 to 7 and is placed after the leaves, replacing the leaves placed at
    	// the centre.
    	for (int h = 0; h <= 7; ++h)
        {
    		this.func_175903_a(worldIn, pos.func_177981_b(h), TRUNK1);
        }
    	
    	// Four single horizontal logs around the base of the tier, oriented along their own axis.
    	this.func_175903_a(worldIn, pos.func_177974_f(), TRUNK2);
    	this.func_175903_a(worldIn, pos.func_177976_e(), TRUNK2);
    	this.func_175903_a(worldIn, pos.func_177978_c(), TRUNK3);
    	this.func_175903_a(worldIn, pos.func_177968_d(), TRUNK3);
    }
    
    /**
     * Second tier from the top, a flat spreading layer whose branches sit one block above pos.
     */
    private void placeTeir2(World worldIn, BlockPos pos)
	{
		// The bottom leaf layer combines a 13x3 cross with 11x7, 7x11 and 9x9 rectangles into a
		// disc that reaches 6 out along the axes.
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 0, -1), pos.func_177982_a(6, 0, 1))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 0, -6), pos.func_177982_a(1, 0, 6))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 0, -3), pos.func_177982_a(5, 0, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 0, -5), pos.func_177982_a(3, 0, 5))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 0, -4), pos.func_177982_a(4, 0, 4))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 1, 0), pos.func_177982_a(5, 1, 0))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 1, -5), pos.func_177982_a(0, 1, 5))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 1, -2), pos.func_177982_a(4, 1, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -4), pos.func_177982_a(2, 1, 4))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 1, -3), pos.func_177982_a(3, 1, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 2, -1), pos.func_177982_a(3, 2, 1))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 2, -3), pos.func_177982_a(1, 2, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 2, -2), pos.func_177982_a(2, 2, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 3, -1), pos.func_177982_a(2, 3, 1))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 3, -2), pos.func_177982_a(1, 3, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		// Branch arms one block up: 7 logs along X and 7 along Z. Later writes at the same spot
		// replace earlier ones, so the centre ends up as whatever was written last.
		for (int d = -3; d <= 3; d++)
		{
			this.func_175903_a(worldIn, pos.func_177965_g(d).func_177984_a(), TRUNK2);
		}
		for (int d = -3; d <= 3; d++)
		{
			this.func_175903_a(worldIn, pos.func_177970_e(d).func_177984_a(), TRUNK3);
		}
		// Diagonal arms, 5 long, reach 2 out along both diagonals: the first runs along +X+Z, the
		// second along +X-Z.
		for (int d = -2; d <= 2; d++)
		{
			this.func_175903_a(worldIn, pos.func_177965_g(d).func_177970_e(d).func_177984_a(), TRUNK2);
		}
		for (int d = -2; d <= 2; d++)
		{
			this.func_175903_a(worldIn, pos.func_177965_g(d).func_177964_d(d).func_177984_a(), TRUNK3);
		}
		
		// A 4-tall upright log goes in last, so the centre of the branch layer becomes upright
		// trunk.
		for (int d = 0; d < 4; ++d)
		{
			this.func_175903_a(worldIn, pos.func_177981_b(d), TRUNK1);
		}
	}
	
	/**
	 * Third tier from the top, the widest of the three top tiers. Its branch layer sits two blocks
	 * above pos and its trunk is five logs thick.
	 */
	private void placeTeir3(World worldIn, BlockPos pos)
	{
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 0, 0), pos.func_177982_a(5, 0, 0))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 0, -5), pos.func_177982_a(0, 0, 5))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		// Three stacked boxes, four layers tall, fill the body of the tier; wider single-layer
		// rings are added above them.
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 0, -2), pos.func_177982_a(4, 3, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 0, -4), pos.func_177982_a(2, 3, 4))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 0, -3), pos.func_177982_a(3, 3, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		// The widest layer, one up from pos, combines a 15x3 cross with rectangles to reach 7 out
		// along the axes.
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-7, 1, -1), pos.func_177982_a(7, 1, 1))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 1, -7), pos.func_177982_a(1, 1, 7))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 1, -3), pos.func_177982_a(6, 1, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 1, -6), pos.func_177982_a(3, 1, 6))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 1, -4), pos.func_177982_a(5, 1, 4))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 1, -5), pos.func_177982_a(4, 1, 5))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 2, 0), pos.func_177982_a(6, 2, 0))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 2, -6), pos.func_177982_a(0, 2, 6))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 2, -3), pos.func_177982_a(5, 2, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 2, -5), pos.func_177982_a(3, 2, 5))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 2, -4), pos.func_177982_a(4, 2, 4))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 4, -1), pos.func_177982_a(3, 4, 1))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 4, -3), pos.func_177982_a(1, 4, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 4, -2), pos.func_177982_a(2, 4, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 5, -1), pos.func_177982_a(2, 5, 1))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 5, -2), pos.func_177982_a(1, 5, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		// Branch arms at +2: 9 logs along each axis and 7 along each diagonal, extending from -4
		// to 4 and from -3 to 3.
		for (int d = -4; d <= 4; d++)
		{
			this.func_175903_a(worldIn, pos.func_177965_g(d).func_177981_b(2), TRUNK2);
		}
		for (int d = -4; d <= 4; d++)
		{
			this.func_175903_a(worldIn, pos.func_177970_e(d).func_177981_b(2), TRUNK3);
		}
		for (int d = -3; d <= 3; d++)
		{
			this.func_175903_a(worldIn, pos.func_177965_g(d).func_177970_e(d).func_177981_b(2), TRUNK2);
		}
		for (int d = -3; d <= 3; d++)
		{
			this.func_175903_a(worldIn, pos.func_177965_g(d).func_177964_d(d).func_177981_b(2), TRUNK3);
		}
		
		// The plus-shaped trunk, 6 tall, is placed last so that its logs replace the branch and
		// leaf blocks at its centre.
		for (int d = 0; d < 6; ++d)
		{
			this.func_175903_a(worldIn, pos.func_177981_b(d), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(d).func_177974_f(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(d).func_177976_e(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(d).func_177968_d(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(d).func_177978_c(), TRUNK1);
		}
	}
	
	/**
	 * A lower wide tier repeated tierCount times at 7-block intervals. Its body is 5 layers tall
	 * and its widest ring reaches 8 out, one up from pos.
	 */
	private void placeTeir4(World worldIn, BlockPos pos)
	{
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 0, 0), pos.func_177982_a(5, 0, 0))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 0, -5), pos.func_177982_a(0, 0, 5))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		// The body is made of 9x5, 5x9 and 7x7 boxes stacked from 0 to 4; a tier's top meets the
		// next tier, 7 blocks higher, after a small gap.
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 0, -2), pos.func_177982_a(4, 4, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 0, -4), pos.func_177982_a(2, 4, 4))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 0, -3), pos.func_177982_a(3, 4, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		// The widest layer, 17x5 and 5x17 with rounded corner rectangles, reaches 8 blocks along
		// each axis.
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-8, 1, -2), pos.func_177982_a(8, 1, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -8), pos.func_177982_a(2, 1, 8))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-7, 1, -4), pos.func_177982_a(7, 1, 4))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 1, -7), pos.func_177982_a(4, 1, 7))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 1, -5), pos.func_177982_a(6, 1, 5))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 1, -6), pos.func_177982_a(5, 1, 6))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-7, 2, -1), pos.func_177982_a(7, 2, 1))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 2, -7), pos.func_177982_a(1, 2, 7))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 2, -3), pos.func_177982_a(6, 2, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 2, -6), pos.func_177982_a(3, 2, 6))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 2, -4), pos.func_177982_a(5, 2, 4))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 2, -5), pos.func_177982_a(4, 2, 5))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 3, 0), pos.func_177982_a(6, 3, 0))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 3, -6), pos.func_177982_a(0, 3, 6))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 3, -3), pos.func_177982_a(5, 3, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 3, -5), pos.func_177982_a(3, 3, 5))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 3, -4), pos.func_177982_a(4, 3, 4))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 5, -1), pos.func_177982_a(3, 5, 1))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 5, -3), pos.func_177982_a(1, 5, 3))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 5, -2), pos.func_177982_a(2, 5, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 6, -1), pos.func_177982_a(2, 6, 1))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 6, -2), pos.func_177982_a(1, 6, 2))) 
		{
			 this.placeLeafAt(worldIn, posit);
		}
		 
		// Branch arms at +2 reach 6 along each axis and 4 along each diagonal, so they stay inside
		// the leaf layers at that height, which reach at least 7.
		for (int d = -6; d <= 6; d++)
		{
			this.func_175903_a(worldIn, pos.func_177965_g(d).func_177981_b(2), TRUNK2);
		}
		for (int d = -6; d <= 6; d++)
		{
			this.func_175903_a(worldIn, pos.func_177970_e(d).func_177981_b(2), TRUNK3);
		}
		for (int d = -4; d <= 4; d++)
		{
			this.func_175903_a(worldIn, pos.func_177965_g(d).func_177970_e(d).func_177981_b(2), TRUNK2);
		}
		for (int d = -4; d <= 4; d++)
		{
			this.func_175903_a(worldIn, pos.func_177965_g(d).func_177964_d(d).func_177981_b(2), TRUNK3);
		}
		
		// The 7-tall plus-shaped trunk goes in last and fills the gap up to the next tier 7 blocks
		// higher, so consecutive tiers form one continuous trunk.
		for (int d = 0; d < 7; ++d)
		{
			this.func_175903_a(worldIn, pos.func_177981_b(d), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(d).func_177974_f(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(d).func_177976_e(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(d).func_177968_d(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(d).func_177978_c(), TRUNK1);
		}
	}
}
