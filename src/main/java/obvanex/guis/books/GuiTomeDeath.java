/*
 * Shows a five-page spell book whose current page index lives in an IBook capability on one of the
 * player's held stacks, not in the screen. Every update, draw and button call looks up that
 * capability again, checking the stack from func_184614_ca before func_184592_cb. func_73866_w_
 * builds the two page buttons. func_73876_c shows each button only when a step in its direction is
 * possible, func_73863_a draws the page texture and two scaled text columns, and func_146284_a
 * moves the index by one within 0 to 4. func_73866_w_ has to run before func_73876_c, because the
 * update uses the button fields without a null check.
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
public class GuiTomeDeath extends GuiScreen
{
    /** The player reading the book */
    private EntityPlayer player;
    
    /**
     * Size in pixels of the page texture region drawn each frame.
     */
    private final int bookImageHeight = 256;
    private final int bookImageWidth = 256;
    /**
     * Valid page indices are 0 to 4. This one constant sizes the texture and text arrays and also
     * sets the page-turn bounds.
     */
    public static final int bookTotalPages = 5;
    /**
     * Shared by every NextPageButton; four 23x13 regions of it cover the next and previous arrows,
     * each normal and hovered.
     */
    private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/dark_buttons.png");
    
    /**
     * Set only in func_73866_w_, and replaced whenever it runs again.
     */
    private NextPageButton buttonNextPage;
    private NextPageButton buttonPreviousPage;
    
    /**
     * Keeps only the player; the page index is read from a held stack on every call and is never
     * cached here.
     */
    public GuiTomeDeath(EntityPlayer entityPlayer)
    {
    	player = entityPlayer;
    }
    
    /**
     * Rebuilds tome6_page0.png through tome6_page4.png on every call and returns the one at
     * pageNum. Indices outside 0 to 4 throw ArrayIndexOutOfBoundsException.
     */
    public static final ResourceLocation getBookPage(int pageNum)
    {
    	ResourceLocation[] bookPageTextures = new ResourceLocation[bookTotalPages];
    	for(int i = 0; i < bookPageTextures.length; i++)
    	{
    		bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/tome6_page" + String.valueOf(i) + ".png");
    	}
    	return bookPageTextures[pageNum];
    }

    /**
     * Closes the screen when escape or the inventory key is pressed.
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // Key code 1 is Escape in LWJGL.
        if (keyCode == 1 || this.field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode))
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

    /**
     * Serves as a way to add this screen's components and initalize them.  Is called before drawScreen and is only truly needed when the player changes something on this screen (i.e. resizing).  Called in Minecraft's displayGuiScreen() before it calls drawScreen.
     */
    public void func_73866_w_()
    {
        this.field_146292_n.clear();
        Keyboard.enableRepeatEvents(true);
        // Centres the 256-wide page, e.g. width 400 gives i = 72.
        int i = (this.field_146294_l - 256) / 2;
        // With i = 72 the buttons land at x 286 and x 96, both at y 192, lined up with the page
        // drawn from the same i.
        this.field_146292_n.add(this.buttonNextPage = new NextPageButton(1, i + 214, 192, true));
        this.field_146292_n.add(this.buttonPreviousPage = new NextPageButton(2, i + 24, 192, false));
    }

    /**
     * Called from the main game loop to update the screen.
     */
    public void func_73876_c()
    {
    	IBook book = null;
    	// The first stack takes priority. When neither stack has the capability, book stays null
    	// and the buttons keep their previous visibility.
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
	        // On page 4, 4 < 4 is false, so next is hidden; on page 0, previous is hidden.
	        this.buttonNextPage.field_146125_m = book.getPage() < bookTotalPages - 1;
	        this.buttonPreviousPage.field_146125_m = book.getPage() > 0;
    	}
    }
    /**
     * Draw the foreground layer for the GuiScreen (everything in front of everything else).  mouseX and mouseY are the
     * mouse coordinates.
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
	    	// Uses the same centring as func_73866_w_; j is a fixed 2-pixel offset from the top.
	    	int i = (this.field_146294_l - 256) / 2;
	    	int j = 2;
	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	        // The texture is chosen from the stored page index, so an index the capability holds
	        // outside 0 to 4 throws here.
	        this.field_146297_k.func_110434_K().func_110577_a(getBookPage(book.getPage()));
	        this.func_73729_b(i, j, 0, 0, bookImageWidth, bookImageHeight);
	        GlStateManager.func_179094_E();
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	        // drawText scales the matrix and never resets it, so the calls on either side have to
	        // contain that scale.
	        drawText(book.getPage(), this.field_146297_k.field_71466_p, i, j);
	        GlStateManager.func_179121_F();
        }
    	// Runs after the page is drawn and whether or not a book was found, so the superclass
    	// drawing appears on top.
    	super.func_73863_a(parWidth, parHeight, partialTicks);
 
    }

    /**
     * Dragging the mouse does nothing on this screen.
     */
    protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {
    }

    private void drawItemStack(ItemStack stack, int x, int y)
    {
        // Raises both z fields to 200 while the stack is rendered and then resets them to 0, so
        // nothing drawn later stays at that depth.
        GlStateManager.func_179109_b(0.0F, 0.0F, 32.0F);
        this.field_73735_i = 200.0F;
        this.field_146296_j.field_77023_b = 200.0F;
        FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
        if (font == null) font = field_146289_q;
        this.field_146296_j.func_180450_b(stack, x, y);
        this.field_73735_i = 0.0F;
        this.field_146296_j.field_77023_b = 0.0F;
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
	 * Uses the same book lookup as the other methods and does nothing when no book is found. Each
	 * click moves at most one page.
	 */
	protected void func_146284_a(GuiButton parButton)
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
	        if(parButton == this.buttonNextPage)
	        {
	            // Guards the upper bound separately from the button's visibility. From page 4 a
	            // next click changes nothing, and from page 3 it goes to 4.
	            if (book.getPage() < bookTotalPages - 1)
	            {
	            	book.setPage(book.getPage() + 1);
	            }
	        }
	        else if (parButton == this.buttonPreviousPage)
	        {
	            // Stops at 0, so the index never goes negative.
	            if (book.getPage() > 0)
	            {
	            	book.setPage(book.getPage() - 1);
	            }
	        }
    	}
	}

    /**
     * A 23x13 arrow button; isNextButton decides which texture row it uses.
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
                // The flag updated in func_73876_c turns drawing on or off.
                if (this.field_146125_m)
                {
                    // Checks whether the mouse lies within the button's rectangle, using its
                    // position and its 23x13 size; this picks the hover image.
                    boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    mc.func_110434_K().func_110577_a(bookPageButtonTextures);
                    // Next uses row 23 and previous uses row 36, while hover moves the column from
                    // 0 to 23. A hovered next button therefore reads (23, 23).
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
    
    public static String getLeftText(int page)
    {
    	// Page 0 is set to "" explicitly, and pages 1 to 4 each hold one spell. Any unset entry is
    	// returned as "".
    	String[] stringPageTextLeft = new String[bookTotalPages];
    	stringPageTextLeft[0] = "";
    	stringPageTextLeft[1] = "          -Arrow-\n\n\n\n\n With great skill, arrows can be conjured can shot with surprising speed. \n\n With this spell one can conjure a single arrow for 40 mana, and a Rain of Arrows for 240 mana. One must be level 20 to cast this spell.";
    	stringPageTextLeft[2] = "        -Smite Bugs-\n\n\n\n\n Channel your rage through your wand and open your inner eye. There are spiders around you, but lightning will clense them away. \n\n 40 mana per bug. One must be level 20 to cast this spell.";
    	stringPageTextLeft[3] = "       -Smite Undead-\n\n\n\n\n The Gods of goodwill and purity agree will you that this scurge cannot remain, they lend you their holy light. \n\n 40 mana per undead creature. One must be level 20 to cast this spell.";
    	stringPageTextLeft[4] = "        -Lightning-\n\n\n\n\n Lightning is the embodiment of power, and now you control it. \n\n Point and it strikes, sneak at it surrounds you. \n\n 80 mana per bolt, 800 mana for a ring of lightning. One must be level 20 to cast this spell.";
        return stringPageTextLeft[page] != null ? stringPageTextLeft[page] : "";
    }
    
	public static String getRightText(int page)
    {
    	String[] stringPageTextRight = new String[bookTotalPages];
    	// Only page 0 has right-side text; pages 1 to 4 return "".
    	stringPageTextRight[0] = " Death is a nuetral arbitor, it will come for us all, young or old, smart or foolish, kind or evil, brave or cowardly. \n\n These spell bring more than death. \n\n They are annihilation given magical form. They are dangerous, powerful, and difficult to master. \n\n Take heed, foolish readers, these spells do not make you master of death. He will come for you as well.";
    	
        return stringPageTextRight[page] != null ? stringPageTextRight[page] : "";
    }
	
	/**
	 * Picks the right or left getter from isRight.
	 */
	public static String getText(int page, boolean isRight)
	{
		if(isRight)
		{
			return getRightText(page);
		}
		return getLeftText(page);
	}
    
    public static void drawText(int page, FontRenderer font, int xD, int yD)
    {
    	// Scales the text by 0.75; dividing the positions by 0.75 puts each column back at its
    	// unscaled spot.
    	GL11.glScalef(0.75F, 0.75F, 0.75F);
    	String left = getText(page, false);
    	String right = getText(page, true);
    	// With xD = 72 and yD = 2, x = 97 / 0.75 = 129 and y = 54 / 0.75 = 72, which scale back to
    	// screen (96.75, 54). The right column starts at (136 + xD) / 0.75.
    	font.func_78279_b(left, (int) ((25 + xD) / 0.75), (int) ((52 + yD) / 0.75), 126, 0);
    	font.func_78279_b(right, (int) ((136 + xD) / 0.75), (int) ((52 + yD) / 0.75), 126, 0);
    }
}
