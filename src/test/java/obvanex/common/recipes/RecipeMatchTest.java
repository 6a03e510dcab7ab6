/*
 * Checks slot-by-slot matching for the charming table and mortar recipes against ItemStackHandler
 * inventories built in memory, without a world or ModTest. tagged() builds tagged inputs and
 * slots() fills a handler whose slot order is the order of its arguments.
 */
package obvanex.common.recipes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;
import org.junit.Test;

public class RecipeMatchTest {

	/**
	 * Replaces any tag on the stack with one holding a single int, and returns the same stack so
	 * it can be used inline.
	 */
	private static ItemStack tagged(ItemStack stack, String key, int value) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a(key, value);
		stack.func_77982_d(tag);
		return stack;
	}

	private static ItemStackHandler slots(ItemStack... stacks) {
		// The handler has exactly one slot per argument and slot i holds stacks[i], so the
		// argument order is the slot order the recipe is matched against.
		ItemStackHandler handler = new ItemStackHandler(stacks.length);
		for (int i = 0; i < stacks.length; i++) handler.setStackInSlot(i, stacks[i]);
		return handler;
	}

	@Test
	public void charmingRecipeMatchesItemAndDamageSlotBySlot() {
		RecipeCharmingTable recipe = new RecipeCharmingTable(new ItemStack(Items.field_151045_i), 40,
				new ItemStack(Items.field_151034_e), ItemStack.field_190927_a, new ItemStack(Items.field_151100_aR, 1, 4));
		// The same items, the same damage 4 and an empty middle slot must match.
		assertTrue(recipe.matches(slots(new ItemStack(Items.field_151034_e), ItemStack.field_190927_a, new ItemStack(Items.field_151100_aR, 1, 4))));
		// Damage 5 against the recipe's 4 fails, so damage is compared exactly, not just the item.
		assertFalse("other damage", recipe.matches(slots(new ItemStack(Items.field_151034_e), ItemStack.field_190927_a, new ItemStack(Items.field_151100_aR, 1, 5))));
		// An empty slot in the recipe must also be empty in the inventory; an extra item there
		// breaks the match.
		assertFalse("empty slot filled", recipe.matches(slots(new ItemStack(Items.field_151034_e), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151100_aR, 1, 4))));
	}

	@Test
	public void mortarRecipeNeedsItsTagAndInputsInTheirSlots() {
		RecipeMortNPest recipe = new RecipeMortNPest(new ItemStack(Items.field_151065_br), ItemStack.field_190927_a, 5,
				tagged(new ItemStack(Items.field_151103_aS), "charge", 3), new ItemStack(Items.field_151044_h));
		// the supplied tag may carry more keys than the recipe asks for
		ItemStack bone = tagged(new ItemStack(Items.field_151103_aS), "charge", 3);
		// The bone's tag now holds an extra key beyond "charge"; it still matches, so the recipe's
		// tag only needs to be contained in the stack's tag.
		bone.func_77978_p().func_74768_a("extra", 1);
		assertTrue(recipe.matches(slots(bone, new ItemStack(Items.field_151044_h))));
		assertFalse("other tag value", recipe.matches(slots(tagged(new ItemStack(Items.field_151103_aS), "charge", 2), new ItemStack(Items.field_151044_h))));
		assertFalse("no tag", recipe.matches(slots(new ItemStack(Items.field_151103_aS), new ItemStack(Items.field_151044_h))));
		// The same two inputs in reversed slots fail, so each input is bound to its own slot.
		assertFalse("swapped", recipe.matches(slots(new ItemStack(Items.field_151044_h), bone)));
	}
}
