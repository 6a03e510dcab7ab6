// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.ingredients;

import java.util.List;

/** A recipe's ingredients, by ingredient class: each input and output slot holds a list of alternatives. */
public interface IIngredients {
    /** Sets the inputs of that class, one per slot. */
    <T> void setInputs(Class<? extends T> ingredientClass, List<T> input);

    /** Sets the one output of that class. */
    <T> void setOutput(Class<? extends T> ingredientClass, T output);

    /** Sets the outputs of that class, one per slot. */
    <T> void setOutputs(Class<? extends T> ingredientClass, List<T> outputs);

    <T> List<List<T>> getInputs(Class<? extends T> ingredientClass);

    <T> List<List<T>> getOutputs(Class<? extends T> ingredientClass);
}
