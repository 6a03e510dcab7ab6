package obvanex.stations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;

/** Ground in this area's part of the world (x 500..599) and the player's ways of using a screen. */
public abstract class StationsBase extends ModTest {

	/** Lays stone at y 63 under x0..x1, z -4..4, and stands the player at (x, 64, 2). */
	protected static void ground(int x0, int x1) {
		// For example, ground(578, 582) lays 5 by 9 = 45 blocks.
		for (int x = x0; x <= x1; x++) {
			for (int z = -4; z <= 4; z++) {
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
			}
		}
		player.func_70634_a(x0 + 0.5D, 64D, 2.5D);
	}

	/** Puts a stack into a slot of the open container as the player does: picked on the cursor, clicked into the slot. */
	protected static void put(int slot, ItemStack stack) {
		// The stack goes onto the cursor. A left PICKUP click then drops it into the slot,
		// swapping out whatever was there.
		player.field_71071_by.func_70437_b(stack);
		player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, player);
	}

	/** The item entities of the given item within two blocks of pos. */
	protected static List<EntityItem> drops(BlockPos pos, Item item) {
		List<EntityItem> found = new ArrayList<EntityItem>();
		for (EntityItem e : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(2D))) {
			// Dead entities are skipped, so stacks already picked up or merged are not counted.
			// Only the item is compared, not count or NBT.
			if (!e.field_70128_L && e.func_92059_d().func_77973_b() == item) {
				found.add(e);
			}
		}
		return found;
	}
}
