/*
 * Draws a block's contents as three flat squares crossing at its centre, one for each axis, each
 * textured by which of its eight neighbours in that square's plane count as attached. For each
 * plane the method reads the eight surrounding positions from the tile's world, turns each into
 * "t" or "f", joins the letters into a texture file name and draws a unit quad at 0.5 along that
 * axis twice, once per winding order. Each draw opens and closes its own GL state changes and
 * buffer offset, and nothing is kept between frames, so the output follows the neighbouring block
 * states as they are when drawn.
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

import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileDynamicWeb;

/**
 * Client-only renderer with no fields; the method below reads everything it needs from the tile
 * entity and its world on each call.
 */
@SideOnly(Side.CLIENT)
public class RenderDynamicWeb extends TileEntitySpecialRenderer<TileDynamicWeb>
{

    /**
     * Runs three plane passes in a fixed sequence: z = 0.5 with neighbours in x and y, then x =
     * 0.5 with neighbours in y and z, then y = 0.5 with neighbours in x and z. x, y, z place the
     * block through the buffer offset rather than through vertex values.
     */
    @Override
    public void func_192841_a(TileDynamicWeb te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        // One tessellator and its buffer serve all six draws, so each batch is finished with
        // func_78381_a before the next func_181668_a starts another.
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buffer = tess.func_178180_c();
        // A neighbour gives "f_" only when its state fails func_185913_b and its block is not
        // SOMBlocks.dynamic_web; any other neighbour gives "t_". Offsets go round the ring in the
        // x-y plane: x1 is (-1,-1,0), then (0,-1), (1,-1), (1,0), (1,1), (0,1), (-1,1), ending
        // with x8 at (-1,0).
        String x1 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,-1,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,-1,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String x2 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,-1,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,-1,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String x3 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,-1,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,-1,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String x4 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,0,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,0,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String x5 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,1,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,1,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String x6 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,1,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,1,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String x7 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,1,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,1,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        // The last letter has no underscore, so a name is eight letters joined by seven
        // underscores; if only the block below gives "t", the file is "f_t_f_f_f_f_f_f.png".
        String x8 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,0,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,0,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f" : "t";
        // Every pass opens with func_179094_E then func_179140_f and closes with func_179145_e
        // then func_179121_F, the reverse order, so one pass's state changes are undone before the
        // next begins.
        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();
        // The offset lets the vertices below be given in block-local 0 to 1 coordinates; it is set
        // back to zero once the batch is drawn.
        buffer.func_178969_c(x,y,z);
        // Eight two-valued letters give 256 possible names per plane, and the texture bound is
        // whichever file under the som webs folder matches.
        func_147499_a(new ResourceLocation("som","textures/blocks/webs/" + x1 + x2 + x3 + x4 + x5 + x6 + x7 + x8 + ".png"));
        // Resets the current colour to opaque white before the batch.
        GL11.glColor4f(1, 1, 1, 1F);
        // Each vertex below sets its position with func_181662_b, then u and v with func_187315_a,
        // then ends with func_181675_d, matching the position-then-texture format; every four
        // vertices form one quad.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // The quad covers the block in x and y at z = 0.5. Texture coordinates run against
        // position on both axes: x = 0 takes u = 1 and y = 0 takes v = 1, so corner (1,1) gets
        // texel corner (0,0).
        buffer.func_181662_b(0D, 0D, 0.5D).func_187315_a(1D, 1D).func_181675_d();
        buffer.func_181662_b(1D, 0D, 0.5D).func_187315_a(0D, 1D).func_181675_d();
        buffer.func_181662_b(1D, 1D, 0.5D).func_187315_a(0D, 0D).func_181675_d();
        buffer.func_181662_b(0D, 1D, 0.5D).func_187315_a(1D, 0D).func_181675_d();
        tess.func_78381_a();
        // Zeroing the offset stops x, y, z from carrying over into the next batch on the shared
        // buffer.
        buffer.func_178969_c(0D,0D,0D);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
        // Second pass over the same plane with the same texture name.
        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();
        buffer.func_178969_c(x,y,z);
        func_147499_a(new ResourceLocation("som","textures/blocks/webs/" + x1 + x2 + x3 + x4 + x5 + x6 + x7 + x8 + ".png"));
        GL11.glColor4f(1, 1, 1, 1F);
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Same four corners as the first quad, listed C, B, A, D instead of A, B, C, D, which
        // reverses the winding so the plane has a face pointing each way along z; each corner
        // keeps its texture coordinates, so both faces show the same image.
        buffer.func_181662_b(1D, 1D, 0.5D).func_187315_a(0D, 0D).func_181675_d();
        buffer.func_181662_b(1D, 0D, 0.5D).func_187315_a(0D, 1D).func_181675_d();
        buffer.func_181662_b(0D, 0D, 0.5D).func_187315_a(1D, 1D).func_181675_d();
        buffer.func_181662_b(0D, 1D, 0.5D).func_187315_a(1D, 0D).func_181675_d();
        tess.func_78381_a();
        buffer.func_178969_c(0D,0D,0D);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();

        //X = 0.5f



        String z1 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,-1,-1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,-1,-1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        // Ring for the x = 0.5 plane is the x-plane ring with z in place of x: z1 is (0,-1,-1),
        // then (0,-1,0), (0,-1,1), (0,0,1), (0,1,1), (0,1,0), (0,1,-1), ending with z8 at
        // (0,0,-1). z2 and z6 test the same blocks as x2 and x6.
        String z2 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,-1,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,-1,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String z3 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,-1,1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,-1,1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String z4 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,0,1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,0,1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String z5 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,1,1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,1,1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String z6 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,1,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,1,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String z7 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,1,-1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,1,-1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        // Ends without an underscore, as x8 does.
        String z8 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,0,-1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,0,-1)).func_177230_c() != SOMBlocks.dynamic_web ? "f" : "t";
        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();
        buffer.func_178969_c(x,y,z);
        func_147499_a(new ResourceLocation("som","textures/blocks/webs/" + z1 + z2 + z3 + z4 + z5 + z6 + z7 + z8 + ".png"));
        GL11.glColor4f(1, 1, 1, 1F);
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // The quad lies at x = 0.5 spanning y and z; z takes the role x had in the first plane, so
        // z = 0 takes u = 1 and y = 0 takes v = 1.
        buffer.func_181662_b(0.5D, 0D, 0D).func_187315_a(1D, 1D).func_181675_d();
        buffer.func_181662_b(0.5D, 0D, 1D).func_187315_a(0D, 1D).func_181675_d();
        buffer.func_181662_b(0.5D, 1D, 1D).func_187315_a(0D, 0D).func_181675_d();
        buffer.func_181662_b(0.5D, 1D, 0D).func_187315_a(1D, 0D).func_181675_d();
        tess.func_78381_a();
        buffer.func_178969_c(0D,0D,0D);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();
        buffer.func_178969_c(x,y,z);
        func_147499_a(new ResourceLocation("som","textures/blocks/webs/" + z1 + z2 + z3 + z4 + z5 + z6 + z7 + z8 + ".png"));
        GL11.glColor4f(1, 1, 1, 1F);
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Reversed winding of the previous quad, giving this plane a face pointing each way along
        // x.
        buffer.func_181662_b(0.5D, 1D, 1D).func_187315_a(0D, 0D).func_181675_d();
        buffer.func_181662_b(0.5D, 0D, 1D).func_187315_a(0D, 1D).func_181675_d();
        buffer.func_181662_b(0.5D, 0D, 0D).func_187315_a(1D, 1D).func_181675_d();
        buffer.func_181662_b(0.5D, 1D, 0D).func_187315_a(1D, 0D).func_181675_d();
        tess.func_78381_a();
        buffer.func_178969_c(0D,0D,0D);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();

        //Y = 0.5f



        String y1 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,0,-1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,0,-1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        // Ring for the y = 0.5 plane is the x-plane ring with z in place of y: y1 is (-1,0,-1),
        // then (0,0,-1), (1,0,-1), (1,0,0), (1,0,1), (0,0,1), (-1,0,1), ending with y8 at
        // (-1,0,0). y2, y4, y6 and y8 test the same blocks as z8, x4, z4 and x8.
        String y2 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,0,-1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,0,-1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String y3 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,0,-1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,0,-1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String y4 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,0,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,0,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String y5 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,0,1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(1,0,1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String y6 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,0,1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(0,0,1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        String y7 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,0,1)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,0,1)).func_177230_c() != SOMBlocks.dynamic_web ? "f_" : "t_";
        // Ends without an underscore, closing the eight-letter name.
        String y8 = !te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,0,0)).func_185913_b() && te.func_145831_w().func_180495_p(te.func_174877_v().func_177982_a(-1,0,0)).func_177230_c() != SOMBlocks.dynamic_web ? "f" : "t";
        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();
        buffer.func_178969_c(x,y,z);
        func_147499_a(new ResourceLocation("som","textures/blocks/webs/" + y1 + y2 + y3 + y4 + y5 + y6 + y7 + y8 + ".png"));
        GL11.glColor4f(1, 1, 1, 1F);
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Horizontal quad at y = 0.5; x = 0 takes u = 1 and z = 0 takes v = 1.
        buffer.func_181662_b(0D, 0.5D, 0D).func_187315_a(1D, 1D).func_181675_d();
        buffer.func_181662_b(1D, 0.5D, 0D).func_187315_a(0D, 1D).func_181675_d();
        buffer.func_181662_b(1D, 0.5D, 1D).func_187315_a(0D, 0D).func_181675_d();
        buffer.func_181662_b(0D, 0.5D, 1D).func_187315_a(1D, 0D).func_181675_d();
        tess.func_78381_a();
        buffer.func_178969_c(0D,0D,0D);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();
        buffer.func_178969_c(x,y,z);
        func_147499_a(new ResourceLocation("som","textures/blocks/webs/" + y1 + y2 + y3 + y4 + y5 + y6 + y7 + y8 + ".png"));
        GL11.glColor4f(1, 1, 1, 1F);
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Reversed winding of the previous quad, so the horizontal plane has one face pointing up
        // and one pointing down.
        buffer.func_181662_b(1D, 0.5D, 1D).func_187315_a(0D, 0D).func_181675_d();
        buffer.func_181662_b(1D, 0.5D, 0D).func_187315_a(0D, 1D).func_181675_d();
        buffer.func_181662_b(0D, 0.5D, 0D).func_187315_a(1D, 1D).func_181675_d();
        buffer.func_181662_b(0D, 0.5D, 1D).func_187315_a(1D, 0D).func_181675_d();
        tess.func_78381_a();
        buffer.func_178969_c(0D,0D,0D);
        GlStateManager.func_179145_e();
        // Closes the last pass, leaving the matrix and lighting calls paired and the buffer offset
        // at zero.
        GlStateManager.func_179121_F();
    }
}
