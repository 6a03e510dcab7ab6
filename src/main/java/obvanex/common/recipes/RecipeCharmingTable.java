/*
 * Holds a charming-table recipe made of a result stack, a mana cost and an ordered list of input
 * stacks. It checks an item handler against those inputs slot by slot. A slot passes when item,
 * metadata and tag all match, when both stacks are empty, or when OreDictionary.itemMatches
 * accepts the pair in strict mode.
 */
package obvanex.common.recipes;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.oredict.OreDictionary;

import obvanex.util.ItemNBTHelper;

public class RecipeCharmingTable
{

	private final List<ItemStack> inputs;
	private final ItemStack output;
	private final int mana;

	/**
	 * The varargs inputs are copied into a new list in the given order, and that order decides
	 * which handler slot each input must match.
	 */
	public RecipeCharmingTable(ItemStack output, int mana, ItemStack... inputs)
	{
		this.output = output;
		this.mana = mana;
		List<ItemStack> inputsToSet = Lists.newArrayList();
		for (ItemStack stack : inputs)
		{
			inputsToSet.add(stack);
		}
		this.inputs = inputsToSet;
	}

	public int getManaUsage()
	{
		return mana;
	}

	public boolean matches(IItemHandler inv)
	{

		// The inputs list needs at least as many entries as the handler has slots, or the get call
		// throws. Extra inputs past the handler's slot count are never checked.
		for (int i = 0; i < inv.getSlots(); i++)
		{
			if (!compareStacks(this.inputs.get(i), inv.getStackInSlot(i)))
				return false;
		}
		return true;
	}

	private boolean compareStacks(ItemStack recipe, ItemStack supplied)
	{
		return (recipe.func_77969_a(supplied) && recipe.func_77952_i() == supplied.func_77952_i()
				&& ItemNBTHelper.matchTag(recipe.func_77978_p(), supplied.func_77978_p()))
				|| (recipe.func_190926_b() && supplied.func_190926_b()) || (OreDictionary.itemMatches(recipe, supplied, true));
	}

	public List<ItemStack> getInputs()
	{
		return inputs;
	}
	
	public ItemStack getOutput()
	{
		return output;
	}

}
