/*
 * Shows a six-page book screen whose current page is stored in the IBook capability of a stack the
 * player holds, not in the screen itself. Each update, draw and click looks that book up again:
 * the stack from func_184614_ca is tried first, then the one from func_184592_cb. Update hides the
 * page buttons at either end. Draw binds the page's background texture, draws it centred, then
 * writes that page's left and right text at 0.75 scale. A click moves the stored page by one
 * within 0..5, so the next frame shows the new page.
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
public class GuiTomeLife extends GuiScreen
{
	private final int bookImageHeight = 256;
	private final int bookImageWidth = 256;
	/**
	 * Sizes both the texture array and the text arrays and caps page turning, so valid pages are
	 * 0..5. It needs a matching tome7_pageN.png and text entry for each index.
	 */
	public static final int bookTotalPages = 6;
	/**
	 * One shared sheet holds every arrow sprite; NextPageButton picks its 23x13 region from it.
	 */
	private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/dark_buttons.png");
	private NextPageButton buttonNextPage;
	private NextPageButton buttonPreviousPage;
	private EntityPlayer player;

	public GuiTomeLife(EntityPlayer player)
	{
		this.player = player;
	}

	/**
	 * Builds all page locations on every call and returns one, e.g. page 3 gives
	 * som:textures/gui/container/tome7_page3.png. A pageNum outside 0..5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final ResourceLocation getBookPage(int pageNum)
	{
		// Gets the correct background page for a book
		ResourceLocation[] bookPageTextures = new ResourceLocation[GuiTomeLife.bookTotalPages];
		for(int i = 0; i < GuiTomeLife.bookTotalPages; i++)
		{
		bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/tome7_page" + String.valueOf(i) + ".png");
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
		// Clearing first keeps the list from gaining duplicate buttons if this runs more than
		// once.
		this.field_146292_n.clear();
		Keyboard.enableRepeatEvents(true);
		// Centres the 256-wide page horizontally, e.g. width 480 gives 112, putting next at x 326
		// and previous at x 136, both at y 192.
		int offsetFromScreenLeft = (this.field_146294_l - 256) / 2;
		// The button fields are kept because the click handler and the update method identify the
		// buttons by reference.
		this.field_146292_n.add(this.buttonNextPage = new GuiTomeLife.NextPageButton(1, offsetFromScreenLeft + 214, 192, true));
		this.field_146292_n.add(this.buttonPreviousPage = new GuiTomeLife.NextPageButton(2, offsetFromScreenLeft + 24, 192, false));
	}

	/**
	 * Called from the main game loop to update the screen.
	 */
	@Override
	public void func_73876_c()
	{
		IBook book = null;
		// If neither stack has the capability, book stays null and the button flags keep whatever
		// values they last had.
		if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		} else if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		}
		if(book != null)
		{
			// field_146125_m is the flag NextPageButton checks before drawing. With 6 pages, next
			// shows on pages 0..4 and previous on pages 1..5.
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
		// Without a book, only the background and text are skipped; super still draws the buttons.
		if(book != null)
		{
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			// Same centring as the buttons, so the page and its arrows line up; offsetY 2 leaves a
			// small top margin.
			int offsetFromScreenLeft = (this.field_146294_l - bookImageWidth) / 2;
			int offsetY = 2;
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// Binding must come before the draw call below, which samples the currently bound
			// texture.
			this.field_146297_k.func_110434_K().func_110577_a(getBookPage(book.getPage()));
			
			this.func_73729_b(offsetFromScreenLeft, offsetY, 0, 0, bookImageWidth, bookImageHeight);
			
			// These GlStateManager calls bracket drawText, which applies a 0.75 glScalef that
			// would otherwise also scale what super draws.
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
	 * Raises z to 200 on both the screen and the item renderer, so the item draws above the page,
	 * then resets both to 0.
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
				// Repeats the visibility limits, so the page stays within 0..5 even if a click
				// reaches here. On page 5, next does nothing.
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
		// While this screen is open in single-player, the game is paused.
		return true;
	}

	/**
	 * A fixed 23x13 arrow with no label, drawn from the shared sprite sheet. The constructor flag
	 * picks the next or previous arrow.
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
				// Half-open bounds test: the pointer is inside when it lies in [x, x+width) and
				// [y, y+height).
				boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				mc.func_110434_K().func_110577_a(bookPageButtonTextures);
				int textureX = 0;
				// The sprites sit at y 23 on the sheet. Hover shifts right by one width (23) and
				// the previous arrow shifts down by one height (13), e.g. a hovered previous arrow
				// reads from (23, 36).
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
	 * Rebuilds the whole array on each call. Each title is followed by five line breaks so the
	 * body starts lower on the page. Every index 0..5 is filled, and page 0 is empty.
	 */
	public static String getLeftText(int page)
	{
		String[] stringPageTextLeft = new String[bookTotalPages];
		stringPageTextLeft[0] = "";
		stringPageTextLeft[1] = "           -Growth-" + "\n\n\n\n\n" + " The growth spell gives one the ability to magically grow plants, similar to the use of bonemeal. \n\n" + " The primary ability of this spell is Growth which will promote the growth of crops, trees, and other plants.";
		stringPageTextLeft[2] = "          -Herbology-" + "\n\n\n\n\n " + "Herbology has two major functions. When used on a block, it will grow temporary vines. When used as an attack against a creature it grows a massive beanstalk below them. When used on oneself while sneaking, it grows a beanstalk below them. Each effect costs 30 mana per use but one must be level 5 to cast them.";
		stringPageTextLeft[3] = "           -Healing-" + "\n\n\n\n\n" + " A magician can channel magic into a Healing spell to heal themselves and others. Healing magic is immensely old and difficult. \n\n This spell costs 50 Mana per half heart of damage healed. One shift clicks to heal themselves and taps any other entity they want to heal. One must be level 10 to cast this spell.";
		stringPageTextLeft[4] = "         -Cure Undead-" + "\n\n\n\n\n" + " A magican can cure themselves and Zombie Villages of undeath using this spell. \n\n Removal of this curse will cost 800 mana in Zombie Villagers and 200 mana for one's self! One must be level 20 to cast this spell.";
		stringPageTextLeft[5] = "            -Love-" + "\n\n\n\n\n" + " The love spell is used by magicians to breed animals, as it makes a creature fall in love with the first of it's kind that it sees. \n\n This spell costs 30 Mana per creature, and will work on any breedable animal. One must be level 5 to cast this spell.";

		// Unset entries come back as "" instead of null. Indexes outside 0..5 throw before
		// reaching this check.
		if(stringPageTextLeft[page] != null)
			return stringPageTextLeft[page];

		return "";
	}

	public static String getRightText(int page)
	{

		String[] stringPageTextRight = new String[bookTotalPages];
		stringPageTextRight[0] = " These spells will help a magician connect with nature on a deeper level. \n\n So talk to the nearest tree, make friends with a frog, and cast a growth spell.";
		// Only page 0 has right-hand text, so pages 1..5 return "".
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
	 * Expects to run inside the GlStateManager pair in the draw method, because the scale it
	 * applies is never undone here.
	 */
	public static void drawText(int page, FontRenderer font, int xD, int yD)
	{
		GL11.glScalef(.75f, .75f, .75f);

		String left = getText(page, false);
		String right = getText(page, true);
		// Positions are divided by 0.75 to cancel the scale, e.g. xD 112 gives (int)(137/0.75) =
		// 182, which lands near screen x 136. The 126 wrap width is in scaled units, about 94
		// screen pixels. The right column starts 111 units further across.
		font.func_78279_b(left, (int)((25 + xD) / .75), (int)((52 + yD) / .75), 126, 0);
		font.func_78279_b(right, (int)((136 + xD) / .75), (int)((52 + yD) / .75), 126, 0);
	}
}
