/*
 * Shows a four-page book screen, with the current page stored in the IBook capability of the stack
 * from func_184614_ca() or, failing that, func_184592_cb(). Button setup, per-tick visibility,
 * page turning and drawing each fetch that book anew, and each does nothing page-related when it
 * is absent. func_73863_a binds the tome3 background for the page and hands the page number to
 * drawText. drawText takes its left and right strings from getText, which selects between
 * getLeftText and getRightText.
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
public class GuiTomeBinding extends GuiScreen
{
    private final int bookImageHeight = 256;
    private final int bookImageWidth = 256;
    /**
     * Valid pages are 0 to 3. This must match the literal 4 used to size the texture and text
     * arrays.
     */
    public static final int bookTotalPages = 4;
    private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/dark_buttons.png");
    private NextPageButton buttonNextPage;
    private NextPageButton buttonPreviousPage;
    /**
     * Only the constructor sets this; its held stacks are read on every callback.
     */
    private EntityPlayer player;

    public GuiTomeBinding(EntityPlayer player)
    {
    	this.player = player;
    }
    
    /**
     * Recreates the four locations each call. Page 2, for example, maps to
     * som:textures/gui/container/tome3_page2.png, and any index outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final ResourceLocation getBookPage(int pageNum){
    	ResourceLocation[] bookPageTextures = new ResourceLocation[4];
            for(int i = 0; i < 4; i++)
         	   bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/tome3_page"+String.valueOf(i)+".png");
            return bookPageTextures[pageNum];
    }


    /**
     * Key code 1, or a key accepted by the field_151445_Q binding, triggers func_71053_j on
     * field_71439_g. All other keys fall through with no effect, since super is not called.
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
        // Emptied before adding, so running this method again never leaves duplicate buttons.
        this.field_146292_n.clear();
        Keyboard.enableRepeatEvents(true);
        // Half the space field_146294_l leaves beside the 256-wide image; 500 gives 122, so the
        // buttons land at x 336 and 146.
        int offsetFromScreenLeft = (this.field_146294_l - 256) / 2;

        this.field_146292_n.add(this.buttonNextPage = new NextPageButton(1, offsetFromScreenLeft + 214, 192, true));
        this.field_146292_n.add(this.buttonPreviousPage = new NextPageButton(2, offsetFromScreenLeft + 24, 192, false));
    }

    @Override
    public void func_73876_c() { 
    	IBook book = null;
        // The stack from func_184614_ca takes priority over the one from func_184592_cb.
        if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
        {
        	book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }else if(player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
        {
        	book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
        if(book != null){
       // With 4 pages, next shows on pages 0 to 2 and previous on pages 1 to 3. Without a book,
       // the flags stay as they were.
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
        // If no book is found, drawing is limited to the super call at the end.
        if(book != null){
        GL11.glColor4f(1f, 1f, 1f, 1f);
        int offsetFromScreenLeft = (this.field_146294_l - 256) / 2;
        int offsetY = 2;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // The background is picked by the stored page, so that page must stay within 0 to 3.
        this.field_146297_k.func_110434_K().func_110577_a(getBookPage(book.getPage()));
        this.func_73729_b(offsetFromScreenLeft, offsetY, 0, 0, this.bookImageWidth, this.bookImageHeight);
        GlStateManager.func_179094_E();
        GL11.glColor4f(1f, 1f, 1f, 1f);
        
        // The scale set inside drawText stays in effect until func_179121_F runs after it.
        drawText(book.getPage(), field_146297_k.field_71466_p, offsetFromScreenLeft, offsetY);
        
        GlStateManager.func_179121_F();
    }
        super.func_73863_a(parWidth, parHeight, partialTicks);
    }

    @Override
    protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {}

    /**
     * Raises field_73735_i and field_77023_b to 200 only for the func_180450_b call, afterwards
     * writing 0 to both regardless of their earlier values.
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
        // The click is ignored entirely when neither held stack has the capability.
        if(book != null){
        if (parButton == this.buttonNextPage)
        {
            // Rechecking the bound keeps the page within 0 to 3 even if a click arrives while the
            // flags disagree with the page.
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
         * False selects the lower sprite row, 13 pixels down.
         */
        private final boolean isNextButton;

        public NextPageButton(int parButtonId, int parPosX, int parPosY, boolean parIsNextButton)
        {
            super(parButtonId, parPosX, parPosY, 23, 13, "");
            this.isNextButton = parIsNextButton;
        }

        public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
        {
            if (this.field_146125_m)
            {
                // The box is half-open, so a mouse exactly at field_146128_h + field_146120_f
                // counts as outside.
                boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                GL11.glColor4f(1f, 1f, 1f, 1f);
                mc.func_110434_K().func_110577_a(bookPageButtonTextures);
                int textureX = 0;
                int textureY = 23;

                // Moving under the mouse shifts the source 23 to the right; a hovered previous
                // button therefore reads from (23,36).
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
     * Slots 1 to 3 hold the spell pages and slot 0 is blank, so page 0 shows only right-hand text.
     * Indexes past 3 throw.
     */
    public static String getLeftText(int page){
    	String[] stringPageTextLeft = new String[4];
    	stringPageTextLeft[0] = "";
    	stringPageTextLeft[1] = "       -Honor Bound-\n\n\n\n\n This enchantment causes the afflicted creature to become loyal to the caster, defending them with their life and following them where ever they go for a minute. After which the spell breaks and their oath is complete. \n\n This charm costs 30 mana per health point the creature has. One must be level 15 or more to cast this spell.";
    	stringPageTextLeft[2] = "            -Web-\n\n\n\n\n The web spell shoots a web projectile that upon impact incases a creature in a webbed cocoon immobilizing them. \n\n This conjuration will cost 120 mana. Brew a Spider Potion and have fun with your Spidersona. One must be level 15 or higher to cast this spell.";
    	stringPageTextLeft[3] = "     -Charm Creature-\n\n\n\n\n A charmed creature will become infatuated with the first magician it sees and will follow them for 30 seconds. \n\n This charm costs 250 mana to cast. This spell only requires level 10 ore more.";
    return stringPageTextLeft[page] != null ? stringPageTextLeft[page] : "";
    	
    }
    /**
     * Only the introduction in slot 0 exists; other pages get an empty string from the null check.
     */
    public static String getRightText(int page){
    	String[] stringPageTextRight = new String[4];
    	stringPageTextRight[0] = " The mystic art of Binding is a collection of many different spells that perform similar effects, binding an object or creature to another object or creature.\n\n These magical ties, may be physical like a snaring web or even psychological like creating a powerful infatuation within a creature for another. This difficult set of spells require a magician's level of 15 or more.";
    	
    	return stringPageTextRight[page] != null ? stringPageTextRight[page] : "";
    }
    
    public static String getText(int page, boolean isRight){
    	if(isRight)
    		return getRightText(page);
    	else return getLeftText(page);
    }
    
    public static void drawText(int page, FontRenderer font, int xD, int yD){
        GL11.glScalef(.75f, .75f, .75f);
    	// With a 500-wide field_146294_l, xD is 122 and yD is 2. The left text goes to
    	// (int)(147/0.75) = 196 and (int)(54/0.75) = 72, and the right text goes to
    	// (int)(258/0.75) = 344. After the 0.75 scale these land exactly at 147, 54 and 258.
    	String left = getText(page,false);
    	String right = getText(page, true);
    	// positions are divided by the scale so the text lands on the unscaled page coordinates
    	font.func_78279_b(left, (int)(((25 + xD)/.75)), (int)(((52 + yD)/.75)), 126, 0);
    	font.func_78279_b(right, (int)(((136 + xD)/.75)), (int)(((52 + yD)/.75)), 126, 0);

    }
}
