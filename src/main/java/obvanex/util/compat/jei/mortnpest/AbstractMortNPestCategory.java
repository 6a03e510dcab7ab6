/*
 * Base for the mortar-and-pestle category. It holds the two texture paths, the four slot indices
 * and an icon built once per instance.
 */
package obvanex.util.compat.jei.mortnpest;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractMortNPestCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> 
{
	
    protected static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/gui/mortnpest_jei.png");

    protected static final ResourceLocation TEXTURES1 = new ResourceLocation("som:textures/gui/container/mortnpest.png");
    
    /**
     * Inputs are slots 0 and 1 and outputs are slots 2 and 3; JEI fills each group in index order.
     */
    protected static final int input1 = 0;
    protected static final int input2 = 1;
    protected static final int output1 = 2;
    protected static final int output2 = 3;
    
    protected final IDrawableStatic icon;
    

    public AbstractMortNPestCategory(IGuiHelper helper) 
    {
        // The icon is a 16x16 cut taken at (200,8) of the container texture.
        this.icon = helper.createDrawable(TEXTURES1, 200, 8, 16, 16);
    }

}
