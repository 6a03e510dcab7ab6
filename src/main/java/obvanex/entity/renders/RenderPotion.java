/*
 * Draws a thrown potion as a flat item sprite in the snowball style, on the client only.
 */
package obvanex.entity.renders;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.entity.projectile.EntityThrowablePotion;
import obvanex.init.SOMItems;

@SideOnly(Side.CLIENT)
public class RenderPotion extends RenderSnowball<EntityThrowablePotion>
{
    public RenderPotion(RenderManager renderManagerIn, RenderItem itemRendererIn) {
        super(renderManagerIn, SOMItems.potion_drinkable, itemRendererIn);
    }
    
    /**
     * The stack drawn comes from the entity itself, so each thrown potion shows its own stack
     * rather than one built from the constructor's item.
     */
    @Override
    public ItemStack func_177082_d(EntityThrowablePotion entityIn)
    {
        return entityIn.getPotion();
    }
}
