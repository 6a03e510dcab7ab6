/*
 * Generates a large tree from verde logs and leaves during world generation. The public entry
 * func_180709_b draws a random size, checks the height range and the soil under the start, and
 * asks placeTreeOfHeight whether the space is free. It then scatters leaf clusters on a shell
 * above the start and walks a two-log branch from each cluster back toward the base. Last it
 * builds a thickened trunk and random side columns. Blocks go through the place helpers, which
 * write the shared TRUNK1 or LEAVES state and mostly write only over a fixed set of blocks.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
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
import obvanex.util.Utils;

public class SOMGenTreeBigVerde extends WorldGenAbstractTree
{
	/**
	 * Default log_verde state with LOG_AXIS set to Y, so every log this generator writes, branches
	 * included, uses that one axis.
	 */
	private static final IBlockState TRUNK1 = SOMBlocks.log_verde.func_176223_P().func_177226_a(
								                                                 SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y);

	/**
	 * Leaf state with the leaves property field_176236_b set to false; placeLeafAt writes it for
	 * every canopy block.
	 */
	private static final IBlockState LEAVES = SOMBlocks.leaves_verde.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);

	private int type;

	public SOMGenTreeBigVerde(boolean notify)
	{
		super(notify);
	}

	// Checks that the space the tree needs is free: narrow near the trunk, wide around the canopy
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int radius, int thinHeight, int treeHeight)
	{
		int i = pos.func_177958_n();
		int j = pos.func_177956_o();
		int k = pos.func_177952_p();
		// One mutable position is reset for each probe, so the nested loops allocate no new
		// positions.
		BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

		for (int l = 0; l <= treeHeight+1; ++l)
		{
			int rad = radius;

			if(l <= thinHeight)
			{
				rad = 1;
			}
			if(l > thinHeight)
			{
				rad = 6+radius;
			}

			int j1 = rad;

			for (int k1 = -j1; k1 <= j1; ++k1)
			{
				for (int l1 = -j1; l1 <= j1; ++l1)
				{
					if (!isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + k1, j + l, k + l1)))
					{
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Returns false without placing anything if the height range, the soil or the space check
	 * fails. Otherwise it always builds the tree and returns true.
	 */
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
	    // h1 is 0 to 2 and sets every size below. For h1 = 1: r = 4 and height = 10.
	    int h1 = rand.nextInt(3);
	    int r = h1 + 3;
	    int height = 5 + h1 + r;

		boolean flag = true;

		// Keeps the start at least 1 and keeps the top, height + 1 above it, under 256.
		if (position.func_177956_o() >= 1 && position.func_177956_o() + height + 1 < 256)
		{
			BlockPos blockpos = position.func_177977_b();
			IBlockState soil = worldIn.func_180495_p(blockpos);

			boolean isSoil = soil.func_177230_c().canSustainPlant(soil, worldIn, blockpos, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);

			// Needs soil that canSustainPlant accepts for a sapling, plus a second bound from
			// func_72800_K.
			if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - height - 1)
			{
				// Uses h1 as the extra canopy radius and h1 + 4 as the top of the thin trunk
				// section.
				if (!placeTreeOfHeight(worldIn, position, h1, h1+4, height)) {return false;}

				if (!soil.func_177230_c().canSustainPlant(soil, worldIn, blockpos, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g) || position.func_177956_o() >= worldIn.func_72800_K() - h1 - 1)
				{
					return false;
				}
				else
				{
			    	// Forge's onPlantGrow hook lets the soil block react to a plant growing on it,
			    	// before any logs are placed.
			    	soil.func_177230_c().onPlantGrow(soil, worldIn, blockpos, position);

			    	// Highest branch level whose second log lands in the trunk column. It later
			    	// sets how tall the thickened trunk is.
			    	int stopSmall = 0;

			    	// Leaf clusters sit on a shell between minR and maxR from centerPoint. For h1
			    	// = 1 that is 6 to 7 blocks, centered r = 4 above the start.
			    	int minR = 5 + h1;
			    	int maxR = 6 + h1;

			    	BlockPos centerPoint = position.func_177981_b(r);

			    	List<BlockPos> acceptableLocations = Lists.<BlockPos>newArrayList();

			    	// The box spans only from centerPoint's level up to maxR, so candidate cluster
			    	// spots lie on the upper half of the shell.
			    	for(BlockPos placeHolder : BlockPos.func_177980_a(centerPoint.func_177982_a(-maxR, 0, -maxR), centerPoint.func_177982_a(maxR, maxR, maxR)))
				    {
			    		double distance = Utils.getDistance(placeHolder, centerPoint);

			    		if(distance <= maxR && distance >= minR)
					    {
						    acceptableLocations.add(placeHolder);
					    }
				    }

			    	List<BlockPos> verdeLocations = Lists.<BlockPos>newArrayList();

			    	// Makes 6 + h1 branches, since c runs 0 through 5 + h1 inclusive. For h1 = 1
			    	// that is 7 branches.
			    	for(int c = 0; c <= 5+h1; ++c)
				    {
					    int p = rand.nextInt(acceptableLocations.size());

					    // For each earlier cluster, redraws the candidate while it is closer than
					    // 7 to that cluster. Each redraw is tested only against the cluster
					    // currently being compared.
					    for(BlockPos olderLocation : verdeLocations)
					    {
						    while(Utils.getDistance(acceptableLocations.get(p), olderLocation) < 7)
						    {
						    	p = rand.nextInt(acceptableLocations.size());
						    }
					    }

					    BlockPos location = acceptableLocations.get(p);
					    verdeLocations.add(location);

					    // The x and z offsets are taken from centerPoint, but the y offset is
					    // taken from position. So the walk below starts at the cluster and ends at
					    // the base.
					    int xDif = location.func_177958_n() - centerPoint.func_177958_n();
					    int zDif = location.func_177952_p() - centerPoint.func_177952_p();
					    int yDif = location.func_177956_o() - position.func_177956_o();

					    placeCanopy(worldIn, location);

					    // Each pass moves every nonzero offset one step toward zero, so it runs
					    // max(|xDif|, |yDif|, |zDif|) times. The result is a diagonal line of logs
					    // down to the base.
					    while(xDif != 0 || zDif != 0 || yDif != 0)
					    {
						    IBlockState block = TRUNK1;
						    int xDif1 = 0;
						    int zDif1 = 0;

						    // Picks which neighbour gets the second log, to make the branch two
						    // blocks thick. For xDif = 3, zDif = -2 the z neighbour is used, so
						    // the pair is (3, y, -2) and (3, y, -1).
						    if(xDif > 0 && zDif > 0) xDif1 = 1;
						    if(xDif > 0 && zDif < 0) zDif1 = 1;
						    if(xDif < 0 && zDif > 0) zDif1 = 1;
						    if(xDif < 0 && zDif < 0) xDif1 = 1;

						    // On an axis the pair is always widened along the other axis. The z ==
						    // 0 test runs last, so when both are zero the x neighbour wins.
						    if(xDif == 0)
						    {
						    	zDif1 = 1;
						    	xDif1 = 0;
						    }

						    if(zDif == 0)
						    {
						    	zDif1 = 0;
						    	xDif1 = 1;
						    }

						    placeLog1At(worldIn, position.func_177982_a(xDif, yDif, zDif), TRUNK1);
						    placeLog1At(worldIn, position.func_177982_a(xDif+xDif1, yDif, zDif+zDif1), TRUNK1);

						    // Records the highest level at which the second log lands on the base
						    // column.
						    if(xDif+xDif1 == 0 && zDif+zDif1 == 0 && yDif > stopSmall) stopSmall = yDif;
						    if(xDif != 0) xDif -= xDif/Math.abs(xDif);
						    if(zDif != 0) zDif -= zDif/Math.abs(zDif);
						    if(yDif != 0) yDif -= yDif/Math.abs(yDif);
					    }
				    }

			    	int sideBig = rand.nextInt(3)+1;

				    // The centre column and its four neighbours are raised to stopSmall, with the
				    // neighbours reaching only two thirds of that height. They are also raised to
				    // sideBig, which is 1 to 3.
				    for(int b = 0; b <= 16; ++b)
			    	{
					    if(b <= stopSmall)
				    	{
				    		// placeLogAt writes unconditionally, so the centre column replaces
				    		// whatever was there. The neighbours use placeLogMaybe and skip solid
				    		// terrain.
				    		placeLogAt(worldIn, position.func_177981_b(b));
					    	placeLogMaybe(worldIn, position.func_177974_f().func_177981_b(b*2/3));
					    	placeLogMaybe(worldIn, position.func_177976_e().func_177981_b(b*2/3));
					    	placeLogMaybe(worldIn, position.func_177968_d().func_177981_b(b*2/3));
					    	placeLogMaybe(worldIn, position.func_177978_c().func_177981_b(b*2/3));
				    	}

					    if(b <= sideBig)
					    {
						    placeLogAt(worldIn, position.func_177981_b(b));
						    placeLogMaybe(worldIn, position.func_177974_f().func_177981_b(b));
						    placeLogMaybe(worldIn, position.func_177976_e().func_177981_b(b));
						    placeLogMaybe(worldIn, position.func_177968_d().func_177981_b(b));
						    placeLogMaybe(worldIn, position.func_177978_c().func_177981_b(b));
					    }

					    // These neighbour cells are shifted by b/4, which is 0 to 4 for b up to
					    // 16. Most shifts are therefore written four times.
					    placeLogMaybe(worldIn, position.func_177974_f().func_177979_c(b/4));
					    placeLogMaybe(worldIn, position.func_177976_e().func_177979_c(b/4));
					    placeLogMaybe(worldIn, position.func_177968_d().func_177979_c(b/4));
					    placeLogMaybe(worldIn, position.func_177978_c().func_177979_c(b/4));
			    	}


			    	// Each of the four diagonal neighbours gets a column with a 1-in-2 chance. The
			    	// loop bound is redrawn on every pass, so each column covers y = -2..0 and
			    	// goes on to y = 1 only half the time.
			    	if(rand.nextInt(2) == 0)
				    {
					    for(int y = -2; y <= rand.nextInt(2); ++y)
					    {
					    	placeLogMaybe(worldIn, position.func_177982_a(-1, y, -1));
				    	}
				    }

			    	if(rand.nextInt(2) == 0)
				    {
					    for(int y = -2; y <= rand.nextInt(2); ++y)
					    {
					    	placeLogMaybe(worldIn, position.func_177982_a(1, y, -1));
				    	}
				    }

			    	if(rand.nextInt(2) == 0)
				    {
					    for(int y = -2; y <= rand.nextInt(2); ++y)
					    {
					    	placeLogMaybe(worldIn, position.func_177982_a(-1, y, 1));
				    	}
				    }

			    	if(rand.nextInt(2) == 0)
				    {
					    for(int y = -2; y <= rand.nextInt(2); ++y)
					    {
					    	placeLogMaybe(worldIn, position.func_177982_a(1, y, 1));
				    	}
				    }

			    	// Each of the four cells two steps out gets a column with a 1-in-3 chance.
			    	// Here rand.nextInt(1) is always 0, so each column is exactly y = -3..0.
			    	if(rand.nextInt(3) == 0)
				    {
					    for(int y = -3; y <= rand.nextInt(1); ++y)
					    {
					    	placeLogMaybe(worldIn, position.func_177982_a(-2, y, 0));
				    	}
				    }

			    	if(rand.nextInt(3) == 0)
				    {
					    for(int y = -3; y <= rand.nextInt(1); ++y)
					    {
					    	placeLogMaybe(worldIn, position.func_177982_a(2, y, 0));
				    	}
				    }

			    	if(rand.nextInt(3) == 0)
				    {
					    for(int y = -3; y <= rand.nextInt(1); ++y)
					    {
					    	placeLogMaybe(worldIn, position.func_177982_a(0, y, -2));
				    	}
				    }

			    	if(rand.nextInt(3) == 0)
				    {
					    for(int y = -3; y <= rand.nextInt(1); ++y)
					    {
					    	placeLogMaybe(worldIn, position.func_177982_a(0, y, 2));
				    	}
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
	 * Returns an angle for the first neighbour, in this order, that holds the trunk block. It also
	 * returns 0 when none does, so 0 does not show whether a log was found.
	 */
	private float getRot(World worldIn, BlockPos position)
	{
		if(worldIn.func_180495_p(position.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return -90;
		}
		else if(worldIn.func_180495_p(position.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return 90;
		}
		else if(worldIn.func_180495_p(position.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return 0;
		}
		else if(worldIn.func_180495_p(position.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return 180;
		}

		return 0;
	}

	/**
	 * Returns the first neighbour holding the trunk block, checked in a different order than
	 * getRot, or null if there is none.
	 */
	private BlockPos getAttached(World worldIn, BlockPos position)
	{
		if(worldIn.func_180495_p(position.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return position.func_177974_f();
		}
		else if(worldIn.func_180495_p(position.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return position.func_177976_e();
		}
		else if(worldIn.func_180495_p(position.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return position.func_177968_d();
		}
		else if(worldIn.func_180495_p(position.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
		{
			return position.func_177978_c();
		}

		return null;
	}

	private void placeLogAt(World worldIn, BlockPos position)
	{
		this.func_175903_a(worldIn, position, TRUNK1);
	}

	/**
	 * Writes the given state only over air, leaves, a fixed list of vanilla blocks, or an existing
	 * verde log. Branches can therefore cross each other but not solid ground.
	 */
	private void placeLog1At(World world, BlockPos position, IBlockState orientation)
	{
		IBlockState iblockstate = world.func_180495_p(position);

		if(iblockstate.func_177230_c().isAir(iblockstate, world, position) || iblockstate.func_177230_c().isLeaves(iblockstate, world, position) || iblockstate.func_177230_c() == Blocks.field_150431_aC || iblockstate.func_177230_c() == Blocks.field_150329_H || iblockstate.func_177230_c() == Blocks.field_150398_cm || iblockstate.func_177230_c() == Blocks.field_150327_N || iblockstate.func_177230_c() == Blocks.field_150328_O || iblockstate.func_177230_c() == Blocks.field_150338_P || iblockstate.func_177230_c() == Blocks.field_150337_Q || iblockstate.func_177230_c() == SOMBlocks.log_verde)
		{
			this.func_175903_a(world, position, orientation);
		}
	}

	/**
	 * Uses the same whitelist as placeLog1At, plus field_150355_j and any BlockBush, and always
	 * writes TRUNK1.
	 */
	private void placeLogMaybe(World world, BlockPos position)
	{
		IBlockState iblockstate = world.func_180495_p(position);

		if(iblockstate.func_177230_c().isAir(iblockstate, world, position) || iblockstate.func_177230_c().isLeaves(iblockstate, world, position) || iblockstate.func_177230_c() == Blocks.field_150431_aC || iblockstate.func_177230_c() == Blocks.field_150329_H || iblockstate.func_177230_c() == Blocks.field_150398_cm || iblockstate.func_177230_c() == Blocks.field_150327_N || iblockstate.func_177230_c() == Blocks.field_150328_O || iblockstate.func_177230_c() == Blocks.field_150338_P || iblockstate.func_177230_c() == Blocks.field_150337_Q || iblockstate.func_177230_c() == SOMBlocks.log_verde || iblockstate.func_177230_c() == Blocks.field_150355_j || iblockstate.func_177230_c() instanceof BlockBush)
		{
			this.func_175903_a(world, position, TRUNK1);
		}
	}

	/**
	 * Leaves go only into air, existing leaves or field_150395_bd, so a canopy never replaces
	 * terrain or logs.
	 */
	private void placeLeafAt(World world, BlockPos position)
	{
		IBlockState iblockstate = world.func_180495_p(position);

		if(iblockstate.func_177230_c().isAir(iblockstate, world, position) || iblockstate.func_177230_c().isLeaves(iblockstate, world, position) || iblockstate.func_177230_c() == Blocks.field_150395_bd)
		{
			this.func_175903_a(world, position, LEAVES);
		}
	}

	/**
	 * Fills the cell and each of its six face neighbours with leaves.
	 */
	private void placeFringeAt(World world, BlockPos position)
	{
		placeLeafAt(world, position);
		placeLeafAt(world, position.func_177984_a());
		placeLeafAt(world, position.func_177977_b());
		placeLeafAt(world, position.func_177978_c());
		placeLeafAt(world, position.func_177968_d());
		placeLeafAt(world, position.func_177974_f());
		placeLeafAt(world, position.func_177976_e());
	}

	/**
	 * The first layer combines a cross with arms of 5, 9x5 and 5x9 rectangles, and a 7x7 square
	 * into a rough disc 11 wide. The layer at offset 1 is a smaller disc from 7x3, 3x7 and 5x5
	 * shapes.
	 */
	private void placeCanopy(World world, BlockPos position)
	{
		for(BlockPos blockPlace : BlockPos.func_177980_a(position.func_177982_a(-5, 0, 0), position.func_177982_a(5, 0, 0)))
			placeLeafAt(world, blockPlace);

		for(BlockPos blockPlace : BlockPos.func_177980_a(position.func_177982_a(0, 0, -5), position.func_177982_a(0, 0, 5)))
			placeLeafAt(world, blockPlace);

		for(BlockPos blockPlace : BlockPos.func_177980_a(position.func_177982_a(-4, 0, -2), position.func_177982_a(4, 0, 2)))
			placeLeafAt(world, blockPlace);

		for(BlockPos blockPlace : BlockPos.func_177980_a(position.func_177982_a(-2, 0, -4), position.func_177982_a(2, 0, 4)))
			placeLeafAt(world, blockPlace);

		for(BlockPos blockPlace : BlockPos.func_177980_a(position.func_177982_a(-3, 0, -3), position.func_177982_a(3, 0, 3)))
			placeLeafAt(world, blockPlace);

		for(BlockPos blockPlace : BlockPos.func_177980_a(position.func_177982_a(-3, 1, -1), position.func_177982_a(3, 1, 1)))
			placeLeafAt(world, blockPlace);

		for(BlockPos blockPlace : BlockPos.func_177980_a(position.func_177982_a(-1, 1, -3), position.func_177982_a(1, 1, 3)))
			placeLeafAt(world, blockPlace);

		for(BlockPos blockPlace : BlockPos.func_177980_a(position.func_177982_a(-2, 1, -2), position.func_177982_a(2, 1, 2)))
			placeLeafAt(world, blockPlace);

		// Puts a log at the cluster centre, overwriting the leaf just placed there.
		this.func_175903_a(world, position, TRUNK1);
	}
}
