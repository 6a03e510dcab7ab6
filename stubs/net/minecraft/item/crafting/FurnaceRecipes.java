// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** The furnace's smelting table: input stack -> result, with the experience each result gives. */
public class FurnaceRecipes {
    /**
     * Starts empty, unlike the game's table, which its constructor fills with the vanilla smelting
     * recipes.
     */
    private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

    /** instance() */
    public static FurnaceRecipes func_77602_a() {
        return SMELTING_BASE;
    }

    /** addSmeltingRecipe: an input that already has a result is ignored, as the game does. */
    public void func_151394_a(ItemStack input, ItemStack stack, float experience) {
        if (!func_151395_a(input).func_190926_b()) {
            System.out.println("[FurnaceRecipes] Ignored smelting recipe with conflicting input: " + input + " = " + stack);
            return;
        }
        smeltingList.put(input, stack);
        experienceList.put(stack, experience);
    }

    /** getSmeltingResult: the result for the stack (a copy is the caller's job), or the empty stack. */
    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet()) {
            if (matches(stack, entry.getKey())) {
                return entry.getValue();
            }
        }
        return ItemStack.field_190927_a;
    }

    /** getSmeltingExperience */
    public float func_151398_b(ItemStack stack) {
        for (Map.Entry<ItemStack, Float> entry : experienceList.entrySet()) {
            if (matches(stack, entry.getKey())) {
                return entry.getValue();
            }
        }
        return 0.0F;
    }

    /** Same item, and same metadata unless the recipe's is the wildcard 32767. */
    private static boolean matches(ItemStack stack, ItemStack recipe) {
        return recipe.func_77973_b() == stack.func_77973_b() && (recipe.func_77960_j() == 32767 || recipe.func_77960_j() == stack.func_77960_j());
    }
}
