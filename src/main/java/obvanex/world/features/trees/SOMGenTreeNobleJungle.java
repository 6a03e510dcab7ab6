/*
 * Builds a large jungle tree with a tree core block, spirit entities and a dryad, extending
 * WorldGenAbstractTree. func_180709_b rolls the tree's size and rejects a spot that fails the
 * bounds, soil or placeTreeOfHeight clearance checks. It then builds sloping side branches, a
 * crown of branch-and-canopy clusters, the vined main trunk, random fringe logs and a stack of
 * core blocks, using placeCanopy, placeLog1At, placeWoodVines and placeLogMaybe. Entities are
 * added last because getAttached, getRot and hasSpiritSpot look for trunk logs already in the
 * world, and the TileTreeCore at position records the spawned entities' IDs.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockLog.EnumAxis;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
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

public class SOMGenTreeNobleJungle extends WorldGenAbstractTree
{
	/**
	 * Jungle-variant log; every branch, trunk and canopy log is this state or this state with its
	 * axis property changed.
	 */
	private static final IBlockState TRUNK1 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE);
	/**
	 * Jungle-variant leaves with one boolean property forced to false; only placeLeafAt places
	 * this state.
	 */
	private static final IBlockState LEAVES = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.JUNGLE).func_177226_a(BlockOldLeaf.field_176236_b, Boolean.valueOf(false));
	private int type;

	public SOMGenTreeNobleJungle(boolean notify)
	{
		super(notify);
	}
	/**
	 * Clearance test over stacked square layers from l = 0 to height + 1: half-width 1 up to
	 * splitHeight, then 6 + base. With base = 1, splitHeight = 5 and height = 46, layers 0..5 are
	 * 3x3 and layers 6..47 are 15x15. The first cell that fails isReplaceable returns false.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int base, int splitHeight, int height)
	{
		int i = pos.func_177958_n();
		int j = pos.func_177956_o();
		int k = pos.func_177952_p();
		BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

		for (int l = 0; l <= height + 1; ++l)
		{
			int i1 = base;
			// The two ifs cover every l, so the initial i1 = base is always overwritten.
			if(l <= splitHeight) {
				i1 = 1;
			}
			if(l > splitHeight) {
				i1 = 6+base;
			}
			for (int j1 = -i1; j1 <= i1; ++j1)
			{
				for (int k1 = -i1; k1 <= i1; ++k1)
				{
					if (!this.isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + j1, j + l, k + k1)))
					{
						return false;
					}
				}
			}
		}
		return true;
	}
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		//Preperation
		int tall = rand.nextInt(3);
		// tall is 0..2, so twist is 5..7 and size is 34, 46 or 60 (tall 0: 9 + 0 + 5*5 = 34).
		int twist = (tall + 5);
		int size = 9 + tall + (twist * (5 + tall));
		int variant = rand.nextInt(2);
		// variantSpirit is 6 or 7; twist * variantSpirit fixes the crown's offset, e.g. 5*6 = 30
		// or 7*7 = 49.
		int variantSpirit = 6 + variant;
		boolean placed = true;
		//Fail Case:
		if (position.func_177956_o() < 1 || position.func_177956_o() + size + 1 >= 256)
			return false;
		BlockPos down = position.func_177977_b();
		IBlockState state = worldIn.func_180495_p(down);
		boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);
		// Needs plantable ground under position and room for size + 1 blocks below the world limit
		// func_72800_K returns.
		if (!isSoil || position.func_177956_o() >= worldIn.func_72800_K() - size - 1)
		{
			return false;
		}
		else if (!this.placeTreeOfHeight(worldIn, position, tall, tall + 4, size))
		{
			return false;
		}
		else if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g) || position.func_177956_o() >= worldIn.func_72800_K() - tall - 1)
		{
			// The soil test is repeated here with a bound of tall instead of size, so it passes
			// whenever the first test did.
			return false;
		}
		else
		{
			// Lets the soil block react to the growth before any block of the tree is placed.
			state.func_177230_c().onPlantGrow(state, worldIn, down, position);
			//Side canopies along the trunk:
			int min = 6 + tall;
			int max = 7 + tall;
			// Levels i = 2 .. variantSpirit - 1 each get a cluster with chance 0.13*i: 0.26 at i =
			// 2, 0.65 at i = 5 and 0.78 at i = 6.
			for(int i = 2; i < variantSpirit; i++) {
				if(rand.nextDouble() < (0.13*i)){
					// Each chosen level gets 3 branches (variant 0) or 4 (variant 1), each ending
					// in a canopy.
					for(int j = 0; j <= 2+variant; j++) {
						// Branch ends lie on a flat ring between 3 and 4 (or 4 and 5) from center,
						// measured with Utils.getDistance.
						min = 3 + variant;
						max = 4 + variant;

						BlockPos center = position.func_177981_b(i*twist);
						List<BlockPos> valid = Lists.newArrayList();
						Iterator<BlockPos> it = BlockPos.func_177980_a(center.func_177982_a(-max, 0, -max), center.func_177982_a(max, 0, max)).iterator();
						while(it.hasNext()) {
							BlockPos p = it.next();
							double dist = Utils.getDistance(p, center);
							if(dist <= max && dist >= min) {
								valid.add(p);
							}
						}
						//Pick a spot that is not too close to the ones already chosen.
						List<BlockPos> validRoot = Lists.newArrayList();
						// nextInt throws on an empty list, so the ring must hold at least one
						// point.
						int loc = rand.nextInt(valid.size());
						// validRoot is created empty on each pass, so this loop has nothing to
						// iterate and loc keeps its first draw.
						Iterator<BlockPos> itr = validRoot.iterator();
						while(itr.hasNext()) {
							BlockPos p = itr.next();
							while(Utils.getDistance(valid.get(loc), p) < 3) {
								loc = rand.nextInt(valid.size());
							}
						}
						BlockPos rloc = valid.get(loc);
						validRoot.add(rloc);
						// yDist is 0 for side branches because the ring is one layer thick.
						int xDist = rloc.func_177958_n() - center.func_177958_n();
						int zDist = rloc.func_177952_p() - center.func_177952_p();
						int yDist = rloc.func_177956_o() - center.func_177956_o();
						// coreWidth 1 or 2 sets both how many steps keep the unset-axis log state
						// and how far the branch drops.
						int coreWidth = rand.nextInt(2) + 1;
						int width = 0;
						placeCanopy(worldIn, rloc, rand);
						// Walks from the branch end to the center, shrinking each nonzero offset
						// by one per step. Offset (3, -2) goes (3,-2), (2,-1), (1,0) and stops at
						// (0,0), so the center cell itself gets no branch log.
						while(xDist != 0 || zDist != 0) {
							IBlockState s = TRUNK1;
							int sX = 0;
							int sY = 0;
							// A second log beside each step thickens the branch: shifted along x
							// when the offsets share a sign, along z when the signs differ, along
							// z when xDist is 0 and along x when zDist is 0. The zDist check comes
							// last, so it wins.
							if(xDist > 0 && zDist > 0) {
								sX = 1;
							}
							if(xDist > 0 && zDist < 0) {
								sY = 1;
							}
							if(xDist < 0 && zDist > 0) {
								sY = 1;
							}
							if(xDist < 0 && zDist < 0) {
								sX = 1;
							}
							if(xDist == 0) {
								sY = 1;
								sX = 0;
							}
							if(zDist == 0) {
								sY = 0;
								sX = 1;
							}
							// Axis matches the side-shift rule: X for equal signs or zDist 0, Z
							// for opposite signs or xDist 0.
							if(width < coreWidth) {
								s = TRUNK1;
							}else {
								if(xDist > 0 && zDist > 0)
									s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.X);
								if(xDist > 0 && zDist < 0)
									s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.Z);;
								if(xDist < 0 && zDist > 0)
									s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.Z);;
								if(xDist < 0 && zDist < 0)
									s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.X);
								if(xDist == 0)
									s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.Z);
								if(zDist == 0)
									s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.X);;
							}
							// Each step sits width below the end height, so the branch slopes down
							// toward the trunk. With coreWidth 1, width goes 0, 1, 2 and then
							// holds at 2.
							placeLog1At(worldIn, center.func_177982_a(xDist,  yDist-width, zDist), s);
							placeLog1At(worldIn, center.func_177982_a(xDist+sX,  yDist-width, zDist+sY), s);
							//Step the branch back towards the center.
							if(xDist != 0)
								xDist -= xDist/(Math.abs(xDist));
							if(zDist != 0)
								zDist -= zDist/(Math.abs(zDist));
								
							if(width <= coreWidth)
								width++;
						}
					}
				}
			}

			// Builds 13 to 19 crown clusters (12 + tall*3 + 1) around treeTop.
			for(int i = 0; i <= 12 + tall*3; i++) {
				min = 6 + tall;
				max = 7 + tall;

				BlockPos treeTop = position.func_177981_b(twist*variantSpirit);
				List<BlockPos> fade = Lists.newArrayList();

				// The box reaches from 0 to max above treeTop, so the ring becomes the upper half
				// of a shell between min and max.
				Iterator<BlockPos> it = BlockPos.func_177980_a(treeTop.func_177982_a(-max, 0, -max), treeTop.func_177982_a(max, max, max)).iterator();
				while(it.hasNext()) {
					BlockPos p = it.next();
					double dist = Utils.getDistance(p, treeTop);
					if(dist <= max && dist >= min) {
						fade.add(p);
					}
				}
				//Pick a spot that is not too close to the ones already chosen.
				List<BlockPos> branch = Lists.newArrayList();
				// The canopy above treeTop is redrawn on every pass, and that point seeds branch,
				// so the redraw loop below keeps picking until the end point is at least 3 away
				// from it. If no shell point is that far, the loop never ends.
				placeCanopy(worldIn, treeTop.func_177981_b(max), rand);
				branch.add(treeTop.func_177981_b(max));
				int loc = rand.nextInt(fade.size());
				Iterator<BlockPos> itr = branch.iterator();
				while(itr.hasNext()) {
					BlockPos p = itr.next();
					while(Utils.getDistance(fade.get(loc), p) < 3) {
						loc = rand.nextInt(fade.size());
					}
				}
				BlockPos rloc = fade.get(loc);
				branch.add(rloc);
				
				int xDist = rloc.func_177958_n() - treeTop.func_177958_n();
				int zDist = rloc.func_177952_p() - treeTop.func_177952_p();
				// Unlike the side branches, yDist can be 0..max here, so crown branches start
				// above treeTop and descend toward it.
				int yDist = rloc.func_177956_o() - treeTop.func_177956_o();
				int coreWidth = rand.nextInt(2) + 1;
				int width = 0;
				placeCanopy(worldIn, rloc, rand);
				while(xDist != 0 || zDist != 0) {
					IBlockState s = TRUNK1;
					int sX = 0;
					int sY = 0;
					if(xDist > 0 && zDist > 0) {
						sX = 1;
					}
					if(xDist > 0 && zDist < 0) {
						sY = 1;
					}
					if(xDist < 0 && zDist > 0) {
						sY = 1;
					}
					if(xDist < 0 && zDist < 0) {
						sX = 1;
					}
					if(xDist == 0) {
						sY = 1;
						sX = 0;
					}
					if(zDist == 0) {
						sY = 0;
						sX = 1;
					}
					if(width < coreWidth) {
						s = TRUNK1;
					}else {
						if(xDist > 0 && zDist > 0)
							s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.X);
						if(xDist > 0 && zDist < 0)
							s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.Z);;
						if(xDist < 0 && zDist > 0)
							s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.Z);;
						if(xDist < 0 && zDist < 0)
							s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.X);
						if(xDist == 0)
							s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.Z);
						if(zDist == 0)
							s = TRUNK1.func_177226_a(BlockLog.field_176299_a, EnumAxis.X);;
					}
					placeLog1At(worldIn, treeTop.func_177982_a(xDist,  yDist-width, zDist), s);
					placeLog1At(worldIn, treeTop.func_177982_a(xDist+sX,  yDist-width, zDist+sY), s);
					//Step the branch back towards the center.
					if(xDist != 0)
						xDist -= xDist/(Math.abs(xDist));
					if(zDist != 0)
						zDist -= zDist/(Math.abs(zDist));
					if(width <= coreWidth)
					width++;
				}
			}
			//OUTER TRUNKS:
			int core = rand.nextInt(3) + 1;
			// max still holds 7 + tall from the crown loop, which always runs. With tall 0 and
			// variant 0 the trunk spans i = 0..37, 38 layers.
			for(int i = 0; i <= max+(twist*variantSpirit); i++) {
	             placeWoodVines(worldIn, position.func_177981_b(i), rand);
	             // i/4 changes only every fourth pass, so i = 0..3 use offset 0, i = 4..7 use
	             // offset 1, and so on. Each flank position is therefore visited four times.
	             placeLogMaybe(worldIn, position.func_177974_f().func_177979_c(i/4));
	             placeLogMaybe(worldIn, position.func_177976_e().func_177979_c(i/4));
	             placeLogMaybe(worldIn, position.func_177968_d().func_177979_c(i/4));
	             placeLogMaybe(worldIn, position.func_177978_c().func_177979_c(i/4));
			}

			//Fringe Logs
			{
				if(rand.nextInt(2) == 0){
					// The upper bound is drawn anew on every check, so each diagonal column gets a
					// random length starting at -2.
					for(int i = -2; i <= rand.nextInt(2); i++) {
						placeLogMaybe(worldIn, position.func_177982_a(-1, i, -1));
					}}
				if(rand.nextInt(2) == 0){
					for(int i = -2; i <= rand.nextInt(2); i++) {
						placeLogMaybe(worldIn, position.func_177982_a(1, i, -1));
					}}
				if(rand.nextInt(2) == 0){
					for(int i = -2; i <= rand.nextInt(2); i++) {
						placeLogMaybe(worldIn, position.func_177982_a(-1, i, 1));
					}}
				if(rand.nextInt(2) == 0){
					for(int i = -2; i <= rand.nextInt(2); i++) {
						placeLogMaybe(worldIn, position.func_177982_a(1, i, 1));
					}}

				if(rand.nextInt(3) == 0){
					// nextInt(1) always returns 0, so each chosen side column covers exactly i =
					// -3..0.
					for(int i = -3; i <= rand.nextInt(1); i++) {
						placeLogMaybe(worldIn, position.func_177982_a(-2, i, 0));
					}}
				if(rand.nextInt(3) == 0){
					for(int i = -3; i <= rand.nextInt(1); i++) {
						placeLogMaybe(worldIn, position.func_177982_a(2, i, 0));
					}}
				if(rand.nextInt(3) == 0){
					for(int i = -3; i <= rand.nextInt(1); i++) {
						placeLogMaybe(worldIn, position.func_177982_a(0, i, -2));
					}}
				if(rand.nextInt(3) == 0){
					for(int i = -3; i <= rand.nextInt(1); i++) {
						placeLogMaybe(worldIn, position.func_177982_a(0, i, 2));
					}}
			}
			// Writes 1 to 3 core blocks along the axis from position, with the log axis set to Y.
			for(int n = 0; n < core; n++) {
				worldIn.func_180501_a(position.func_177981_b(n), SOMBlocks.core_jungle.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);

			}

			// The cast needs the block placed at position by the loop above to carry a
			// TileTreeCore.
			TileEntity te = worldIn.func_175625_s(position);
			TileTreeCore treeCore = (TileTreeCore) te;
			// Between 3 and 12 spirits; the count also sets the dryad's level.
			int spawnamount = 3 + rand.nextInt(10);
			// hasSpiritSpot scans the same -5..4 box that the random offsets below draw from, so
			// the rejection loop can finish once it returns true.
			for(int i = 0; i < spawnamount && hasSpiritSpot(worldIn, position); i++) {
				boolean notright = true;
				BlockPos posit = position;
				while(notright)
				{
					posit = position.func_177982_a(rand.nextInt(10)-5, rand.nextInt(10)-5, rand.nextInt(10)-5);
					// A spot qualifies if it is air or vine and getAttached finds a trunk log
					// beside it.
					if((worldIn.func_175623_d(posit) || worldIn.func_180495_p(posit).func_177230_c() == Blocks.field_150395_bd) && getAttached(worldIn, posit) != null)
						notright = false;

				}

				// getRot checks neighbours in a different order than getAttached, so with logs on
				// two sides the yaw and the attached log can differ.
				float rot = getRot(worldIn, posit);
				EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn, posit));
				tree.func_70107_b((double)posit.func_177958_n() + 0.5D, (double)posit.func_177956_o(), (double)posit.func_177952_p() + 0.5D);
				tree.setBlock(position);
				tree.setTreeType(10);
				tree.setFaceType(rand.nextInt(4));
				tree.func_184221_a(UUID.randomUUID());
				// Only the server-side world spawns the spirit and records its persistent ID in
				// the core.
				if (!worldIn.field_72995_K)
				{
					worldIn.func_72838_d(tree);
					treeCore.addTreeSpirit(tree.getPersistentID());
				}
				// Every rotation field, current and previous, gets the same yaw, so the spirit
				// starts with no turn to interpolate.
				tree.field_70761_aq = rot;
				tree.field_70760_ar = rot;
				tree.field_70177_z = rot;
				tree.field_70126_B = rot;
				tree.field_70759_as = rot;
				tree.field_70758_at = rot;

			}
			BlockPos dryadLoc = null;
			// Searches growing boxes of half-width 1 to 4 and height -2..2. A spot needs three
			// free cells stacked and a non-air cell below; the first match in the smallest box
			// wins.
			for(int i = 1; i < 5; i++) {
				for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-i, -2, -i), position.func_177982_a(i, 2, i))) {
					if(worldIn.func_175623_d(p) && worldIn.func_175623_d(p.func_177984_a()) && worldIn.func_175623_d(p.func_177981_b(2)) && !worldIn.func_175623_d(p.func_177977_b())) {
						dryadLoc = p;
						break;
					}
				}
				if(dryadLoc != null) {
					break;
				}
			}
			// If no spot is found, the dryad is built but never spawned, and the method still
			// returns true.
			EntityDryad dryad = new EntityDryad(worldIn);

			if (dryadLoc != null)
			{
				dryad.setDryadType(10);
				dryad.func_70107_b((double)dryadLoc.func_177958_n() + 0.5D, (double)dryadLoc.func_177956_o(), (double)dryadLoc.func_177952_p() + 0.5D);
				dryad.setLevel(spawnamount);
				dryad.setQuestID(dryad.getRandomQuest());
				dryad.func_184221_a(UUID.randomUUID());
				dryad.setBlock(position);
				if (!worldIn.field_72995_K)
				{
					worldIn.func_72838_d(dryad);
					treeCore.setDryad(dryad.getPersistentID());
				}
			}
			return true;
		}
	}

	/**
	 * Places an unconditional trunk log at pos and flanking logs on its four sides. Each flank
	 * gets three vine attempts on its outer faces, each succeeding in 2 of 3 cases and only into
	 * air.
	 */
	private void placeWoodVines(World worldIn, BlockPos pos, Random rand)
	{
		BlockPos blockpos = pos;
		placeLogAt(worldIn, blockpos);
		BlockPos blockpos1 = blockpos.func_177974_f();
		placeLogMaybe(worldIn, blockpos1);
		placeVine(worldIn, rand, blockpos1.func_177974_f(), BlockVine.field_176280_O);
		placeVine(worldIn, rand, blockpos1.func_177978_c(), BlockVine.field_176279_N);
		placeVine(worldIn, rand, blockpos1.func_177968_d(), BlockVine.field_176273_b);
		BlockPos blockpos2 = blockpos.func_177968_d();
		placeLogMaybe(worldIn, blockpos2);
		placeVine(worldIn, rand, blockpos2.func_177974_f(), BlockVine.field_176280_O);
		placeVine(worldIn, rand, blockpos2.func_177968_d(), BlockVine.field_176273_b);
		placeVine(worldIn, rand, blockpos2.func_177976_e(), BlockVine.field_176278_M);
		BlockPos blockpos3 = blockpos.func_177978_c();
		placeLogMaybe(worldIn, blockpos3);
		placeVine(worldIn, rand, blockpos3.func_177976_e(), BlockVine.field_176278_M);
		placeVine(worldIn, rand, blockpos3.func_177974_f(), BlockVine.field_176280_O);
		placeVine(worldIn, rand, blockpos3.func_177978_c(), BlockVine.field_176279_N);
		BlockPos blockpos4 = blockpos.func_177976_e();
		placeLogMaybe(worldIn, blockpos4);
		placeVine(worldIn, rand, blockpos4.func_177976_e(), BlockVine.field_176278_M);
		placeVine(worldIn, rand, blockpos4.func_177978_c(), BlockVine.field_176279_N);
		placeVine(worldIn, rand, blockpos4.func_177968_d(), BlockVine.field_176273_b);
	}
	/**
	 * Returns the yaw from the first neighbouring block that equals TRUNK1's block, checked in a
	 * fixed order of four sides; with no such neighbour it returns 0.
	 */
	private float getRot(World w, BlockPos pos) {
		if(w.func_180495_p(pos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
			return -90F;
		}
		if(w.func_180495_p(pos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
			return 90F;
		}
		if(w.func_180495_p(pos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
			return 0F;
		}
		if(w.func_180495_p(pos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
			return 180F;
		}
		return 0;
	}
	/**
	 * Compares blocks, not states, so a log of any axis counts. Returns null when none of the four
	 * sides holds one.
	 */
	private BlockPos getAttached(World w, BlockPos pos) {
		if(w.func_180495_p(pos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) {
			return pos.func_177974_f();
		}
		if(w.func_180495_p(pos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) {
			return pos.func_177976_e();
		}
		if(w.func_180495_p(pos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) {
			return pos.func_177968_d();
		}
		if(w.func_180495_p(pos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) {
			return pos.func_177978_c();
		}
		return null;
	}

	/**
	 * Returns true if the searched cube holds an air or vine block with a trunk log beside it.
	 */
	private boolean hasSpiritSpot(World worldIn, BlockPos position) {
		// The box runs from -5 to +4 on each axis, matching rand.nextInt(10) - 5 in the spirit
		// placement loop.
		for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
			if((worldIn.func_175623_d(p) || worldIn.func_180495_p(p).func_177230_c() == Blocks.field_150395_bd) && getAttached(worldIn, p) != null)
				return true;
		return false;
	}

	
	/**
	 * Places the log with no check of what is already there; only placeWoodVines uses it, for the
	 * trunk core.
	 */
	private void placeLogAt(World worldIn, BlockPos pos)
	{
		this.func_175903_a(worldIn, pos, TRUNK1);
	}
	/**
	 * Writes the given log state only over air, leaves, vine, existing logs of TRUNK1's block or
	 * the listed blocks, so other solid blocks interrupt a branch instead of being replaced.
	 */
	private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
	{
		IBlockState g = worldIn.func_180495_p(pos);
		if(g.func_177230_c().isAir(g, worldIn, pos) || g.func_177230_c().isLeaves(g, worldIn, pos)
				|| g.func_177230_c() == Blocks.field_150329_H
				|| g.func_177230_c() == Blocks.field_150328_O
				|| g.func_177230_c() == Blocks.field_150327_N
				|| g.func_177230_c() == Blocks.field_150398_cm
				|| g.func_177230_c() == Blocks.field_150431_aC
				|| g.func_177230_c() == Blocks.field_150338_P
				|| g.func_177230_c() == Blocks.field_150337_Q
				|| g.func_177230_c() == TRUNK1.func_177230_c()
				|| g.func_177230_c() == Blocks.field_150395_bd) {
			this.func_175903_a(worldIn, pos, block);}
	}
	/**
	 * Like placeLog1At, but it also accepts one more listed block and any BlockBush, and it always
	 * writes the unrotated TRUNK1.
	 */
	private void placeLogMaybe(World worldIn, BlockPos pos)
	{
		IBlockState g = worldIn.func_180495_p(pos);
		if(g.func_177230_c().isAir(g, worldIn, pos) || g.func_177230_c().isLeaves(g, worldIn, pos)
				|| g.func_177230_c() == Blocks.field_150329_H
				|| g.func_177230_c() == Blocks.field_150328_O
				|| g.func_177230_c() == Blocks.field_150327_N
				|| g.func_177230_c() == Blocks.field_150398_cm
				|| g.func_177230_c() == Blocks.field_150431_aC
				|| g.func_177230_c() == Blocks.field_150338_P
				|| g.func_177230_c() == Blocks.field_150337_Q
				|| g.func_177230_c() == TRUNK1.func_177230_c()
				|| g.func_177230_c() ==Blocks.field_150355_j
				|| g.func_177230_c() instanceof BlockBush
				|| g.func_177230_c() == Blocks.field_150395_bd) {
			this.func_175903_a(worldIn, pos, TRUNK1);}
	}

	/**
	 * Fills only air, leaves or vine, so leaves never replace logs that the branches placed.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos)
	{
		IBlockState g = worldIn.func_180495_p(pos);
		if(g.func_177230_c().isAir(g, worldIn, pos) || g.func_177230_c().isLeaves(g, worldIn, pos)|| g.func_177230_c() == Blocks.field_150395_bd) {
			this.func_175903_a(worldIn, pos, LEAVES);}
	}
	/**
	 * Tries a leaf at p and at each of its six face neighbours.
	 */
	private void placeFringeAt(World w, BlockPos p) {
		placeLeafAt(w, p);
		placeLeafAt(w, p.func_177978_c());
		placeLeafAt(w, p.func_177968_d());
		placeLeafAt(w, p.func_177974_f());
		placeLeafAt(w, p.func_177976_e());
		placeLeafAt(w, p.func_177984_a());
		placeLeafAt(w, p.func_177977_b());
	}
	/**
	 * Two crossing three-wide strips at offset 1 and a three-block cross at offset 2 are each
	 * padded with placeFringeAt, giving a rounded leaf cap. Vines then hang from the leaves, and
	 * three logs finish the cluster.
	 */
	private void placeCanopy(World worldIn, BlockPos pos, Random rand)
	{
		for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -1), pos.func_177982_a(2, 1, 1))) {
			placeFringeAt(worldIn, p);
		}
		for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-1, 1, -2), pos.func_177982_a(1, 1, 2))) {
			placeFringeAt(worldIn, p);
		}
		for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-1, 2, 0), pos.func_177982_a(1, 2, 0))) {
			placeFringeAt(worldIn, p);
		}
		for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(0, 2, -1), pos.func_177982_a(0, 2, 1))) {
			placeFringeAt(worldIn, p);
		}

		int random_factor = rand.nextInt(3);

		// random_factor 0..2 shifts four layers, from pos y - 1 + rf to y + 2 + rf.
		for (int i = pos.func_177956_o()-3+random_factor+2; i <= pos.func_177956_o()+random_factor + 2; i++)
		{
			// radius first runs -3..0; Java integer division truncates toward zero, so 2 -
			// radius/2 gives 3, 3, 2 and 2 from bottom to top.
			int radius = i - (pos.func_177956_o() +random_factor + 2);
			radius = 2 - radius / 2;
			final BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();

			for (int j = pos.func_177958_n() - radius; j <= pos.func_177958_n() + radius; ++j)
			{
				for (int k = pos.func_177952_p() - radius; k <= (pos.func_177952_p() + radius); ++k)
				{
					mutableBlockPos.func_181079_c(j, i, k);
					// Only leaf-material cells spawn vines, each free horizontal side with a 1 in
					// 4 chance.
					if (worldIn.func_180495_p(mutableBlockPos).func_185904_a() == Material.field_151584_j)
					{
						final BlockPos blockpos2 = mutableBlockPos.func_177976_e();
						final BlockPos blockpos3 = mutableBlockPos.func_177974_f();
						final BlockPos blockpos4 = mutableBlockPos.func_177978_c();
						final BlockPos blockpos5 = mutableBlockPos.func_177968_d();

						if (rand.nextInt(4) == 0 && worldIn.func_175623_d(blockpos2))
						{
							this.addVine(worldIn, blockpos2, BlockVine.field_176278_M, rand);
						}

						if (rand.nextInt(4) == 0 && worldIn.func_175623_d(blockpos3))
						{
							this.addVine(worldIn, blockpos3, BlockVine.field_176280_O, rand);
						}

						if (rand.nextInt(4) == 0 && worldIn.func_175623_d(blockpos4))
						{
							this.addVine(worldIn, blockpos4, BlockVine.field_176279_N, rand);
						}

						if (rand.nextInt(4) == 0 && worldIn.func_175623_d(blockpos5))
						{
							this.addVine(worldIn, blockpos5, BlockVine.field_176273_b, rand);
						}
					}
				}
			}
		}
		// These logs are written without placeLog1At's checks, at offsets 0, 1 and 2 from pos.
		for (int y = 0; y <= 2; y++)
		{
			func_175903_a(worldIn, pos.func_177981_b(y), TRUNK1);
		}
	}

	/**
	 * Sets a vine with the given face property, then copies it into successive cells from pos's
	 * func_177977_b while they are air, for up to 4 or 5 more blocks.
	 */
	private void addVine(World world, BlockPos pos, PropertyBool prop, Random rand)
	{
		IBlockState IBlockState = Blocks.field_150395_bd.func_176223_P().func_177226_a(prop, true);
		func_175903_a(world, pos, IBlockState);
		int length = 4 + rand.nextInt(2);

		for (BlockPos down = pos.func_177977_b(); world.func_175623_d(down) && length > 0; length--)
		{
			func_175903_a(world, down, IBlockState);
			down = down.func_177977_b();
		}
	}
	private void placeVine(World world, Random rand, BlockPos pos, PropertyBool prop)
	{
		// nextInt(3) > 0 gives a 2 in 3 chance. isAirLeaves tests only isAir, so leaves are never
		// replaced.
		if (rand.nextInt(3) > 0 && isAirLeaves(world, pos))
		{
			func_175903_a(world, pos, Blocks.field_150395_bd.func_176223_P().func_177226_a(prop, true));
		}
	}
	private boolean isAirLeaves(World world, BlockPos pos)
	{
		IBlockState IBlockState = world.func_180495_p(pos);
		return IBlockState.func_177230_c().isAir(IBlockState, world, pos);
	}
}
