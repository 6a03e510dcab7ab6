/*
 * Drives the book items and their screens on the client. Right-clicking a book item fills the held
 * stack's book capability with pages and opens a book screen. The tests then click its buttons and
 * check the page index kept in that capability, which must survive a write of the stack to NBT.
 * Other tests cover the golem step (a pumpkin placed on two snow blocks), which sends a phoenix,
 * and the update tag a podium sends to nearby players. After each test, restore closes the screen,
 * empties the hand and returns the player to spawn.
 */
package obvanex.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.capabilities.IBook;
import obvanex.entity.EntityPhoenix;
import obvanex.guis.books.GuiDarkBook;
import obvanex.guis.books.GuiIncantationBook;
import obvanex.guis.books.GuiTeaBook;
import obvanex.guis.books.GuiTomeLife;
import obvanex.init.BookPages;
import obvanex.init.MagicCategories;
import obvanex.init.MagicSchools;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMItems;
import obvanex.magic.books.BookPage;
import obvanex.magic.books.BookPageSpell;
import obvanex.magic.books.GuiStandardBook;
import obvanex.magic.books.PageElement;
import obvanex.magic.books.PageElementStandardText;
import obvanex.magic.books.PageElementString;
import obvanex.magic.magictracker.CapabilityPlayerMagicTracker;
import obvanex.magic.spells.Spell;
import obvanex.tileentity.TilePodium;

/** The magic books, tomes and the podium (world region x -200..-100). */
public class MagicBookTest extends ModTest {

	/**
	 * A single client instance is shared by every test. It holds the screen that click works on.
	 */
	private static final Minecraft mc = Minecraft.func_71410_x();

	@After
	public void restore() {
		// Closing the screen stops a later test from clicking buttons of a screen left open.
		mc.func_147108_a(null);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	private static IBook heldBook() {
		// Reads the book capability of whatever is in the main hand at the moment of the call.
		return player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
	}

	/** Ticks the client (the screen updates its buttons) and clicks the button if it is shown. */
	private static void click(GuiButton button) throws Exception {
		// The client tick runs first so the screen updates which buttons are shown. The click then
		// lands one pixel inside the button's top-left corner, with mouse button 0.
		mc.func_71407_l();
		mc.field_71462_r.mouseClick(button.field_146128_h + 1, button.field_146129_i + 1, 0);
	}

	@Test
	public void categoryBookGetsItsSpellPagesOpensAndTurnsPages() throws Exception {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.book_pyromancy));
		player.rightClickItem(EnumHand.MAIN_HAND);

		List<BookPage> pages = heldBook().getBookPages();
		// The pyromancy book must get exactly that category's pages. There must be more than one,
		// so there are pages to turn.
		assertEquals(BookPages.getPagesByCategory(MagicCategories.pyromancy), pages);
		assertTrue(pages.size() > 1);
		Spell spell = ((BookPageSpell) pages.get(0)).getSpell();
		assertEquals(MagicCategories.pyromancy, spell.getCategory());
		List<String> shown = new ArrayList<String>();
		// Collects the literal strings and translation keys shown on the first page.
		for (PageElement e : pages.get(0).elements) {
			if (e instanceof PageElementString) shown.add(((PageElementString) e).text);
			if (e instanceof PageElementStandardText) shown.add(((PageElementStandardText) e).key);
		}
		assertTrue(shown.contains("spell." + spell.getName() + ".name"));
		assertTrue(shown.contains(String.valueOf(spell.getMinLevel())));
		// A per-second spell shows its cost times 20, so a cost of 3 shows "60". Any other spell
		// shows its plain cost.
		assertTrue(shown.contains(String.valueOf(spell.getCost() * (spell.isPerSecond() ? 20 : 1))));

		GuiScreen screen = mc.field_71462_r;
		assertTrue(screen instanceof GuiStandardBook);
		// Button 0 turns to the next page and button 1 to the previous one.
		GuiButton next = screen.field_146292_n.get(0);
		GuiButton previous = screen.field_146292_n.get(1);
		// Next is clicked pages.size() + 1 times, more than needed. The index must stop at the
		// last page, and the next button must then be hidden.
		for (int i = 0; i <= pages.size(); i++) {
			click(next);
		}
		assertEquals(pages.size() - 1, heldBook().getPage());
		assertFalse(next.field_146125_m);
		click(previous);
		assertEquals(pages.size() - 2, heldBook().getPage());

		// A new stack built from the written tag must keep both the page index and the page list.
		ItemStack loaded = new ItemStack(player.func_184614_ca().func_77955_b(new NBTTagCompound()));
		IBook loadedBook = loaded.getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		assertEquals(pages.size() - 2, loadedBook.getPage());
		assertEquals(pages, loadedBook.getBookPages());
	}

	@Test
	public void tomesAndOtherBookScreensTurnTheirPages() throws Exception {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.book_tome3));
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertTrue(mc.field_71462_r instanceof GuiStandardBook);
		// Tome 3 must get the evocation school's pages.
		assertEquals(BookPages.getPagesBySchool(MagicSchools.evocation), heldBook().getBookPages());
		assertFalse(heldBook().getBookPages().isEmpty());

		// Nothing in the mod opens these screens; they are shown as the game shows a screen.
		GuiScreen[] screens = { new GuiTeaBook(player), new GuiDarkBook(player), new GuiIncantationBook(player), new GuiTomeLife(player) };
		int[] totals = { GuiTeaBook.bookTotalPages, GuiDarkBook.bookTotalPages, GuiIncantationBook.bookTotalPages, GuiTomeLife.bookTotalPages };
		for (int s = 0; s < screens.length; s++) {
			mc.func_147108_a(screens[s]);
			GuiButton next = screens[s].field_146292_n.get(0);
			// The page index lives in the held book and is shared by every screen. Clicking
			// previous once per current page brings each screen back to page 0 first.
			for (int i = heldBook().getPage(); i > 0; i--) {
				click(screens[s].field_146292_n.get(1));
			}
			// totals[s] + 1 clicks on next must stop at the last page, totals[s] - 1. One click on
			// previous then gives totals[s] - 2, or 0 when there is a single page.
			for (int i = 0; i < totals[s] + 1; i++) {
				click(next);
			}
			assertEquals(screens[s].getClass().getSimpleName(), totals[s] - 1, heldBook().getPage());
			click(screens[s].field_146292_n.get(1));
			assertEquals(Math.max(totals[s] - 2, 0), heldBook().getPage());
		}
	}

	@Test
	public void aPumpkinPlacedOnTwoSnowBlocksCountsTheGolemStep() {
		// Two snow blocks are stacked on stone. The pumpkin is then placed on the top face of the
		// upper one.
		BlockPos pos = new BlockPos(-170, 64, 0);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, Blocks.field_150433_aE.func_176223_P());
		world.func_175656_a(pos.func_177984_a(), Blocks.field_150433_aE.func_176223_P());
		player.func_70634_a(-170.5D, 64D, 2.5D);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150423_aK));
		player.rightClickBlock(pos.func_177984_a(), EnumFacing.UP, EnumHand.MAIN_HAND);
		// The golem step is recorded as soon as the pumpkin is placed.
		assertTrue(player.getCapability(CapabilityPlayerMagicTracker.PLAYER_MAGIC_TRACKER_CAPABILITY, null).hasGolem());
		tick(1); // the step sends a phoenix with the magic book, unless one was sent before
		// Every phoenix within 60 blocks is removed so none reaches later tests.
		for (EntityPhoenix phoenix : world.func_72872_a(EntityPhoenix.class, new AxisAlignedBB(pos).func_186662_g(60))) phoenix.func_70106_y();
	}

	@Test(timeout = 30000)
	public void aFirstStepDoneUndergroundSendsNoPhoenixUntilThereIsAir() {
		// Every spot the phoenix may be sent to (10..29 east, 0..19 up, 10..29 south) is rock.
		for (BlockPos rock : BlockPos.func_177980_a(new BlockPos(-182, 63, -52), new BlockPos(-161, 84, -31)))
			world.func_175656_a(rock, Blocks.field_150348_b.func_176223_P());
		BlockPos pos = new BlockPos(-192, 64, -59);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, Blocks.field_150433_aE.func_176223_P());
		world.func_175656_a(pos.func_177984_a(), Blocks.field_150433_aE.func_176223_P());
		player.func_70634_a(-191.5D, 64D, -60.5D);
		// No letter may have been sent yet, or no phoenix would come in either case.
		assertFalse(player.getCapability(CapabilityPlayerMagicTracker.PLAYER_MAGIC_TRACKER_CAPABILITY, null).hasSentLetter());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150423_aK));
		player.rightClickBlock(pos.func_177984_a(), EnumFacing.UP, EnumHand.MAIN_HAND);
		tick(1);
		AxisAlignedBB around = new AxisAlignedBB(pos).func_186662_g(60);
		// On the first tick every spot is rock, so no phoenix appears.
		assertTrue(world.func_72872_a(EntityPhoenix.class, around).isEmpty());
		// Moving the player 20 blocks north takes its candidate spots out of the rock. The next
		// tick must then send exactly one phoenix.
		player.func_70634_a(-191.5D, 64D, -80.5D);
		tick(1);
		assertEquals(1, world.func_72872_a(EntityPhoenix.class, around).size());
		for (EntityPhoenix phoenix : world.func_72872_a(EntityPhoenix.class, around)) phoenix.func_70106_y();
	}

	@Test
	public void podiumShowsTheBookPutOnItToPlayersNearIt() {
		BlockPos pos = new BlockPos(-150, 64, 0);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, SOMBlocks.podium_verde.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.book_herbology));
		// The first click, on the north face, puts the held book on the podium. After a tick, a
		// click on the top face at 0.75, 0.75 must leave the book at page 1.
		player.rightClickBlock(pos, EnumFacing.NORTH, EnumHand.MAIN_HAND, 0.5F, 0.25F, 0.5F);
		tick(1);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.75F, 0.75F, 0.5F);

		// What a player near the podium receives: the tile's update tag, read into a new tile.
		TileEntity seen = TileEntity.func_190200_a(game.clientWorld(), ((TilePodium) world.func_175625_s(pos)).func_189517_E_());
		// Slot 0 of the loaded tile's handler holds the book.
		IBook book = ((TilePodium) seen).handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		assertEquals(BookPages.getPagesByCategory(MagicCategories.herbology), book.getBookPages());
		assertEquals(1, book.getPage());
		// The podium's page count must be one less than the book's number of pages.
		assertEquals(book.getBookPages().size() - 1, ((TilePodium) seen).getNumOfPages());
		// The podium is removed so its tile does not stay in the world.
		world.func_175698_g(pos);
	}
}
