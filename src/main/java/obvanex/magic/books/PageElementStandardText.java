package obvanex.magic.books;

import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Single-line text from a translation key, scaled to fit its box like PageElementString. The key
 * is translated when drawn, on the client.
 */
public class PageElementStandardText extends PageElement {
	public final String key;
	public final int width;
	public final int height;
	public final int fontColor;
	public final boolean centered;
	
	public PageElementStandardText(String key, int x, int y, int width, int height, int fontColor, boolean centered) {
		super(x, y);
		this.key = key;
		this.width = width;
		this.height = height;
		this.fontColor = fontColor;
		this.centered = centered;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void drawElement(int xIn, int yIn, float zLevel, boolean isGUI) {
		// Passes this element's own box on unchanged. The string is translated at each draw, so a
		// change of language shows at once.
		new PageElementString(I18n.func_135052_a(key), x, y, width, height, fontColor, centered).drawElement(xIn, yIn, zLevel, isGUI);
	}

}
