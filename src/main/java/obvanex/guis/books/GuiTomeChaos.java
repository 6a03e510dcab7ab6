/*
 * Shows a two-page spell book whose current page index lives in an IBook capability on one of the
 * player's held stacks, not in the screen. Each update, draw and button call looks up that
 * capability again, checking the stack from func_184614_ca first and func_184592_cb second.
 * func_73866_w_ creates the two page buttons. func_73876_c shows or hides them from the page
 * index, func_73863_a draws that page's texture and its left and right text, and func_146284_a
 * moves the index by one within 0 to bookTotalPages - 1. func_73866_w_ must run before
 * func_73876_c, because the update reads the button fields without a null check.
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
public class GuiTomeChaos extends GuiScreen
{
    /** The player reading the book */
    private EntityPlayer player;
    
    /**
     * Size of the page texture region that is copied to the screen, in pixels.
     */
    private final int bookImageHeight = 256;
    private final int bookImageWidth = 256;
    /**
     * Sets the valid page indices to 0 to 1. It sizes both the texture array and the text arrays,
     * and it is the bound used by the buttons.
     */
    public static final int bookTotalPages = 2;
    /**
     * A single texture shared by every NextPageButton; next and previous, normal and hovered, are
     * separate regions of it.
     */
    private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/dark_buttons.png");
    
    /**
     * Assigned only in func_73866_w_, and replaced each time it runs.
     */
    private NextPageButton buttonNextPage;
    private NextPageButton buttonPreviousPage;
    
    /**
     * Only the player is kept; the page number is read from the player's held stack on every call,
     * so changes made elsewhere show up at once.
     */
    public GuiTomeChaos(EntityPlayer entityPlayer)
    {
    	player = entityPlayer;
    }
    
    /**
     * Rebuilds the paths tome5_page0.png and tome5_page1.png on each call and returns the one at
     * pageNum. Any pageNum outside 0 to bookTotalPages - 1 throws ArrayIndexOutOfBoundsException.
     */
    public static final ResourceLocation getBookPage(int pageNum)
    {
    	ResourceLocation[] bookPageTextures = new ResourceLocation[bookTotalPages];
    	for(int i = 0; i < bookPageTextures.length; i++)
    	{
    		bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/tome5_page" + String.valueOf(i) + ".png");
    	}
    	return bookPageTextures[pageNum];
    }

    /**
     * Closes the screen when escape or the inventory key is pressed.
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // In LWJGL, key code 1 is the Escape key.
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
        // Left edge that centres a 256-wide page, e.g. width 320 gives i = 32.
        int i = (this.field_146294_l - 256) / 2;
        // With i = 32, the next button sits at x 246 and the previous button at x 56, both at y
        // 192, matching the page drawn from y 2.
        this.field_146292_n.add(this.buttonNextPage = new NextPageButton(1, i + 214, 192, true));
        this.field_146292_n.add(this.buttonPreviousPage = new NextPageButton(2, i + 24, 192, false));
    }

    /**
     * Called from the main game loop to update the screen.
     */
    public void func_73876_c()
    {
    	IBook book = null;
    	// If both stacks have the capability, the first stack wins. If neither has it, book stays
    	// null and the button flags keep their last values.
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
	        // Sets the flag that NextPageButton checks before drawing. On the last page (index 1
	        // here) it is false, so next is hidden.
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
	    	// Same centring as in func_73866_w_, so the page, the buttons and the text line up; j
	    	// is a fixed 2-pixel top margin.
	    	int i = (this.field_146294_l - 256) / 2;
	    	int j = 2;
	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	        // Chooses the texture from the book's page index; an index outside the book's range
	        // throws in getBookPage.
	        this.field_146297_k.func_110434_K().func_110577_a(getBookPage(book.getPage()));
	        this.func_73729_b(i, j, 0, 0, bookImageWidth, bookImageHeight);
	        GlStateManager.func_179094_E();
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	        // drawText applies glScalef and never undoes it, so the calls around it must keep the
	        // scale from reaching later drawing.
	        drawText(book.getPage(), this.field_146297_k.field_71466_p, i, j);
	        GlStateManager.func_179121_F();
        }
    	// Runs after the page image, so whatever the superclass draws appears on top of the page.
    	// It runs even when no book is found.
    	super.func_73863_a(parWidth, parHeight, partialTicks);
 
    }

    /**
     * Dragging the mouse does nothing on this screen.
     */
    protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {
    }

    private void drawItemStack(ItemStack stack, int x, int y)
    {
        // Both z fields are raised to 200 before the stack is rendered and set back to 0
        // afterwards, so later drawing is not left at the raised depth.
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
	 * Looks up the book in the same order as the update and draw methods. It changes the page only
	 * by one step, and only when the step stays inside 0 to bookTotalPages - 1.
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
	            // Repeats the bound even though the button is hidden on the last page. With 2
	            // pages, a click on page 1 leaves it at 1.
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

    /**
     * A 23x13 arrow button drawn from the shared texture; isNextButton chooses the arrow row.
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
                // When the flag set in func_73876_c is false, nothing is drawn.
                if (this.field_146125_m)
                {
                    // True while the mouse lies inside the rectangle made by the button's position
                    // and its 23x13 size; it selects the highlighted image, not an actual click.
                    boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    mc.func_110434_K().func_110577_a(bookPageButtonTextures);
                    // The texture offsets pick one of four 23x13 regions. For example, previous
                    // and hovered gives (23, 36), and next and not hovered gives (0, 23).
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
    	// Indices without text stay null and are returned as "", so page 0 has an empty left side.
    	// A page outside the array throws.
    	String[] stringPageTextLeft = new String[bookTotalPages];
    	stringPageTextLeft[1] = "         -Chaos-\n\n\n\n\n This chaotic spell turns all hostile creatures within an area around the caster against each other. Try not to become mad with power.\n\n This curse will cost 450 mana.";
    	
        return stringPageTextLeft[page] != null ? stringPageTextLeft[page] : "";
    }
    
	public static String getRightText(int page)
    {
    	String[] stringPageTextRight = new String[bookTotalPages];
    	// Only page 0 has right-side text; page 1 falls back to "".
    	stringPageTextRight[0] = " Beware reader, you are wading into magic beyond the control of all but the most powerful of magicians. \n\n The control of Chaos itself may sound life an oxymoron to most and let me warn you, it is a fine line you walk if you choose to become chaos's master. Controlling Chaos requires at least a magician's skill level to be over 25.";
        return stringPageTextRight[page] != null ? stringPageTextRight[page] : "";
    }
	
	/**
	 * Sends a request for one side of a page to the matching getter.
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
    	// Shrinks the text to three quarters of its size; the coordinates below are divided by
    	// 0.75 to make up for this.
    	GL11.glScalef(0.75F, 0.75F, 0.75F);
    	String left = getText(page, false);
    	String right = getText(page, true);
    	// With xD = 32 and yD = 2, x = (25 + 32) / 0.75 = 76 and y = 54 / 0.75 = 72, which puts
    	// the text back at screen position (57, 54) after scaling. The right column starts 111
    	// unscaled pixels further right.
    	font.func_78279_b(left, (int) ((25 + xD) / 0.75), (int) ((52 + yD) / 0.75), 126, 0);
    	font.func_78279_b(right, (int) ((136 + xD) / 0.75), (int) ((52 + yD) / 0.75), 126, 0);
    }
}
