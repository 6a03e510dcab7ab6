// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.gui;

import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

/** The item slots of a recipe layout: where each is, whether it is an input, and what it shows. */
public interface IGuiItemStackGroup {
    /** Places slot slotIndex at (xPosition, yPosition); input tells an input slot from an output one. */
    void init(int slotIndex, boolean input, int xPosition, int yPosition);

    /** Fills the slots from the recipe's ingredients: inputs in order into the input slots, outputs into the output slots. */
    void set(IIngredients ingredients);

    /** The slots by index. */
    Map<Integer, IGuiIngredient<ItemStack>> getGuiIngredients();
}
