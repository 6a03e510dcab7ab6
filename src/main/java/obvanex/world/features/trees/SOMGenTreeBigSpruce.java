/*
 * Generates a very tall spruce made of a thick base trunk with spreading roots and a stack of
 * leafy tiers whose trunk pieces join end to end. func_180709_b first picks random sizes. It
 * rejects the site unless it is within height bounds, the block below can sustain a sapling, and
 * placeTreeOfHeight finds the whole column above replaceable; nothing is placed before those
 * checks pass. It then places the base trunk and roots, num placeTeir4 layers, and finally
 * placeTeir3, placeTeir2 and placeTeir1 on top. Leaves and roots only overwrite certain blocks,
 * while tier trunks and branches are written unconditionally through the inherited func_175903_a.
 */
package obvanex.world.features.trees;

import java.util.Random;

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

/**
 * Every unconditional block write goes through the inherited func_175903_a, so it behaves
 * according to the doBlockNotify flag passed to the superclass.
 */
public class SOMGenTreeBigSpruce extends WorldGenAbstractTree {
	/**
	 * Spruce log standing on the Y axis, used for every vertical trunk block and every root.
	 */
	private static final IBlockState TRUNK1 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.SPRUCE).func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);
	/**
	 * Spruce log lying on the X axis, used for branch runs built with func_177965_g in the tier
	 * methods.
	 */
	private static final IBlockState TRUNK2 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.SPRUCE).func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
	/**
	 * Spruce log lying on the Z axis, used for branch runs built with func_177970_e or
	 * func_177964_d in the tier methods.
	 */
	private static final IBlockState TRUNK3 = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.SPRUCE).func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
	/**
	 * Spruce leaf state with its boolean property set to false; placeLeafAt writes it and nothing
	 * else.
	 */
	private static final IBlockState LEAF = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.SPRUCE).func_177226_a(BlockOldLeaf.field_176236_b, Boolean.valueOf(false));
	private final int minTreeHeight = 2;
	
	public SOMGenTreeBigSpruce(boolean doBlockNotify) {
		super(doBlockNotify);
	}
	
	private void onPlantGrow(World world, BlockPos pos, BlockPos source) {
		IBlockState state = world.func_180495_p(pos);
		state.func_177230_c().onPlantGrow(state, world, pos, source);
	}
	
	/**
	 * Space check for the whole tree, run before any block is written. For each layer from 0 to
	 * height + 1 above pos, it probes a square of side 2 * radius + 1 centred on the trunk column.
	 * It answers false as soon as one probed block is not replaceable. As called from
	 * func_180709_b, height is treeSize, which is why that value is sized to cover the topmost
	 * leaf.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int branchStart, int height, int canopy) {
		int i = pos.func_177958_n();
		int j = pos.func_177956_o();
		int k = pos.func_177952_p();
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
		for (int l = 0; l <= height + 1; l++) {
			int radius = 1;
			
			// Layers up to branchStart, which is the base trunk height i, need only a 3x3 square.
			if (l <= branchStart) {
				radius = 1;
			}
			
			// Above branchStart the square grows to radius 3 or 4. func_180709_b passes num, which
			// is always 1 to 3, so the 9x9 square is the one that applies there.
			if (l > branchStart) {
				if (canopy == 0) {
					radius = 3;
				} else {
					radius = 4;
				}
			}
			
			for (int j1 = -radius; j1 <= radius; ++j1) {
				for (int k1 = -radius; k1 <= radius; ++k1) {
					// The MutableBlockPos is reused for every probe, so no position objects pile
					// up across the many checks. Returning early leaves the world untouched.
					if (!this.isReplaceable(worldIn, mutablePos.func_181079_c(i + j1, j + l, k + k1))) { return false; }
				}
			}
		}
		
		return true;
	}
	
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// i is the base trunk height, 6 to 10. It is also the layer where the leaf collar sits and
		// where placeTreeOfHeight starts checking the wide square.
		int i = rand.nextInt(5) + 6;
		// j is 0 to 2 and caps the starting height of the four side roots: each gets 1 to j + 1
		// blocks above y.
		int j = rand.nextInt(3);
		int x = position.func_177958_n();
		int y = position.func_177956_o();
		int z = position.func_177952_p();
		// num is the number of placeTeir4 layers, 1 to 3. Each layer adds 7 blocks of height.
		int num = rand.nextInt(3) + 1;
		// Absolute y of the top of the base trunk. The first placeTeir4 layer starts one block
		// above it.
		int sizeSize = i + y;
		// Total checked height. Example: num = 2 and i = 8 give 14 + 23 + 8 = 45. The tree's top
		// leaf lies at y + i + 7 * num + 22, here y + 44, which is inside the y + 46 layers
		// placeTreeOfHeight checks.
		int treeSize = (num * 7) + 23 + i;
		int size = y;
		
		// Keeps the base off the lowest layer and the whole checked column under 256.
		if (y >= 1 && y + treeSize + 1 < 256) {
			BlockPos down = position.func_177977_b();
			IBlockState state = worldIn.func_180495_p(down);
			// Asks the block under the sapling position whether it can sustain a sapling, using
			// the vanilla sapling block as the plant.
			boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);
			
			// A second height bound against the world's func_72800_K value, using the full
			// treeSize.
			if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1) {
				if (!this.placeTreeOfHeight(worldIn, position, i, treeSize, num)) {
					return false;
				} else if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g)
					&& position.func_177956_o() < worldIn.func_72800_K() - i - 1) {
					// Tells the soil block that a plant grew on it, with position as the source,
					// before any tree block is placed.
					state.func_177230_c().onPlantGrow(state, worldIn, down, position);
					
					// Leaf collar at layer i, made of a 5x3 and a 3x5 slab that together form a
					// 21-block plus shape around the trunk top.
					for (BlockPos posit : BlockPos.func_177980_a(position.func_177982_a(-2, i, -1), position.func_177982_a(2, i, 1))) {
						this.placeLeafAt(worldIn, posit);
					}
					
					for (BlockPos posit : BlockPos.func_177980_a(position.func_177982_a(-1, i, -2), position.func_177982_a(1, i, 2))) {
						this.placeLeafAt(worldIn, posit);
					}
					
					// Builds the base trunk from y to y + i. The centre log is forced by
					// placeLogAt, while the four side columns use placeLogMaybe. The second group
					// of four sits at y - a / 4 with integer division, so the side columns also
					// reach downward: y for a = 0..3, y - 1 for a = 4..7, and y - 2 for a = 8..10.
					for (int a = 0; a <= i; a++) {
						this.placeLogAt(worldIn, new BlockPos(x, y + a, z));
						this.placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 1));
						this.placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 1));
						this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z));
						this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z));
						this.placeLogMaybe(worldIn, new BlockPos(x, y - (a / 4), z + 1));
						this.placeLogMaybe(worldIn, new BlockPos(x, y - (a / 4), z - 1));
						this.placeLogMaybe(worldIn, new BlockPos(x + 1, y - (a / 4), z));
						this.placeLogMaybe(worldIn, new BlockPos(x - 1, y - (a / 4), z));
					}
					
					// Tier4 layers are 7 apart because each placeTeir4 trunk is 7 blocks tall, so
					// consecutive layers touch. Example: y = 64 and i = 8 give sizeSize = 72, with
					// layers at 73 and 80 when num = 2.
					for (int r = 0; r < num; r++) {
						int oh = sizeSize + (r * 7) + 1; // offset height
						this.placeTeir4(worldIn, new BlockPos(x, oh, z));
					}
					
					// Continuing the example, t3 = 87, t2 = 93 and t1 = 97. The tier3 trunk spans
					// 87 to 92, tier2 spans 93 to 96, and tier1 spans 97 to 104, so the trunk
					// stays unbroken.
					int t3 = sizeSize + (num * 7) + 1;
					int t2 = t3 + 6;
					int t1 = t2 + 4;
					// placeLeafAt never replaces logs, so leaf boxes from any tier cannot cut into
					// trunk or branch logs already placed by another tier.
					this.placeTeir1(worldIn, new BlockPos(x, t1, z));
					this.placeTeir2(worldIn, new BlockPos(x, t2, z));
					this.placeTeir3(worldIn, new BlockPos(x, t3, z));
					
					// Each of the four diagonal corners next to the trunk gets, with probability
					// 1/2, an extra root column that starts two blocks below y.
					if (rand.nextInt(2) == 0) {
						for (int a = -2; a <= rand.nextInt(3); a++) {
							this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z - 1));
						}
					}
					
					if (rand.nextInt(2) == 0) {
						for (int a = -2; a <= rand.nextInt(3); a++) {
							this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z - 1));
						}
					}
					
					if (rand.nextInt(2) == 0) {
						for (int a = -2; a <= rand.nextInt(3); a++) {
							this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z + 1));
						}
					}
					
					if (rand.nextInt(2) == 0) {
						for (int a = -2; a <= rand.nextInt(3); a++) {
							this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z + 1));
						}
					}
					
					// Starting heights for the four side roots, each in 1 to j + 1.
					int num1 = rand.nextInt(j + 1) + 1;
					int num2 = rand.nextInt(j + 1) + 1;
					int num3 = rand.nextInt(j + 1) + 1;
					int num4 = rand.nextInt(j + 1) + 1;
					
					// The +x root is built only when the probe block 4 out and 5 below the base is
					// not air, so no root is laid out over empty space at that point.
					if (!this.checkIfAir(worldIn, new BlockPos(x + 4, y - 5, z))) {
						for (int a = 0; a <= 3; a++) {
							// One root column runs from y - 4 up to y + num1. It sits a + 1 blocks
							// out from the trunk, so the root covers offsets 1 to 4.
							for (int b = -4; b <= num1; b++) {
								this.placeLogMaybe(worldIn, new BlockPos(x + a + 1, y + b, z));
							}
							
							// num1 drops by 1 or 2 after each column, so the root slopes down
							// going outward. Example: num1 = 3 can give tops 3, 2, 0, -1. Once
							// num1 falls below -4 the inner loop runs zero times and that column
							// is skipped.
							num1 = num1 - rand.nextInt(2) - 1;
						}
					}
					
					// Same root as the +x one, mirrored to -x and using num2.
					if (!this.checkIfAir(worldIn, new BlockPos(x - 4, y - 5, z))) {
						for (int a = 0; a <= 3; a++) {
							for (int b = -4; b <= num2; b++) {
								this.placeLogMaybe(worldIn, new BlockPos(x - a - 1, y + b, z));
							}
							
							num2 = num2 - rand.nextInt(2) - 1;
						}
					}
					
					// Same root built along +z with num3, probed at z + 4.
					if (!this.checkIfAir(worldIn, new BlockPos(x, y - 5, z + 4))) {
						for (int a = 0; a <= 3; a++) {
							for (int b = -4; b <= num3; b++) {
								this.placeLogMaybe(worldIn, new BlockPos(x, y + b, z + a + 1));
							}
							
							num3 = num3 - rand.nextInt(2) - 1;
						}
					}
					
					// Same root built along -z with num4, probed at z - 4.
					if (!this.checkIfAir(worldIn, new BlockPos(x, y - 5, z - 4))) {
						for (int a = 0; a <= 3; a++) {
							for (int b = -4; b <= num4; b++) {
								this.placeLogMaybe(worldIn, new BlockPos(x, y + b, z - a - 1));
							}
							
							num4 = num4 - rand.nextInt(2) - 1;
						}
					}
					
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	private float getRot(World worldIn, BlockPos posit) {
		if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) { return -90F; }
		if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) { return 90F; }
		if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) { return 0F; }
		if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) { return 180F; }
		return 0F;
	}
	
	private BlockPos getAttached(World worldIn, BlockPos posit) {
		if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) { return posit.func_177974_f(); }
		if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) { return posit.func_177976_e(); }
		if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) { return posit.func_177968_d(); }
		if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) { return posit.func_177978_c(); }
		return null;
	}
	
	/**
	 * Answers true only for a block the state's own isAir reports as air. The root probes in
	 * func_180709_b use it.
	 */
	private boolean checkIfAir(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		
		if (state.func_177230_c().isAir(state, worldIn, pos)) { return true; }
		return false;
	}
	
	/**
	 * Writes TRUNK1 without checking what is already there, unlike placeLogMaybe. It is used only
	 * for the centre column of the base trunk.
	 */
	private void placeLogAt(World worldIn, BlockPos pos) {
		this.func_175903_a(worldIn, pos, TRUNK1);
	}
	
	/**
	 * Writes LEAF only onto air, any block reporting itself as leaves, or Blocks.field_150395_bd,
	 * so solid blocks and logs are kept.
	 */
	private void placeLeafAt(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd) {
			this.func_175903_a(worldIn, pos, LEAF);
		}
	}
	
	/**
	 * Writes TRUNK1 only onto air, leaves, any BlockBush, or one of the listed Blocks entries.
	 * That list includes Blocks.field_150364_r, the same block TRUNK1 is built from, so
	 * overlapping roots may overwrite each other.
	 */
	private void placeLogMaybe(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O
			|| state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P
			|| state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == Blocks.field_150364_r || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush) {
			this.func_175903_a(worldIn, pos, TRUNK1);
		}
	}
	
	/**
	 * Places leaves at pos and at the six positions from its six neighbour calls. Each placement
	 * goes through placeLeafAt's rules.
	 */
	private void placeFringeAt(World worldIn, BlockPos pos) {
		this.placeLeafAt(worldIn, pos);
		this.placeLeafAt(worldIn, pos.func_177984_a());
		this.placeLeafAt(worldIn, pos.func_177977_b());
		this.placeLeafAt(worldIn, pos.func_177978_c());
		this.placeLeafAt(worldIn, pos.func_177968_d());
		this.placeLeafAt(worldIn, pos.func_177974_f());
		this.placeLeafAt(worldIn, pos.func_177976_e());
	}
	
	/**
	 * Topmost tier with a single-column trunk 8 blocks tall. Leaf boxes come first and logs are
	 * written last, so the logs replace leaves at the same spots.
	 */
	private void placeTeir1(World worldIn, BlockPos pos) {
		// Tip of the tree: a seven-leaf cluster around the position 9 above pos, and one more leaf
		// 11 above pos.
		this.placeFringeAt(worldIn, pos.func_177981_b(9));
		this.placeLeafAt(worldIn, pos.func_177981_b(11));
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 0, -2), pos.func_177982_a(1, 4, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 0, -1), pos.func_177982_a(2, 4, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 0, -2), pos.func_177982_a(4, 0, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 0, -4), pos.func_177982_a(2, 0, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 0, -3), pos.func_177982_a(3, 0, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 1, -1), pos.func_177982_a(3, 1, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 1, -3), pos.func_177982_a(1, 1, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -2), pos.func_177982_a(2, 1, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 3, -1), pos.func_177982_a(3, 3, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 3, -3), pos.func_177982_a(1, 3, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 3, -2), pos.func_177982_a(2, 3, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 5, 0), pos.func_177982_a(1, 7, 0))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 5, -1), pos.func_177982_a(0, 7, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 6, -2), pos.func_177982_a(1, 6, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 6, -1), pos.func_177982_a(2, 6, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		// Trunk column from pos to 7 above it, written unconditionally over the leaves just
		// placed.
		for (int k = 0; k <= 7; k++) {
			this.func_175903_a(worldIn, pos.func_177981_b(k), TRUNK1);
		}
		
		// Four horizontal logs around the tier's base block: two on the X axis and two on the Z
		// axis, each matching its direction.
		this.func_175903_a(worldIn, pos.func_177974_f(), TRUNK2);
		this.func_175903_a(worldIn, pos.func_177976_e(), TRUNK2);
		this.func_175903_a(worldIn, pos.func_177978_c(), TRUNK3);
		this.func_175903_a(worldIn, pos.func_177968_d(), TRUNK3);
	}
	
	/**
	 * Second tier from the top. Its widest leaf layer reaches 6 blocks out along the cross arms at
	 * the base. The leaf boxes narrow over four layers before the logs are written.
	 */
	private void placeTeir2(World worldIn, BlockPos pos) {
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 0, -1), pos.func_177982_a(6, 0, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 0, -6), pos.func_177982_a(1, 0, 6))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 0, -3), pos.func_177982_a(5, 0, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 0, -5), pos.func_177982_a(3, 0, 5))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 0, -4), pos.func_177982_a(4, 0, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 1, 0), pos.func_177982_a(5, 1, 0))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 1, -5), pos.func_177982_a(0, 1, 5))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 1, -2), pos.func_177982_a(4, 1, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -4), pos.func_177982_a(2, 1, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 1, -3), pos.func_177982_a(3, 1, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 2, -1), pos.func_177982_a(3, 2, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 2, -3), pos.func_177982_a(1, 2, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 2, -2), pos.func_177982_a(2, 2, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 3, -1), pos.func_177982_a(2, 3, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 3, -2), pos.func_177982_a(1, 3, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		// Branch logs one layer up: X-axis logs along the func_177965_g run and Z-axis logs along
		// the func_177970_e run for i from -3 to 3, plus two mixed runs for i from -2 to 2. That
		// adds up to 24 placements, some of them on the same centre block.
		for (int i = -3; i <= 3; i++) {
			this.func_175903_a(worldIn, pos.func_177965_g(i).func_177984_a(), TRUNK2);
		}
		
		for (int i = -3; i <= 3; i++) {
			this.func_175903_a(worldIn, pos.func_177970_e(i).func_177984_a(), TRUNK3);
		}
		
		for (int i = -2; i <= 2; i++) {
			this.func_175903_a(worldIn, pos.func_177965_g(i).func_177970_e(i).func_177984_a(), TRUNK2);
		}
		
		for (int i = -2; i <= 2; i++) {
			this.func_175903_a(worldIn, pos.func_177965_g(i).func_177964_d(i).func_177984_a(), TRUNK3);
		}
		
		// A four-block single trunk column, which ends just below the tier1 trunk at t2 + 4.
		for (int i = 0; i < 4; i++) {
			this.func_175903_a(worldIn, pos.func_177981_b(i), TRUNK1);
		}
	}
	
	/**
	 * Third tier from the top, 6 blocks tall. Leaf boxes reach 7 out at the second layer. The tier
	 * ends with a five-column trunk.
	 */
	private void placeTeir3(World worldIn, BlockPos pos) {
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 0, 0), pos.func_177982_a(5, 0, 0))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 0, -5), pos.func_177982_a(0, 0, 5))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 0, -2), pos.func_177982_a(4, 3, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 0, -4), pos.func_177982_a(2, 3, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 0, -3), pos.func_177982_a(3, 3, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-7, 1, -1), pos.func_177982_a(7, 1, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 1, -7), pos.func_177982_a(1, 1, 7))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 1, -3), pos.func_177982_a(6, 1, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 1, -6), pos.func_177982_a(3, 1, 6))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 1, -4), pos.func_177982_a(5, 1, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 1, -5), pos.func_177982_a(4, 1, 5))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 2, 0), pos.func_177982_a(6, 2, 0))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 2, -6), pos.func_177982_a(0, 2, 6))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 2, -3), pos.func_177982_a(5, 2, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 2, -5), pos.func_177982_a(3, 2, 5))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 2, -4), pos.func_177982_a(4, 2, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 4, -1), pos.func_177982_a(3, 4, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 4, -3), pos.func_177982_a(1, 4, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 4, -2), pos.func_177982_a(2, 4, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 5, -1), pos.func_177982_a(2, 5, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 5, -2), pos.func_177982_a(1, 5, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		// Branch logs two layers up. The straight runs cover i from -4 to 4 and the mixed runs
		// cover -3 to 3, each using the axis-matched log.
		for (int i = -4; i <= 4; i++) {
			this.func_175903_a(worldIn, pos.func_177965_g(i).func_177981_b(2), TRUNK2);
		}
		
		for (int i = -4; i <= 4; i++) {
			this.func_175903_a(worldIn, pos.func_177970_e(i).func_177981_b(2), TRUNK3);
		}
		
		for (int i = -3; i <= 3; i++) {
			this.func_175903_a(worldIn, pos.func_177965_g(i).func_177970_e(i).func_177981_b(2), TRUNK2);
		}
		
		for (int i = -3; i <= 3; i++) {
			this.func_175903_a(worldIn, pos.func_177965_g(i).func_177964_d(i).func_177981_b(2), TRUNK3);
		}
		
		// Six layers of a five-column trunk: the centre plus its four neighbours. This joins the
		// thick tier4 trunk below to the single column of tier2.
		for (int i = 0; i < 6; i++) {
			this.func_175903_a(worldIn, pos.func_177981_b(i), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(i).func_177974_f(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(i).func_177976_e(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(i).func_177968_d(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(i).func_177978_c(), TRUNK1);
		}
	}
	
	/**
	 * Repeated lower tier, placed num times 7 apart by func_180709_b. Its widest leaf slabs reach
	 * 8 out at the second layer.
	 */
	private void placeTeir4(World worldIn, BlockPos pos) {
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 0, 0), pos.func_177982_a(5, 0, 0))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 0, -5), pos.func_177982_a(0, 0, 5))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 0, -2), pos.func_177982_a(4, 4, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 0, -4), pos.func_177982_a(2, 4, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 0, -3), pos.func_177982_a(3, 4, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		// The 17-long slabs at layer 1 make this the widest layer of the whole tree.
		// placeTreeOfHeight only checks radius 4, so blocks out here are not pre-checked;
		// placeLeafAt still skips anything other than air, leaves and one other block.
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-8, 1, -2), pos.func_177982_a(8, 1, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -8), pos.func_177982_a(2, 1, 8))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-7, 1, -4), pos.func_177982_a(7, 1, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 1, -7), pos.func_177982_a(4, 1, 7))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 1, -5), pos.func_177982_a(6, 1, 5))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 1, -6), pos.func_177982_a(5, 1, 6))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-7, 2, -1), pos.func_177982_a(7, 2, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 2, -7), pos.func_177982_a(1, 2, 7))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 2, -3), pos.func_177982_a(6, 2, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 2, -6), pos.func_177982_a(3, 2, 6))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 2, -4), pos.func_177982_a(5, 2, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 2, -5), pos.func_177982_a(4, 2, 5))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-6, 3, 0), pos.func_177982_a(6, 3, 0))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(0, 3, -6), pos.func_177982_a(0, 3, 6))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-5, 3, -3), pos.func_177982_a(5, 3, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 3, -5), pos.func_177982_a(3, 3, 5))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, 3, -4), pos.func_177982_a(4, 3, 4))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, 5, -1), pos.func_177982_a(3, 5, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 5, -3), pos.func_177982_a(1, 5, 3))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 5, -2), pos.func_177982_a(2, 5, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, 6, -1), pos.func_177982_a(2, 6, 1))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, 6, -2), pos.func_177982_a(1, 6, 2))) {
			this.placeLeafAt(worldIn, posit);
		}
		
		// Branch logs two layers up, over the longest runs in the tree: i from -6 to 6 straight
		// and -4 to 4 mixed.
		for (int i = -6; i <= 6; i++) {
			this.func_175903_a(worldIn, pos.func_177965_g(i).func_177981_b(2), TRUNK2);
		}
		
		for (int i = -6; i <= 6; i++) {
			this.func_175903_a(worldIn, pos.func_177970_e(i).func_177981_b(2), TRUNK3);
		}
		
		for (int i = -4; i <= 4; i++) {
			this.func_175903_a(worldIn, pos.func_177965_g(i).func_177970_e(i).func_177981_b(2), TRUNK2);
		}
		
		for (int i = -4; i <= 4; i++) {
			this.func_175903_a(worldIn, pos.func_177965_g(i).func_177964_d(i).func_177981_b(2), TRUNK3);
		}
		
		// Seven layers of the five-column trunk, matching the 7-block spacing between consecutive
		// tier4 layers.
		for (int i = 0; i < 7; i++) {
			this.func_175903_a(worldIn, pos.func_177981_b(i), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(i).func_177974_f(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(i).func_177976_e(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(i).func_177968_d(), TRUNK1);
			this.func_175903_a(worldIn, pos.func_177981_b(i).func_177978_c(), TRUNK1);
		}
	}
}
