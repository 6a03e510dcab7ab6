/*
 * Shows a one-page book screen built on the same skeleton as the dark book. The current page lives
 * in the IBook capability of a held stack, which each button press and tick looks up from the
 * func_184614_ca stack first and then the func_184592_cb stack. With bookTotalPages set to 1, a
 * stored page of 0 fails both 0 < 0 and 0 > 0, so neither arrow is shown or moves the page.
 * Drawing ignores the capability, the local page texture and the text tables, and instead asks
 * BookPages for the page registered under the blaze spell's name.
 */
package obvanex.guis.books;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import obvanex.capabilities.IBook;
import obvanex.init.BookPages;
import obvanex.init.SOMCapabilities;
import obvanex.init.SpellList;

@SideOnly(Side.CLIENT)
public class GuiIncantationBook extends GuiScreen
{
	private final int bookImageHeight = 256;
	private final int bookImageWidth = 256;

	/**
	 * With a single page, index 0 is the only valid page for getBookPage and the text getters,
	 * which size their arrays from this value.
	 */
	public static final int bookTotalPages = 1;

	private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/dark_buttons.png");

	private NextPageButton buttonNextPage;
	private NextPageButton buttonPreviousPage;
	private EntityPlayer player;

	public GuiIncantationBook(EntityPlayer player)
	{
		this.player = player;
	}

	/**
	 * Builds a one-entry array, so only pageNum 0 returns a location, giving
	 * incantation_page0.png; any other value throws ArrayIndexOutOfBoundsException. The draw
	 * method in this class does not call it.
	 */
	public static final ResourceLocation getBookPage(int pageNum)
	{
		ResourceLocation[] bookPageTextures = new ResourceLocation[bookTotalPages];
		for (int i = 0; i < bookTotalPages; i++)
		{
			bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/incantation_page" + String.valueOf(i) + ".png");
		}
		return bookPageTextures[pageNum];
	}

	/**
	 * Called when the screen is unloaded.
	 */
	@Override
	public void func_146281_b()
	{
	}

	/**
	 * Called by the controls from the buttonList when activated. (Mouse pressed
	 * for buttons)
	 */
	@Override
	protected void func_146284_a(GuiButton parButton)
	{
		// Button presses act on the stored page exactly as in the dark book, clamped here to 0 to
		// 0: from page 0, next fails 0 < 0 and previous fails 0 > 0.
		IBook book = null;
		if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		}
		else if(player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		}
    	if(book != null)
    	{
			if (parButton == this.buttonNextPage)
			{
				if (book.getPage() < bookTotalPages - 1)
				{
					book.setPage(book.getPage() + 1);
				}
			}
			else if (parButton == this.buttonPreviousPage)
			{
				if (book.getPage() > 0)
				{
					book.setPage(book.getPage() - 1);
				}
			}
    	}
	}

	@Override
	public boolean func_73868_f()
	{
		return true;
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// Closes on key code 1 or the key bound to field_151445_Q; other keys do nothing, since
		// the superclass is not called.
		if (keyCode == 1 || this.field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode))
		{
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		Keyboard.enableRepeatEvents(true);

		// Arrow positions match the dark book, 214 and 24 pixels right of the book's left edge,
		// both at y 192.
		int offsetFromScreenLeft = (this.field_146294_l - this.bookImageWidth) / 2;

		this.field_146292_n.add(this.buttonNextPage = new GuiIncantationBook.NextPageButton(1, offsetFromScreenLeft + 214, 192, true));
		this.field_146292_n.add(this.buttonPreviousPage = new GuiIncantationBook.NextPageButton(2, offsetFromScreenLeft + 24, 192, false));
	}

	@Override
	public void func_73876_c()
	{
		IBook book = null;
		if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		}
		else if(player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		}
    	if(book != null)
    	{
			// While the stored page is 0, both flags become false and the two arrows are hidden.
			this.buttonNextPage.field_146125_m = (book.getPage() < bookTotalPages - 1);
			this.buttonPreviousPage.field_146125_m = (book.getPage() > 0);
    	}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void func_73863_a(int parWidth, int parHeight, float partialTicks)
	{
		// Always draws the blaze spell's page at the centred x and y 0 with the current z level,
		// whatever page the capability holds.
		BookPages.getBookPage(SpellList.blaze.getName()).drawPage((this.field_146294_l - this.bookImageWidth) / 2, 0, this.field_73735_i, true);
		super.func_73863_a(parWidth, parHeight, partialTicks);
	}

	/**
	 * Called when the mouse is moved while a mouse button is held down.
	 */
	@Override
	protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick)
	{
	}

	/**
	 * Draws an ItemStack.
	 *
	 * The z index is increased by 32 (and not decreased afterwards), and the
	 * item is then rendered at z=200.
	 */
	private void drawItemStack(ItemStack stack, int x, int y)
	{
		GlStateManager.func_179109_b(0.0F, 0.0F, 32.0F);
		this.field_73735_i = 200.0F;
		field_146296_j.field_77023_b = 200.0F;
		FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
		if (font == null)
		{
			font = this.field_146289_q;
		}
		field_146296_j.func_180450_b(stack, x, y);
		// The z levels reset to 0 after the stack is drawn, so later drawing is not left at 200.
		this.field_73735_i = 0.0F;
		field_146296_j.field_77023_b = 0.0F;
	}

	/**
	 * Same arrow button as in the dark book, reading 23 by 13 regions of the shared dark_buttons
	 * sprite sheet.
	 */
	@SideOnly(Side.CLIENT)
	static class NextPageButton extends GuiButton
	{
		private final boolean isNextButton;

		public NextPageButton(int parButtonId, int parPosX, int parPosY, boolean parIsNextButton)
		{
			super(parButtonId, parPosX, parPosY, 23, 13, "");
			this.isNextButton = parIsNextButton;
		}

		/**
		 * Draws this button to the screen.
		 */
		@Override
		public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
		{
			if (this.field_146125_m)
			{
				// Hover test that picks the sprite column shifted 23 to the right while the mouse
				// is inside the bounds.
				boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				mc.func_110434_K().func_110577_a(bookPageButtonTextures);
				int textureX = 0;
				int textureY = 23;

				if (isButtonPressed)
				{
					textureX += 23;
				}

				if (!this.isNextButton)
				{
					textureY += 13;
				}

				this.func_73729_b(this.field_146128_h, this.field_146129_i, textureX, textureY, 23, 13);
			}
		}
	}

	/**
	 * Fresh one-entry array holding an empty string, so page 0 yields an empty string and any
	 * other page throws.
	 */
	public static String getLeftText(int page)
	{
		String[] stringPageTextLeft = new String[bookTotalPages];
		stringPageTextLeft[0] = "";
		return stringPageTextLeft[page] != null ? stringPageTextLeft[page] : "";
	}

	public static String getRightText(int page)
	{
		String[] stringPageTextRight = new String[bookTotalPages];
		stringPageTextRight[0] = "";
		return stringPageTextRight[page] != null ? stringPageTextRight[page] : "";
	}

	public static String getText(int page, boolean isRight)
	{
		return isRight ? getRightText(page) : getLeftText(page);
	}

	/**
	 * Same scaled two-column layout as the dark book; the 0.75 scale is left applied for the
	 * caller to contain, and with both texts empty no visible text is drawn.
	 */
	public static void drawText(int page, FontRenderer font, int xD, int yD)
	{
		GL11.glScalef(0.75f, 0.75f, 0.75f);
		String left = getText(page, false);
		String right = getText(page, true);
		font.func_78279_b(left, (int) ((25 + xD) / 0.75), (int) ((52 + yD) / 0.75), 126, 0);
		font.func_78279_b(right, (int) ((136 + xD) / 0.75), (int) ((52 + yD) / 0.75), 126, 0);
	}
}
