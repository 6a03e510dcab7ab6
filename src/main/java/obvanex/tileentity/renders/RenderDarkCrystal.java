/*
 * Draws a spinning textured square, three blocks wide, lying flat just above a crystal block while
 * it is activated.
 */
package obvanex.tileentity.renders;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import obvanex.tileentity.TileDarkCrystal;

@SideOnly(Side.CLIENT)
public class RenderDarkCrystal extends TileEntitySpecialRenderer<TileDarkCrystal>
{
    @Override
    public void func_192841_a(TileDarkCrystal te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        // An inactive crystal draws nothing and leaves render state untouched.
        if(!te.isActivated())
        {
            return;
        }

        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buffer = tess.func_178180_c();

        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();

        GlStateManager.func_179137_b(x + 0.5D, y, z + 0.5D);

        float angle = ((float)(te.func_145831_w().func_82737_E()) + partialTicks) * 5 % 360;
        GlStateManager.func_179114_b(angle, 0, 1, 0);

        // Shifting vertices by -0.5 centres the unit square on the rotation axis; the scale of 3
        // then makes it span ±1.5 blocks, at a height of 0.14 × 3 = 0.42.
        buffer.func_178969_c(-0.5, 0, -0.5);
        GlStateManager.func_179152_a(3, 3, 3);
        this.func_147499_a(new ResourceLocation("som", "textures/blocks/spellcircle.png"));

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // Mode 7 is GL11.GL_QUADS, so each four vertices form one quad.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        double yOffset = 0.14;

        buffer.func_181662_b(0, yOffset, 0).func_187315_a(1, 1).func_181675_d();
        buffer.func_181662_b(1, yOffset, 0).func_187315_a(0, 1).func_181675_d();
        buffer.func_181662_b(1, yOffset, 1).func_187315_a(0, 0).func_181675_d();
        buffer.func_181662_b(0, yOffset, 1).func_187315_a(1, 0).func_181675_d();

        // Same corners and texture coordinates as the quad above, in reverse winding, so one of
        // the two faces each side of the plane.
        buffer.func_181662_b(1, yOffset, 1).func_187315_a(0, 0).func_181675_d();
        buffer.func_181662_b(1, yOffset, 0).func_187315_a(0, 1).func_181675_d();
        buffer.func_181662_b(0, yOffset, 0).func_187315_a(1, 1).func_181675_d();
        buffer.func_181662_b(0, yOffset, 1).func_187315_a(1, 0).func_181675_d();

        tess.func_78381_a();

        // Resets the shared buffer's offset so later drawing through it is not shifted by -0.5.
        buffer.func_178969_c(0, 0, 0);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }


}
