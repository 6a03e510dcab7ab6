package obvanex.magic;

import static org.junit.Assert.assertTrue;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.blocks.constructs.Podium;
import obvanex.init.SOMBlocks;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.spells.Spell;
import obvanex.tileentity.TilePodium;

/**
 * How a player holding the basic wand chooses spells: the spell key (R) held, the mouse moved toward a
 * slot of the ring (slot 1 at the top, the rest clockwise, as many as the ring shows at the player's level).
 */
public abstract class SpellChooser extends ModTest {

	/** Turns the ring to the slot: key down, the mouse moved toward the slot, a tick, key up. */
	public static void select(int slot) {
		point(slot);
		Minecraft.func_71410_x().pressKey(Keyboard.KEY_R, false);
	}

	/**
	 * Chooses the spell into the slot from the book: lays the book on a podium two blocks west of the player,
	 * turns its pages to the spell, turns the ring to the slot and crouch-clicks the podium with the wand held,
	 * then lets go of the key and takes the podium away.
	 */
	public static void choose(Item book, Spell spell, int slot) {
		// The podium is placed two blocks west of the player's block, facing north.
		BlockPos pos = new BlockPos(player).func_177985_f(2);
		world.func_175656_a(pos, SOMBlocks.podium_verde.func_176223_P().func_177226_a(Podium.FACING, EnumFacing.NORTH));
		ItemStack wand = player.func_184614_ca();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(book));
		// A click at hit (0.5, 0.25) on the top face lays the book down. Clicks at (0.75, 0.75)
		// turn its pages.
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.5F, 0.25F, 0.5F);
		tick(1);
		TilePodium tile = (TilePodium) world.func_175625_s(pos);
		// Turns pages until the podium shows the spell. The assertion fails once every page has
		// been tried, instead of looping forever.
		for (int page = 0; tile.getSpell() != spell; page++) {
			assertTrue(page < tile.getNumOfPages());
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND, 0.75F, 0.75F, 0.5F);
		}
		player.func_184611_a(EnumHand.MAIN_HAND, wand);
		// a tick with the wand in hand makes the player a magician, as the wand's inventory tick does
		tick(1);
		// Points only after the wand tick, because the number of slots depends on the player's
		// level.
		point(slot);
		// The crouch lasts only for the click on the podium.
		player.func_70095_a(true);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		player.func_70095_a(false);
		// Lets go of the key pressed in point.
		Minecraft.func_71410_x().pressKey(Keyboard.KEY_R, false);
		world.func_175698_g(pos);
		// Removes drops within 2 blocks of the podium, so later tests do not pick them up.
		for (EntityItem dropped : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(2D))) {
			dropped.func_70106_y();
		}
	}

	private static void point(int slot) {
		// Integer division: level 0 gives 3 slots, level 4 gives 4, level 9 gives 5, and level 34
		// and above stop at 10.
		int slots = Math.min(10, (CapabilityMana.getMana(player).getLevel() + 1) / 5 + 3);
		// Slot 1 has angle 0 and moves the mouse (0, 100). With 3 slots, slot 2 is 120 degrees and
		// moves it about (87, -50).
		double angle = 2 * Math.PI * (slot - 1) / slots;
		Minecraft.func_71410_x().pressKey(Keyboard.KEY_R, true);
		Minecraft.func_71410_x().moveMouse((int) Math.round(100 * Math.sin(angle)), (int) Math.round(100 * Math.cos(angle)));
		// One tick with the key held lets the ring read the mouse.
		tick(1);
	}
}
