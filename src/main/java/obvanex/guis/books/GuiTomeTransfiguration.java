/*
 * Draws a paged book screen about transfiguration spells and turns its pages. Each update, draw
 * and button press first looks for an IBook capability on the player's func_184614_ca stack, then
 * on func_184592_cb. The page stored in that capability is the screen's only page state. Updating
 * shows or hides the arrow buttons, drawing picks that page's texture and text, and button presses
 * move it by one within 0 to bookTotalPages - 1. Page text comes from fixed per-page string tables
 * and is drawn scaled in two columns.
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
public class GuiTomeTransfiguration extends GuiScreen {

    private final int bookImageHeight = 256;
    private final int bookImageWidth = 256;
    /**
     * Sets the size of the page texture and text tables and the upper page limit checked in
     * updates and button presses.
     */
    public static final int bookTotalPages = 8;
    /**
     * One sheet holds all four arrow sprites; NextPageButton picks among them by offset.
     */
    private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/dark_buttons.png");
    private GuiTomeTransfiguration.NextPageButton buttonNextPage;
    private GuiTomeTransfiguration.NextPageButton buttonPreviousPage;
    private EntityPlayer player;


    public GuiTomeTransfiguration(EntityPlayer player) {
        super();
        this.player = player;
    }

    /**
     * Builds all eight page locations on each call and returns one, so pageNum must be 0 to 7 or
     * the array index throws; for example, page 3 maps to tome4_page3.png.
     */
    public static final ResourceLocation getBookPage(int pageNum) {
        ResourceLocation[] bookPageTextures = new ResourceLocation[bookTotalPages];
        for(int i = 0; i < bookTotalPages; i++) {
            bookPageTextures[i]= new ResourceLocation("som", "textures/gui/container/tome4_page" + String.valueOf(i) + ".png");
        }
        return bookPageTextures[pageNum];
    }

    /**
     * Closes the screen when escape or the inventory key is pressed.
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Key code 1 is the escape key in LWJGL's Keyboard codes.
        if(keyCode == 1 || this.field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode)) {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

        /**
         * Called when the screen is unloaded.
         */
        public void func_146281_b() {

        }

        /**
         * Adds the buttons (and other controls) to the screen in question.
         */
        @Override


        public void func_73866_w_() {


            // The list is cleared first because this runs again when the screen is reinitialised,
            // which would otherwise stack duplicate buttons.
            this.field_146292_n.clear();
            Keyboard.enableRepeatEvents(true);
            // Centres the 256-wide page texture; for a width of 480 this gives (480 - 256) / 2 =
            // 112, so the arrows sit at x 326 and 136.
            int left = (this.field_146294_l - this.bookImageWidth) / 2;

            this.field_146292_n.add(this.buttonNextPage = new GuiTomeTransfiguration.NextPageButton(1, (left + 214), 192, true));
            this.field_146292_n.add(this.buttonPreviousPage = new GuiTomeTransfiguration.NextPageButton(2, (left + 24), 192, false));
    }

    /**
     * Called from the main game loop to update the screen.
     */
    @Override


    public void func_73876_c() {
        // The func_184614_ca stack wins when both stacks carry the capability; with neither, the
        // buttons keep their previous visibility.
        IBook book = null;
        if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
            book = this.player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        } else if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
            book = this.player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
        if(book != null) {
            // Clears the flag that NextPageButton checks before drawing: on page 7 the next arrow
            // hides, and on page 0 the previous arrow hides.
            buttonNextPage.field_146125_m = (book.getPage() < bookTotalPages - 1);
            buttonPreviousPage.field_146125_m = (book.getPage() > 0);
        }
    }

    /**
     * Draws the current page of the held book and its text.
     */
    @Override


    public void func_73863_a(int parWidth, int parHeight, float partialTicks) {
        IBook book = null;
        if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
            book = this.player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        } else if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
            book = this.player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
        if(book != null) {
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            int left = (this.field_146294_l - this.bookImageWidth) / 2;
            // The vertical offset is fixed, so the page and text stay near the top whatever the
            // screen height.
            int top = 2;

            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Binds the texture for the capability's current page, which must lie within 0 to 7
            // for getBookPage.
            this.field_146297_k.func_110434_K().func_110577_a(getBookPage(book.getPage()));
            this.func_73729_b(left, 2, 0, 0, bookImageWidth, bookImageHeight);
            GlStateManager.func_179094_E();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // drawText applies a glScalef it never undoes, so it runs between the surrounding
            // GlStateManager calls so later drawing is not scaled.
            drawText(book.getPage(), this.field_146297_k.field_71466_p, left, top);
            GlStateManager.func_179121_F();
        }
        // Called last so the buttons are drawn over the page texture.
        super.func_73863_a(parWidth, parHeight, partialTicks);
    }

    @Override
    protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {

    }

    /**
     * Raises the z level to 200 while the item renders and resets it to 0 afterwards, so it draws
     * above the page background.
     */
    private void drawItemStack(ItemStack stack, int x, int y) {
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
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    @Override
    protected void func_146284_a(GuiButton parButton) {
        // Uses the same stack order as updating and drawing, so the page changed here is the one
        // on screen.
        IBook book = null;
        if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
            book = this.player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        } else if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
            book = this.player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        }
        if(book != null) {
            if (parButton == this.buttonNextPage) {
                // The bound is checked again even though hidden buttons take no clicks, keeping
                // the page within 0 to 7 whatever calls this method.
                if (book.getPage() < bookTotalPages - 1) {
                    book.setPage(book.getPage() + 1);
                }
            } else if (parButton == this.buttonPreviousPage) {
                if (book.getPage() > 0) {

                    book.setPage(book.getPage() - 1);
                }
            }
        }
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f() {
        // Returning true pauses a single-player game while the book is open.
        return true;
    }

    @SideOnly(Side.CLIENT)
    static class NextPageButton extends GuiButton
    {
        private final boolean isNextButton;

        public NextPageButton(int parButtonId, int parPosX, int parPosY, boolean parIsNextButton)
        {
            // The 23 by 13 size matches each sprite on the button sheet and the hover area tested
            // when drawing.
            super(parButtonId, parPosX, parPosY, 23, 13, "");
            this.isNextButton = parIsNextButton;
        }

        /**
         * Draws this button to the screen.
         */
        @Override
        public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
            if (this.field_146125_m) {
                // Hover test on the half-open rectangle: the right and bottom edges are excluded.
                boolean isButtonPressed = (mouseX >= this.field_146128_h
                        && mouseY >= this.field_146129_i
                        && mouseX < this.field_146128_h + this.field_146120_f
                        && mouseY < this.field_146129_i + this.field_146121_g);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                mc.func_110434_K().func_110577_a(bookPageButtonTextures);
                int textureX = 0;
                // Sprites start 23 pixels down the sheet. Hover shifts x by one button width and
                // the previous arrow shifts y by one height, giving next (0,23)/(23,23) and
                // previous (0,36)/(23,36).
                int textureY = 23;

                if (isButtonPressed) {
                    textureX += 23;
                }

                if (!this.isNextButton) {
                    textureY += 13;
                }
                this.func_73729_b(this.field_146128_h, this.field_146129_i, textureX, textureY, 23, 13);
            }
        }
    }

    public static String getLeftText(int page) {
        // Each call rebuilds the whole table; index 0 is blank, and indexes 1 to 7 each describe
        // one spell.
        String[] stringPageTextLeft = new String[bookTotalPages];
        int i = 0;
        stringPageTextLeft[i++] = "";
        stringPageTextLeft[i++]=
                "     -Transfrogmation-" +"\n\n\n\n\n "+
                "This spell can transform any creature into a frog for 40 seconds, or until the frog drops to zero health. \n\n " +
                "There is very little practical use for this spell apart from punishing the creature or to remove it as a threat to yourself. This charm costs 200 mana to cast and can only be cast over level 10.";
        stringPageTextLeft[i++]=
                "      -Chickification-" +"\n\n\n\n\n "+
                "This spell can transform any creature into a chicken for 40 seconds, or until the chicken drops to zero health.\n\n " +
                "This spell is helpful if you need an egg, a chance to retreat from a fight, or want to punish a creature. This charm costs 200 mana to cast and can only be cast over level 10.";
        stringPageTextLeft[i++]=
                "       -Cowification-" +"\n\n\n\n\n "+
                "This spell can transform any creature into a cow for 40 seconds, or until the cow drops to zero health.\n\n " +
                "This spell is useful if you need milk, need to retreat from a fight, or want to punish a creature. This charm costs 200 mana to cast and can only be cast over level 10.";
        stringPageTextLeft[i++]=
                "     -Transpiguration-" +"\n\n\n\n\n "+
                "This spell can transform any creature into a pig for 40 seconds, or until the pig drops to zero health.\n\n " +
                "This spell is useful if you need to retreat from a fight or want to punish a creature. This charm costs 200 mana to cast and can only be cast over level 10.";
        stringPageTextLeft[i++]=
                "   -Transvillageration-" +"\n\n\n\n\n "+
                "This spell can transform any creature into a villager for 40 seconds, or until the villager drops to zero health.\n\n " +
                "This spell is extremely useful if you cannot find a village. This charm costs 250 mana to cast and can only be cast over level 10.";
        stringPageTextLeft[i++]=
                "       -Sheep to Bed-" +"\n\n\n\n\n "+
                "This marvelous spell can transform a sheep into a bed for 20 seconds. The color of the speed determines the color of the bed. \n\n " +
                "This spell is extremely useful while exploring when the sun is setting and a bed is unavailable. This charm costs 250 mana to cast and can only be cast over level 10.";
        stringPageTextLeft[i++]=
                "      -Creeper to TNT-" +"\n\n\n\n\n "+

                "This bizzare spell can transform a creeper into a block of TNT for 10 seconds. \n\n " +
                "I don't know why you'd want to do this, but go for it. This spell costs 50 mana to cast and can only be cast over level 10.";
        // A page without a string, or a null entry, yields an empty string rather than null for
        // the font renderer; the index must still be 0 to 7.
        return stringPageTextLeft[page] != null ? stringPageTextLeft[page] : "";
    }

    public static String getRightText(int page) {
        // Only page 0 has right-hand text; pages 1 to 7 stay null and come back empty.
        String[] stringPageTextRight = new String[bookTotalPages];
        int i = 0;
        stringPageTextRight[i++]=
                " Transfiguration is the powerful magical art of transforming one object or creature into another object or creature. This advanced form of magic can only be cast by magicians over level 10. \n\n " +
                "Transformations can range from the useful such as turning a sheep into a bed to the absurd such as turning a creature into a frog.";
        return stringPageTextRight[page] != null ? stringPageTextRight[page] : "";
    }

    public static String getText(int page, boolean isRight) {
        if(isRight)
            return getRightText(page);
        else
            return getLeftText(page);
    }
    /**
     * Draws both columns at three-quarter size. Positions are divided by the scale so they land at
     * the intended screen coordinates: with xD 0, the left column starts at (int)(25 / 0.75) = 33
     * scaled units, which is 25 on screen. The wrap width of 126 scaled units is about 94 screen
     * pixels, and colour 0 is black.
     */
    public static void drawText(int page, FontRenderer font, int xD, int yD) {
        float scale = 0.75f;

        GL11.glScalef(scale, scale, scale);
        String left = getText(page, false);
        String right = getText(page, true);


        font.func_78279_b(left,                 (int)((25+xD)/scale),   (int)((52+yD)/scale),    (126), 0);
        font.func_78279_b(right,                (int)((136+xD)/scale),  (int)((52+yD)/scale),   (126), 0);
    }
}
