/*
 * Shows a fifteen-page tea guide as a client-side screen. The current page is not kept in the
 * screen but in an IBook capability carried by one of the player's held stacks. The update, draw
 * and button callbacks each look that capability up again, trying the stack from func_184614_ca
 * before the one from func_184592_cb, and do nothing when neither has it. func_73866_w_ must run
 * before the update callback, because it creates the two arrow buttons whose visibility that
 * callback switches at the first and last pages. Drawing binds the background texture of the
 * stored page and lays two columns of fixed text over it through drawText.
 */
package obvanex.guis.books;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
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
public class GuiTeaBook extends GuiScreen
{
    private final int bookImageHeight = 256;
    private final int bookImageWidth = 256;
    /**
     * Sizes both the texture array and the text arrays, and bounds navigation. Valid pages run
     * from 0 to 14, and any index outside that range makes the array lookups throw.
     */
    public static final int bookTotalPages = 15;
    /**
     * One sheet holds all four arrow images: each is 23 by 13, picked by offsets in
     * NextPageButton.
     */
    private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/tea_buttons.png");
    private NextPageButton buttonNextPage;
    private NextPageButton buttonPreviousPage;
    /**
     * The player whose held stacks are searched for the book capability every time the screen
     * updates, draws or handles a click.
     */
    private EntityPlayer player;

    public GuiTeaBook(EntityPlayer player) {
        this.player = player;
    }
    
    /**
     * Builds all fifteen locations on each call and returns the one at pageNum, so page 3 resolves
     * to tea_page3.png under the som domain. An index below 0 or above 14 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final static ResourceLocation getBookPage(int pageNum) {
    	ResourceLocation[] bookPageTextures = new ResourceLocation[bookTotalPages];
        for (int i = 0; i < bookTotalPages; i++) bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/tea_page"+String.valueOf(i)+".png");
    	return bookPageTextures[pageNum];
    }

    public void func_73866_w_()
    {
        // Clearing first keeps the list from holding duplicate buttons if this runs again, for
        // example after a resize.
        field_146292_n.clear();
        Keyboard.enableRepeatEvents(true);
        // Centres the 256-wide image. With field_146294_l at 480 the offset is (480 - 256) / 2 =
        // 112, which places the next arrow at x 326 and the previous arrow at x 136, both at y
        // 162.
        int offsetFromScreenLeft = (field_146294_l - bookImageWidth) / 2;
        field_146292_n.add(buttonNextPage = new NextPageButton(1, offsetFromScreenLeft + 214, 162, true));
        field_146292_n.add(buttonPreviousPage = new NextPageButton(2, offsetFromScreenLeft + 24, 162, false));
    }
    
    public void func_73876_c()
    {
        IBook book = null;
        // The first stack wins when both held stacks carry the capability, so the page shown
        // always comes from that stack in such a case.
        if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
        	book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }else if(player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
        	book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
    	if(book != null) {
            // Hides the next arrow on page 14 and the previous arrow on page 0. NextPageButton
            // skips drawing whenever this flag is false.
            buttonNextPage.field_146125_m = book.getPage() < bookTotalPages-1;
            buttonPreviousPage.field_146125_m = book.getPage() > 0;
    	}
    }

    @Override
    public void func_73863_a(int parWidth, int parHeight, float partialTicks)
    {
        IBook book = null;
        if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
        	book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }else if(player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
        	book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
    	if(book != null) {
    		// The matrix pushed here and the one pushed before drawText are both popped after the
    		// text is drawn. That keeps the upward shift of 30 and the 0.75 scale inside drawText
    		// from leaking into the later button drawing.
    		GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, -30.0F, 0.0F);
    		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    		
    		int offsetFromScreenLeft = (field_146294_l - bookImageWidth) / 2;
    		
            String stringPageIndicator = I18n.func_135052_a("book.pageIndicator", new Object[] {Integer.valueOf(book.getPage() + 1), Integer.valueOf(bookTotalPages)});
            field_146297_k.field_71466_p.func_78256_a(stringPageIndicator);

            int offsetY = 2;
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // The background comes from getBookPage, so the stored page must already lie in 0 to
            // 14 when the screen draws.
            this.field_146297_k.func_110434_K().func_110577_a(getBookPage(book.getPage()));
            this.func_73729_b(offsetFromScreenLeft, 2, 0, 0, bookImageWidth, bookImageHeight);
        	GlStateManager.func_179094_E();
    		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        	
        	// The text is given the same left offset and top of 2 as the background, so the fixed
        	// column positions in drawText line up with the texture.
        	drawText(book.getPage(), this.field_146297_k.field_71466_p, offsetFromScreenLeft, 2);

        	GlStateManager.func_179121_F();
        	GlStateManager.func_179121_F();
    	}
    	// Called after the book is drawn and outside both pushed matrices, so the arrows are drawn
    	// unshifted and unscaled on top of the page.
    	super.func_73863_a(parWidth, parHeight, partialTicks);
    }

    /**
     * Left with an empty body, so this callback has no effect for this screen.
     */
    protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick)
    {
    }

    /**
     * Raises depth by 32 and sets both z levels to 200 while the stack renders, then puts the two
     * z levels back to 0. The translation itself is not undone here.
     */
    private void drawItemStack(ItemStack stack, int x, int y)
    {
        GlStateManager.func_179109_b(0.0F, 0.0F, 32.0F);
        this.field_73735_i = 200.0F;
        field_146296_j.field_77023_b = 200.0F;
        FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
        if (font == null) font = field_146289_q;
        field_146296_j.func_180450_b(stack, x, y);
        this.field_73735_i = 0.0F;
        field_146296_j.field_77023_b = 0.0F;
    }
    
    protected void func_146284_a(GuiButton parButton)
    {
        // The page is looked up again here rather than cached, so a click always changes the
        // capability of the stack that is currently held.
        IBook book = null;
        if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
        	book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }else if(player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
        	book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
    	if(book != null) {
            if (parButton == buttonNextPage) {
                // The bounds are checked again before the page changes, so the page stays within 0
                // to 14 even when a click reaches a button whose visibility has not yet been
                // refreshed.
                if (book.getPage() < bookTotalPages-1) book.setPage(book.getPage()+1);
            }
            else if (parButton == buttonPreviousPage && book.getPage() > 0) book.setPage(book.getPage()-1);
    	}
    }
    
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // Key code 1 is Escape in LWJGL. Any other key, including the one matched by the binding,
        // is swallowed without reaching the default handler.
        if (keyCode == 1 || field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode))
        {
            field_146297_k.field_71439_g.func_71053_j();
        }
    }
    
    /**
     * Called when the screen is unloaded.
     */
    public void func_146281_b()
    {
    }
    
    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f()
    {
        return true;
    }
    
    /**
     * Arrow button with a fixed 23 by 13 size and no label, whose image depends on its direction
     * and on whether the mouse is over it.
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
            public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
            {
                if (field_146125_m)
                {
                    // A pure bounds test with the right and bottom edges excluded. It is true
                    // whenever the pointer lies over the button, not only while a mouse button is
                    // held down.
                    boolean isButtonPressed = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    mc.func_110434_K().func_110577_a(bookPageButtonTextures);
                    // Texture origin (0, 23) is the next arrow at rest. Hover shifts it to x 23,
                    // and the previous arrow shifts it to y 36, so a hovered previous arrow reads
                    // from (23, 36).
                    int textureX = 0;
                    int textureY = 23;

                    if (isButtonPressed)
                    {
                        textureX += 23;
                    }

                    if (!isNextButton)
                    {
                        textureY += 13;
                    }

                    this.func_73729_b(field_146128_h, field_146129_i, textureX, textureY, 23, 13);
                }
            }
        }
    
    /**
     * Rebuilds the fifteen-entry table on every call and returns the entry for page. Page 0 is
     * empty, so the first spread shows text only in the right column. The leading spaces and blank
     * lines push each tea title toward the middle and down the page.
     */
    public static String getLeftText(int page) {
    	final String[] stringPageTextLeft = new String[bookTotalPages];
        stringPageTextLeft[0] = "";
        stringPageTextLeft[1] = " The first thing you will need to get started is Porclain Clay to make a Teapot and Teacups. \n\n Porclain Clay is made with White Concrete Powder and Clay. As shown here.";
        stringPageTextLeft[2] = "\n\n         Teapot";
        stringPageTextLeft[3] = "\n\n         Teaplate";
        stringPageTextLeft[4] = "\n\n \n\n        Sage Tea \n\n This herbal tea contains a purifying essence. When drank, this tea can cure one negative effect afflicting the drinker.\n\n  It also tastes pretty good.";
        stringPageTextLeft[5] = "\n\n \n\n      Lavender Tea \n\n This fragrant tea contains a calming essence. Which allows the drinker to heal faster than they regularly would.\n\n  Additionally, it'll make you smell nice!";
        stringPageTextLeft[6] = "\n\n \n\n      Verbena Tea \n\n This herbal tea energizes the drinker, allowing them to work faster. \n\n Unfortunately, it takes an aquired taste to enjoy on account of it's bitterness.";
        stringPageTextLeft[7] = "\n\n \n\n     Nightshade Tea \n\n This poisonous tea contains a dark essence. When drank, this tea inflicts a nonleathal but very harmful state of illness.\n\n  Avoid if possible.";
        stringPageTextLeft[8] = "\n\n \n\n      Hemlock Tea \n\n This deadly tea contains a sinister essence. It may kill you the instant it reaches your lips.\n\n  Beware!";
        stringPageTextLeft[9] = "\n\n \n\n     Graveroot Tea \n\n Only the truely desperate drink this herbal tea. For the moment it passes your lips you become like the undead.\n\n The undead may let you pass, but beware the sun.";
        stringPageTextLeft[10] = "\n\n \n\n  Tea of the Valley \n\n This dangerous tea contains an extremely calming essence. So calming their body ceases to function, leading to paralysis.\n\n  I am told it tastes very good!";
        stringPageTextLeft[11] = "\n\n \n\n     Fireberry Tea \n\n This herbal tea immunizes the skin to fire, allowing them to pass though flames without a burn. \n\n Truely a very useful tea.";
        stringPageTextLeft[12] = "\n\n \n\n     Mistletoe Tea \n\n This interesting tea blurs the vision somewhat. While it isn't dangerous, it isn't particularly helpful either.\n\n  It does have a fruity flavor to it though.";
        stringPageTextLeft[13] = "\n\n \n\n       Rose Tea \n\n This arromatic tea is know for it's healing essence. It immediately improves one's health upon drinking.\n\n  Additionally it smells and tastes great!";
        stringPageTextLeft[14] = "\n\n \n\n       Peony Tea \n\n This herbal tea does something truely astonishing, it reduces the drinker's weight temporarily allowing them to fall much slower.";
        return stringPageTextLeft[page];
    }
    
    /**
     * Holds the right column for the same page indices as getLeftText, and throws for the same
     * out-of-range pages.
     */
    public static String getRightText(int page) {
        final String[] stringPageTextRight = new String[bookTotalPages];
        stringPageTextRight[0] = " There is nothing more calming and enjoyable than a cup of tea. \n\n But what you may not know is that many teas hold magical properties. \n\n This humble guide will instruct you on those many properties as well as how to brew a good cup of tea.";
        stringPageTextRight[1] = "\n\n      Porclain Clay";
        stringPageTextRight[2] = "\n\n         Teacup";
        stringPageTextRight[3] = " One can place a Teacup onto a Teaplate for later, or to just let it cool down for a moment. \n\n In additions to these supplies you will also need properly prepared herbs. Only herbs which have been dried and crushed are suitable for brewing.";
        stringPageTextRight[4] = "\n\n \n\n      Wormwood Tea \n\n This alcholic tea is a mild hallucigen. When drank, this tea may disorient the drinker. \n\n Drink Responsibly!";
        stringPageTextRight[5] = "\n\n \n\n       Mallow Tea \n\n This astounding tea overflows with mystic essence. When drank, it restores a small amount of mana to magicians! \n\n However, even the uninitiated can enjoy it's smooth flavor.";
        stringPageTextRight[6] = "\n\n \n\n       Yarrow Tea \n\n This bitter tea heightens the drinker's perceptive abilities, granting vision, even in darkness. \n\n However, sometimes what lies in the dark should remain unseen...";
        stringPageTextRight[7] = "\n\n \n\n     Nightberry Tea \n\n Also known as the Midnight's Breath, this deadly tea is even more dangerous that Nightshade Tea. The drinker of this tea will wither. \n\n Avoid at all cost!";
        stringPageTextRight[8] = "\n\n \n\n     Gravegrass Tea \n\n This herbal tea will leave the drinker more unsatisfied than before drinking it, inflicting a hunger effect. \n\n Having tried it, I cannot recommend it.";
        stringPageTextRight[9] = "\n\n \n\n      Foxglove Tea \n\n This bitter tea is not very pleasant, often resulting in nausea after drinking it. \n\n It's rather gross. Do not make it.";
        stringPageTextRight[10] = "\n\n \n\n    Pyracantha Tea \n\n Also called Firethorn Tea. When drank, one becomes as prickly as a pyracantha bush! \n\n The taste is rather unfortunate though.";
        stringPageTextRight[11] = "\n\n \n\n       Wheat Tea \n\n This taste tea is best served with breakfast with a plate of cookies. This tea is very satisying, reducing hunger. \n\n I highly recommend it!";
        stringPageTextRight[12] = "\n\n \n\n      Oleander Tea \n\n This dangerous tea is a neurosuppressant, those under it's effect cannot swim and have a hard time jumping. \n\n Additionally it smells and tastes awful! 0/10 stars!";
        stringPageTextRight[13] = "\n\n \n\n     Sunflower Tea \n\n This herbal tea imbues strength of body in it's drinker making them more resistant to damage. \n\n Furthermore it's hardy flavor is very agreeable.";
        stringPageTextRight[14] = "\n\n \n\n      Lilac Tea \n\n This fragrant tea gives a pep to one's step, allowing them to jump higher. \n\n Paired with Peony Tea, there is no where you cannot go.";
        return stringPageTextRight[page];
    }

	public static String getText(int page, boolean isRight) {
		if(isRight) {
			return getRightText(page);
		}
		return getLeftText(page);
	}
	
	/**
	 * Scales without pushing a matrix of its own, so it relies on the caller to wrap it in a push
	 * and pop; the draw callback does this.
	 */
	public static void drawText(int page, FontRenderer font, int xD, int yD) {
		GL11.glScalef(0.75f, 0.75f, 0.75f);
		String left = getText(page, false);
		String right = getText(page, true);
		// positions are divided by the scale so the text lands at the intended screen coordinates
		font.func_78279_b(left, (int)((34+xD)/0.75), (int)((84+yD)/0.75), 110, 0);
		// The right column starts 105 units to the right of the left one. With xD 112, (139 + 112)
		// / 0.75 truncates to 334, which the scale brings back to 250.5. Both columns wrap at 110
		// scaled units, about 82 screen pixels, and use colour 0.
		font.func_78279_b(right, (int)((139+xD)/0.75), (int)((84+yD)/0.75), 110, 0);
	}
}
