/*
 * Shows a seven-page book screen whose current page is stored in the IBook capability of a held
 * stack, looked up first on func_184614_ca() and then on func_184592_cb(). func_73866_w_ places
 * the two NextPageButton instances, func_73876_c shows or hides them from the page number,
 * func_146284_a moves the page one step within 0 to 6, and func_73863_a draws the page's
 * background texture and its left and right text through drawText. The screen keeps no page index
 * of its own. Every callback looks the book up again and skips its page work when neither stack
 * has the capability.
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
public class GuiTomeBanishing extends GuiScreen
{
    private final int bookImageHeight = 256;
    private final int bookImageWidth = 256;
    /**
     * Page indexes run 0 to 6. This must agree with the literal 7 used by getBookPage and the two
     * text arrays, because an index those arrays do not cover throws.
     */
    public static final int bookTotalPages = 7;
    /**
     * One sprite sheet serves both buttons; NextPageButton picks a 23 by 13 cell from rows
     * starting at y 23 and y 36.
     */
    private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/dark_buttons.png");
    private NextPageButton buttonNextPage;
    private NextPageButton buttonPreviousPage;
    /**
     * Set only by the constructor; its two held stacks are searched again on every tick, draw and
     * click.
     */
    private EntityPlayer player;

    public GuiTomeBanishing(EntityPlayer player)
    {
    	this.player = player;
    }
    
    /**
     * Builds all seven locations on each call and returns one of them. For example, pageNum 3
     * yields som:textures/gui/container/tome2_page3.png. A pageNum outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final ResourceLocation getBookPage(int pageNum){
    	ResourceLocation[] bookPageTextures = new ResourceLocation[7];
            for(int i = 0; i < 7; i++)
         	   bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/tome2_page"+String.valueOf(i)+".png");
            return bookPageTextures[pageNum];
    }


    /**
     * Only key code 1, or a key matching the binding held in field_151445_Q, reaches func_71053_j
     * on field_71439_g. The superclass version is not called, so every other key is ignored.
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if(keyCode == 1 || this.field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode))
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

    @Override
    public void func_73866_w_()
    {
        // Clearing first keeps the list at exactly these two buttons each time this method runs.
        this.field_146292_n.clear();
        Keyboard.enableRepeatEvents(true);
        // Takes half of how far field_146294_l exceeds the 256-pixel image; a value of 420 gives
        // 82. The same formula in func_73863_a places the background, so the buttons line up with
        // it.
        int offsetFromScreenLeft = (this.field_146294_l - 256) / 2;

        // Next sits 214 right of the offset and previous 24 right of it, both at y 192. Ids 1 and
        // 2 are never read, because func_146284_a matches buttons by reference.
        this.field_146292_n.add(this.buttonNextPage = new NextPageButton(1, offsetFromScreenLeft + 214, 192, true));
        this.field_146292_n.add(this.buttonPreviousPage = new NextPageButton(2, offsetFromScreenLeft + 24, 192, false));
    }

    @Override
    public void func_73876_c() { 
    	// When both stacks carry the capability, the one from func_184614_ca is used.
    	IBook book = null;
        if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
        {
        	book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }else if(player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
        {
        	book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
        if(book != null){
       // With 7 pages, next is flagged only on pages 0 to 5 and previous only on pages 1 to 6.
       // NextPageButton draws nothing while its field_146125_m is false. With no book, both flags
       // keep their earlier values.
       this.buttonNextPage.field_146125_m = book.getPage() < (bookTotalPages - 1);
       this.buttonPreviousPage.field_146125_m = book.getPage() > 0;
           }
    }

    @Override
    public void func_73863_a(int parWidth, int parHeight, float partialTicks)
    {
        IBook book = null;
        if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
        {
        	book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }else if(player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
        {
        	book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
        // With no book, no background or text is drawn, but the super call after this block still
        // runs.
        if(book != null){
        GL11.glColor4f(1f, 1f, 1f, 1f);
        int offsetFromScreenLeft = (this.field_146294_l - 256) / 2;
        int offsetY = 2;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // The texture follows the stored page, so a stored value outside 0 to 6 would throw in
        // getBookPage.
        this.field_146297_k.func_110434_K().func_110577_a(getBookPage(book.getPage()));
        // Copies the full 256 by 256 region from the texture origin to the centred offset, 2
        // pixels from the top.
        this.func_73729_b(offsetFromScreenLeft, offsetY, 0, 0, this.bookImageWidth, this.bookImageHeight);
        GlStateManager.func_179094_E();
        GL11.glColor4f(1f, 1f, 1f, 1f);
        
        // drawText applies a 0.75 glScalef and does not undo it. Here it runs between
        // func_179094_E and func_179121_F.
        drawText(book.getPage(), field_146297_k.field_71466_p, offsetFromScreenLeft, offsetY);
        
        GlStateManager.func_179121_F();
    }
        super.func_73863_a(parWidth, parHeight, partialTicks);
    }

    @Override
    protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {}

    /**
     * Sets field_73735_i and field_146296_j.field_77023_b to 200 around the func_180450_b call,
     * then sets both to 0 rather than to their earlier values. The 32 z shift from func_179109_b
     * is not reversed here.
     */
    private void drawItemStack(ItemStack stack, int x, int y)
    {
        GlStateManager.func_179109_b(0.0F, 0.0F, 32.0F);
        this.field_73735_i = 200.0F;
        this.field_146296_j.field_77023_b = 200.0F;
        FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
        if (font == null) font = field_146289_q;
        this.field_146296_j.func_180450_b(stack, x, y);
        this.field_73735_i = 0.0F;
        this.field_146296_j.field_77023_b = 0.0F;
    }

    @Override
    protected void func_146284_a(GuiButton parButton)
    {
    	IBook book = null;
        if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
        {
        	book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }else if(player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
        {
        	book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
        if(book != null){
        // Buttons are matched by reference, so only the two instances made in func_73866_w_ change
        // the page; any other button does nothing.
        if (parButton == this.buttonNextPage)
        {
            // The bound is checked again here instead of relying on the visibility flags, so a
            // click never moves the page below 0 or past 6.
            if (book.getPage() < this.bookTotalPages - 1)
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
    public void func_146281_b() {}

    @Override
    public boolean func_73868_f() { return true; }

    @SideOnly(Side.CLIENT)
    static class NextPageButton extends GuiButton
    {
        /**
         * Chooses the sprite row: next uses y 23 and previous uses y 36.
         */
        private final boolean isNextButton;

        public NextPageButton(int parButtonId, int parPosX, int parPosY, boolean parIsNextButton)
        {
            // The fixed 23 by 13 size and empty label match the sprite cell drawn in
            // func_191745_a.
            super(parButtonId, parPosX, parPosY, 23, 13, "");
            this.isNextButton = parIsNextButton;
        }

        public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
        {
            if (this.field_146125_m)
            {
                // True when the mouse lies in the half-open box from (field_146128_h,
                // field_146129_i) spanning field_146120_f by field_146121_g; no mouse-button state
                // is read.
                boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                GL11.glColor4f(1f, 1f, 1f, 1f);
                mc.func_110434_K().func_110577_a(bookPageButtonTextures);
                int textureX = 0;
                int textureY = 23;

                // This gives four cells: next at (0,23), next under the mouse at (23,23), previous
                // at (0,36), and previous under the mouse at (23,36).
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
     * Builds a seven-slot array on every call. Slot 0 is empty, so page 0 has no left text, and
     * the null check turns any unset slot into an empty string. Pages outside 0 to 6 throw.
     */
    public static String getLeftText(int page){
    	String[] stringPageTextLeft = new String[7];
    	stringPageTextLeft[0] = "";
    	// Each entry starts with a heading, then five line breaks that leave blank lines before
    	// the body.
    	stringPageTextLeft[1] = "         -Banishment-\n\n\n\n\n The most basic Banishment spell is, of course, Banish. This spell teleports an entity to a random location at least 20 blocks away, and as far as 50 blocks away, for the cost of 50 mana. This spell requires level 10.";
    	stringPageTextLeft[2] = "-Dimensional Banishment-\n\n\n\n\n The most powerful Banishment spell is the Extradimensional Banishment. This spell causes a creature to disappear into the void for twenty seconds, then reappear in it's last location, costing the magician 50 mana. This spell requires level 10.";
    	stringPageTextLeft[3] = "         -Dislocate-\n\n\n\n\n The spell Dislocate, shoots a magic bullet, which inflicts the status effect Dislocation on the target of this spell, costing the magician 50 mana and lasting 20 seconds. This spell requires level 10.";
    	stringPageTextLeft[4] = "       -Hydromancy-\n\n\n\n\n The advanced form of the basic spell Water is Hydromancy, this incredible spell can be used to part large bodies of water allowing passage. \n\n This spell costs 60 mana, and move quickly the water will return shortly washing away your path. This spell only requires level 5.";
    	stringPageTextLeft[5] = "       -Magmatics-\n\n\n\n\n Magmatics is the mystic control of lava. Similar to Hydromancy, this spell can be used to part large bodies of lava creating a path.\n\n Casting this spell costs 120 mana, beware, like Hydromancy this spell is fleeting! If you do not hurry you may find yourself swimming in lava. This spell requires level 10.";
    	stringPageTextLeft[6] = "        -Exorcism-\n\n\n\n\n Also known as the Rite of the Warding Eye, banishes an evil spirit from the body of the afflicted, ending possession. \n\n Casting this spell costs 40 mana. This spell requires level 10.";
    return stringPageTextLeft[page] != null ? stringPageTextLeft[page] : "";
    	
    }
    /**
     * Only slot 0 is filled, so pages 1 to 6 show no right-hand text.
     */
    public static String getRightText(int page){
    	String[] stringPageTextRight = new String[7];
    	stringPageTextRight[0] = " The Banishment of unwanted creatures and blocks is a secret, sacred, and difficult art primarily practiced by Exorcists and powerfully skilled magicians above level 10. \n\n Banishment is the act of forcefully repelling an entity from its current position. This may include the use of Enderic magic, sacred spells, or even simply control of the elements around you.";
    	
    	return stringPageTextRight[page] != null ? stringPageTextRight[page] : "";
    }
    
    public static String getText(int page, boolean isRight){
    	if(isRight)
    		return getRightText(page);
    	else return getLeftText(page);
    }
    
    public static void drawText(int page, FontRenderer font, int xD, int yD){
        GL11.glScalef(.75f, .75f, .75f);
    	// With xD 82 and yD 2, the left text gets (int)(107/0.75) = 142 and (int)(54/0.75) = 72,
    	// which the 0.75 scale brings to 106.5 and 54. The right text gets (int)(218/0.75) = 290,
    	// which lands at 217.5, so truncation shifts text by under one pixel.
    	String left = getText(page,false);
    	String right = getText(page, true);
    	// positions are divided by the scale so the text lands on the unscaled page coordinates
    	font.func_78279_b(left, (int)(((25 + xD)/.75)), (int)(((52 + yD)/.75)), 126, 0);
    	font.func_78279_b(right, (int)(((136 + xD)/.75)), (int)(((52 + yD)/.75)), 126, 0);

    }
}
