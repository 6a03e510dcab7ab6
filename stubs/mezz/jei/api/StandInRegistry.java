// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiIngredient;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The viewer's side for plug-ins: it hands each plug-in the category registration, then the
 * registry, and keeps what they register (categories, recipes, catalysts, click areas, transfer
 * handlers). It lays out a recipe in its category as the viewer does when showing it.
 */
public class StandInRegistry implements IModRegistry, IRecipeCategoryRegistration, IRecipeTransferRegistry, IJeiHelpers, IGuiHelper, IStackHelper, IIngredientRegistry {
    private final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<String, IRecipeCategory<?>>();
    private final Map<String, List<Object>> recipes = new LinkedHashMap<String, List<Object>>();
    private final Map<String, List<Object>> catalysts = new LinkedHashMap<String, List<Object>>();
    private final List<ClickArea> clickAreas = new ArrayList<ClickArea>();
    private final List<TransferHandler> transferHandlers = new ArrayList<TransferHandler>();

    /** Runs the plug-ins as the viewer does: every plug-in registers its categories, then every plug-in registers the rest. */
    public static StandInRegistry runPlugins(Collection<? extends IModPlugin> plugins) {
        StandInRegistry registry = new StandInRegistry();
        for (IModPlugin plugin : plugins) {
            plugin.registerCategories(registry);
        }
        for (IModPlugin plugin : plugins) {
            plugin.register(registry);
        }
        return registry;
    }

    // IRecipeCategoryRegistration

    @Override
    public void addRecipeCategories(IRecipeCategory... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            String uid = category.getUid();
            if (uid == null) {
                throw new NullPointerException("Recipe category uid must not be null: " + category);
            }
            if (this.categories.containsKey(uid)) {
                throw new IllegalArgumentException("A RecipeCategory with this uid has already been registered: " + uid);
            }
            this.categories.put(uid, category);
        }
    }

    // IModRegistry

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IIngredientRegistry getIngredientRegistry() {
        return this;
    }

    @Override
    public void addRecipes(Collection<?> recipeList, String recipeCategoryUid) {
        List<Object> list = this.recipes.get(recipeCategoryUid);
        if (list == null) {
            list = new ArrayList<Object>();
            this.recipes.put(recipeCategoryUid, list);
        }
        list.addAll(recipeList);
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids) {
        this.clickAreas.add(new ClickArea(guiContainerClass, xPos, yPos, width, height, Arrays.asList(recipeCategoryUids)));
    }

    @Override
    public void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids) {
        for (String uid : recipeCategoryUids) {
            List<Object> list = this.catalysts.get(uid);
            if (list == null) {
                list = new ArrayList<Object>();
                this.catalysts.put(uid, list);
            }
            list.add(catalystIngredient);
        }
    }

    @Override
    public IRecipeTransferRegistry getRecipeTransferRegistry() {
        return this;
    }

    // IRecipeTransferRegistry

    @Override
    public void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        this.transferHandlers.add(new TransferHandler(containerClass, recipeCategoryUid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }

    // IJeiHelpers

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IStackHelper getStackHelper() {
        return this;
    }

    // IGuiHelper

    @Override
    public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        return new DrawableResource(resourceLocation, u, v, width, height);
    }

    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        // ticksPerCycle, startDirection and inverted are only stored in this stub and never read,
        // whereas JEI uses them to reveal the drawable over time.
        return new DrawableAnimated(drawable, ticksPerCycle, startDirection, inverted);
    }

    // What was registered (host)

    /** The registered categories by uid. */
    public Map<String, IRecipeCategory<?>> categories() {
        return Collections.unmodifiableMap(this.categories);
    }

    /** The recipes added to the category uid. */
    public List<Object> recipes(String recipeCategoryUid) {
        List<Object> list = this.recipes.get(recipeCategoryUid);
        return list == null ? Collections.<Object>emptyList() : Collections.unmodifiableList(list);
    }

    /** The catalysts added to the category uid. */
    public List<Object> catalysts(String recipeCategoryUid) {
        List<Object> list = this.catalysts.get(recipeCategoryUid);
        return list == null ? Collections.<Object>emptyList() : Collections.unmodifiableList(list);
    }

    public List<ClickArea> clickAreas() {
        return Collections.unmodifiableList(this.clickAreas);
    }

    public List<TransferHandler> transferHandlers() {
        return Collections.unmodifiableList(this.transferHandlers);
    }

    /**
     * Shows a recipe as the viewer does: the recipe tells its ingredients, its category lays out
     * the slots and fills them, and the category and recipe draw their extras.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RecipeLayout layoutRecipe(String recipeCategoryUid, IRecipeWrapper recipe) {
        IRecipeCategory category = this.categories.get(recipeCategoryUid);
        if (category == null) {
            throw new IllegalArgumentException("No recipe category registered for recipeCategoryUid " + recipeCategoryUid);
        }
        Ingredients ingredients = new Ingredients();
        recipe.getIngredients(ingredients);
        RecipeLayout layout = new RecipeLayout();
        category.setRecipe(layout, recipe, ingredients);
        Minecraft minecraft = Minecraft.func_71410_x();
        category.drawExtras(minecraft);
        recipe.drawInfo(minecraft, category.getBackground().getWidth(), category.getBackground().getHeight(), 0, 0);
        return layout;
    }

    /** A click area of a container screen. */
    public static final class ClickArea {
        public final Class<? extends GuiContainer> guiClass;
        public final int x;
        public final int y;
        public final int width;
        public final int height;
        public final List<String> recipeCategoryUids;

        ClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, List<String> recipeCategoryUids) {
            this.guiClass = guiClass;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.recipeCategoryUids = recipeCategoryUids;
        }
    }

    /** Which container slots a category's recipes move into and from. */
    public static final class TransferHandler {
        public final Class<? extends Container> containerClass;
        public final String recipeCategoryUid;
        public final int recipeSlotStart;
        public final int recipeSlotCount;
        public final int inventorySlotStart;
        public final int inventorySlotCount;

        TransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
            this.containerClass = containerClass;
            this.recipeCategoryUid = recipeCategoryUid;
            this.recipeSlotStart = recipeSlotStart;
            this.recipeSlotCount = recipeSlotCount;
            this.inventorySlotStart = inventorySlotStart;
            this.inventorySlotCount = inventorySlotCount;
        }
    }

    /** A drawable cut from a texture. */
    private static final class DrawableResource implements IDrawableStatic {
        private final ResourceLocation resourceLocation;
        private final int u;
        private final int v;
        private final int width;
        private final int height;

        DrawableResource(ResourceLocation resourceLocation, int u, int v, int width, int height) {
            this.resourceLocation = resourceLocation;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return this.width;
        }

        @Override
        public int getHeight() {
            return this.height;
        }

        @Override
        public void draw(Minecraft minecraft, int xOffset, int yOffset) {
            // This stub only binds the texture and draws nothing, while JEI's drawable draws the
            // (u, v, width, height) region of that texture at the offset.
            minecraft.func_110434_K().func_110577_a(this.resourceLocation);
        }
    }

    /** A drawable revealed over time; its size is the static drawable's. */
    private static final class DrawableAnimated implements IDrawableAnimated {
        private final IDrawableStatic drawable;
        private final int ticksPerCycle;
        private final IDrawableAnimated.StartDirection startDirection;
        private final boolean inverted;

        DrawableAnimated(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
            this.drawable = drawable;
            this.ticksPerCycle = ticksPerCycle;
            this.startDirection = startDirection;
            this.inverted = inverted;
        }

        @Override
        public int getWidth() {
            return this.drawable.getWidth();
        }

        @Override
        public int getHeight() {
            return this.drawable.getHeight();
        }

        @Override
        public void draw(Minecraft minecraft, int xOffset, int yOffset) {
            // Always draws the whole static drawable at once, unlike JEI, which draws only the
            // part revealed so far in the current cycle.
            this.drawable.draw(minecraft, xOffset, yOffset);
        }
    }

    /** A recipe's ingredients by class: each slot a list of alternatives. */
    public static final class Ingredients implements IIngredients {
        private final Map<Class<?>, List<List<?>>> inputs = new HashMap<Class<?>, List<List<?>>>();
        private final Map<Class<?>, List<List<?>>> outputs = new HashMap<Class<?>, List<List<?>>>();

        @Override
        public <T> void setInputs(Class<? extends T> ingredientClass, List<T> input) {
            this.inputs.put(ingredientClass, eachInItsSlot(input));
        }

        @Override
        public <T> void setOutput(Class<? extends T> ingredientClass, T output) {
            List<List<?>> slots = new ArrayList<List<?>>();
            slots.add(Collections.singletonList(output));
            this.outputs.put(ingredientClass, slots);
        }

        @Override
        public <T> void setOutputs(Class<? extends T> ingredientClass, List<T> output) {
            this.outputs.put(ingredientClass, eachInItsSlot(output));
        }

        @Override
        public <T> List<List<T>> getInputs(Class<? extends T> ingredientClass) {
            return slots(this.inputs, ingredientClass);
        }

        @Override
        public <T> List<List<T>> getOutputs(Class<? extends T> ingredientClass) {
            return slots(this.outputs, ingredientClass);
        }

        private static <T> List<List<?>> eachInItsSlot(List<T> ingredients) {
            List<List<?>> slots = new ArrayList<List<?>>();
            for (T ingredient : ingredients) {
                slots.add(Collections.singletonList(ingredient));
            }
            return slots;
        }

        @SuppressWarnings("unchecked")
        private static <T> List<List<T>> slots(Map<Class<?>, List<List<?>>> map, Class<? extends T> ingredientClass) {
            List<List<?>> slots = map.get(ingredientClass);
            List<List<T>> copy = new ArrayList<List<T>>();
            if (slots != null) {
                for (List<?> slot : slots) {
                    copy.add((List<T>) slot);
                }
            }
            return copy;
        }
    }

    /** The layout of a shown recipe: its item slots. */
    public static final class RecipeLayout implements IRecipeLayout {
        private final ItemStackGroup itemStacks = new ItemStackGroup();

        @Override
        public IGuiItemStackGroup getItemStacks() {
            return this.itemStacks;
        }
    }

    /** Item slots by index. */
    public static final class ItemStackGroup implements IGuiItemStackGroup {
        private final Map<Integer, Slot> slots = new TreeMap<Integer, Slot>();

        @Override
        public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
            this.slots.put(slotIndex, new Slot(input, xPosition, yPosition));
        }

        /** Input slots, by index, take the inputs in order; output slots take the outputs in order. */
        @Override
        public void set(IIngredients ingredients) {
            List<List<ItemStack>> in = ingredients.getInputs(ItemStack.class);
            List<List<ItemStack>> out = ingredients.getOutputs(ItemStack.class);
            int inputIndex = 0;
            int outputIndex = 0;
            for (Slot slot : this.slots.values()) {
                if (slot.input) {
                    if (inputIndex < in.size()) {
                        slot.stacks = in.get(inputIndex++);
                    }
                } else if (outputIndex < out.size()) {
                    slot.stacks = out.get(outputIndex++);
                }
            }
        }

        @Override
        public Map<Integer, IGuiIngredient<ItemStack>> getGuiIngredients() {
            return Collections.<Integer, IGuiIngredient<ItemStack>>unmodifiableMap(this.slots);
        }
    }

    /** One item slot: where it is, whether it is an input, what it shows. */
    public static final class Slot implements IGuiIngredient<ItemStack> {
        public final boolean input;
        public final int x;
        public final int y;
        private List<ItemStack> stacks = Collections.emptyList();

        Slot(boolean input, int x, int y) {
            this.input = input;
            this.x = x;
            this.y = y;
        }

        @Override
        public List<ItemStack> getAllIngredients() {
            return this.stacks;
        }

        @Override
        public boolean isInput() {
            return this.input;
        }
    }
}
