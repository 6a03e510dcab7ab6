package obvanex.magic.books;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * One part of a book page, placed at (x, y) from the page's top left corner.
 */
public abstract class PageElement {
	public final int x;
	public final int y;
	
	public PageElement(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Draws the element on a page whose top left corner is at (xIn, yIn).
	 */
	@SideOnly(Side.CLIENT)
	public abstract void drawElement(int xIn, int yIn, float zLevel, boolean isGUI);
	
	/**
	 * Draws a width by height part of the bound 256 by 256 texture, from (textureX, textureY), at
	 * (x, y) and depth zLevel.
	 */
	@SideOnly(Side.CLIENT)
	protected void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height, float zLevel) {
		// This is 1/256, which turns texel positions into the 0 to 1 range. For example, textureX
		// 128 gives u 0.5.
		float f = 0.00390625F;
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		// Each vertex must set position then texture before endVertex, matching this format.
		bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		// The corners go bottom left, bottom right, top right, top left.
		bufferbuilder.func_181662_b(x, y + height, zLevel).func_187315_a(textureX * f, (textureY + height) * f).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + height, zLevel).func_187315_a((textureX + width) * f, (textureY + height) * f).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y, zLevel).func_187315_a((textureX + width) * f, textureY * f).func_181675_d();
		bufferbuilder.func_181662_b(x, y, zLevel).func_187315_a(textureX * f, textureY * f).func_181675_d();
		tessellator.func_78381_a();
	}
	
	/**
	 * Draws a stack at (x, y): as a screen item in a GUI, otherwise as a 16 pixel flat item model.
	 */
	@SideOnly(Side.CLIENT)
	protected void drawItemStack(ItemStack stack, int x, int y, float zLevel, boolean isGUI) {
		RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
		if(isGUI) {
			// The renderer's z level is shared with all GUI item drawing, so it is put back
			// afterwards.
			float oldZ = renderItem.field_77023_b;
			renderItem.field_77023_b = zLevel;
			renderItem.func_180450_b(stack, x, y);
			renderItem.field_77023_b = oldZ;
		} else {
			// Push and pop keep this translate and scale from reaching later elements.
			GlStateManager.func_179094_E();
			// The +8 moves to the centre of the 16 pixel square.
			GlStateManager.func_179109_b(x + 8.0F, y + 8.0F, zLevel);
			// Models are one unit across. The negative Y flips them upright, because screen Y
			// grows downward.
			GlStateManager.func_179152_a(16.0F, -16.0F, 16.0F);
			renderItem.func_181564_a(stack, ItemCameraTransforms.TransformType.GUI);
			GlStateManager.func_179121_F();
		}
	}
}
