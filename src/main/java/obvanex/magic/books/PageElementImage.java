package obvanex.magic.books;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws a width by height part of a texture, from (u, v), scaled uniformly.
 */
public class PageElementImage extends PageElement {
	public final ResourceLocation texture;
	public final int u;
	public final int v;
	public final int width;
	public final int height;
	public final float scale;
	public final boolean centered;
	
	public PageElementImage(ResourceLocation texture, int x, int y, int u, int v, int width, int height, float scale, boolean centered) {
		super(x, y);
		this.texture = texture;
		this.u = u;
		this.v = v;
		this.width = width;
		this.height = height;
		this.scale = scale;
		this.centered = centered;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void drawElement(int xIn, int yIn, float zLevel, boolean isGUI) {
		int drawX = this.x + xIn;
		int drawY = this.y + yIn;
		// When centred, (x, y) is the centre of the scaled image, not its top left corner.
		if(centered) {
			// Example: width 32 at scale 0.5 is 16 pixels wide, so the left edge moves 8 pixels
			// left.
			drawX = Math.round(drawX - (width * scale) / 2.0F);
			drawY = Math.round(drawY - (height * scale) / 2.0F);
		}
		// Binds the texture before drawTexturedModalRect uses it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The coordinates are divided by the scale because they pass through the scaled matrix.
		GlStateManager.func_179094_E();
		GlStateManager.func_179152_a(scale, scale, scale);
		// Example: drawX 100 at scale 2 is 50 in scaled units, which lands back at 100 on screen.
		// Rounding can shift it by a pixel.
		drawTexturedModalRect(Math.round(drawX / scale), Math.round(drawY / scale), u, v, width, height, zLevel);
		GlStateManager.func_179121_F();
	}

}
