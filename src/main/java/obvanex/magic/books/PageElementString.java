/*
 * Draws a string scaled to fit inside a width by height box while keeping its proportions, and can
 * optionally centre it on the element's position.
 */
package obvanex.magic.books;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PageElementString extends PageElement {
	public final String text;
	public final int fontColor;
	public final int height;
	public final int width;
	public final boolean centered;
	
	public PageElementString(String text, int x, int y, int width, int height, int fontColor, boolean centered) {
		super(x, y);
		this.text = text;
		this.width = width;
		this.height = height;
		this.fontColor = fontColor;
		this.centered = centered;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void drawElement(int xIn, int yIn, float zLevel, boolean isGUI) {
    	Minecraft mc = Minecraft.func_71410_x();
    	FontRenderer font = mc.field_71466_p;
    	int drawX;
    	int drawY;

    	// The push here and the pop at the end keep the scale change from affecting anything drawn
    	// later.
    	GlStateManager.func_179094_E();

    	int textWidth = mc.field_71466_p.func_78256_a(text);
    	int textHeight = mc.field_71466_p.field_78288_b;
    	float scalerWidth = width/Float.valueOf(textWidth);
    	float scalerHeight = height/Float.valueOf(textHeight);
    	// The smaller ratio wins, so the text fills whichever dimension runs out first. If
    	// textWidth were 6 and textHeight 9 in a 13 by 13 box, the ratios would be about 2.17 and
    	// 1.44, giving 1.44. Empty text gives an infinite width ratio, so the height ratio is
    	// used.
    	float scaler = Math.min(scalerWidth, scalerHeight);
    			
    	drawX = this.x + xIn;
		drawY = this.y + yIn;
		
		// When centred, x and y mark the middle of the scaled text, so half its scaled size is
		// subtracted from each.
		if(centered) {
			drawX = Math.round(this.x + xIn - ( ((float)textWidth*scaler)/2.0F));
			drawY = Math.round(this.y + yIn - ( ((float)textHeight*scaler)/2.0F));
		}

    	GlStateManager.func_179152_a(scaler, scaler, scaler);
    	// The coordinates are divided by scaler because the scale also applies to positions, and
    	// this division lands the text at drawX, drawY on screen.
    	font.func_78276_b(text, Math.round(drawX/scaler), Math.round(drawY/scaler), fontColor);
		GlStateManager.func_179121_F();
	}

}
