/*
 * Shows a two-page spread of a 22-page book whose current page is stored in the IBook capability
 * of a held item stack, not in the screen. Every button press, tick update and draw first looks up
 * that capability, checking the stack from func_184614_ca before the one from func_184592_cb, and
 * skips all book work when neither stack carries it. Button presses move the stored page by one
 * within 0 to 21. The tick update shows or hides each arrow for the current page. Drawing binds
 * the page's background texture and then prints its left and right text columns at 0.75 scale.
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
public class GuiDarkBook extends GuiScreen
{
	/**
	 * Size in pixels of the drawn region of each page texture; the width is also used to centre
	 * the book and its buttons horizontally.
	 */
	private final int bookImageHeight = 256;
	private final int bookImageWidth = 256;

	/**
	 * Page indexes run 0 to 21, and getBookPage, the page buttons and the tick update all rely on
	 * this count; the text getters size their arrays with their own literal 22, which has to match
	 * it.
	 */
	public static final int bookTotalPages = 22;

	/**
	 * Sprite sheet shared by both arrow buttons; NextPageButton picks the regions inside it.
	 */
	private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/dark_buttons.png");

	private NextPageButton buttonNextPage;
	private NextPageButton buttonPreviousPage;
	/**
	 * Player whose held stacks are searched for the book capability on every call; the screen
	 * keeps no page number of its own.
	 */
	private EntityPlayer player;

	public GuiDarkBook(EntityPlayer player)
	{
		this.player = player;
	}

	/**
	 * Rebuilds the whole array of 22 locations on every call and returns one entry, so pageNum 3
	 * gives dark_page3.png in the som namespace; a pageNum outside 0 to 21 throws
	 * ArrayIndexOutOfBoundsException, which is why the page buttons clamp the stored page.
	 */
	public static final ResourceLocation getBookPage(int pageNum)
	{
		ResourceLocation[] bookPageTextures = new ResourceLocation[bookTotalPages];
		for (int i = 0; i < bookTotalPages; i++)
		{
			bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/dark_page" + String.valueOf(i) + ".png");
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
		// The same lookup is repeated in the tick and draw methods: the func_184614_ca stack wins
		// when both stacks carry the capability, and book stays null when neither does, so the
		// press is ignored.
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
				// Clamp at the last index: on page 21 the test 21 < 21 fails and the page stays
				// put; on page 0 the previous branch likewise refuses to go to -1.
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
		// Closes the screen for key code 1 or for whatever key is bound to field_151445_Q; every
		// other key is ignored, since this override does not call the superclass.
		if (keyCode == 1 || this.field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode))
		{
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}

	@Override
	public void func_73866_w_()
	{
		// Clearing first keeps buttons from piling up when this method runs again, and the two
		// fields are reassigned to the new instances so the press and tick methods compare against
		// the right objects.
		this.field_146292_n.clear();
		Keyboard.enableRepeatEvents(true);

		// Centres the 256-wide book: a 480-wide screen gives (480 - 256) / 2 = 112, putting the
		// next arrow at x 326 and the previous arrow at x 136, both at y 192.
		int offsetFromScreenLeft = (this.field_146294_l - this.bookImageWidth) / 2;

		this.field_146292_n.add(this.buttonNextPage = new GuiDarkBook.NextPageButton(1, offsetFromScreenLeft + 214, 192, true));
		this.field_146292_n.add(this.buttonPreviousPage = new GuiDarkBook.NextPageButton(2, offsetFromScreenLeft + 24, 192, false));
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
			// These flags decide whether NextPageButton draws at all: page 0 hides the previous
			// arrow and page 21 hides the next one; with no book found the flags keep their last
			// values.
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
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			// Same centring as the buttons; the book is drawn 2 pixels from the top, and that y
			// offset is passed on to drawText so the text stays aligned with the background.
			int offsetFromScreenLeft = (this.field_146294_l - this.bookImageWidth) / 2;
			int offsetY = 2;
	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// book.getPage() indexes the texture array directly, so a stored page outside 0 to 21
			// throws here.
			this.field_146297_k.func_110434_K().func_110577_a(getBookPage(book.getPage()));
			this.func_73729_b(offsetFromScreenLeft, offsetY, 0, 0, bookImageWidth, bookImageHeight);

			// The GlStateManager calls around drawText contain the 0.75 scale that drawText
			// applies and never undoes, so the superclass draw below runs at full size.
			GlStateManager.func_179094_E();
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			drawText(book.getPage(), this.field_146297_k.field_71466_p, offsetFromScreenLeft, offsetY);
			GlStateManager.func_179121_F();
    	}
		// Runs whether or not a book was found.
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
		// Both z levels return to 0 after the stack is drawn, so later drawing on this screen is
		// not left at 200.
		this.field_73735_i = 0.0F;
		field_146296_j.field_77023_b = 0.0F;
	}

	/**
	 * Arrow button of fixed 23 by 13 size with no label, drawn from bookPageButtonTextures only
	 * while its visibility flag is set; the tick update sets that flag from the stored page.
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
				// True whenever the mouse lies inside the half-open bounds (x up to but not
				// including x plus width), so it marks hovering rather than a click.
				boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				mc.func_110434_K().func_110577_a(bookPageButtonTextures);
				// Sprite regions: next arrow at (0, 23), previous arrow at (0, 36), each shifted
				// 23 right when hovered, so a hovered previous arrow reads from (23, 36).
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
	 * Builds a fresh 22-entry array on each call; pages with no assigned entry, such as 11, 17 and
	 * 19, come back as an empty string rather than null, and a page of 22 or more throws.
	 */
	public static String getLeftText(int page)
	{
		String[] stringPageTextLeft = new String[22];
		stringPageTextLeft[0] = "";
		stringPageTextLeft[1] = "";
		// The leading spaces and blank lines are layout: the spaces place the heading roughly
		// mid-column and the newlines after it push the body text further down the page.
		stringPageTextLeft[2] = "     -Become Undead-\n\n\n\n\n A truely powerful necromancer can become undead for a brief amount of time, allowing them to go undetected by other undead. \n\n This curse will cost 200 mana and last 1 minute. Beware you will burn in daylight, if you are not wearing armor!";
		stringPageTextLeft[3] = "      -Raise Zombie-\n\n\n\n\n Raising the dead from their grave is the core of Necromancy. This spell creates an undead Zombie servant who will follow and protect its creator. \n\n Raising a corpse costs about 150 mana, it is worth noting this Zombie will still burn in the daylight if it is not protected.";
		stringPageTextLeft[4] = "     -Raise Skeleton-\n\n\n\n\n A Skeleton is surely a more powerful ally due to it's ranged attack, however is not the best choice for a hoard as other members of your hoard may block the Skeleton's arrows. \n\n Raising a skeleton costs about 200 mana, it is worth noting this skeleton will still burn in the daylight if it is not protected.";
		stringPageTextLeft[5] = "    -Command Undead-\n\n\n\n\n One can dominate an existing undead, if it has no master, using this charm. Giving one access to potentially stronger allies.\n\n The magical cost of charming an undead into controlling is dependant on the health of the creature, costing 10 mana per point of health.";
		stringPageTextLeft[6] = "     -Shield Undead-\n\n\n\n\n The sun presents a difficult obstacle once one begins amassing undead allies, one potential solution is producing armor for your new allies.\n\n Shield Undead costs 100 mana per casting, each casting will give your undead stronger and stronger armor.";
		stringPageTextLeft[7] = "    -Empower Undead-\n\n\n\n\n One may strengthen one's undead allies using this spell, each casting may make them stronger, faster, more resistant, or more healthy.\n\n Empower Undead costs 100 mana per casting.";
		stringPageTextLeft[8] = "     -Mutate Zombie-\n\n\n\n\n An ordinary zombie is hardly the height of power, however with spells borrowed from the School of Transfiguration, one can mutate a Zombie ally into a more powerful form. \n\n A Zombie can be turned into a Husk. A Husk can be turned into a Zombie Pigman. Each mutation costs 150 mana.";
		stringPageTextLeft[9] = "    -Mutate Skeleton-\n\n\n\n\n The mutation of skeletons into more powerful forms is a bit more difficult magic costing 200 mana per mutation.\n\n A skeleton will mutate into a Stray, while a Stray will mutate into a fearsome Wither Skeleton.";
		stringPageTextLeft[10] = "     -Vampiric Bite-\n\n\n\n\n This spell siphons life force from one's target to one's self vampirically, this spell however can have the negative consequence of inflicting hunger on the caster.\n\n Additionally this spell costs 50 mana to cast.";
		stringPageTextLeft[12] = " To construct a Void Altar, you will need two charms, the Void Charm and the Portal Charm. A Void Charm contains a small spark of the void within it allowing it to mirror the essensce of a creature. \n\n This charm requires an Ender Pearl, an Obsidian Shard, Nightberries, Diamond Dust, and an Onyx arranged as shown on the Charming Table.";
		stringPageTextLeft[13] = "The portal charm is used to open a portal to the overworld from any other dimension, by passing through the Void. \n\n This connection to the Void can be exploited to draw energy from that dimension, energy that can be shaped into creatures. \n\n This charm requires a Void Ingot, a Bat Wing, an Ender Pearl, an Ender Eye, and a Void Charm arranged as shown on the Charming Table.";
		stringPageTextLeft[14] = " The primary function of a Void Altar is to summon a copy of a creature using a Void Charm as a template of the creature. \n\n The Void Altar can be created using the following recipe in the Charming Table. Using Void Brick Blocks, End Rods, a Portal Charm, and a Enchanting Table. This structure is activated using a wand but does not draw on the magician's mana.";
		stringPageTextLeft[15] = " A Void Altar on it's own is not especially powerful. When used to summon a creature by itself, the Void Charm it uses is consumed. \n\n However when put on top of a Void Pyramid, creatures can be summoned quicker, repeatedly, and without consuming the Void Charm. \n\n A Void Pyramid is constructed with Enderic Capstones, Void Brick Blocks, and a Void Altar. ";
		stringPageTextLeft[16] = " This illustration depicts an Enderic Capstone, to the right is a diagram of its construction in a Charming Table.";
		stringPageTextLeft[18] = " The previous page depicts a fully constructed Void Pyramid. The diagram to the right illustrates the proper construction of each layer, with the Void Altar placed at the top in the center. \n\n As one can clearly see, the maximum size of a Void Pyramid is three layers. \n\n Perhaps in the future this structure will hold more functions, however at this time, it can only be used to summon creatures.";
		stringPageTextLeft[20] = " A block of Runic Gold must be placed directly below the Demonic Heart for it to function. \n\n Runic Gold is made using the recipe depicted to the right, this Charming Table recipe costs 200 mana, and will require a Gold Block, Glowstone Dust, and Blaze Powder. \n\n Nondemonic users of this curse will have to control it's range using gems, the default range of this curse is 20 blocks from the heart.";
		stringPageTextLeft[21] = " However if Garnet Gems are placed on the four sides of the Runic Gold beneath the Heart, upon activation of the Heart, the range will be 40 blocks from the heart. With the use of Rose Quartz Gems, the range is 60 blocks. \n\n The Demonic Heart is activated using the incantation shown on the right. This ancient text roughly translates to: Beat! Beat! Heart of Darkness! Let no one alter my unholy domain!";
		return stringPageTextLeft[page] != null ? stringPageTextLeft[page] : "";
	}

	/**
	 * Same pattern as getLeftText; only pages 0, 1, 2, 11, 15, 19 and 21 have entries, so page 3,
	 * for example, shows text only in the left column.
	 */
	public static String getRightText(int page)
	{
		String[] stringPageTextRight = new String[22];
		stringPageTextRight[0] = " In darkness, power lies, only we brave souls can seek it. Only we strong souls can weild it. I will be your guide through the darkness to power. \n\n Beware, the weak of mind will be crushed under their own ambition. The weak of soul consumed by the darkness. The weak of body drained of life. \n\n Let's begin.";
		stringPageTextRight[1] = " Necromancy is perhaps the darkest, but most powerful form of magic. Restoring a partial life to a corpse which can then serve your needs.\n\n Necromancy is indeed dangerous. While it is possible to command undead with sheer arcane force, it is not typically in the nature of undead to serve the living. Many weaker necromancers have lost their lives to their own creations.";
		stringPageTextRight[2] = "";
		stringPageTextRight[11] = " Occultism is the study and practice of magic stemming from the Void itself. A source from which a primordial magic flows that gives form to all time, space, and matter around us. \n\n Tapping into this well of magic requires patience and something much stronger than a simple wooden wand. \n\n It requires a construct known as a Void Altar.";
		stringPageTextRight[15] = " The Void Charm will be consumed in the summoning ritual unless the Void Pyramid has at least 4 Enderic Capstones. \n\n The height of the Void Pyramid effects the speed at which a creature can be summoned.";
		stringPageTextRight[19] = " Diabolism is the study and practice of demonic magic and magic stemming from the Nether Dimension. \n\n The most powerful of this form of magic is the Curse of the Demonic Heart. A curse used to shield an area from damage or change not caused by the owner of the Heart. \n\n To perform this curse, one will first need to obtain a Demon's Heart. Next one would need to obtain Runic Gold Blocks.";
		// The leading newlines and spaces place the chant list low in the right column, beside the
		// left-hand text of page 21.
		stringPageTextRight[21] = "\n\n\n\n\n\n\n       chant  dortan\n       chant  dortan\n      bellow  umbriez\n       chant  qitere\n       shriek  nunca\n       chant  altera\n      chant  miharmai\n       chant  hearth";
		return stringPageTextRight[page] != null ? stringPageTextRight[page] : "";
	}

	public static String getText(int page, boolean isRight)
	{
		// Routes a side to its getter; drawText calls it once per column.
		return isRight ? getRightText(page) : getLeftText(page);
	}

	public static void drawText(int page, FontRenderer font, int xD, int yD)
	{
		// Scales all later drawing by 0.75 without restoring it, so the caller must contain it.
		// Coordinates are divided by 0.75 so the text lands at the unscaled spot: with xD 112 and
		// yD 2 the left column starts at (int) 182.67 = 182 scaled, about 136.5 on screen, and y
		// is 54 / 0.75 = 72 scaled, back to 54.
		GL11.glScalef(0.75f, 0.75f, 0.75f);
		String left = getText(page, false);
		String right = getText(page, true);
		// Each column wraps at 126 scaled units, about 94.5 screen pixels, in colour 0, and the
		// right column starts 111 unscaled pixels to the right of the left one.
		font.func_78279_b(left, (int) ((25 + xD) / 0.75), (int) ((52 + yD) / 0.75), 126, 0);
		font.func_78279_b(right, (int) ((136 + xD) / 0.75), (int) ((52 + yD) / 0.75), 126, 0);
	}
}
