/*
 * Shows a five-page book screen that reads and writes its current page through the IBook
 * capability of a held stack. Update, draw and click each look the book up again, trying the stack
 * from func_184614_ca before the one from func_184592_cb. Update hides the arrow buttons at the
 * ends. Draw binds the tome1_pageN background, draws it centred, then writes that page's two text
 * columns at 0.75 scale. A click steps the stored page by one within 0..4, and the next frame
 * renders it.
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
import obvanex.init.SOMCapabilities;

@SideOnly(Side.CLIENT)
public class GuiTomeSummoning extends GuiScreen
{
	private final int bookImageHeight = 256;
	private final int bookImageWidth = 256;
	/**
	 * Sets the array sizes and turning limits, so valid pages are 0..4. Adding a page needs a new
	 * tome1_pageN.png and text entries.
	 */
	public static final int bookTotalPages = 5;
	/**
	 * The arrow sprite sheet, shared with NextPageButton's draw method.
	 */
	private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/dark_buttons.png");
	private NextPageButton buttonNextPage;
	private NextPageButton buttonPreviousPage;
	private EntityPlayer player;

	public GuiTomeSummoning(EntityPlayer player)
	{
		this.player = player;
	}

	/**
	 * Builds every location on each call and returns one, e.g. page 2 gives
	 * som:textures/gui/container/tome1_page2.png. Any pageNum outside 0..4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final ResourceLocation getBookPage(int pageNum)
	{
		// Gets the correct background page for a book
		ResourceLocation[] bookPageTextures = new ResourceLocation[GuiTomeSummoning.bookTotalPages];
		for(int i = 0; i < GuiTomeSummoning.bookTotalPages; i++)
		{
		bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/tome1_page" + String.valueOf(i) + ".png");
		}
		return bookPageTextures[pageNum];
	}

	/**
	 * Closes the screen on escape or the inventory key.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == 1 || this.field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode))
		{
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void func_73866_w_()
	{
		// Prevents duplicate buttons if the screen is initialised again.
		this.field_146292_n.clear();
		Keyboard.enableRepeatEvents(true);
		// Integer centring, e.g. width 427 gives (427-256)/2 = 85, so next sits at x 299 and
		// previous at x 109, both at y 192.
		int offsetFromScreenLeft = (this.field_146294_l - 256) / 2;
		// Stored so that later code can compare the buttons by reference.
		this.field_146292_n.add(this.buttonNextPage = new GuiTomeSummoning.NextPageButton(1, offsetFromScreenLeft + 214, 192, true));
		this.field_146292_n.add(this.buttonPreviousPage = new GuiTomeSummoning.NextPageButton(2, offsetFromScreenLeft + 24, 192, false));
	}

	/**
	 * Called from the main game loop to update the screen.
	 */
	@Override
	public void func_73876_c()
	{
		IBook book = null;
		if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		} else if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		}
		if(book != null)
		{
			// With 5 pages, next is visible on pages 0..3 and previous on pages 1..4. With no
			// book, the flags are left unchanged.
			this.buttonNextPage.field_146125_m = book.getPage() < bookTotalPages - 1;
			this.buttonPreviousPage.field_146125_m = book.getPage() > 0;
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void func_73863_a(int parWidth, int parHeight, float partialTicks)
	{
		IBook book = null;
		if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		} else if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		}
		// super still runs when no book is found, so only the page and text are skipped.
		if(book != null)
		{
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			int offsetFromScreenLeft = (this.field_146294_l - bookImageWidth) / 2;
			int offsetY = 2;
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// Binds the page texture first, because the draw call after it reads from whatever
			// texture is bound.
			this.field_146297_k.func_110434_K().func_110577_a(getBookPage(book.getPage()));
			
			this.func_73729_b(offsetFromScreenLeft, offsetY, 0, 0, bookImageWidth, bookImageHeight);
			
			// These calls enclose drawText so that its 0.75 scale does not reach the buttons drawn
			// by super.
			GlStateManager.func_179094_E();
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			drawText(book.getPage(), this.field_146297_k.field_71466_p, offsetFromScreenLeft, offsetY);
			GlStateManager.func_179121_F();
		}
		super.func_73863_a(parWidth, parHeight, partialTicks);
	}

	/**
	 * Mouse drags are ignored.
	 */
	@Override
	protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick)
	{
	}

	/**
	 * Lifts z to 200 on the screen and the item renderer while the stack renders, then returns
	 * both to 0.
	 */
	private void drawItemStack(ItemStack stack, int x, int y)
	{
		GlStateManager.func_179109_b(0.0F, 0.0F, 32.0F);
		this.field_73735_i = 200.0F;
		this.field_146296_j.field_77023_b = 200.0F;
		FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
		if(font == null)
		{
			font = this.field_146289_q;
		}
		this.field_146296_j.func_180450_b(stack, x, y);
		this.field_73735_i = 0.0F;
		this.field_146296_j.field_77023_b = 0.0F;
	}

	/**
	 * Turns the page when one of the page buttons is clicked.
	 */
	@Override
	protected void func_146284_a(GuiButton button)
	{
		IBook book = null;
		if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		} else if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		}
		if(book != null)
		{
			if(button == this.buttonNextPage)
			{
				// The same limits as the visibility rule, which keeps the page in 0..4. On page 4
				// a next click changes nothing.
				if(book.getPage() < bookTotalPages - 1)
				{
					book.setPage(book.getPage() + 1);
				}
			} else if(button == this.buttonPreviousPage)
			{
				if(book.getPage() > 0)
				{
					book.setPage(book.getPage() - 1);
				}
			}
		}
	}

	/**
	 * Called when the screen is unloaded.
	 */
	@Override
	public void func_146281_b()
	{
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in single-player
	 */
	@Override
	public boolean func_73868_f()
	{
		return true;
	}

	/**
	 * A 23x13 arrow button with an empty label. isNextButton selects which sprite row it uses.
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
			if(this.field_146125_m)
			{
				// The pointer counts as inside for x in [x, x+width) and y in [y, y+height).
				boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				mc.func_110434_K().func_110577_a(bookPageButtonTextures);
				int textureX = 0;
				// The base sprite is at (0, 23). Hover adds 23 to x and the previous arrow adds 13
				// to y, giving (0,23), (23,23), (0,36) or (23,36).
				int textureY = 23;

				if(isButtonPressed)
				{
					textureX += 23;
				}

				if(!this.isNextButton)
				{
					textureY += 13;
				}

				this.func_73729_b(this.field_146128_h, this.field_146129_i, textureX, textureY, 23, 13);
			}
		}
	}

	/**
	 * Pages 0..4 are all assigned, with page 0 empty. The five line breaks after each title push
	 * the body text down the page.
	 */
	public static String getLeftText(int page)
	{
		String[] stringPageTextLeft = new String[bookTotalPages];
		stringPageTextLeft[0] = "";
		stringPageTextLeft[1] = "       -Angry Chickens-" + "\n\n\n\n\n" + " This spell summons a small hoard of angry chickens to peck the target of this spell, the chickens will last between 10 and 20 seconds. \n\n This spell has the bonus effect of inflicting Confusion on the creature. This spell costs 125 mana to cast and one must be over level 15.";
		stringPageTextLeft[2] = "        -Stampede-" + "\n\n\n\n\n" + " Similar to the Angry Chickens spell, Stampede summons many hoofed creatures to attack the spell's target. These creatures will last between 10 and 20 seconds and will trample the target of the spell. \n\n This curse will cost 150 mana and one must be over level 15.";
		stringPageTextLeft[3] = "      -Summon Mount-" + "\n\n\n\n\n" + " Summon an armoured, saddled horse that will take you where ever you need to go, the mount lasts for about a minute, and is already tamed to you. \n\n This summon costs 150 Mana and one must be over level 15.";
		stringPageTextLeft[4] = "      -Subsistence-" + "\n\n\n\n\n" + " This spell summons food directly into the caster's stomache allowing one to subsist souly using magic. \n\n This spell costs 10 mana per 2 hunger points and one must be over level 10.";
		// Turns any unset entry into "". An index outside 0..4 throws at the array access instead.
		if(stringPageTextLeft[page] != null)
			return stringPageTextLeft[page];

		return "";
	}

	public static String getRightText(int page)
	{

		String[] stringPageTextRight = new String[bookTotalPages];
		// Only the first page has right-column text; pages 1..4 return "".
		stringPageTextRight[0] = " Conjuration is the magical practice of summoning temporary allies and objects. It is an extremely powerful and difficult form of magic, most spells requiring a Magician level over 15. \n\n However, if you are ready to perform this magic you will undoubtably find it useful and enjoyable.";
		if(stringPageTextRight[page] != null)
			return stringPageTextRight[page];

		return "";
	}

	public static String getText(int page, boolean isRight)
	{
		if(isRight)
			return getRightText(page);
		else
			return getLeftText(page);
	}

	/**
	 * Leaves the 0.75 scale applied, relying on the caller's GlStateManager pair to undo it.
	 */
	public static void drawText(int page, FontRenderer font, int xD, int yD)
	{
		GL11.glScalef(.75f, .75f, .75f);

		String left = getText(page, false);
		String right = getText(page, true);
		// Dividing by 0.75 undoes the scale, e.g. xD 85 gives (int)(110/0.75) = 146 for the left
		// column and (int)(221/0.75) = 294 for the right. yD 2 gives 72.
		font.func_78279_b(left, (int)((25 + xD) / .75), (int)((52 + yD) / .75), 126, 0);
		font.func_78279_b(right, (int)((136 + xD) / .75), (int)((52 + yD) / .75), 126, 0);
	}
}
