/*
 * Uses each of the mod's charms from the player's hand and checks what it does to the player, the
 * world and the mana. Before each test, magician records the mana handle, world time, pitch and
 * yaw, then calls magic(30, 600). After each test, restore puts these back, resets magic, clears
 * the two world flags the storm charm sets, and returns the player to field_71093_bK 0 at (0.5,
 * 64, 0.5), so the time, weather and place the charms change don't leak into other tests. hold
 * puts a new charm stack in the main hand and returns it.
 */
package obvanex.stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import obvanex.containers.ContainerHoldingCharm;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.init.SOMPotions;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

public class CharmsTest extends StationsBase {

	private IMana mana;
	private long time;
	private float pitch;
	private float yaw;

	@Before
	public void magician() {
		mana = CapabilityMana.getMana(player);
		time = world.func_72820_D();
		pitch = player.field_70125_A;
		yaw = player.field_70177_z;
		magic(30, 600);
	}

	@After
	public void restore() {
		type("/resetmagic");
		player.func_70095_a(false);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_184589_d(SOMPotions.earth_protection);
		player.func_71053_j();
		world.func_72912_H().func_76084_b(false);
		world.func_72912_H().func_76069_a(false);
		world.func_72877_b(time);
		// The player is only sent back to 0 when it isn't there already.
		if (player.field_71093_bK != 0) {
			player.func_184204_a(0);
		}
		player.field_70125_A = pitch;
		player.field_70177_z = yaw;
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	private static ItemStack hold(Item charm) {
		ItemStack stack = new ItemStack(charm);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	@Test
	public void holdingHomingPortalAndTheTimeAndStormCharms() {
		ground(540, 552);
		hold(SOMItems.charm_holding);
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertTrue(player.field_71070_bA instanceof ContainerHoldingCharm);
		// Each charm's cost shows as a drop in mana from one assert to the next: the homing jump
		// takes 595 - 525 = 70 and the portal 525 - 325 = 200.
		assertEquals(595F, mana.getMana(), 0.001F);
		player.func_71053_j();

		player.func_70634_a(540.5D, 64D, 0.5D);
		hold(SOMItems.charm_homing);
		// Not bound yet: a plain click does nothing.
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertEquals(595F, mana.getMana(), 0.001F);
		// Used with the flag set, the homing charm binds to the player's block, and its name then
		// shows that block as 540, 64, 0.
		player.func_70095_a(true);
		player.rightClickItem(EnumHand.MAIN_HAND);
		player.func_70095_a(false);
		assertEquals("Homing Charm of 540, 64, 0", player.func_184614_ca().func_82833_r());
		player.func_70634_a(550.5D, 64D, 0.5D);
		// From x 550.5 the bound charm brings the player back to x 540.5, the centre of the bound
		// block.
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertEquals(540.5D, player.field_70165_t, 0.001D);
		assertEquals(525F, mana.getMana(), 0.001F);

		// field_71093_bK is set to -1 first, so the portal charm has somewhere to bring the player
		// back from; it must land at 0, y 64.
		player.func_184204_a(-1);
		hold(SOMItems.charm_portal);
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertEquals(0, player.field_71093_bK);
		assertEquals(64D, player.field_70163_u, 0.001D);
		assertEquals(325F, mana.getMana(), 0.001F);

		hold(SOMItems.charm_midnight);
		player.rightClickItem(EnumHand.MAIN_HAND);
		// tickUse(32) keeps the charm in use for 32 ticks; afterwards the time of day, time mod
		// 24000, must be 18000, and the charm stack is used up.
		player.tickUse(32);
		assertEquals(18000L, world.func_72820_D() % 24000L);
		assertTrue(player.func_184614_ca().func_190926_b());
		hold(SOMItems.charm_midday);
		player.rightClickItem(EnumHand.MAIN_HAND);
		player.tickUse(32);
		assertEquals(6000L, world.func_72820_D() % 24000L);
		hold(SOMItems.charm_storm);
		player.rightClickItem(EnumHand.MAIN_HAND);
		player.tickUse(32);
		assertTrue(world.func_72896_J() && world.func_72911_I());
	}

	@Test
	public void windFlameWaterGrowthEarthAndMiningCharms() {
		ground(560, 575);
		player.func_70634_a(560.5D, 64D, 0.5D);
		player.field_70125_A = 0F;
		player.field_70177_z = -90F;
		player.func_70050_g(300);
		hold(SOMItems.charm_wind);
		player.rightClickItem(EnumHand.MAIN_HAND);
		// With pitch 0 and yaw -90 the wind charm must push field_70159_w above 0.4, and the charm
		// takes one point of damage.
		assertTrue(player.field_70159_w > 0.4D);
		assertEquals(1, player.func_184614_ca().func_77952_i());

		BlockPos floor = new BlockPos(562, 63, 0);
		hold(SOMItems.charm_flame);
		player.rightClickBlock(floor, EnumFacing.UP, EnumHand.MAIN_HAND);
		// The flame charm used on the floor block at (562, 63, 0) sets the block above it; the
		// water charm, used with pitch 29, must then leave that spot empty.
		assertSame(Blocks.field_150480_ab, world.func_180495_p(floor.func_177984_a()).func_177230_c());
		player.field_70125_A = 29F;
		hold(SOMItems.charm_water);
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertTrue(world.func_175623_d(floor.func_177984_a()));

		BlockPos sapling = new BlockPos(565, 64, 0);
		world.func_175656_a(sapling.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
		world.func_175656_a(sapling, SOMBlocks.crop_sage.func_176223_P());
		hold(SOMItems.charm_growth);
		player.rightClickBlock(sapling, EnumFacing.UP, EnumHand.MAIN_HAND);
		// The growth charm only has to change the crop's state from the one it was placed with.
		assertTrue(world.func_180495_p(sapling) != SOMBlocks.crop_sage.func_176223_P());

		hold(SOMItems.charm_earth);
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertTrue(player.func_70644_a(SOMPotions.earth_protection));

		player.field_70125_A = 90F;
		player.func_70634_a(570.5D, 64D, 0.5D);
		hold(SOMItems.charm_mining);
		// Mining one block with the mining charm must clear the whole 3 by 3 square around it at y
		// 63.
		player.breakBlock(new BlockPos(570, 63, 0));
		for (int x = 569; x <= 571; x++) {
			for (int z = -1; z <= 1; z++) {
				assertTrue(world.func_175623_d(new BlockPos(x, 63, z)));
			}
		}
		int damage = player.func_184614_ca().func_77952_i();
		// Right-clicking the mining charm lowers its damage by one, and mana must read 599 at the
		// end.
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertEquals(damage - 1, player.func_184614_ca().func_77952_i());
		assertEquals(599F, mana.getMana(), 0.001F);
	}

	@Test
	public void theOpenHoldingCharmStaysInHandOnItsNumberKey() {
		ItemStack charm = hold(SOMItems.charm_holding);
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertTrue(player.field_71070_bA instanceof ContainerHoldingCharm);
		// A SWAP click whose button is the selected hotbar slot is what a number key press sends;
		// on container slot 18 it must leave the very same charm stack in hand.
		player.field_71070_bA.func_184996_a(18, player.field_71071_by.field_70461_c, ClickType.SWAP, player);
		assertSame(charm, player.func_184614_ca());
	}

	@Test
	public void aWornMiningCharmBreaksOnceItsDamagePassesTheMaximum() {
		ground(573, 575);
		player.field_70125_A = 90F;
		player.func_70634_a(574.5D, 64D, 3.5D);
		// The charm starts at damage 195; breaking one block must still clear (575, 63, 4), a
		// corner of the 3 by 3 square, and leave the hand empty once the charm breaks.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.charm_mining, 1, 195));
		player.breakBlock(new BlockPos(574, 63, 3));
		assertTrue(world.func_175623_d(new BlockPos(575, 63, 4)));
		assertTrue(player.func_184614_ca().func_190926_b());
	}
}
