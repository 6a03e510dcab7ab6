package obvanex.magic.books;

import java.util.List;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A named book page: a list of elements drawn in list order, so earlier elements lie beneath
 * later ones.
 */
public class BookPage {
	public final String name;
	public final List<PageElement> elements;
	
	/**
	 * The list is kept as given, so later changes to it show on the page.
	 */
	public BookPage(String name, List<PageElement> elements) {
		this.name = name;
		this.elements = elements;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Draws every element offset by (x, y), the page's top left corner.
	 */
	@SideOnly(Side.CLIENT)
	public void drawPage(int x, int y, float zLevel, boolean isGUI) {
		// Draw order is list order, so the last element ends up on top.
		for(PageElement element : elements) {
			element.drawElement(x, y, zLevel, isGUI);
		}
	}
}
