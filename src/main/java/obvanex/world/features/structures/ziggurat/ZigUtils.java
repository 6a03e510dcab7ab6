/*
 * Places one randomly chosen loot container at a given position during ziggurat generation. Both
 * static methods draw one int from rand to pick a case. In a matching case they set a block, read
 * back the tile entity at that position, and give it a table from LootTableList with a seed from a
 * further rand.nextLong(). randomLoot picks among four containers that share one table.
 * randomStorageLoot mixes containers with four tables. Some rolls in each method match no case and
 * leave the position untouched.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Random;

import net.minecraft.block.BlockChest;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTableList;

import obvanex.blocks.constructs.RottedChest;
import obvanex.blocks.constructs.VaseSmall;
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileRottedChest;
import obvanex.tileentity.TileSmallVase;

public class ZigUtils
{
	/**
	 * Draws nextInt(5) but handles only values 0 to 3, so a roll of 4 places nothing and each
	 * container has a one in five chance. Every placing case uses the same loot table, so only the
	 * container type varies.
	 */
	public static void randomLoot(World world, BlockPos pos, Random rand, EnumFacing facing)
	{		
		switch(rand.nextInt(5)) 
		{
		case 0:
			// The tile entity is read only after the block is set, since that block creates it;
			// the cast below relies on it being a TileEntityChest and throws ClassCastException
			// otherwise.
			world.func_180501_a(pos, Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, facing), 3);
			TileEntity chestTile = world.func_175625_s(pos);
			((TileEntityChest) chestTile).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
			break;
			
		case 1:
			// Unlike the vanilla chest cases, rotted chests and vases get a second call with null
			// right after the table and seed are set.
			world.func_180501_a(pos, SOMBlocks.rotted_chest.func_176223_P().func_177226_a(RottedChest.FACING, facing), 3);
			TileEntity chestTileR = world.func_175625_s(pos);
			((TileRottedChest)chestTileR).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
			((TileRottedChest)chestTileR).func_184281_d(null);
			break;
			
		case 2:
			// vase1 and vase2 share the VaseSmall FACING property and the TileSmallVase tile
			// class, so both cases cast to the same type.
			world.func_180501_a(pos, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase1 = world.func_175625_s(pos);
			((TileSmallVase) vase1).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
			((TileSmallVase) vase1).func_184281_d(null);
			break;
			
		case 3:
			world.func_180501_a(pos, SOMBlocks.vase2.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase2 = world.func_175625_s(pos);
			((TileSmallVase) vase2).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
			((TileSmallVase) vase2).func_184281_d(null);
			break;
		}
	}

	/**
	 * Rolls nextInt(20) against cases 0 to 14, so values 15 to 19 place nothing: one call in four
	 * leaves the position unchanged, and each case has a one in twenty chance. For example, a roll
	 * of 9 places vase2 with the table that cases 2, 3 and 8 also use, and a roll of 17 falls
	 * through the switch.
	 */
	public static void randomStorageLoot(World world, BlockPos pos, Random rand, EnumFacing facing)
	{		
		// Values 0, 2 and 4 place a vanilla chest and 1, 3 and 5 a rotted chest, each even and odd
		// pair sharing one table. Values 6 to 13 alternate vase1 and vase2, again pairing on a
		// table. Value 14 places a block with no loot.
		switch(rand.nextInt(20)) 
		{
		case 0:
			world.func_180501_a(pos, Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, facing), 3);
			TileEntity chestTile = world.func_175625_s(pos);
			((TileEntityChest) chestTile).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
			break;
			
		case 1:
			world.func_180501_a(pos, SOMBlocks.rotted_chest.func_176223_P().func_177226_a(RottedChest.FACING, facing), 3);
			TileEntity chestTileR = world.func_175625_s(pos);
			((TileRottedChest)chestTileR).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
			((TileRottedChest)chestTileR).func_184281_d(null);
			break;
			
		case 2:
			// Same chest as case 0 but with a different table, so one roll chooses the container
			// and the loot together.
			world.func_180501_a(pos, Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, facing), 3);
			TileEntity chestTile2 = world.func_175625_s(pos);
			((TileEntityChest) chestTile2).func_189404_a(LootTableList.field_186424_f, rand.nextLong());
			break;
			
		case 3:
			world.func_180501_a(pos, SOMBlocks.rotted_chest.func_176223_P().func_177226_a(RottedChest.FACING, facing), 3);
			TileEntity chestTileR2 = world.func_175625_s(pos);
			((TileRottedChest)chestTileR2).func_189404_a(LootTableList.field_186424_f, rand.nextLong());
			((TileRottedChest)chestTileR2).func_184281_d(null);
			break;
			
		case 4:
			world.func_180501_a(pos, Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, facing), 3);
			TileEntity chestTile3 = world.func_175625_s(pos);
			((TileEntityChest) chestTile3).func_189404_a(LootTableList.field_186423_e, rand.nextLong());
			break;

		case 5:
			world.func_180501_a(pos, SOMBlocks.rotted_chest.func_176223_P().func_177226_a(RottedChest.FACING, facing), 3);
			TileEntity chestTileR3 = world.func_175625_s(pos);
			((TileRottedChest)chestTileR3).func_189404_a(LootTableList.field_186423_e, rand.nextLong());
			((TileRottedChest)chestTileR3).func_184281_d(null);
			break;
			
		case 6:
			world.func_180501_a(pos, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase1 = world.func_175625_s(pos);
			((TileSmallVase) vase1).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
			((TileSmallVase) vase1).func_184281_d(null);
			break;
			
		case 7:
			world.func_180501_a(pos, SOMBlocks.vase2.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase2 = world.func_175625_s(pos);
			((TileSmallVase) vase2).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
			((TileSmallVase) vase2).func_184281_d(null);
			break;
			
		case 8:
			world.func_180501_a(pos, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase3 = world.func_175625_s(pos);
			((TileSmallVase) vase3).func_189404_a(LootTableList.field_186424_f, rand.nextLong());
			((TileSmallVase) vase3).func_184281_d(null);
			break;
			
		case 9:
			world.func_180501_a(pos, SOMBlocks.vase2.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase4 = world.func_175625_s(pos);
			((TileSmallVase) vase4).func_189404_a(LootTableList.field_186424_f, rand.nextLong());
			((TileSmallVase) vase4).func_184281_d(null);
			break;
			
		case 10:
			world.func_180501_a(pos, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase5 = world.func_175625_s(pos);
			((TileSmallVase) vase5).func_189404_a(LootTableList.field_186423_e, rand.nextLong());
			((TileSmallVase) vase5).func_184281_d(null);
			break;
			
		case 11:
			world.func_180501_a(pos, SOMBlocks.vase2.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase6 = world.func_175625_s(pos);
			((TileSmallVase) vase6).func_189404_a(LootTableList.field_186423_e, rand.nextLong());
			((TileSmallVase) vase6).func_184281_d(null);
			break;
			
		// Cases 12 and 13 use a fourth table that appears only for vases, never for chests.
		case 12:
			world.func_180501_a(pos, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase7 = world.func_175625_s(pos);
			((TileSmallVase) vase7).func_189404_a(LootTableList.field_186422_d, rand.nextLong());
			((TileSmallVase) vase7).func_184281_d(null);
			break;
			
		case 13:
			world.func_180501_a(pos, SOMBlocks.vase2.func_176223_P().func_177226_a(VaseSmall.FACING, facing), 3);
			TileEntity vase8 = world.func_175625_s(pos);
			((TileSmallVase) vase8).func_189404_a(LootTableList.field_186422_d, rand.nextLong());
			((TileSmallVase) vase8).func_184281_d(null);
			break;

		case 14:
			// Sets the block's default state without a facing value, and no loot table is assigned
			// in this case.
			world.func_180501_a(pos, Blocks.field_150407_cf.func_176223_P(), 3);
			world.func_175625_s(pos);
			break;
		}
	}
}
