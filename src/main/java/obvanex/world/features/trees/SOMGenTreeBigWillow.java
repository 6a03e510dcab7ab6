/*
 * Builds one large willow tree at a given position through the inherited WorldGenAbstractTree
 * contract. The overridden method draws the tree's sizes from the supplied Random and returns
 * false, placing nothing, when the site is out of vertical range, has no soil below that can
 * sustain a sapling, or fails a clearance scan. Otherwise it builds in a fixed order: a large
 * crown at the trunk top, a random number of side limbs each ending in a small crown, then the
 * thick trunk with root flares and random corner buttresses. Leaf writes and most trunk side
 * writes check the existing block first, while central trunk and limb logs are written
 * unconditionally, so later steps overwrite earlier ones where they overlap.
 */
package obvanex.world.features.trees;

import java.util.Random;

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
import obvanex.init.SOMBlocks;

public class SOMGenTreeBigWillow extends WorldGenAbstractTree
{
    /**
     * Willow log states: TRUNK is the log's default state, and TRUNK1, TRUNK2 and TRUNK3 set
     * SOMLogs.LOG_AXIS to Y, X and Z. Vertical pieces use TRUNK1, while limbs running along x use
     * TRUNK2 and limbs running along z use TRUNK3.
     */
    private static final IBlockState TRUNK = SOMBlocks.log_willow.func_176223_P();
    private static final IBlockState TRUNK1 = SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);
    private static final IBlockState TRUNK2 = SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
    private static final IBlockState TRUNK3 = SOMBlocks.log_willow.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
    /**
     * LEAVES fills the crown slabs and LEAVES1, the hanging willow leaves, forms the fringe; both
     * set BlockLeaves.field_176236_b to false.
     */
    private static final IBlockState LEAVES = SOMBlocks.leaves_willow.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);
    private static final IBlockState LEAVES1 = SOMBlocks.leaves_hanging_willow.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);

	/**
	 * Passes notify straight to the superclass; the class adds no instance fields, so each call
	 * works only from its arguments and the static block states.
	 */
	public SOMGenTreeBigWillow(boolean notify) {
		super(notify);
	}
	
	/**
	 * Clearance scan run before anything is built: walks layers offsetY 0 through height1 + 1
	 * above position and tests every cell with the inherited isReplaceable, returning false at the
	 * first cell that fails. Layers below height use a 3x3 square and the rest a 21x21 square.
	 * With height 9 and height1 14, layers 0 to 8 check 9 cells each and layers 9 to 15 check 441
	 * cells each.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos position, int height, int height1) {
		int posX = position.func_177958_n();
        int posY = position.func_177956_o();
        int posZ = position.func_177952_p();

        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for (int offsetY = 0; offsetY <= height1 + 1; ++offsetY) {
            int radius = height;

            // radius is reassigned on every layer, so only the comparison with height decides the
            // square size.
            if (offsetY < height) {
                radius = 1;
            }
            else {
                radius = 10+0;
            }

            for (int offsetX = -radius; offsetX <= radius; ++offsetX) {
                for (int offsetZ = -radius; offsetZ <= radius; ++offsetZ) {
                    if (!isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(posX + offsetX, posY + offsetY, posZ + offsetZ))) {
                        return false;
                    }
                }
            }
        }

        return true;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos position)
    {
        // extraHeight (0 to 2) scales the whole tree: height1 is the crown level, 10 to 15 above
        // position, and height2 = height1 + 4 (14 to 19) is the clearance height. For example,
        // extraHeight 2 with nextInt(4) = 3 gives height1 15 and height2 19.
        int extraHeight = rand.nextInt(3);
        int height1 = rand.nextInt(4) + 10 + extraHeight; // randomly set the trunk height
        int x1 = position.func_177958_n();
        int y1 = position.func_177956_o();
        int z1 = position.func_177952_p();
        int height = extraHeight + 2;
        int height2 = 4+height1;
        int size = y1;
        
        boolean flag = true;

        // y1 must be at least 1 and y1 + height2 + 1 must be below 256, so with height2 19 the
        // highest accepted y1 is 235.
        if (position.func_177956_o() >= 1 && position.func_177956_o()+height2 + 1 < 256)
        {    		    		
        	BlockPos down = position.func_177977_b();
        	
        	IBlockState state = world.func_180495_p(down);
            // The block under position must sustain the sapling from Blocks.field_150345_g on its
            // upper face. If it cannot, or if y1 is not below world.func_72800_K() - height2 - 1,
            // false is returned.
            boolean isSoil = state.func_177230_c().canSustainPlant(state, world, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);
            if(!isSoil || position.func_177956_o() >= world.func_72800_K() - height2 - 1)
               return false;
            // Any failing cell aborts here, before the world has been changed.
            if (!placeTreeOfHeight(world, position, 9, height2))
               return false;
            
            //here is the actual generation

            if (state.func_177230_c().canSustainPlant(state, world, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g) && position.func_177956_o() < world.func_72800_K() - height1 - 1)
            {
               // Notifies the soil block below that a plant grew on it before any tree block is
               // written.
               state.func_177230_c().onPlantGrow(state, world, down, position);

               // The large crown (type 2) sits on the trunk axis at y1 + height1. The trunk loop
               // below reaches y1 + height1 + 2 and overwrites the crown's centre column there.
               placeCanopy(world, new BlockPos(x1, y1 + height1, z1), rand, 2);

               // The bound rand.nextInt(5) + extraHeight is drawn again on every test, so the limb
               // count is not fixed in advance. c = 0 always passes, so at least one limb attempt
               // runs.
               for(int c = 0; c <= rand.nextInt(5)+extraHeight; c++) {
					// Tip offsets x and z each fall in -6 - extraHeight to 5 + extraHeight, for
					// example -6 to 5 when extraHeight is 0. height3 puts the tip 4 + extraHeight
					// to 8 + extraHeight above y1.
					int x = -6-extraHeight+rand.nextInt(12+extraHeight*2);
					int z = -6-extraHeight+rand.nextInt(12+extraHeight*2);
					int height3 = 4+extraHeight+rand.nextInt(5);
					// rand.nextInt(1) is always 0, so length is 1 + extraHeight: the number of
					// steps drawn with vertical TRUNK1 logs before the axis switches.
					int length = rand.nextInt(1)+1+extraHeight;
					int offsetLength = 0;
					IBlockState test = world.func_180495_p(new BlockPos(x1+x,y1+height3,z1+z));
					// Whatever the i, j and k loops select, a limb is drawn at most once. The walk
					// below ends with x and z both zero, and every later pass then takes the
					// continue at the x == 0 || z == 0 test.
					for(int i = -2; i <= 2; i++) {
						for(int j = 0; j <= 15; j++) {
							for(int k = -2; k <= 2; k++) {
								if(new BlockPos(x1+x,y1+height3,z1+z) == new BlockPos(x1+i,y1+j,z1+k)) {
									continue;
								}
								else if(x == 0 || z == 0) {
									continue;
								}
								else {
									// A small crown (type 0) is built at the tip first. The walk
									// then lays logs from the tip back toward the trunk, starting
									// one block below that crown.
									placeCanopy(world,new BlockPos(x1+x,y1+height3,z1+z),rand,0);
									while(x != 0 || z != 0) {
										IBlockState logType = TRUNK1; 
										int dx = 0;
										int dz = 0;
										// dx and dz place a second log beside each step's first,
										// which makes the limb two blocks thick. It goes at x + 1
										// when x and z share a sign and at z + 1 when their signs
										// differ. Once x reaches zero it goes at z + 1, and once z
										// reaches zero at x + 1.
										if(x > 0 && z > 0) {
											dx = 1;
										}
										if(x > 0 && z < 0) {
											dz = 1;
										}
										if(x < 0 && z > 0) {
											dz = 1;
										}
										if(x < 0 && z < 0) {
											dx = 1;
										}
										if(x == 0) {
											dz = 1;
											dx = 0;
										}
										if(z == 0) {
											dz = 0;
											dx = 1;
										}
										// The first length steps use vertical TRUNK1. After that
										// the axis follows the sign rule: TRUNK2 (X) for equal
										// signs or z == 0, and TRUNK3 (Z) for differing signs or x
										// == 0.
										if(offsetLength < length) {
											logType = TRUNK1;
										}
										else {
											if(x > 0 && z > 0) {
												logType = TRUNK2;
											}
											if(x > 0 && z < 0) {
												logType = TRUNK3;
											}
											if(x < 0 && z > 0) {
												logType = TRUNK3;
											}
											if(x < 0 && z < 0) {
												logType = TRUNK2;
											}
											if(x == 0) {
												logType = TRUNK3;
											}
											if(z == 0) {
												logType = TRUNK2;
											}
										}
										// offsetLength stops growing at length + 1, so the limb
										// descends length + 1 blocks below height3 and then runs
										// level.
										if(offsetLength <= length) {
											offsetLength++;
										}
										// Example with length 1, x 3, z -2 and height3 5, relative
										// to x1, y1, z1. Step one puts TRUNK1 at (3, 4, -2) and
										// (3, 4, -1). Step two puts TRUNK3 at (2, 3, -1) and (2,
										// 3, 0). Step three, with z now 0, puts TRUNK2 at (1, 3,
										// 0) and (2, 3, 0), overwriting the earlier log there.
										placeLog1At(world,new BlockPos(x1+x,y1+height3-offsetLength,z1+z),logType);
										placeLog1At(world,new BlockPos(x1+x+dx,y1+height3-offsetLength,z1+z+dz),logType);
										
										// x and z each move one block toward zero per step, so the
										// loop runs max(|x|, |z|) times and its last log ends
										// beside the trunk axis.
										if(x != 0) {
											x -= x/Math.abs(x);
										}
										if(z != 0) {
											z -= z/Math.abs(z);
										}
									}
								}
							}
						}
					}
				}

               // Trunk: the centre column from y1 to y1 + height1 + 2 is written unconditionally.
               // The four side neighbours at each level are written only where placeLogMaybe
               // allows, giving a plus-shaped trunk three blocks across.
               for(int a = 0; a <= 2+height1; a++) {
            	   placeLogAt(world, new BlockPos(x1, y1 + a, z1));
            	   placeLogMaybe(world, new BlockPos(x1, y1 + a, z1 + 1));
            	   placeLogMaybe(world, new BlockPos(x1, y1 + a, z1 - 1));
            	   placeLogMaybe(world, new BlockPos(x1 + 1, y1 + a, z1));
            	   placeLogMaybe(world, new BlockPos(x1 - 1, y1 + a, z1));
            	   // The same four side positions are also tried at y1 - a/4, which with integer
            	   // division spreads root logs downward. Values of a from 0 to 3 stay at y1, 4 to
            	   // 7 reach y1 - 1, and height1 12 (a up to 14) reaches y1 - 3.
            	   placeLogMaybe(world, new BlockPos(x1, y1 - a/4, z1 + 1));
            	   placeLogMaybe(world, new BlockPos(x1, y1 - a/4, z1 - 1));
            	   placeLogMaybe(world, new BlockPos(x1 + 1, y1 - a/4, z1));
            	   placeLogMaybe(world, new BlockPos(x1 - 1, y1 - a/4, z1));            	   
               }

               // Each of the four diagonal corners independently gets, with one chance in two, a
               // buttress column of conditional logs.
               if(rand.nextInt(2) == 0) {
            	   // The upper bound is redrawn from 0 to 2 on every test. a = -2, -1 and 0 always
            	   // pass, so a buttress runs from y1 - 2 up to at most y1 + 2, three to five
            	   // blocks.
            	   for(int a = -2; a <= rand.nextInt(3); a++) {
            		   placeLogMaybe(world, new BlockPos(x1 - 1, y1 + a, z1 - 1));
            	   }
               }

               if(rand.nextInt(2) == 0) {
            	   for(int a = -2; a <= rand.nextInt(3); a++) {
            		   placeLogMaybe(world, new BlockPos(x1 + 1, y1 + a, z1 - 1));
            	   }
               }

               if(rand.nextInt(2) == 0) {
            	   for(int a = -2; a <= rand.nextInt(3); a++) {
            		   placeLogMaybe(world, new BlockPos(x1 - 1, y1 + a, z1 + 1));
            	   }
               }

               if(rand.nextInt(2) == 0) {
            	   for(int a = -2; a <= rand.nextInt(3); a++) {
            		   placeLogMaybe(world, new BlockPos(x1 + 1, y1 + a, z1 + 1));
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
	
	private void placeRoot(World world, BlockPos pos, EnumFacing facing, Random rand, int maxLength) 
	{
		if(maxLength > 0) 
		{		
			IBlockState state = TRUNK.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.X);
			if(facing.func_176740_k() == EnumFacing.Axis.Z) 
			{
				state = TRUNK.func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Z);
			}

			int length = maxLength;
			boolean flag = false;
			
			int dropLength = 0;
			int dropMaxLength = 10;
	
			for(int i = 0; i <= dropMaxLength; i++) 
			{
				dropLength += 1;
				if(!canReplace(world, pos.func_177967_a(facing, length).func_177979_c(i))) 
				{
					flag = true;
					break;
				}
			}
									
			for(int i = 0; i <= length; i++) 
			{
				if(!canReplace(world, pos.func_177967_a(facing, i))) 
				{
					flag = false;
					break;
				}
			}
			
			if(flag) {
				boolean flag1 = false;
				for(int i = 0; i < length; i++) 
				{
					BlockPos position = pos.func_177967_a(facing, i);
					this.func_175903_a(world, position, state);
					boolean flag2 = flag1;
					
					if(!flag1) {
						flag1 = dropLength > 0;
					}
					
					if (flag2 && rand.nextDouble() > 0.5D && i > 0)
					{
						switch(rand.nextInt(3)) {
							case 0:
								if(i < length - 1) {
									this.drop(world, position.func_177967_a(facing, i).func_177977_b(), rand);
								}								
								break;
							case 1:
								this.placeRoot(world, position.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand, maxLength - (rand.nextInt(2) + 1));
								break;
							case 2:
								this.placeRoot(world, position.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand, maxLength - (rand.nextInt(2) + 1));
								break;
						}						
						flag1 = false;
					}
				}
				flag1 = false;
				for(int i = 1; i <= dropLength; i++) 
				{
					BlockPos position = pos.func_177967_a(facing, length).func_177979_c(i);
					placeLogMaybe(world, position);
					boolean flag2 = flag1;
					
					if(!flag1) {
						flag1 = dropLength > 0;
					}
					
					if (flag2 && rand.nextDouble() > 0.5D && i > 0)
					{
						switch(rand.nextInt(3)) {
							case 0:
								this.placeRoot(world, position.func_177972_a(facing), facing, rand, maxLength - (rand.nextInt(2) + 1));
								break;
							case 1:
								this.placeRoot(world, position.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand, maxLength - (rand.nextInt(2) + 1));
								break;
							case 2:
								this.placeRoot(world, position.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand, maxLength - (rand.nextInt(2) + 1));
								break;
						}						
						flag1 = false;
					}
				} 
			}
		}
	}
	
	private void drop(World world, BlockPos pos, Random rand) 
	{
		BlockPos p = pos;
		
		boolean flag = false;
		
		int length = 0;
		int maxLength = 10;	

		for(int i = 0; i < maxLength; i++) 
		{
			IBlockState state1 = world.func_180495_p(p.func_177979_c(i));
			length += 1;
			if(!canReplace(world, pos)) 
			{
				flag = true;
				break;
			}
		}
		
		if(flag) 
		{
			for(int y = 0; y < length; y++) {
				placeLogMaybe(world, pos.func_177979_c(y));
			}			
		}
	}
	
	private boolean canReplace(World worldIn, BlockPos position)
    {
        IBlockState state = worldIn.func_180495_p(position);


        return (state.func_177230_c().isAir(state, worldIn, position) || state.func_177230_c().isLeaves(state, worldIn, position) || (state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm 
        		|| state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() == TRUNK1.func_177230_c() || state.func_177230_c() instanceof BlockBush));
    }
	
	private boolean checkIfAir(World worldIn, BlockPos position)
    {
        IBlockState state = worldIn.func_180495_p(position);
        if(state.func_177230_c().isAir(state, worldIn, position))
        {
        	return true;
        }
        else
        {
        	return false;
        }
    }
	
	/**
	 * Builds a crown centred at pos with size canopyType 0, 1 or 2; larger values return at once.
	 * It stacks leaf rectangles from y to y + 3, adds axis-aligned limb logs at y + 1 and hangs a
	 * fringe around the rim. Leaves go in first, so the limb logs, written unconditionally,
	 * replace them.
	 */
	private void placeCanopy(World world, BlockPos pos, Random rand, int canopyType)
	{
		/**
		* Types available are 0-2, where 0 is the smallest, 1 is medium, and 2 is large canopies.
		*/
		if(canopyType > 2) 
		{
			return;
		}
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// Each call passes half-widths in x and z, an extra thickness and a vertical offset. The
		// union of these crossed rectangles narrows upward: for canopyType 0 it reaches 4 blocks
		// out at y and y + 1, 3 at y + 2 and 2 at y + 3.
		this.placeBlock(world, new BlockPos(x, y, z), (2+canopyType), (3+canopyType), 1, 0);
		this.placeBlock(world, new BlockPos(x, y, z), (3+canopyType), (2+canopyType), 1, 0);
		this.placeBlock(world, new BlockPos(x, y, z), (1+canopyType), (4+canopyType), 0, 0);
		this.placeBlock(world, new BlockPos(x, y, z), (4+canopyType), (1+canopyType), 0, 0);
		this.placeBlock(world, new BlockPos(x, y, z), (0+canopyType), (4+canopyType), 0, 1);
		this.placeBlock(world, new BlockPos(x, y, z), (4+canopyType), (0+canopyType), 0, 1);
		this.placeBlock(world, new BlockPos(x, y, z), (1+canopyType), (3+canopyType), 0, 2);
		this.placeBlock(world, new BlockPos(x, y, z), (3+canopyType), (1+canopyType), 0, 2);
		this.placeBlock(world, new BlockPos(x, y, z), (2+canopyType), (2+canopyType), 0, 2);
		this.placeBlock(world, new BlockPos(x, y, z), (1+canopyType), (2+canopyType), 0, 3);
		this.placeBlock(world, new BlockPos(x, y, z), (2+canopyType), (1+canopyType), 0, 3);
		
		// Limb logs run from the centre out to 3 + canopyType along each axis at y + 1. The centre
		// cell is written four times and ends as TRUNK3.
		for(int e = 0; e <= (3+canopyType); e++) { //branches
			placeLog1At(world, new BlockPos(x+e, y+1, z), TRUNK2);
			placeLog1At(world, new BlockPos(x-e, y+1, z), TRUNK2);
			placeLog1At(world, new BlockPos(x, y+1, z+e), TRUNK3);
			placeLog1At(world, new BlockPos(x, y+1, z-e), TRUNK3);
		}
		
		// Only the block matching canopyType runs, listing rim positions about 4, 5 or 6 blocks
		// out. Each rim position hangs rand.nextInt(canopyType + 4) fringe blocks, which is 0 to 3
		// for type 0.
		if (canopyType == 0) 
		{
			placeFringeAt(world,new BlockPos(x+4, y, z), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+4, y, z+1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+4, y, z-1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+3, y, z+2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+3, y, z-2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+2, y, z+3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+2, y, z-3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+1, y, z+4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+1, y, z-4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x, y, z+4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x, y, z-4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-1, y, z+4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-1, y, z-4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-2, y, z+3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-2, y, z-3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-3, y, z+2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-3, y, z-2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-4, y, z+1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-4, y, z-1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-4, y, z), rand.nextInt((canopyType + 4)));
		}
		
		if (canopyType == 1) 
		{
			placeFringeAt(world,new BlockPos(x+5, y, z+2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+5, y, z+1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+5, y, z), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+5, y, z-1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+5, y, z-2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+4, y, z+3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+4, y, z-3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+3, y, z+4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+3, y, z-4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+2, y, z+5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+2, y, z-5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+1, y, z+5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+1, y, z-5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x, y, z+5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x, y, z-5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-1, y, z+5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-1, y, z-5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-2, y, z+5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-2, y, z-5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-3, y, z+4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-3, y, z-4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-4, y, z+3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-4, y, z-3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-5, y, z+2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-5, y, z+1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-5, y, z), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-5, y, z-1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-5, y, z-2), rand.nextInt((canopyType + 4)));
		}
		
		if (canopyType == 2) 
		{
			placeFringeAt(world,new BlockPos(x+6, y, z+3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+6, y, z+2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+6, y, z+1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+6, y, z), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+6, y, z-1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+6, y, z-2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+6, y, z-3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+5, y, z+4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+5, y, z-4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+4, y, z+5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+4, y, z-5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+3, y, z+6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+3, y, z-6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+2, y, z-6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+2, y, z+6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+1, y, z+6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x+1, y, z-6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x, y, z+6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x, y, z-6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-1, y, z+6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-1, y, z-6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-2, y, z+6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-2, y, z-6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-3, y, z+6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-3, y, z-6), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-4, y, z+5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-4, y, z-5), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-5, y, z+4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-5, y, z-4), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-6, y, z+3), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-6, y, z+2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-6, y, z+1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-6, y, z), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-6, y, z-1), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-6, y, z-2), rand.nextInt((canopyType + 4)));
			placeFringeAt(world,new BlockPos(x-6, y, z-3), rand.nextInt((canopyType + 4)));
		}
	}

	/**
	 * Writes a vertical TRUNK1 log only when the current block is air, leaves, willow log, a
	 * BlockBush, or one of the listed Blocks entries; any other block is left in place.
	 */
	private void placeLogMaybe(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);

        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || (state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm 
        		|| state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == SOMBlocks.log_willow || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush))
        {
        	this.func_175903_a(worldIn, pos, this.TRUNK1);
        }
    }

	private float getRot(World world, BlockPos blockpos) {
		if(world.func_180495_p(blockpos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
			return -90.0f;
		}
		if(world.func_180495_p(blockpos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
			return 90.0f;
		}
		if(world.func_180495_p(blockpos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
			return 0.0f;
		}
		if(world.func_180495_p(blockpos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
			return 180.0f;
		}
		return 0.0f;
	}
	
	private BlockPos getAttached(World world, BlockPos blockpos) {
		if(world.func_180495_p(blockpos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
			return blockpos.func_177974_f();
		}
		if(world.func_180495_p(blockpos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
			return blockpos.func_177976_e();
		}
		if(world.func_180495_p(blockpos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
			return blockpos.func_177968_d();
		}
		if(world.func_180495_p(blockpos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
			return blockpos.func_177978_c();
		}
		return null;
	}
	
	/**
	 * Unconditional vertical log, used for the trunk's centre column.
	 */
	private void placeLogAt(World worldIn, BlockPos pos)
    {
        this.func_175903_a(worldIn, pos, this.TRUNK1);
    }
	
	/**
	 * Writes the given state without checking the existing block, so limb logs overwrite leaves
	 * and earlier logs.
	 */
	private void placeLog1At(World worldIn, BlockPos pos, IBlockState state)
    {
        this.func_175903_a(worldIn, pos, state);
    }
	
	/**
	 * Crown leaf, placed only into air, leaves, or Blocks.field_150395_bd.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);

        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd)
        {
            this.func_175903_a(worldIn, pos, this.LEAVES);
        }
    }
	
	/**
	 * Hanging leaf, placed only into air or leaves; unlike placeLeafAt, it does not accept
	 * Blocks.field_150395_bd.
	 */
	private void placeLeaf1At(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);

        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos))
        {
            this.func_175903_a(worldIn, pos, this.LEAVES1);
        }
    }
	
	/**
	 * Hangs up to length LEAVES1 blocks under pos, from one below pos down to length below it; a
	 * length of 0 places nothing.
	 */
	private void placeFringeAt(World worldIn, BlockPos pos, int length)
	{
		for(int u = 1; u <= length; u++) {
			// Each level is filled only if the block one further down is Blocks.field_150350_a. A
			// level that fails is skipped, and the loop still tries the levels below it.
			if(worldIn.func_180495_p(pos.func_177982_a(0,-u,0).func_177977_b()).func_177230_c() == Blocks.field_150350_a)
			{
				this.placeLeaf1At(worldIn, pos.func_177982_a(0,-u,0));			
			}			
        }		
	}
	
	/**
	 * Fills leaves over a box of half-width bX1 in x and bZ1 in z, from y + offset0 up to y +
	 * offset0 + bY1. For example, bX1 2, bZ1 3 and bY1 1 cover 5 by 7 by 2, or 70 cells.
	 */
	private void placeBlock(World worldIn, BlockPos pos, int bX1, int bZ1, int bY1, int offset0)
	{		
		for(int a = -bX1; a <= bX1; a++) {
			for(int b = -bZ1; b <= bZ1; b++) {
				for(int c = 0; c <= bY1; c++) {
					placeLeafAt(worldIn, new BlockPos(pos.func_177958_n()+a, pos.func_177956_o()+offset0+c, pos.func_177952_p()+b));
				}
			}
		}
	}
}
