/*
 * Checks the mod's world features in the shared test world: a ziggurat and its rooms, desert
 * ziggurats on the surface, the Ash Woods library and treasure room, and the River Lands bridge.
 * Each test either prepares ground by hand or builds whole chunks of a biome with
 * world.generateChunk. It then runs the generator with a fixed Random seed, so every run draws the
 * same layout. The tiles helper gathers the tile entities in a box and any tests their kinds.
 * Built ziggurats are found again through the world's curse-cords capability, which holds their
 * positions.
 */
package obvanex.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import obvanex.ModTest;
import obvanex.init.SOMBiomes;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.tileentity.TileCharmingTable;
import obvanex.tileentity.TileSmallVase;
import obvanex.tileentity.TileSpearTrap;
import obvanex.util.handlers.LootTableHandlers;
import obvanex.world.biomes.BiomeAshWoods;
import obvanex.world.biomes.BiomeRiverLands;
import obvanex.world.capabilities.cursecords.CapabilityCurseCords;
import obvanex.world.features.structures.ziggurat.ZigPuzzleEnder;
import obvanex.world.features.structures.ziggurat.ZigWitchLibrary;
import obvanex.world.features.structures.ziggurat.ZigWolfDen;

public class StructureGenTest extends ModTest {

	/**
	 * The Ash Woods biome, fetched by its registry name and used to build chunks for the library
	 * and treasure room tests.
	 */
	static final Biome ASH = ForgeRegistries.BIOMES.getValue(new ResourceLocation("som", "Ash Woods"));

	/** The tile entities in the box from a to b. */
	static List<TileEntity> tiles(BlockPos a, BlockPos b) {
		// Checks every position in the box, corners included, so the cost grows with its volume; a
		// position counts when func_175625_s returns non-null there.
		List<TileEntity> list = new ArrayList<TileEntity>();
		for (BlockPos p : BlockPos.func_177980_a(a, b)) {
			if (world.func_175625_s(p) != null) {
				list.add(world.func_175625_s(p));
			}
		}
		return list;
	}

	/**
	 * Returns true on the first tile that is an instance of kind, subclasses included; an empty
	 * list gives false.
	 */
	static boolean any(List<TileEntity> tiles, Class<?> kind) {
		for (TileEntity te : tiles) {
			if (kind.isInstance(te)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void zigTesterBuildsAZigguratWithItsRooms() {
		// A 59 by 59 floor at y 63 (x 871 to 929, z 341 to 399) with the player's spot 900, 370 at
		// its centre.
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(871, 63, 341), new BlockPos(929, 63, 399))) {
			world.func_175656_a(p, Blocks.field_150348_b.func_176223_P());
		}
		player.func_70634_a(900.5D, 64D, 370.5D);
		player.field_70125_A = 90F;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.zig_tester));
		// The zig tester is used once at 900, 64, 370; the hand is then emptied and the player
		// goes back to 0.5, 64, 0.5.
		player.rightClickItem(EnumHand.MAIN_HAND);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.field_70125_A = 0F;
		player.func_70634_a(0.5D, 64D, 0.5D);

		BlockPos at = new BlockPos(900, 64, 370);
		assertTrue(world.getCapability(CapabilityCurseCords.CURSE_CORDS_CAPABILITY, null).getZigCurseCords().contains(at));
		// A sample block of the built structure, at offset 28, 1, 5 from the site.
		assertEquals(Blocks.field_150322_A, world.func_180495_p(at.func_177982_a(28, 1, 5)).func_177230_c());
		// The halls' data markers became vases and spear traps.
		List<TileEntity> hall = tiles(at.func_177982_a(-1, 0, -8), at.func_177982_a(1, 6, 8));
		assertTrue(any(hall, TileSmallVase.class) && any(hall, TileSpearTrap.class));
	}

	@Test
	public void enderPuzzleHangsTheEyeFrameInOneOfItsRooms() {
		BlockPos at = new BlockPos(1200, 70, 1200);
		// Random(1) fixes the rooms the puzzle draws, so exactly one item frame ends up within 16
		// blocks sideways, from 2 below to 8 above.
		new ZigPuzzleEnder().func_180709_b(world, new Random(1), at);
		List<EntityItemFrame> frames = world.func_72872_a(EntityItemFrame.class, new AxisAlignedBB(at.func_177982_a(-16, -2, -16), at.func_177982_a(16, 8, 16)));
		assertEquals(1, frames.size());
		assertEquals(Items.field_151061_bv, frames.get(0).func_82335_i().func_77973_b());
	}

	@Test
	public void wolfDenWolvesTurnOnANearbyPlayer() {
		BlockPos at = new BlockPos(1300, 70, 1300);
		// A 33 by 33 layer one below the den's base for the wolves to stand on.
		for (BlockPos p : BlockPos.func_177980_a(at.func_177982_a(-16, -1, -16), at.func_177982_a(16, -1, 16))) {
			world.func_175656_a(p, Blocks.field_150348_b.func_176223_P());
		}
		new ZigWolfDen().func_180709_b(world, new Random(1), at);
		// The player stands 2.5 blocks off the den's centre in x for 100 ticks, then goes back; a
		// wolf whose func_70638_az is the player counts as hunting.
		player.func_70634_a(at.func_177958_n() - 2.5D, at.func_177956_o(), at.func_177952_p() + 0.5D);
		tick(100);
		player.func_70634_a(0.5D, 64D, 0.5D);
		boolean hunted = false;
		for (EntityWolf wolf : world.func_72872_a(EntityWolf.class, new AxisAlignedBB(at.func_177982_a(-16, -4, -16), at.func_177982_a(16, 8, 16)))) {
			hunted |= wolf.func_70638_az() == player;
		}
		assertTrue(hunted);
	}

	@Test
	public void aWitchLibraryHasItsWitchesBrewingStandAndPodiums() {
		BlockPos at = new BlockPos(1400, 70, 1400);
		new ZigWitchLibrary().func_180709_b(world, new Random(1), at);
		// With Random(1) the box holds five witches, one field_150382_bo and two podium_verde
		// blocks.
		assertEquals(5, world.func_72872_a(EntityWitch.class, new AxisAlignedBB(at.func_177982_a(-16, -4, -16), at.func_177982_a(16, 8, 16))).size());
		int stands = 0, podiums = 0;
		for (BlockPos p : BlockPos.func_177980_a(at.func_177982_a(-16, -4, -16), at.func_177982_a(16, 8, 16))) {
			stands += world.func_180495_p(p).func_177230_c() == Blocks.field_150382_bo ? 1 : 0;
			podiums += world.func_180495_p(p).func_177230_c() == SOMBlocks.podium_verde ? 1 : 0;
		}
		assertEquals(1, stands);
		assertEquals(2, podiums);
	}

	@Test
	public void desertZigguratsAreBuiltOnTheSurface() {
		Biome[] deserts = {SOMBiomes.DESERTUPLANDS, SOMBiomes.BANDEDDESERT};
		for (int i = 0; i < deserts.length; i++) {
			// Each desert gets a 2 by 2 patch of chunks, 70 chunks apart: chunk x 250 to 251 for
			// the first desert and 320 to 321 for the second.
			int cx = 250 + 70 * i;
			for (int x = cx; x <= cx + 1; x++) {
				for (int z = 0; z <= 1; z++) {
					world.generateChunk(x, z, deserts[i]);
				}
			}
			// This Random draws a ziggurat (1 chunk in 20).
			deserts[i].func_180624_a(world, new Random(18), new BlockPos(cx * 16, 0, 0));
		}
		// Only sites with x of 4000 or more count, since 250 * 16 = 4000 is where the first patch
		// starts, so ziggurats from other tests at lower x are ignored; both sites must sit at y
		// 64.
		int built = 0;
		for (BlockPos at : world.getCapability(CapabilityCurseCords.CURSE_CORDS_CAPABILITY, null).getZigCurseCords()) {
			if (at.func_177958_n() >= 4000) {
				assertEquals(64, at.func_177956_o());
				built++;
			}
		}
		assertEquals(2, built);
	}

	@Test
	public void ashLibraryStandsOnStiltsWithLibraryChests() {
		// Chunks 52 to 53 by 6 to 7 cover x 832 to 863 and z 96 to 127, which holds the site at
		// 836, 100 and its box of 13 more in each direction.
		world.generateChunk(52, 6, ASH);
		world.generateChunk(53, 6, ASH);
		world.generateChunk(52, 7, ASH);
		world.generateChunk(53, 7, ASH);
		BlockPos at = new BlockPos(836, 67, 100);
		// A site full of ground is refused.
		assertFalse(BiomeAshWoods.LIBRARY_ASH.func_180709_b(world, new Random(1), at.func_177979_c(20)));
		assertTrue(BiomeAshWoods.LIBRARY_ASH.func_180709_b(world, new Random(1), at));
		// An ash log at offset 4, -1, 1, below the site's level, stands for one of the stilts.
		assertEquals(SOMBlocks.log_ash, world.func_180495_p(at.func_177982_a(4, -1, 1)).func_177230_c());
		// The box must hold exactly two tile entities; the first is cast to a chest and must start
		// with the vanilla table LootTableList.field_186426_h.
		List<TileEntity> chests = tiles(at, at.func_177982_a(13, 20, 13));
		assertEquals(2, chests.size());
		TileEntityChest chest = (TileEntityChest) chests.get(0);
		assertEquals(LootTableList.field_186426_h, chest.func_184276_b());

		// A chest with one of the mod's loot tables fills from it once looked into.
		chest.func_189404_a(LootTableHandlers.BOOKS, 5L);
		// The chest counts as filled from the table when any slot holds one of the four school
		// books.
		boolean book = false;
		for (int i = 0; i < chest.func_70302_i_(); i++) {
			book |= chest.func_70301_a(i).func_77973_b() == SOMItems.book_pyromancy || chest.func_70301_a(i).func_77973_b() == SOMItems.book_hydromancy
					|| chest.func_70301_a(i).func_77973_b() == SOMItems.book_aeromancy || chest.func_70301_a(i).func_77973_b() == SOMItems.book_geomancy;
		}
		assertTrue(book);
	}

	@Test
	public void ashWoodsChunkGetsATreasureRoomWhenItsGeneratorDrawsOne() {
		// The stand-in seeds every chunk's world generators from the world seed and the chunk, as
		// GameRegistry.generateWorld does; the treasure room comes one chunk in 300.
		int cx = 70;
		// cz counts up from 0 in chunk column 70 until a Random seeded from the world seed and the
		// chunk draws 0 out of 300; that chunk and its neighbours are then built and decorated.
		int cz = 0;
		// For cz 0 the seed is the world seed XOR 70 * 341873128712, because cz * 132897987541 is
		// then 0.
		while (new Random(world.func_72905_C() ^ (cx * 341873128712L + cz * 132897987541L)).nextInt(300) != 0) {
			cz++;
		}
		for (int x = cx; x <= cx + 1; x++) {
			for (int z = cz; z <= cz + 1; z++) {
				world.generateChunk(x, z, ASH);
			}
		}
		GameRegistry.generateWorld(cx, cz, world, null, null);
		// The room box starts 8, 8 into the chunk and runs 14 blocks each way into the next
		// chunks, from y 64 to 88; if there is more than one charming table, the last one found is
		// kept.
		List<TileEntity> room = tiles(new BlockPos(cx * 16 + 8, 64, cz * 16 + 8), new BlockPos(cx * 16 + 21, 88, cz * 16 + 21));
		TileCharmingTable table = null;
		for (TileEntity te : room) {
			table = te instanceof TileCharmingTable ? (TileCharmingTable) te : table;
		}
		// table stays null when no charming table is found, so the assert then fails with a
		// NullPointerException.
		assertEquals(Items.field_151156_bN, table.handler.getStackInSlot(0).func_77973_b());
	}

	@Test
	public void riverLandsBridgeSpansAWaterChannel() {
		// Two stone banks five blocks apart with water between them.
		for (int x = 988; x <= 992; x++) {
			for (int z = 594; z <= 606; z++) {
				// Z 595 to 599 get field_150355_j at y 63 with field_150350_a above it, and stone
				// fills the rest, so the banks are z 594 and z 600 onward.
				world.func_175656_a(new BlockPos(x, 63, z), (z > 594 && z < 600 ? Blocks.field_150355_j : Blocks.field_150348_b).func_176223_P());
				world.func_175656_a(new BlockPos(x, 64, z), (z > 594 && z < 600 ? Blocks.field_150350_a : Blocks.field_150348_b).func_176223_P());
			}
		}
		BlockPos bank = new BlockPos(990, 64, 600);
		// A site one block above the bank is refused; the bank itself at 990, 64, 600 gets the
		// bridge.
		assertFalse(BiomeRiverLands.BRIDGE.func_180709_b(world, new Random(1), bank.func_177981_b(1)));
		assertTrue(BiomeRiverLands.BRIDGE.func_180709_b(world, new Random(1), bank));
		// Planks run from z 595 to 599 at y 64, with fence one block further along x at y 65, and
		// the block under the middle at z 597 is still field_150355_j.
		for (int z = 595; z <= 599; z++) {
			assertEquals(SOMBlocks.planks_willow, world.func_180495_p(new BlockPos(990, 64, z)).func_177230_c());
			assertEquals(SOMBlocks.fence_willow, world.func_180495_p(new BlockPos(991, 65, z)).func_177230_c());
		}
		assertEquals(Blocks.field_150355_j, world.func_180495_p(new BlockPos(990, 63, 597)).func_177230_c());
	}
}
