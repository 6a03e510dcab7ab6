/*
 * Tests the podium and the void altar through clicks of the shared fake player. The podium part
 * covers placing one book, turning its pages, the page coming back with a book taken off and set
 * on again, and refusing items that are not books. The altar part covers summoning back a creature
 * caught in a void charm, and summoning nothing when that charm is swapped for a blank one. Each
 * test lays ground with ground over an x range that holds its own station, then reads the result
 * from the TilePodium or TileVoidAltar handler and page. On a podium's top face, a hit at 0.5,
 * 0.25 sets a book down and a hit at 0.75, 0.75 turns a page.
 */
package obvanex.stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.blocks.constructs.Podium;
import obvanex.capabilities.IBook;
import obvanex.containers.ContainerVoidAltar;
import obvanex.entity.EntityFrog;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMItems;
import obvanex.network.PacketHandler;
import obvanex.network.PacketUpdatePodium;
import obvanex.tileentity.TilePodium;
import obvanex.tileentity.TileVoidAltar;

public class PodiumVoidAltarTest extends StationsBase {

	@Test
	public void aBookPutOnAPodiumIsKeptAndShown() {
		ground(578, 582);
		BlockPos pos = new BlockPos(580, 64, 0);
		// The podium faces north; the later clicks land on its top face, and the hit coordinates
		// pick what each click does.
		world.func_175656_a(pos, SOMBlocks.podium_verde.func_176223_P().func_177226_a(Podium.FACING, EnumFacing.NORTH));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.book_pyromancy));
		// A click low on the top face (0.5, 0.25) moves the held book into slot 0 and leaves the
		// hand empty.
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.5F, 0.25F, 0.5F);
		TilePodium tile = (TilePodium) world.func_175625_s(pos);
		assertSame(SOMItems.book_pyromancy, tile.handler.getStackInSlot(0).func_77973_b());
		assertTrue(player.func_184614_ca().func_190926_b());
		// The page count is read only after one tick has passed.
		tick(1);
		assertTrue(tile.getNumOfPages() > 0);

		IBook book = tile.handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		// The book's state is serialised while it still shows its first page, so it can be sent
		// back later.
		NBTTagCompound firstPage = book.serializeNBT();
		// A click at 0.75, 0.75 turns to the next page, from 0 to 1.
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.75F, 0.75F, 0.5F);
		assertEquals(1, tile.getPage());
		// Sending the first-page data in a PacketUpdatePodium brings the tile back to page 0, so
		// the podium update carries the page.
		PacketHandler.INSTANCE.sendTo(new PacketUpdatePodium(pos, firstPage), (EntityPlayerMP) player);
		assertEquals(0, tile.getPage());

		// Taken back on its second page, the book is put on again and opens there.
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.75F, 0.75F, 0.5F);
		// With func_70095_a set to true around it, the click on the north face takes the book
		// back; the flag goes back to false right after, so later clicks behave as plain clicks.
		player.func_70095_a(true);
		player.rightClickBlock(pos, EnumFacing.NORTH, EnumHand.MAIN_HAND, 0.5F, 0.25F, 0.5F);
		player.func_70095_a(false);
		tick(1);
		// Finds the book wherever it landed in the inventory and moves it into the main hand for
		// the next click.
		for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++)
			if (player.field_71071_by.field_70462_a.get(i).func_77973_b() == SOMItems.book_pyromancy) player.func_184611_a(EnumHand.MAIN_HAND, player.field_71071_by.func_70304_b(i));
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.5F, 0.25F, 0.5F);
		tick(1);
		// The page 1 reached before the book was taken off comes back when the book is set on the
		// podium again.
		assertEquals(1, tile.getPage());
	}

	@Test
	public void aPodiumTakesOnlyBooksAndTurnsAWrittenBooksOwnPages() {
		ground(576, 577);
		BlockPos pos = new BlockPos(576, 64, -2);
		world.func_175656_a(pos, SOMBlocks.podium_verde.func_176223_P().func_177226_a(Podium.FACING, EnumFacing.NORTH));
		ItemStack stick = new ItemStack(Items.field_151055_y);
		stick.func_151001_c("Not a book");
		player.func_184611_a(EnumHand.MAIN_HAND, stick);
		// A stick given the text "Not a book" is refused, so slot 0 stays empty.
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.5F, 0.25F, 0.5F);
		TilePodium tile = (TilePodium) world.func_175625_s(pos);
		assertTrue(tile.handler.getStackInSlot(0).func_190926_b());

		ItemStack written = new ItemStack(Items.field_151164_bB);
		// An item with a "pages" list of three strings, one, two and three, serves as a book that
		// brings its own pages.
		NBTTagList pages = new NBTTagList();
		for (String page : new String[] {"one", "two", "three"}) {
			pages.func_74742_a(new NBTTagString(page));
		}
		written.func_77982_d(new NBTTagCompound());
		written.func_77978_p().func_74782_a("pages", pages);
		player.func_184611_a(EnumHand.MAIN_HAND, written);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.5F, 0.25F, 0.5F);
		// Four turns with a tick before each end at page 2: 0, 1, 2, 2, 2. Wrapping around would
		// have ended at 1, so the assert also shows the turning stops at the last page.
		for (int click = 0; click < 4; click++) {
			tick(1);
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.75F, 0.75F, 0.5F);
		}
		assertEquals(2, tile.getPage());
		// The podium is removed so it does not stay in the shared world.
		world.func_175698_g(pos);
	}

	@Test
	public void aPodiumTakesOneBookOfAStack() {
		ground(574, 575);
		BlockPos pos = new BlockPos(574, 64, -4);
		world.func_175656_a(pos, SOMBlocks.podium_verde.func_176223_P().func_177226_a(Podium.FACING, EnumFacing.NORTH));
		ItemStack written = new ItemStack(Items.field_151164_bB, 2);
		NBTTagList pages = new NBTTagList();
		pages.func_74742_a(new NBTTagString("one"));
		written.func_77982_d(new NBTTagCompound());
		written.func_77978_p().func_74782_a("pages", pages);
		player.func_184611_a(EnumHand.MAIN_HAND, written);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.5F, 0.25F, 0.5F);
		// From a stack of two, the podium takes one book and the hand keeps the other.
		assertEquals(1, ((TilePodium) world.func_175625_s(pos)).handler.getStackInSlot(0).func_190916_E());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		world.func_175698_g(pos);
	}

	@Test
	public void theVoidAltarGivesBackTheCreatureStoredInItsCharm() {
		ground(585, 595);
		BlockPos pos = new BlockPos(590, 64, 0);
		world.func_175656_a(pos, SOMBlocks.void_altar.func_176223_P());
		// The frog is made through the registry and added two and a half blocks off the altar in
		// both x and z.
		Entity frog = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("som", "som_frog")).newInstance(world);
		frog.func_70107_b(587.5D, 64D, 2.5D);
		world.func_72838_d(frog);
		ItemStack charm = new ItemStack(SOMItems.charm_void);
		player.func_184611_a(EnumHand.MAIN_HAND, charm);
		// The finally block empties the hand and removes the frogs within 8 blocks even when an
		// assert fails.
		try {
			// Clicking the frog with the charm stores its data in the charm's entity-storage
			// capability; the frog is then removed, so any frog found later has to come from the
			// altar.
			player.rightClickEntity(frog, EnumHand.MAIN_HAND);
			assertNotNull(player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null).getEntityData());
			frog.func_70106_y();

			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			// An empty-handed click opens ContainerVoidAltar, put fills slot 0 with the charm, and
			// the screen is closed before the wand is used.
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
			assertTrue(player.field_71070_bA instanceof ContainerVoidAltar);
			put(0, charm);
			player.func_71053_j();
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
			// The summoning gets 4 * 80 + 100 = 420 ticks.
			tick(4 * 80 + 100);
			// Exactly one frog within 2 blocks of the altar, and an empty charm slot afterwards.
			List<EntityFrog> frogs = world.func_72872_a(EntityFrog.class, new AxisAlignedBB(pos).func_186662_g(2D));
			assertEquals(1, frogs.size());
			assertTrue(((TileVoidAltar) world.func_175625_s(pos)).handler.getStackInSlot(0).func_190926_b());
		} finally {
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			for (EntityFrog summoned : world.func_72872_a(EntityFrog.class, new AxisAlignedBB(pos).func_186662_g(8D))) {
				summoned.func_70106_y();
			}
		}
	}

	@Test
	public void aVoidAltarWhoseCharmIsSwappedForABlankOneSummonsNothing() {
		ground(596, 599);
		BlockPos pos = new BlockPos(598, 64, 0);
		world.func_175656_a(pos, SOMBlocks.void_altar.func_176223_P());
		Entity frog = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("som", "som_frog")).newInstance(world);
		frog.func_70107_b(596.5D, 64D, 2.5D);
		world.func_72838_d(frog);
		ItemStack charm = new ItemStack(SOMItems.charm_void);
		player.func_184611_a(EnumHand.MAIN_HAND, charm);
		player.rightClickEntity(frog, EnumHand.MAIN_HAND);
		frog.func_70106_y();
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		put(0, charm);
		player.func_71053_j();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		// The altar is opened again with an empty hand, so put can swap the filled charm for a
		// blank one while the summoning runs.
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		put(0, new ItemStack(SOMItems.charm_void));
		player.func_71053_j();
		tick(4 * 80 + 100);
		assertTrue(world.func_72872_a(EntityFrog.class, new AxisAlignedBB(pos).func_186662_g(2D)).isEmpty());
	}
}
