package obvanex.capabilities;

import net.minecraft.item.ItemStack;

/**
 * A charming recipe: its type, focus, eight inputs and output.
 */
public interface ICharmingRecipe
{
	public int getType();
	public ItemStack getFocus();
	/**
	 * The eight inputs have one getter each, numbered 1 to 8.
	 */
	public ItemStack getInput1();
	public ItemStack getInput2();
	public ItemStack getInput3();
	public ItemStack getInput4();
	public ItemStack getInput5();
	public ItemStack getInput6();
	public ItemStack getInput7();
	public ItemStack getInput8();
	public ItemStack getOutput();
}
