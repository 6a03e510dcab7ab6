/*
 * Category uids shared by each category's getUid and JEICompat's registrations.
 */
package obvanex.util.compat.jei;

public class RecipeCategories
{

    public static final String CHARMING = "som.charming";
    
    public static final String MORTNPEST = "som.mortnpest";

}
