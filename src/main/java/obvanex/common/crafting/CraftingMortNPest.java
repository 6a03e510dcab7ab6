/*
 * Registers every mortar and pestle recipe with SOMRecipes when init is called. Each recipe turns
 * one item into a crushed form after a set number of presses. The shared empty stack fills the
 * secondary input and output. Hard materials take more presses and some yield four pieces, while
 * each dried herb becomes one crushed herb after 3 presses.
 */
package obvanex.common.crafting;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.init.SOMRecipes;

/**
 * Registers the mortar and pestle recipes. Each crushes one input, with no secondary input, into
 * its output after the given number of presses.
 */
public final class CraftingMortNPest {

	/**
	 * Stands for an unused slot: no secondary input and no secondary output.
	 */
	private static final ItemStack empty     = ItemStack.field_190927_a.func_77946_l();

	/**
	 * Every call passes the output, the secondary output, the number of presses, the input and the
	 * secondary input, in that order.
	 */
	public static void init() {
		// One obsidian block gives 4 obsidian shards after 8 presses.
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.shard_obsidian, 4), empty, 8, new ItemStack(Blocks.field_150343_Z, 1), empty);
		// One diamond gives one diamond dust after 5 presses.
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.dust_diamond, 1), empty, 5, new ItemStack(Items.field_151045_i, 1), empty);
		// One nether star gives 4 shards after 10 presses, the most presses of any recipe here.
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.shard_netherstar, 4), empty, 10, new ItemStack(Items.field_151156_bN, 1), empty);
		// One unicorn horn gives one crushed horn after 5 presses, the same count as the diamond.
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_horn_unicorn, 1), empty, 5, new ItemStack(SOMItems.horn_unicorn, 1), empty);
		// The input is the aloe plant block, not an item, and it takes 3 presses like the herbs.
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.aloe_paste, 1), empty, 3, new ItemStack(SOMBlocks.plant_aloe, 1), empty);

		// Dried herbs
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_sage, 1), empty, 3, new ItemStack(SOMItems.dried_sage, 1), empty);
		// Every herb line follows one form: one dried herb gives one crushed herb after 3 presses.
		// A new herb needs one more line of this form.
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_wormwood, 1), empty, 3, new ItemStack(SOMItems.dried_wormwood, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_lavender, 1), empty, 3, new ItemStack(SOMItems.dried_lavender, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_mallow, 1), empty, 3, new ItemStack(SOMItems.dried_mallow, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_verbena, 1), empty, 3, new ItemStack(SOMItems.dried_verbena, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_yarrow, 1), empty, 3, new ItemStack(SOMItems.dried_yarrow, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_nightshade, 1), empty, 3, new ItemStack(SOMItems.dried_nightshade, 1), empty);
		// Input and output names need not agree: dried_nightberries gives crushed_nightberry, and
		// dried_fireberries and dried_roses work the same way.
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_nightberry, 1), empty, 3, new ItemStack(SOMItems.dried_nightberries, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_hemlock, 1), empty, 3, new ItemStack(SOMItems.dried_hemlock, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_gravegrass, 1), empty, 3, new ItemStack(SOMItems.dried_gravegrass, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_graveroot, 1), empty, 3, new ItemStack(SOMItems.dried_graveroot, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_foxglove, 1), empty, 3, new ItemStack(SOMItems.dried_foxglove, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_valleylily, 1), empty, 3, new ItemStack(SOMItems.dried_valleylily, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_pyracantha, 1), empty, 3, new ItemStack(SOMItems.dried_pyracantha, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_fireberry, 1), empty, 3, new ItemStack(SOMItems.dried_fireberries, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_mistletoe, 1), empty, 3, new ItemStack(SOMItems.dried_mistletoe, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_oleander, 1), empty, 3, new ItemStack(SOMItems.dried_oleander, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_sunflower, 1), empty, 3, new ItemStack(SOMItems.dried_sunflower, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_lilac, 1), empty, 3, new ItemStack(SOMItems.dried_lilac, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_rose, 1), empty, 3, new ItemStack(SOMItems.dried_roses, 1), empty);
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_peony, 1), empty, 3, new ItemStack(SOMItems.dried_peonies, 1), empty);
		// Dried wheat is registered in the same herb form, with 3 presses for one crushed wheat.
		SOMRecipes.registerMortNPestRecipe(new ItemStack(SOMItems.crushed_wheat, 1), empty, 3, new ItemStack(SOMItems.dried_wheat, 1), empty);
	}
}
