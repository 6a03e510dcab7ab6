/*
 * Registers the mod's two machines with JEI. JEI finds this class by its annotation, calls
 * registerCategories to add both categories, then calls register to add their recipes, GUI click
 * areas and transfer handlers. Every registration names a uid from RecipeCategories, which must
 * equal the matching category's getUid. The static helpers give localized, formatted text for
 * recipe wrappers to draw.
 */
package obvanex.util.compat.jei;

import java.util.IllegalFormatException;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.util.text.translation.I18n;

import obvanex.containers.ContainerCharmingTable;
import obvanex.containers.ContainerMortNPest;
import obvanex.guis.GuiCharmingTable;
import obvanex.guis.GuiMortNPest;
import obvanex.util.compat.jei.charming.CharmingRecipeCategory;
import obvanex.util.compat.jei.charming.CharmingRecipeMaker;
import obvanex.util.compat.jei.mortnpest.MortNPestRecipeCategory;
import obvanex.util.compat.jei.mortnpest.MortNPestRecipeMaker;

@JEIPlugin
public class JEICompat implements IModPlugin {
    
    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        IJeiHelpers helpers = registry.getJeiHelpers();
        IGuiHelper gui = helpers.getGuiHelper();
        
        registry.addRecipeCategories(new IRecipeCategory[]{new CharmingRecipeCategory(gui)});
        registry.addRecipeCategories(new IRecipeCategory[]{new MortNPestRecipeCategory(gui)});
    }
    
    @Override
    public void register(IModRegistry registry) {
        registry.getIngredientRegistry();
        IJeiHelpers helpers = registry.getJeiHelpers();
        IRecipeTransferRegistry recipeTransfer = registry.getRecipeTransferRegistry();
        
    	registry.addRecipes(CharmingRecipeMaker.getRecipes(helpers), RecipeCategories.CHARMING);
    	registry.addRecipes(MortNPestRecipeMaker.getRecipes(helpers), RecipeCategories.MORTNPEST);
        
    	// Clicking a 16x16 box at (5,4) in each machine GUI opens its category; the charming icon
    	// is cut from those same offsets.
    	registry.addRecipeClickArea(GuiCharmingTable.class, 5, 4, 16, 16, RecipeCategories.CHARMING);
    	registry.addRecipeClickArea(GuiMortNPest.class, 25, 4, 16, 16, RecipeCategories.MORTNPEST);
    	
        // Arguments follow JEI's order: recipe slot start, recipe slot count, inventory start,
        // inventory count. Charming uses container slots 0–8 for the recipe and the 36 slots from
        // 9 on as the player inventory; the mortar uses slots 0–1, then 2–37.
        recipeTransfer.addRecipeTransferHandler(ContainerCharmingTable.class, RecipeCategories.CHARMING, 0, 9, 9, 36);
        recipeTransfer.addRecipeTransferHandler(ContainerMortNPest.class, RecipeCategories.MORTNPEST, 0, 2, 2, 36);
    }

    
    
    public static String translateToLocal(String key) {
        return I18n.func_94522_b(key) ? I18n.func_74838_a(key) : I18n.func_150826_b(key);
    }
    
    
    /**
     * On a bad format, such as %d in the text with a String argument, this returns the unformatted
     * text prefixed with "format error: " instead of throwing.
     */
    public static String translateToLocalFormatted(String key, Object... format) {
        String s = translateToLocal(key);
        try {
            return String.format(s, format);
        } catch (IllegalFormatException e) {
            return "format error: " + s;
        }
    }
    
}
