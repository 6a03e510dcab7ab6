/*
 * Tests the charming table. table lays ground, places the block, opens its container with an empty
 * hand and returns the tile entity. fill puts a recipe's inputs into the container slots. The
 * table is then right-clicked with an item in hand, and the result is looked for among the item
 * entities dropped near the table. The tests cover a plain recipe, a recipe refused for the wrong
 * tool or too little mana, and the wand recipe that makes an ash wand holding no spell.
 */
package obvanex.stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import obvanex.common.crafting.CraftingCharmingTable;
import obvanex.containers.ContainerCharmingTable;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMItems;
import obvanex.init.SpellList;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.tileentity.TileCharmingTable;

public class CharmingTableTest extends StationsBase {

	private static TileCharmingTable table(BlockPos pos) {
		ground(pos.func_177958_n() - 1, pos.func_177958_n() + 1);
		world.func_175656_a(pos, SOMBlocks.charming_table.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(player.field_71070_bA instanceof ContainerCharmingTable);
		return (TileCharmingTable) world.func_175625_s(pos);
	}

	private static void fill(List<ItemStack> inputs) {
		for (int i = 0; i < inputs.size(); i++) {
			// Empty inputs are skipped, so each input goes into the slot of its own index and the
			// gaps stay empty.
			if (!inputs.get(i).func_190926_b()) {
				put(i, inputs.get(i).func_77946_l());
			}
		}
	}

	@Test
	public void theIngredientsOfACharmGiveThatCharmAndAreUsedUp() {
		BlockPos pos = new BlockPos(505, 64, 0);
		TileCharmingTable tile = table(pos);
		fill(CraftingCharmingTable.HOLDING_CHARM.getInputs());
		player.func_71053_j();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y));
		try {
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
			// One holding charm must drop near the table, and all nine input slots must be empty
			// afterwards.
			assertEquals(1, drops(pos, SOMItems.charm_holding).size());
			for (int i = 0; i < 9; i++) {
				assertTrue(tile.handler.getStackInSlot(i).func_190926_b());
			}
		} finally {
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		}
	}

	@Test
	public void noRecipeStickOnManaRecipeAndTooLittleManaGiveNothing() {
		BlockPos pos = new BlockPos(510, 64, 0);
		TileCharmingTable tile = table(pos);
		IMana mana = CapabilityMana.getMana(player);
		try {
			put(0, new ItemStack(Blocks.field_150346_d));
			player.func_71053_j();
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y));
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
			// Clicking with a stick when the only input matches no recipe leaves that input in
			// slot 0 untouched.
			assertEquals(1, tile.handler.getStackInSlot(0).func_190916_E());

			table(pos);
			// A pickup click on slot 0 takes the unmatched input back onto the cursor, so the
			// homing inputs can go in.
			player.field_71070_bA.func_184996_a(0, 0, ClickType.PICKUP, player);
			fill(CraftingCharmingTable.HOMING_CHARM.getInputs());
			player.func_71053_j();
			// A stick click on the homing recipe must give nothing; only after that is the wand
			// put in hand.
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
			// With magic(1, 29) the wand click still gives nothing: this is the too-little-mana
			// case.
			magic(1, 29);
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
			assertEquals(0, drops(pos, SOMItems.charm_homing).size());

			// After 6 more mana the same click gives one homing charm, and 5 mana is left.
			type("/addmagic mana 6");
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
			assertEquals(1, drops(pos, SOMItems.charm_homing).size());
			assertEquals(5F, mana.getMana(), 0.001F);
		} finally {
			type("/resetmagic");
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		}
	}

	@Test
	public void theAshWandRecipeWorkedWithAWandGivesAnAshWandHoldingNoSpell() {
		BlockPos pos = new BlockPos(515, 64, 0);
		table(pos);
		fill(CraftingCharmingTable.WAND_ASH.getInputs());
		player.func_71053_j();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		try {
			// With magic(14, 300) the wand click gives back one wand with value 6 and
			// SpellList.none, and the mana reads 180 afterwards.
			magic(14, 300);
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
			List<EntityItem> wands = drops(pos, SOMItems.wandbasic);
			assertEquals(1, wands.size());
			ItemStack wand = wands.get(0).func_92059_d();
			assertEquals(6, wand.func_77960_j());
			assertSame(SpellList.none, wand.getCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null).getSpell());
			assertEquals(180F, CapabilityMana.getMana(player).getMana(), 0.001F);
		} finally {
			type("/resetmagic");
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		}
	}
}
