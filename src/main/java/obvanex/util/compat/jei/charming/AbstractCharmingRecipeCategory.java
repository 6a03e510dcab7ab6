/*
 * Shared base for the charming category. It builds the icon and a progress arrow once per instance
 * and names the ten slot indices that subclasses lay out.
 */
package obvanex.util.compat.jei.charming;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractCharmingRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {


    protected static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/gui/charming_jei.png");

    protected static final ResourceLocation TEXTURES1 = new ResourceLocation("som:textures/gui/container/charming_table.png");
	
    /**
     * Slot indices: 0 is the core, 1–8 surround it and 9 is the output. Inputs fill by index, so
     * the recipe's input list must put the core first.
     */
    protected static final int core = 0;
    
    protected static final int input1 = 1;
    protected static final int input2 = 2;
    protected static final int input3 = 3;
    protected static final int input4 = 4;
    protected static final int input5 = 5;
    protected static final int input6 = 6;
    protected static final int input7 = 7;
    protected static final int input8 = 8;
    
    protected static final int output = 9;

    
    protected final IDrawableStatic staticArrow;
    
    protected final IDrawableStatic icon;

    protected final IDrawableAnimated animatedArrow;
    

    public AbstractCharmingRecipeCategory(IGuiHelper helper) {

    	
        this.icon = helper.createDrawable(TEXTURES1, 5, 4, 16, 16);
        // The 52x8 arrow sits at v=126, just below the 125-pixel-tall background that is cut from
        // the same texture.
        this.staticArrow = helper.createDrawable(TEXTURES, 0, 126, 52, 8);
        // The arrow fills from the left over a 300-tick cycle and is not inverted.
        this.animatedArrow = helper.createAnimatedDrawable(staticArrow, 300, IDrawableAnimated.StartDirection.LEFT, false);
    }
}
