/*
 * Holds a recipe with two inputs, two outputs and a crush value. It matches only against handler
 * slots 0 and 1, checking the primary input against slot 0 and the secondary input against slot 1.
 */
package obvanex.common.recipes;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import obvanex.util.ItemNBTHelper;

public class RecipeMortNPest {

	private final ItemStack output;
	private final ItemStack input;
	private final ItemStack output_secondary;
	private final ItemStack input_secondary;
	private final int crush;

	public RecipeMortNPest(ItemStack output, ItemStack output_secondary, int crush, ItemStack input, ItemStack input_secondary) {
		this.output = output;
		this.input = input;
		this.output_secondary = output_secondary;
		this.input_secondary = input_secondary;
		this.crush = crush;

	}

	public boolean matches(IItemHandler inv) {
		return (compareStacks(input, inv.getStackInSlot(0)) && compareStacks(input_secondary, inv.getStackInSlot(1)));
	}

	/**
	 * Two stacks match when item, metadata and tag all agree, or when both are empty. So an empty
	 * secondary input passes only while slot 1 is empty, and a filled one never matches an empty
	 * slot.
	 */
	private boolean compareStacks(ItemStack recipe, ItemStack supplied) {
		return (recipe.func_77969_a(supplied) && recipe.func_77952_i() == supplied.func_77952_i() && ItemNBTHelper.matchTag(recipe.func_77978_p(), supplied.func_77978_p())) || (recipe.func_190926_b() && supplied.func_190926_b());
	}

	public int getCrush() {
		return crush;
	}

	public ItemStack getInput() {
		return input;
	}

	public ItemStack getOutput() {
		return output;
	}

	public ItemStack getInput_secondary() {
		return input_secondary;
	}

	public ItemStack getOutput_secondary() {
		return output_secondary;
	}

}
