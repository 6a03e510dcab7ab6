package obvanex.magic.books;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * An image tinted with an RGB colour, such as a category colour.
 */
public class PageElementImageColorized extends PageElementImage {
	public final int color;
	
	public PageElementImageColorized(ResourceLocation texture, int x, int y, int u, int v, int width, int height, float scale, int color) {
		// A tinted image is never centred: (x, y) is always its top left corner.
		super(texture, x, y, u, v, width, height, scale, false);
		this.color = color;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void drawElement(int xIn, int yIn, float zLevel, boolean isGUI) {
		// Bits 16 to 23 are red, 8 to 15 green and 0 to 7 blue; alpha is always full. For example,
		// 0xFF8000 gives 1.0, about 0.5 and 0.
		GlStateManager.func_179131_c((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
		super.drawElement(xIn, yIn, zLevel, isGUI);
		// Back to white so the tint does not colour the elements drawn after this one.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	}

}
