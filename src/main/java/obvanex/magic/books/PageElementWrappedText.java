package obvanex.magic.books;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A block of text, translated from "page.<name>.text", scaled and wrapped to the given width.
 */
public class PageElementWrappedText extends PageElement {
	public final String name;
	public final int width;
	public final float scale;
	public final int fontColor;
	
	public PageElementWrappedText(String name, int x, int y, int width, float scale, int fontColor) {
		super(x, y);
		this.name = name;
		this.width = width;
		this.scale = scale;
		this.fontColor = fontColor;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void drawElement(int xIn, int yIn, float zLevel, boolean isGUI) {
		// A missing key shows the key itself.
		String text = I18n.func_135052_a("page." + name + ".text");
		// Position and wrap width are divided by the scale because they pass through the scaled
		// matrix, so the text still wraps at width screen pixels.
		GlStateManager.func_179094_E();
		GlStateManager.func_179152_a(scale, scale, scale);
		// Example: width 100 at scale 0.5 wraps at 200 scaled units, which is 100 pixels on
		// screen.
		Minecraft.func_71410_x().field_71466_p.func_78279_b(text, Math.round((this.x + xIn) / scale), Math.round((this.y + yIn) / scale), Math.round(width / scale), fontColor);
		GlStateManager.func_179121_F();
	}

}
