package obvanex.world.features.structures.ziggurat;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.world.capabilities.cursecords.CapabilityCurseCords;
import obvanex.world.capabilities.cursecords.ICurseCords;

/**
 * Builds a ziggurat on the given ground position: four stepped tiers of sandstone, each 7 blocks
 * tall and 8 blocks narrower on every side than the one below, filled with rooms. The position is
 * recorded in the world's curse cords, which protect the whole box of the ziggurat.
 */
public class SOMGenZiggurat extends WorldGenerator
{
	/**
	 * Half the width of the bottom tier. The box of the ziggurat runs RADIUS blocks out from the
	 * position on x and z, from DEPTH blocks below it to HEIGHT blocks above it.
	 */
	public static final int RADIUS = 28;
	/**
	 * Four tiers of 7 make 28. At dy 28 the layer is tier 4, level 0, which is the roof over the
	 * top tier.
	 */
	public static final int HEIGHT = 28;
	/**
	 * With DEPTH 0 the protected box starts at the position. The ground filled in under the bottom
	 * floor lies outside it.
	 */
	public static final int DEPTH = 0;

	private static final int TIER_HEIGHT = 7;
	private static final IBlockState WALL = Blocks.field_150322_A.func_176223_P();
	private static final IBlockState AIR = Blocks.field_150350_a.func_176223_P();

	/**
	 * The rooms drawn at random for every place that has no fixed room.
	 */
	private static final WorldGenerator[] ROOMS = {
		new ZigBlazePyre(), new ZigBrewingRoom(), new ZigCharcoalPit(), new ZigCreeperRoom(),
		new ZigDarkCrystalBlindness(), new ZigDarkCrystalFlamability(), new ZigDarkCrystalHallucination(),
		new ZigFishTank(), new ZigForge(), new ZigGrandTomb(), new ZigInfestedLibrary(), new ZigInvisibleSpiders(),
		new ZigJarPool(), new ZigLavaPitPosessionCurse(), new ZigLavaStink(), new ZigMagmaPit(), new ZigMaze(),
		new ZigMudPit(), new ZigPuzzleEasy(), new ZigPuzzleEnder(), new ZigPuzzleHard(), new ZigPuzzleMedium(),
		new ZigPyreJar(), new ZigSkeletonTomb(), new ZigSlimeySwamp(), new ZigSpikeTrap(), new ZigSpikeTrapRisingCurse(),
		new ZigStables(), new ZigStorageRoom(), new ZigUndeadTomb(), new ZigWaterTrapSinkingCurse(),
		new ZigWitchLibrary(), new ZigWitherPitSinkingCurse(), new ZigWolfDen(), new ZigZombieDungeon()
	};
	private static final WorldGenerator WARNING = new ZigWarning();
	private static final WorldGenerator HALL = new ZigNSHall();
	private static final WorldGenerator TREASURE = new ZigTreasureRoom();

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		// The rooms read their templates from the server's template manager, so only the server
		// world builds a ziggurat.
		if (worldIn.field_72995_K)
		{
			return false;
		}
		ICurseCords cords = worldIn.getCapability(CapabilityCurseCords.CURSE_CORDS_CAPABILITY, null);
		// Recorded before anything is built, so the box counts as cursed from this call on.
		cords.addZigCurseCord(position);

		// The shell goes first, so the rooms are placed into a box that is already cleared and
		// walled.
		this.buildTiers(worldIn, position);

		// Ground tier: three columns of two rooms joined by a north-south hall. The entrance room
		// in the middle of the north row is the warning room.
		int y = position.func_177956_o() + 2;
		// x takes the values -17, 0 and 17, one column of rooms per pass.
		for (int x = -17; x <= 17; x += 17)
		{
			BlockPos north = new BlockPos(position.func_177958_n() + x, y, position.func_177952_p() - 17);
			BlockPos south = new BlockPos(position.func_177958_n() + x, y, position.func_177952_p() + 17);
			if (x == 0)
			{
				WARNING.func_180709_b(worldIn, rand, north);
			}
			else
			{
				// Rooms are drawn with repeats, so the same room can appear more than once.
				ROOMS[rand.nextInt(ROOMS.length)].func_180709_b(worldIn, rand, north);
			}
			ROOMS[rand.nextInt(ROOMS.length)].func_180709_b(worldIn, rand, south);
			HALL.func_180709_b(worldIn, rand, new BlockPos(position.func_177958_n() + x, y, position.func_177952_p()));
		}

		// Second tier: four rooms around the middle.
		y += TIER_HEIGHT;
		// x and z each take -9 and 9, giving the four corners around the middle.
		for (int x = -9; x <= 9; x += 18)
		{
			for (int z = -9; z <= 9; z += 18)
			{
				ROOMS[rand.nextInt(ROOMS.length)].func_180709_b(worldIn, rand, new BlockPos(position.func_177958_n() + x, y, position.func_177952_p() + z));
			}
		}

		// Third tier: the treasure room in the middle.
		y += TIER_HEIGHT;
		TREASURE.func_180709_b(worldIn, rand, new BlockPos(position.func_177958_n(), y, position.func_177952_p()));

		return true;
	}

	/**
	 * Lays the shell of the four tiers over the whole box and clears everything else in it. Each
	 * tier has a full floor, a one block wall around its edge and an empty inside, and the floor
	 * of one tier is the roof of the tier below. The ground under the bottom floor is filled down
	 * to the first solid block.
	 */
	private void buildTiers(World worldIn, BlockPos position)
	{
		for (int dx = -RADIUS; dx <= RADIUS; dx++)
		{
			for (int dz = -RADIUS; dz <= RADIUS; dz++)
			{
				// Square rings: the larger of the two offsets. For example, (3, -5) lies on ring
				// 5.
				int edge = Math.max(Math.abs(dx), Math.abs(dz));

				for (int dy = 0; dy <= HEIGHT; dy++)
				{
					// For example, dy 15 gives tier 2, level 1.
					int tier = dy / TIER_HEIGHT;
					int level = dy % TIER_HEIGHT;
					IBlockState state = AIR;

					// Floors reach out 28, 28, 20 and 12 for tiers 0 to 3, and the roof at dy 28
					// reaches 4.
					if (level == 0)
					{
						// The floor of tier n reaches as far as the tier below it, so it also
						// roofs that tier's terrace.
						if (edge <= RADIUS - 8 * Math.max(tier - 1, 0))
						{
							state = WALL;
						}
					}
					else if (edge == RADIUS - 8 * tier)
					{
						state = WALL;
					}

					// The entrance: a doorway 3 wide and 3 tall in the middle of the north wall.
					if (tier == 0 && dz == -RADIUS && Math.abs(dx) <= 1 && level >= 1 && level <= 3)
					{
						state = AIR;
					}

					// Flag 2 sends the change to clients without updating neighbours, so nothing
					// reacts while the shell is half built.
					worldIn.func_180501_a(position.func_177982_a(dx, dy, dz), state, 2);
				}

				// Air, liquids and other non-solid blocks under each column are filled. y 0 itself
				// is never filled.
				for (BlockPos below = position.func_177982_a(dx, -1, dz); below.func_177956_o() > 0 && !worldIn.func_180495_p(below).func_185904_a().func_76220_a(); below = below.func_177977_b())
				{
					worldIn.func_180501_a(below, WALL, 2);
				}
			}
		}
	}
}
