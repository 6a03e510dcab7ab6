/*
 * Shows a 98-page magic guide as a book screen, keeping the current page not in the screen but in
 * an IBook capability on one of the player's held stacks. func_73876_c, func_73863_a and
 * func_146284_a each look that capability up again on every call. func_73866_w_ builds the
 * page-turn and chapter buttons, and func_73876_c hides whichever ones are unusable on the current
 * page. func_146284_a writes the new page back to the capability, and func_73863_a draws that
 * page's background texture with two wrapped text columns from getLeftText and getRightText. When
 * neither held stack has the capability, clicks change nothing and no page is drawn, though the
 * buttons are still drawn by the superclass.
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

/**
 * Client-only screen. Each button created in func_73866_w_ is stored in field_146292_n and also in
 * a typed field, so func_73876_c and func_146284_a can pick out a button by reference instead of
 * by id.
 */
@SideOnly(Side.CLIENT)
public class GuiMagicBook extends GuiScreen
{

    /**
     * Height in pixels of the region copied from each page texture; together with bookImageWidth
     * it forms the 256 by 256 block drawn in func_73863_a.
     */
    private final int bookImageHeight = 256;

    /**
     * Also drives the horizontal centring: func_73866_w_ and func_73863_a both compute the left
     * offset as (field_146294_l - 256) / 2, so buttons and page stay lined up only while both use
     * this same field.
     */
    private final int bookImageWidth = 256;

    /**
     * Valid pages are 0 to 97. The arrays in getBookPage, getLeftText and getRightText are sized
     * with the literal 98, and the page-turn checks use the literal 97, so a change to the page
     * count has to be made in those places as well as here.
     */
    public static final int bookTotalPages = 98;

    /**
     * One sheet holds all four page-turn sprites: next at texture (0, 23), previous at (0, 36),
     * each shifted 23 pixels right while the mouse is over the button; see
     * NextPageButton.func_191745_a.
     */
    private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/container/charming_buttons.png");
    /**
     * Shared sheet for the four chapter tabs; each tab reads a 22 by 22 cell at its own textureX
     * column, from row 15 normally and from row 218 while hovered.
     */
    private static ResourceLocation chapterButtonTextures = new ResourceLocation("som", "textures/gui/container/chapter_buttons.png");

    /**
     * Used only to reach the two held stacks that may carry the IBook capability; the screen
     * itself stores no page number.
     */
    private EntityPlayer player;

    /**
     * Kept so func_146284_a can recognise the button by reference equality and func_73876_c can
     * switch its field_146125_m flag.
     */
    private NextPageButton buttonNextPage;
    /**
     * Counterpart of buttonNextPage, placed at the book's lower left and drawn from the lower
     * sprite row.
     */
    private NextPageButton buttonPreviousPage;

    /**
     * Tabs for pages 0, 7, 37 and 69 in declaration order, as set in func_73866_w_. Page 0 holds
     * the cover text; each of the other three opens a section with an empty left column and the
     * section introduction on the right.
     */
    private ChapterButton firstChapter;
    private ChapterButton charmingChapter;
    private ChapterButton potionChapter;
    private ChapterButton spellChapter;

    /**
     * The player must be non-null, because every capability lookup dereferences it without a
     * check.
     */
    public GuiMagicBook(EntityPlayer player)
    {
        this.player = player;
    }

    /**
     * Builds the full table of 98 texture locations on every call and returns one entry, so a
     * pageNum outside 0 to 97 throws ArrayIndexOutOfBoundsException. Example: pageNum 12 gives
     * namespace som with path textures/gui/container/magic_page12.png.
     */
    public static final ResourceLocation getBookPage(int pageNum) {
        ResourceLocation[] bookPageTextures = new ResourceLocation[98];
        for(int i = 0; i < 98; i++) {
            // Page numbers are appended without padding, so page 7 maps to magic_page7.png and
            // page 97 to magic_page97.png.
            bookPageTextures[i] = new ResourceLocation("som", "textures/gui/container/magic_page" + String.valueOf(i) + ".png");
        }
        return bookPageTextures[pageNum];
    }

    /**
     * Called when a keyboard key is pressed.
     *  
     * @param keyCode
     * An integer value representing the key pressed
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // Key code 1 is LWJGL's escape key; the second test accepts whatever key
        // isActiveAndMatches reports for field_151445_Q. The superclass method is not called, so
        // these two keys are the only ones this screen reacts to.
        if (keyCode == 1 || this.field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode))
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }


    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void func_73866_w_()
    {
        // Clearing first means a repeated call of this method replaces the buttons instead of
        // leaving the old ones in the list beside new copies.
        this.field_146292_n.clear();
        // Turns on LWJGL key repeat, so a held key keeps producing keyboard events while this
        // screen is open.
        Keyboard.enableRepeatEvents(true);
        // Left edge that centres the 256-pixel-wide image. For example, with field_146294_l at 480
        // the offset is (480 - 256) / 2 = 112, which puts the next button at x 326 and the
        // previous button at x 136.
        int offsetFromScreenLeft = (this.field_146294_l - this.bookImageWidth) / 2;
        // Ids 1 and 2 are not consulted by func_146284_a, which compares references instead. Both
        // y values, 192 here and 17 for the tabs, are absolute, matching the fixed top margin of 2
        // used when the page is drawn.
        this.field_146292_n.add(this.buttonNextPage = new NextPageButton(1, offsetFromScreenLeft + 214, 192, true));
        this.field_146292_n.add(this.buttonPreviousPage = new NextPageButton(2, offsetFromScreenLeft + 24, 192, false));
        // The fourth argument is the target page and the fifth is the sprite column. Each column
        // (56, 86, 148, 178) equals the tab's x offset from the book edge, so every tab reads the
        // part of chapterButtonTextures that lines up with where it is placed.
        this.field_146292_n.add(this.firstChapter = new ChapterButton(3, offsetFromScreenLeft + 56, 17, 0, 56));
        this.field_146292_n.add(this.charmingChapter = new ChapterButton(4, offsetFromScreenLeft + 86, 17, 7, 86));
        this.field_146292_n.add(this.potionChapter = new ChapterButton(5, offsetFromScreenLeft + 148, 17, 37, 148));
        this.field_146292_n.add(this.spellChapter = new ChapterButton(6, offsetFromScreenLeft + 178, 17, 69, 178));
    }

    /**
     * Recomputes button visibility from the stored page. With the capability found, next shows
     * only below 97, previous only above 0, and each tab hides while its own page is shown. If
     * neither stack has the capability, the flags keep whatever values they last had.
     */
    public void func_73876_c() {
        IBook cap = null;
        // The stack from func_184614_ca takes priority. func_184592_cb is checked only when the
        // first stack lacks the capability, so a book in the second slot is ignored while the
        // first slot also holds one.
        if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
            cap = this.player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        } else {
            if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
                cap = this.player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
            }
        }
        if(cap != null) {
            // NextPageButton.func_191745_a draws nothing while field_146125_m is false, so this
            // hides the arrow on the last page. Example: page 96 shows it and page 97 hides it.
            this.buttonNextPage.field_146125_m = (cap.getPage() < 97);
            // Hides the previous arrow only on page 0; from page 1 upward it is shown.
            this.buttonPreviousPage.field_146125_m = (cap.getPage() > 0);
            // Compares with the literal 0 rather than firstChapter.getPage(); the two match only
            // because func_73866_w_ builds this tab with page 0.
            this.firstChapter.field_146125_m = (cap.getPage() != 0);
            // Example: on page 7 the Charmery tab hides while the other three stay visible, and on
            // any page from 8 to 36 all four tabs show.
            this.charmingChapter.field_146125_m = (cap.getPage() != this.charmingChapter.getPage());
            this.potionChapter.field_146125_m = (cap.getPage() != this.potionChapter.getPage());
            this.spellChapter.field_146125_m = (cap.getPage() != this.spellChapter.getPage());
        }
    }


    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int parWidth, int parHeight, float partialTicks)
    {
        // Same lookup order as func_73876_c, repeated here so the drawn page follows whichever
        // held stack supplies the capability at the time of the draw.
        IBook cap = null;
        if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
            cap = this.player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        } else {
            if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
                cap = this.player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
            }
        }
        // Without the capability no page texture or text is drawn, but super is still called at
        // the end of the method.
        if(cap != null) {
            // Resets the GL colour to opaque white so the page texture keeps its own colours
            // instead of being tinted by a colour left from earlier drawing; the GlStateManager
            // call below does the same through its own state.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            int offsetFromScreenLeft = (this.field_146294_l - this.bookImageWidth) / 2;
            // Fixed top margin of 2 pixels; drawText adds 52 to it for the first line of text.
            int offsetY = 2;

            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Binds the texture for the stored page; a stored value outside 0 to 97 would throw
            // inside getBookPage at this point.
            this.field_146297_k.func_110434_K().func_110577_a(getBookPage(cap.getPage()));
            // Copies the 256 by 256 region from texture origin (0, 0) to the centred position;
            // with an offset of 112 it covers x 112 to 367 and y 2 to 257.
            this.func_73729_b(offsetFromScreenLeft, offsetY, 0, 0, this.bookImageWidth, this.bookImageHeight);
            // drawText scales the GL matrix by 0.75 and does not undo it, so drawText has to stay
            // between this call and the matching call after it. Otherwise the scale would shrink
            // everything drawn later, including the buttons drawn by super.
            GlStateManager.func_179094_E();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // Passes the same left offset used for the image, so both text columns move with the
            // centred book.
            drawText(cap.getPage(), this.field_146297_k.field_71466_p, offsetFromScreenLeft, offsetY);
            GlStateManager.func_179121_F();
        }
        // Runs outside the capability check, so the base GuiScreen still draws the field_146292_n
        // buttons when no page is shown. Because it runs after the page image, the buttons appear
        // on top of it.
        super.func_73863_a(parWidth, parHeight, partialTicks);
    }

    /**
     * Empty override: mouse-drag notifications reach this screen and have no effect.
     */
    protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {
    }

    /**
     * Renders one stack at x, y at a raised depth. The matrix is moved 32 units along z, and
     * field_73735_i and field_146296_j.field_77023_b are both set to 200 for the func_180450_b
     * call, then set back to 0 so later drawing starts again from zero.
     */
    private void drawItemStack(ItemStack stack, int x, int y)
    {
        GlStateManager.func_179109_b(0.0F, 0.0F, 32.0F);
        this.field_73735_i = 200.0F;
        this.field_146296_j.field_77023_b = 200.0F;
        // Asks the stack's item for its font renderer and falls back to this screen's
        // field_146289_q when the item returns null, so font is non-null after the next line.
        FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
        if (font == null) font = this.field_146289_q;
        this.field_146296_j.func_180450_b(stack, x, y);
        this.field_73735_i = 0.0F;
        this.field_146296_j.field_77023_b = 0.0F;
    }

    /**
     * Fired when a control is clicked. This is the equivalent of
     * ActionListener.actionPerformed(ActionEvent e).
     */
    protected void func_146284_a(GuiButton parButton)
    {
        // Same two-step lookup; a click while neither stack has the capability changes nothing.
        IBook cap = null;
        if(this.player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
            cap = this.player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
        } else {
            if(this.player.func_184592_cb().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
                cap = this.player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
            }
        }
        if(cap != null) {

            // Buttons are told apart by reference to the fields set in func_73866_w_, not by their
            // ids.
            if (parButton == this.buttonNextPage)
            {
                // Keeps the stored page within range whatever the button state: from 96 a click
                // sets 97, and at 97 nothing changes.
                if (cap.getPage() < 97)
                {
                    cap.setPage(cap.getPage() + 1);
                }
            }
            else if (parButton == this.buttonPreviousPage)
            {
                // From page 1 a click sets 0; at 0 the page is left unchanged, so it never becomes
                // negative.
                if (cap.getPage() > 0)
                {
                    cap.setPage(cap.getPage() - 1);
                }
            }
            else if(parButton instanceof ChapterButton) {
                // Any ChapterButton jumps straight to its page, for example 37 for potionChapter.
                // No range check is done here; the four pages set in func_73866_w_ all lie within
                // 0 to 97.
                cap.setPage(((ChapterButton) parButton).getPage());
            }
        }
    }

    /**
     * Called when the GUI or world is closed.
     */
    public void func_146281_b()
    {
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in
     * single-player.
     * 
     * @return A boolean indicating whether or not this screen pauses the game.
     */
    public boolean func_73868_f()
    {
        return true;
    }

    /**
     * Page-turn arrow of 23 by 13 pixels. isNextButton only chooses which sprite row is drawn;
     * whether a click moves forward or back is decided in func_146284_a by reference.
     */
    @SideOnly(Side.CLIENT)
    static class NextPageButton extends GuiButton
    {
        /**
         * True for the next-page arrow; the drawing code uses it only to pick sprite row 23
         * instead of 36.
         */
        private final boolean isNextButton;

        public NextPageButton(int parButtonId, int parPosX, int parPosY, boolean parIsNextButton)
        {
            // Empty label and a fixed 23 by 13 size, matching the sprite cells copied in
            // func_191745_a.
            super(parButtonId, parPosX, parPosY, 23, 13, "");
            this.isNextButton = parIsNextButton;
        }

        /**
         * Draws this button to the screen.
         */
        public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
        {
            // Nothing is drawn while field_146125_m is false, which is how func_73876_c hides this
            // arrow.
            if (this.field_146125_m)
            {
                // Despite its name this is a hover test: it is true while the mouse lies inside
                // the rectangle starting at field_146128_h, field_146129_i and spanning
                // field_146120_f by field_146121_g, whether or not a mouse button is down. The
                // right and bottom edges are excluded.
                boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                mc.func_110434_K().func_110577_a(bookPageButtonTextures);
                // Sprite selection starts at (0, 23), moves 23 right when hovered and 13 down for
                // the previous arrow. Example: a hovered previous arrow reads the cell at (23,
                // 36).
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

                // Copies a fixed 23 by 13 cell, the same size the constructor gave field_146120_f
                // and field_146121_g.
                this.func_73729_b(this.field_146128_h, this.field_146129_i, textureX, textureY, 23, 13);
            }
        }
    }

    /**
     * Tab that jumps directly to one page. Each instance carries its own sprite column, so all
     * four tabs share one texture sheet.
     */
    @SideOnly(Side.CLIENT)
    static class ChapterButton extends GuiButton
    {
        /**
         * Target page: func_146284_a writes it to the IBook capability, and func_73876_c compares
         * it with the current page to decide whether to hide the tab.
         */
        private final int page;
        /**
         * Horizontal offset of this tab's sprite column within chapterButtonTextures.
         */
        private final int textureX;

        public ChapterButton(int parButtonId, int parPosX, int parPosY, int page, int textureX)
        {
            // 22 by 22 with no label; func_191745_a copies a cell of this same size.
            super(parButtonId, parPosX, parPosY, 22, 22, "");
            this.page = page;
            this.textureX = textureX;
        }

        /**
         * Draws this button to the screen.
         */
        public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
        {
            if (this.field_146125_m)
            {
                // Same hover rectangle test as NextPageButton, true whenever the mouse is over the
                // tab, pressed or not.
                boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                mc.func_110434_K().func_110577_a(chapterButtonTextures);
                // Row 15 holds the normal sprite, and hovering adds 203 to read row 218. Example:
                // the Potionry tab reads (148, 15) normally and (148, 218) when hovered.
                int textureY = 15;

                if (isButtonPressed)
                {
                    textureY += 203;
                }

                this.func_73729_b(this.field_146128_h, this.field_146129_i, this.textureX, textureY, this.field_146120_f, this.field_146121_g);
            }
        }

        public int getPage() {
            return this.page;
        }

    }

    /**
     * Returns the text shown on the left half of the given page.
     */
    public static String getLeftText(int page) {
        // Rebuilds all 98 strings on each call, and drawText reaches this method each time
        // func_73863_a draws a page. A page outside 0 to 97 throws ArrayIndexOutOfBoundsException,
        // while a null slot comes back as an empty string.
        String[] stringPageTextLeft = new String[98];

        // Generic Cover Page
        stringPageTextLeft[0] = "\n\n \n\n \n\n \n\n Welcome to your beginners course to magic. \n\n In a well trained magician's bag of tricks are three "
                + "wonderful tools. Gem charms, a wand, and a cauldron. \n\n This humble guide will";

        // Text runs across columns in reading order: a left string may stop mid-sentence and go on
        // at the start of the same page's right string. Here "you will need to" continues with
        // "make a table" in getRightText for page 1.
        stringPageTextLeft[1] = " "
                + "Next, you will need to make some obsidian shards, by crushing obsidian using you Mortal and Pestle. \n\n "
                + "Combine the obsidian shards with silver using the recipe bellow, this will produce the Void Ingots you will need to";
        // Page 2's left column finishes the setup steps; its right column adds one closing line
        // about what the Charming Table makes.
        stringPageTextLeft[2] = " "
                + "This Herbal Twine can be hung from the ceiling, finally Lavender can be hung from the twine and left to dry. \n\n "
                + "This Dried Lavender must them be crushed using a Mortar & Pestle. Finally, Gold Ingots, an Enchanting Table, Lapis Lasuli, "
                + "Void Ingots, and Crushed Lavender can be combined to create a Charming Table. \n\n Congratulations this is your first step "
                + "toward becoming a powerful magician.";
        // Page 3 begins the wand section; its last sentence runs on into the right column of page
        // 3 in getRightText.
        stringPageTextLeft[3] = "        -Wands- \n\n A wand is perhaps the most versitile and important tool in a magician's pocket, one cannot truly be called a "
                + "magician without one. But these magic artifacts are indeed hard to come by! \n\n They are forged of materials immensely difficult to retrieve, "
                + "wood from the core of a spirit tree and powdered unicorn horn;  special gems and metal must be chosen to complement";
        // Page 4 uses only this left column; getRightText returns an empty string for it.
        stringPageTextLeft[4] = "    -The Dryad- \n\n She is powerful and dangerous, but good of heart. She may offer you a way to earn a spirit wood core to prove your worth, a quest. \n\n "
                + "Take her quest, the alternative is a fight few can win. She has magic that no beginner could hope to rival. \n\n Beware, hold no axe when in her presence, or you will earn her wrath.";
        stringPageTextLeft[5] = "     -The Gem- \n\n Any wand quality gem will be one that is pollished using Sandpaper. \n\n Sandpaper is made with sand, paper, and diamond dust (gotten from crushing a diamond with a Mortar & Pestle)";
        stringPageTextLeft[6] = "    -The Unicorn- \n\n Aquiring a Unicorn Horn is difficult, for the simple facts that Unicorns are rare, fast, untrusting of two legged creatures, and have the unique ability "
                + "to turn invisible if attacked. \n\n Once you have tracked down your Unicorn, do not kill it, doing so is an aggregious sin. The horn of a Unicorn can be sheared off without harming the beast and will later regrow.";
        // Page 7 has no left text, so the Charmery introduction from getRightText appears alone;
        // this is the page the charmingChapter tab opens.
        stringPageTextLeft[7] = "";

        // Charmery
        stringPageTextLeft[8] = " This chapter of your guide to Beginner's Magic will instruct you on the creation of these charms and their best uses. \n\n "
                + "Behold first, the eight principle runes whichprovide the mystical framework for imbuing all charms with their magic. "
                + "Their origins are unknown, however they have been found inscribes in the standing stones older than any civilization. \n\n "
                + "We stand on the backs";
        // Pages 9 through 20 each describe one wand. getRightText assigns nothing for pages 9 to
        // 36, so each of these pages shows only its left column.
        stringPageTextLeft[9] = "    -The Oak Wand- \n\n The very first item you will want to craft through Charmery is a wand. The Oak Wand requires a Sapphire gem and an silver hilt.\n\n "
                + "Sapphires tend to be found in cold climates.\n\n There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[10] = "    -The Birch Wand- \n\n The Birch Wand requires a Peridot gem and an void hilt.\n\n Peridots tend to be at mid to shallow depths.\n\n There is no "
                + "mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[11] = "    -The Spruce Wand- \n\n The Spruce Wand requires a Lapis Lazuli gem and an gold hilt.\n\n Lapis Lazuli tends to be at mid to deep "
                + "depths. And yes, Lapis Lazuli needs to be polished too.\n\n There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[12] = "    -The Jungle Wand- \n\n The Jungle Wand requires a Jade gem and an copper hilt.\n\n Jade tend to be found in the Diorite deposits found in dense forests and "
                + "jungles.\n\n There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[13] = "    -The Acacia Wand- \n\n The Acacia Wand requires a Sunstone gem and an bronze hilt.\n\n Sunstones tend to be found in the sandstone of deserts.\n\n "
                + "There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[14] = "    -The Dark Oak Wand- \n\n The Dark Oak Wand requires a Onyx gem and an iron hilt.\n\n Onyx tend to be found in the Andesite "
                + "deposits found in swamps.\n\n There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[15] = "    -The Ash Wand- \n\n The Ash Wand requires a Rosequartz gem and an silver hilt.\n\n Rosequartz can be found in the nether but also in the dirt of flower biomes.\n\n "
                + "There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[16] = "    -The Elder Wand- \n\n The Elder Wand requires a Ruby gem and an void hilt.\n\n Rubies tend to be found at mid-deep depths.\n\n There is no mana cost "
                + "to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[17] = "    -The Yew Wand- \n\n The Yew Wand requires a Garnet gem and an gold hilt.\n\n Garnets can only be found at the deepest depths of the earth.\n\n "
                + "There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[18] = "-The Palo Verde Wand- \n\n The Palo Verde Wand requires a Turquoise gem and an silver hilt.\n\n Turquoise tend to be found in the granite "
                + "deposits of deserts.\n\n There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[19] = "    -The Pine Wand- \n\n The Pine Wand requires a Amethyst gem and an bronze hilt.\n\n Amethysts tend to be found at mid to shallow "
                + "depths, but also in the dirt of flower biomes.\n\n There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[20] = "    -The Willow Wand- \n\n The Willow Wand requires a Pearl gem and an iron hilt.\n\n Pearls tend to be found in the sand of beaches and "
                + "oceans.\n\n There is no mana cost to creating this wand, use a Stick to activate the Charming Table instead.";
        // Pages 21 to 35 describe one charm each, and page 36 covers the Mystic Cauldron, the last
        // Charmery page before page 37, which potionChapter opens.
        stringPageTextLeft[21] = "    -The Flame Charm- \n\n This charm is imbued with a versitile flame spell that can shoot a fireball or create a fire ring upon "
                + "use for the cost of 10 mana per flame.\n\n This charm requires Blaze Powder, Pyracantha Berries, Coal, a Gold Nugget, Gun Powder, and a Ruby arranged as shown on the Charming Table.\n\n Activate this recipe using a Stick.";
        stringPageTextLeft[22] = " -Charm of Solar Apex- \n\n This charm allows the sun to be called to its apex, from any time, night or day.\n\n " 
                + "This charm requires Crushed Sunflower, Gold Ingots, Glowstone Dust, and a Sunstone arranged as shown on the Charming Table.\n\n "
                + "A wand is not required to create this charm, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[23] = "     -The Wind Charm- \n\n This charm focuses a wind spell that can repel attackers or more one's self.\n\n "
                + "This charm requires a Wisp, Feathers, Crushed Yarrow, Crushed Sage, a Bird Heart, and a Citrine arranged as shown on the Charming Table.\n\n "
                + "A wand is not required to create this charm, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[24] = "     -The Earth Charm- \n\n This charm focuses an earth spell that protects one from fall damage, if one falls on dirt or stone.\n\n "
                + "This charm requires an Iron Pickaxe, Obsidian Shards, Diamond Dust, Crushed Wormwood, and a Peridot arranged as shown on the Charming Table.\n\n "
                + "A wand is not required to create this charm, use a Stick to activate the Charming Table.";
        stringPageTextLeft[25] = "  -The Earth Charm-\n        of Mining \n\n This charm employs an earth spell to mine in a 3 by 3 area.\n\n "
                + "This charm requires a Diamond Pickaxe, a Diamond Shovel, Bronze Ingots, Obsidian Shards, and an Earth Charm arranged as shown on the Charming Table.\n\n "
                + "A wand is not required to create this charm, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[26] = "     -The Growth Charm- \n\n This charm contains a nature spell that promotes the growth of plants.\n\n "
                + "This charm requires a Willow Branch, Aloe Paste, Crushed Mistletoe, Crushed Verbena, Crushed Sage, a Bladderwort Plant, Vines, a Lilypad, and"
                + " a Jade gem arranged as shown on the Charming Table.\n\n Activate this recipe using a Stick.";
        stringPageTextLeft[27] = "     -The Storm Charm- \n\n This charm can call a storm for 300 mana or 400 mana for a thunderstorm.\n\n "
                + "This charm requires Hydrangea Bushes, Lapis Lazuli, a Fish, Prismarine Crystals, a Feather, and a Turquoise gem arranged as shown on the Charming Table.\n\n "
                + "A wand is not required to create this charm, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[28] = "     -The Water Charm- \n\n This charm conjures a stream of water that can put of fires and cool lava.\n\n "
                + "This charm requires Pufferfish, Crushed Foxglove, Blue Frog Spawn, a Prismarine Shard, a Bucket of Water, and a Lapis Lazuli gem arranged as shown on the Charming Table.\n\n "
                + "Activate this recipe using a Stick.";
        stringPageTextLeft[29] = "     -The Frost Charm- \n\n This charm harnesses the icy power of the tundra to produce a blast of snow which inflicts Frostbite, slowing the aflicted.\n\n"
                + " This charm requires Snowballs, a Water Charm, Lapis Lazuli, a Blue Orchid, a Diamond, and a Sapphire arranged as shown on the Charming Table.\n\n"
                + " Activate this recipe using a Stick.";
        stringPageTextLeft[30] = "     -The Void Charm- \n\n This mysterious charm contains a supernatural emptiness that can be used to reflect the essence of an entity.\n\n "
                + "This charm requires an Ender Pearl, an Obsidian Shard, Nightberries, Diamond Dust, and an Onyx arranged as shown on the Charming Table.\n\n "
                + "A wand is not required to create this charm, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[31] = "     -The Portal Charm- \n\n This charm allows a creature to pass through the Void to escape back to the Overworld.\n\n "
                + "This charm requires a Void Ingot, a Bat Wing, an Ender Pearl, an Ender Eye, and a Void Charm arranged as shown on the Charming Table.\n\n "
                + "A wand is not required to create this charm, use a Stick to activate the Charming Table instead.";
        stringPageTextLeft[32] = "     -The Homing Charm- \n\n This charm allows a creature to pass through the Void to a location saved on the charm.\n\n "
                + "This charm requires Void Ingots, Ender Pearls, Void Charms, and a Portal Charm arranged as shown on the Charming Table.\n\n Creating this Charm will cost 30 mana and will require a Wand.";
        stringPageTextLeft[33] = " -The Charm of Lunar-\n      Zenith \n\n This charm allows the moon to be called to its zenith, from any time, night or day.\n\n "
                + "This charm requires Crushed Nightshade, Crushed Lily of the Valley, Silver Ingots, a Wisp, and a Pearl arranged as shown on the Charming Table.\n\n Use a Stick to activate the Charming Table.";
        stringPageTextLeft[34] = "     -The Holding Charm- \n\n This charm creates a pocket dimension in which 36 items can be stored.\n\n "
                + "This charm requires Chests, a Portal Charm, and a Garnet arranged as shown on the Charming Table.\n\n A wand is required to create this charm as well as 30 mana.";
        stringPageTextLeft[35] = "     -Experience Bottle- \n\n Magical energy can be focused into a bottle, which upon release seems to grant the releaser "
                + "increased wisdom and experience. \n\n This charm will cost 100 mana and will require a wand.";
        stringPageTextLeft[36] = "   -Mystic Cauldron- \n\n Different from a mundane cauldron, built for simply storing water, a Mystic Cauldron can be used to brew complex potions, "
                + "more complex than even a Brewing Stand can produce. A Mystic Cauldron is made by charming a mundance Cauldron with a Flame Charm, Iron and Gold Ingots, and a few Sticks. \n\n "
                + "This will cost 20 mana and will require a wand.";

        // Potionry
        stringPageTextLeft[37] = "";
        // The Basics steps begin in page 38's right column and continue in page 39's left column
        // below, so here a page's right column runs on into the next page's left column.
        stringPageTextLeft[38] = " Unlike a Brewing Stand, a Mystic Cauldron using a magicians magic to heat and fuse ingredients, rather than using massive amounts of Blaze Powder. \n\n"
                + " For this reasonhowever, a Wand must be used to focus this mana.";
        stringPageTextLeft[39] = "Next, one adds any effect modifiers, such as duration and strength. \n\n Repeat steps for each desired effect. \n\n "
                + "Then, one adds the dispersal ingredient, which determines the potion type. \n\n Finally, modifiers specific to that potion effect can be added.";
        stringPageTextLeft[40] = "      -Potion Type- \n\n A Drinkable Potions contain a single dosage of a potion. \n\n A Splash potion is a throwable potion. "
                + "\n\n A Lingering Potion is a throwablepotion that creates a cloud effect. \n\n A Potion Jug contains three doses of potion.";
        // Pages 41 and 42 each pair two related modifiers, one in this column and one in the same
        // page's right column.
        stringPageTextLeft[41] = "        -Strength- \n Strength modifiers increase the power of a potion effect.";        
        stringPageTextLeft[42] = "         -Length- \n Length modifiers increase the length of time a lingering potion lasts.";
        stringPageTextLeft[43] = "         -Taste- \n Taste modifiers increase the speed a potion can be drunk.";
        // Potionry Adjuncts
        stringPageTextLeft[44] = 
                "\n        -Creeper's Bane- \n\n       Item: Crushed \n        Verbena \n\n\n "
                        + "Verbena has a unique and peculiar repelling effect on Creepers, when brewed into a potion, it repels them from the drinker. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        // From page 43's right column through page 68, every column describes one potion
        // ingredient, so pages 44 to 68 each list two ingredients side by side.
        stringPageTextLeft[45] = 
                "\n         -Frog's Tongue- \n\n\n        Item: Frog's \n        Tongue \n\n\n "
                        + "This potion pulls items to the effected entity, the way a frog may use it's tongue to bring a fly to itself. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[46] = 
                "\n          -Haste- \n\n\n        Item: Cocoa Beans \n\n\n\n "
                        + "Cocoa beans contain an energizing element that can be magically amplified within a potion to improve one's, mining speed. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[47] = 
                "\n         -Invisibility- \n\n\n        Item: Midnight \n        Frog Spawn \n\n\n "
                        + "The eggs of a Midnight Frog contain a magic that can cloak a creature from view when brewed into a potion. \n\n"
                        + " Adding this ingredient will cost an addition 40 mana.";
        stringPageTextLeft[48] = 
                "\n         -Slow Fall- \n\n\n        Item: Feather \n\n\n\n "
                        + "Chickens may not be able to fly, but they do have the ablity to fall slowly. Brewing one of their feathers into a potion will grant that same ability. \n\n"
                        + " Adding this ingredient will cost an addition 40 mana.";
        stringPageTextLeft[49] = 
                "\n           -Spined- \n\n\n        Item: Dried Roses \n\n\n\n "
                        + "The thorns of a rose can be magically adorned to the body by brewing them into a potion. \n\n"
                        + " Adding this ingredient will cost an addition 30 mana.";
        stringPageTextLeft[50] = 
                "\n           -Spider- \n\n\n        Item: Web \n\n\n\n "
                        + "The webs of a spider can be brewed into a potion that grants the effected the abilities of a spider. \n\n"
                        + " Adding this ingredient will cost an addition 40 mana.";
        stringPageTextLeft[51] = 
                "\n         -Slowness- \n\n\n        Item: Slime Ball \n\n\n\n "
                        + "The stickiness of a slime can be brewed into a potion, resulting in slowness in the effected\n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[52] = 
                "\n         -Resistance- \n\n\n        Item: Fireberry \n        Juice \n\n\n "
                        + "The juice derived from the berries of the Pyracantha bush are known for having many remarkable magical properties, one of which is heightened resistance. \n\n"
                        + " Adding this ingredient will cost an addition 40 mana.";
        stringPageTextLeft[53] = 
                "\n         -Night Vision- \n\n\n        Item: Golden \n        Carrot \n\n\n "
                        + "The essence of a golden carrot is known to vastly increase the field of a creature's vision when brewed into a potion. \n\n"
                        + " Adding this ingredient will cost an addition 30 mana.";
        stringPageTextLeft[54] = 
                "\n           -Poison- \n\n\n        Item: Dried \n        Nightberries \n\n\n "
                        + "Nightshade is a very dangerous herb, a potion brewed with it's dried berries will result in a nonlethal but still very dangerous poison. \n\n"
                        + " Adding this ingredient will cost an addition 30 mana.";
        stringPageTextLeft[55] = 
                "\n         -Blindness- \n\n\n        Item: Inksac \n\n\n\n "
                        + "The dark ink of a squid has a blinding effect when brewed into a potion. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[56] = 
                "\n         -Strength- \n\n\n        Item: Blaze Powder \n\n\n\n "
                        + "There is nothing more invigorating that a brew containing Blaze powder, increasing one's strength. \n\n"
                        + " Adding this ingredient will cost an addition 30 mana.";
        stringPageTextLeft[57] = 
                "\n        -Water Breathing-\n\n\n        Item: Pufferfish \n\n\n\n "
                        + "A brew containing a pufferfish will grant the incredible ability to breath water for a short time. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[58] = 
                "\n         -Weakness- \n\n\n        Item: Crushed \n        Gravegrass \n\n\n "
                        + "An infusion of Grave Grass will sap the strength of the effected making them weaker. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[59] = 
                "\n         -Hunger- \n\n\n        Item: Rotted Flesh \n\n\n\n "
                        + "The rotted flesh of the undead can inspire the same insatiable hunger when brewed into a potion. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[60] = 
                "\n         -Mining Fatigue- \n\n\n        Item: Prismarine \n          Shard \n\n\n "
                        + "Prismare Shards contain a spark of the magic used by the Guardians of the deep.\n\n"
                        + " An infusion of the shards will inflict Mining Fatique on the effected. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[61] = 
                "\n         -Glowing- \n\n\n        Item: Chunk of \n       Sunstone \n\n\n "
                        + "Sunstones are infused with light magic, brewing it into a potion will cause glowing in the effected entity. \n\n"
                        + " Adding this ingredient will cost an addition 10 mana.";
        stringPageTextLeft[62] = 
                "\n         -Instant Mana- \n\n\n        Item: Teal Frog \n          Spawn\n\n\n "
                        + "In a surprising twist, the eggs of a Teal Frog, can boost the mana of a magician when"
                        + "brewed into a potion. \n\n"
                        + " Adding this ingredient will cost an addition 10 mana.";
        stringPageTextLeft[63] = 
                "\n         -Hallucination- \n\n\n        Item: Mushroom \n          Cluster\n\n\n "
                        + "A fist full of random mushrooms found in a mushroom cluster will have an average effect of inducing Hallucinations. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[64] = 
                "\n         -Color Blindness-\n\n\n        Item: Crushed \n          Oleander\n\n\n "
                        + "Crushed Oleander will inflict temporary color blindness in the afflicted, when brewed in a potion. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        stringPageTextLeft[65] = 
                "\n         -Greasy Skin- \n\n\n        Item: Crushed \n          Wormwood\n\n\n "
                        + "Wormwood has various mystic properties, however when dried it can result in greasing of the skin. \n\n"
                        + " Adding this ingredient will cost an addition 60 mana.";
        stringPageTextLeft[66] = 
                "\n         -Vulnerability- \n\n\n        Item: Dark \n          Mushroom\n\n\n "
                        + "The dark mushroom has deteriorating properties, that decreases a creature's max health, making them more vulnerable. \n\n"
                        + " Adding this ingredient will cost an addition 50 mana.";
        stringPageTextLeft[67] = 
                "\n         -Obscuration- \n\n\n        Item: Smokey \n        Quartz\n\n\n "
                        + "The smokey properties of a Smokey Quartz can have a very interesting effect on the vision of an effected creature, when brewed into a potion. \n\n"
                        + " Adding this ingredient will cost an addition 20 mana.";
        // Page 68 is the last Potionry page; the Spells section starts at page 69, which
        // spellChapter opens with an empty left column.
        stringPageTextLeft[68] = 
                "\n         -Oddity- \n\n\n        Item: Algae \n\n\n\n "
                        + "Algae results in an interesting oddity of the vision. \n\n"
                        + " Adding this ingredient will cost an addition 5 mana.";

        // Spells
        stringPageTextLeft[69] = "";
        // Page 70 also leaves the left column empty; the Spells introduction runs through the
        // right columns of pages 69 and 70.
        stringPageTextLeft[70] = "";
        // Pages 71 and 72 explain spell slots in the left column. Each page from 73 to 97
        // describes one spell in the left column only, because getRightText assigns nothing beyond
        // 72.
        stringPageTextLeft[71] = " This is what a level one's spell slots look like. To switch between memorized spells, one can press and hold V (their wand key), "
                + "and gesture in the direction of the spell they wish to choose. \n\n One can learn spells by shift+V clicking a podium open to the page of the spell they wish to learn in a spellbook, such as this. The spell will be inserted into the selected spell slot.";
        stringPageTextLeft[72] = " As one progresses in their magic they will increase their max Mana, their rate of mana regeneration, and their number of spell slots. "
                + "Spell slots do max out at ten however.\n\n This is what a level 35 Magician's spell slots look like.";
        stringPageTextLeft[73] = "          -Practice-\n\n\n\n\n This spell allows one to improve their magical ability by practicing little effects. \n\n This spell costs 10 mana but will return 10 Magical experience.";
        stringPageTextLeft[74] = "           -Flame-\n\n\n\n\n Pyromancy is some of the oldest forms of magic, it is conjured easily, but is much harder to control. \n\n "
                + "Among the abilities of this spell are Fireball, which shoots a Blaze like fiery projectile for 10 mana, and Ring of Fire which wraps flames around the conjurer protecting them for 90 mana.";
        stringPageTextLeft[75] = "           -Water-\n\n\n\n\n Water, the second of the elements, is much harder to conjure but much easier to control. \n\n "
                + "Among the abilities of this spell are Splash, which knocks back creatures with a jet of water for 5 mana while also putting out fire and causing addition damage to Endermen and flame creatures.";
        stringPageTextLeft[76] = "           -Earth-\n\n\n\n\n Earth is the most difficult elemental magic to master, however it is a powerful magic. \n\n "
                + "Among the abilities of this spell are Earth Protection, which elliminates fall damage if one falls on Earth for the cost of 20 mana.";
        stringPageTextLeft[77] = "            -Air-\n\n\n\n\n Air is the most agreeable elemental magic, being both easy to conjure and control. \n\n "
                + "Among the abilities of this spell are Breeze, which propells the magician through the air, and Gale which propells a creature though the air away from the caster, both for the cost of 1 mana.";
        stringPageTextLeft[78] = "           -Frost-\n\n\n\n\n The frost spell gives one the ability to conjure an Icy Blast, that knocks back attackers, inflicts cold damage, and can cause Frostbite. \n\n "
                + "Additionally this spell can freeze water can create snow, costing the magician 12 Mana, truely a worthwhile spell. One must be level 5 to cast this spell.";
        stringPageTextLeft[79] = "           -Growth-\n\n\n\n\n The growth spell gives one the ability to magically grow plants, similar to the use of bonemeal. \n\n "
                + "The primary ability of this spell is Growth which will promote the growth of crops, trees, and other plants, costing the magician 5 Mana.";
        stringPageTextLeft[80] = "        -Solar Apex-\n\n\n\n\n Solar Apex summons the sun to the center of the sky, it is the most powerful combination of light and sky magic. \n\n "
                + "This spell costs 300 Mana.";
        stringPageTextLeft[81] = "       -Lunar Zenith-\n\n\n\n\n Lunar Zenith summons the moon to the center of the sky, it is the most powerful combination of darkness and sky magic. \n\n "
                + "This spell costs 300 Mana.";
        stringPageTextLeft[82] = "           -Storm-\n\n\n\n\n The storm spell gives one the ability to summon either Rain or a Thunderstorm. \n\n "
                + "This summoning spell with cost 300 Mana for Rain, and 400 Mana for a Thunderstorm.";
        stringPageTextLeft[83] = "      -Subsistence-\n\n\n\n\n This spell allows one to subsist souly using magic. One must be level 10 to cast this spell.\n\n "
                + "This spell costs 10 mana per 2 hunger points.";
        stringPageTextLeft[84] = "          -Healing-\n\n\n\n\n A magician can channel magic into a Healing spell to heal themselves and others. Healing magic is immensely old and difficult. \n\n "
                + "This spell costs 5 Mana per half heart of damage healed. One shift clicks to heal themselves and taps any other entity they want to heal. One must be level 10 to cast this spell.";
        stringPageTextLeft[85] = "      -Unlock Trades-\n\n\n\n\n The trades of villagers are dependant on the skill of the Villager, however there is a way to magically boost that skill and instantly unlock their trades with this spell. "
                + "\n\n This spell costs 100 Mana. One must be level 10 to cast this spell.";
        stringPageTextLeft[86] = "     -Charm Creature-\n\n\n\n\n A charmed creature will become infatuated with the first magician it sees and will follow them for 30 seconds. \n\n This charm costs 250 mana to cast. One must be level 10 to cast this spell.";
        stringPageTextLeft[87] = "     -Sword of Light-\n\n\n\n\n In your moment of greatest need summon the sanctum gladium, the Sword of Light. \n\n This conjuration will cost 50 mana and will give you a tremendous sword with limited use.";
        stringPageTextLeft[88] = "     -Pickaxe of Light-\n\n\n\n\n When trapped within the mines of the deep in the dark, the light of this Pickaxe will set you free. \n\n This conjuration will cost 50 mana and will give you a tremendous pickaxe with limited use.";
        stringPageTextLeft[89] = "      -Axe of Light-\n\n\n\n\n When the Dark Oaks loom before you, the light of this Axe will bring you aid. \n\n This conjuration will cost 50 mana and will give you a tremendous Axe with limited use.";
        stringPageTextLeft[90] = "     -Shovel of Light-\n\n\n\n\n When trapped beneath the dirt in the dark, the light of this Shovel will free you from your grave \n\n This conjuration will cost 50 mana and will give you a mighty shovel with limited use.";
        stringPageTextLeft[91] = "      -Hoe of Light-\n\n\n\n\n When your Hoe breaks with just a few more rows to plant, this Hoe can be your savior. \n\n This conjuration will cost 50 mana and will bring forth a wonderous Hoe made of light with limited use.";
        stringPageTextLeft[92] = "       -Pyromancy-\n\n\n\n\n Pyromancy can be used to produce a mighty Blast of Fire, for the cost of 80 mana per second, if held for the full second the caster will shoot a Ghast like fireball for the additional cost of 50 mana. \n\n"
                + " While sneaking, however, this spell will shield the caster from fire damage for 20 mana per second. One must be level 5 to cast this spell.";
        stringPageTextLeft[93] = "       -Hydromancy-\n\n\n\n\n The advanced form of the basic spell Water is Hydromancy, this incredible spell can be used to part large bodies of water allowing passage. \n\n"
                + " This spell costs 60 mana, and move quickly the water will return shortly washing away your path. One must be level 5 to cast this spell.";
        stringPageTextLeft[94] = "        -Geomancy-\n\n\n\n\n Geomancy has two major effects. Sink Into Earth allows you to sink a target you hit into the ground, for the cost of 60 mana. Rise from the Earth, allows one to rise"
                + " to the surface at the cost of 5 mana per block. Beware, if you run out of mana before you reach the surface, you may suffocate within the earth.";
        stringPageTextLeft[95] = "       -Aeromancy-\n\n\n\n\n This is a more power air spell that has two major effects, Solidify Air, which stops all creatures within 6 blocks of the caster, and Air Launch, which throws the creature into the air. \n\n"
                + " Solidify Air costs 20 mana per second and Launch costs 60 mana. One must be level 5 to cast this spell.";
        stringPageTextLeft[96] = "       -Cryomancy-\n\n\n\n\n The advanced form of the spell, Frost, is the spell Cryomancy. \n\n"
                + " Cryomancy can be used to encase an enemy in ice for a short period for 60 mana. It can also be used to shield the caster with a shell of ice for 80 mana. One must be level 10 to cast this spell.";
        // Page 97 is the last valid page: func_73876_c hides the next arrow here, and
        // func_146284_a will not move past it.
        stringPageTextLeft[97] = "       -Magmatics-\n\n\n\n\n Magmatics is the mystic control of lava. Similar to Hydromancy, this spell can be used to part large bodies of lava creating a path."
                + "\n\n Casting this spell costs 120 mana, beware, like Hydromancy this spell is fleeting! If you do not hurry you may find yourself swimming in lava."
                + " One must be level 10 to cast this spell.";
        // Returns the assigned text, or an empty string for a null slot, so drawText never
        // receives null from this method.
        return (stringPageTextLeft[page] != null ? stringPageTextLeft[page] : "");
    }

    /**
     * Returns the text shown on the right half of the given page.
     */
    public static String getRightText(int page) {
        // Same size and range rule as getLeftText, but fewer slots are assigned: only pages 0 to 8
        // and 37 to 72. Every other page comes back through the null check as an empty string,
        // leaving those pages with text in the left column only.
        String[] stringPageTextRight = new String[98];

        // Generic Cover Page
        stringPageTextRight[0] = "instruct you on creating an using these mystical tools. \n\n First, a magician will need a Mortar & Pestle for preparing ingredients and items for their mystic works. "
                + "This can be made using the following recipe.";

        // Completes the sentence that ends page 1's left column and leads into page 2's left
        // column about Herbal Twine.
        stringPageTextRight[1] = "make a table for Charm making, a Charming Table. \n\n Finally, you will need Crushed Lavender. To get Crushed lavender you will need Herbal Twine, mading using the following recipe.";
        stringPageTextRight[2] = " Using a Charming Table, one can create gem charms, wands, and mystic cauldrons.";
        stringPageTextRight[3] = "the particular wood used. \n\n Magic is not so easily earned. Easiest by far to come across are the metals and gems. More difficult perhaps is the unicorn, they dwell only in the "
                + "dense dark oak forests. But by far the most difficult to aquire will be the spirit wood core, for every spirit wood tree will be guarded by a Dryad and her tree spirits.";
        // An explicit empty string, which gives the same result as an unassigned slot: an empty
        // right column.
        stringPageTextRight[4] = "";
        stringPageTextRight[5] = " A Gem Chunk can then be combined with a sandpaper in a Chafting Table to produce a pollished, wand ready gem. As shown by the recipe.";
        stringPageTextRight[6] = " The Unicorn Horn must then be Crushed with the Mortar & Pestle. \n\n With your Charming Table, Spirit Wood Cores, Crushed Unicorn Horn, "
                + "and assorted metals and gems, you are finally ready to create your wand using the magic of Charmery.";

        // Charmery
        stringPageTextRight[7] = "     -Introduction- \n\n Welcome to your instructional course in the subtle art of Charmery. \n\n Charmery is the act of storing a spell within the structure"
                + " of an item, so that the spell may be cast using that item. \n\n For the creation of most charms you will need a wand, this is because the creation of most charms requires mana, a magical energy"
                + "that is focused using a wand.";
        // Completes the sentence that ends page 8's left column. The next entry in this array is
        // at page 37, so pages 9 to 36 get empty right columns.
        stringPageTextRight[8] = "of our ancestors; pioneers of magical forces still shrouded in mystery.";
        
        // Potionry
        stringPageTextRight[37] = "     -Introduction- \n\n The study of Charmery shows us that many items contain wisps of magic that can be released to perform spells. Where Charmery focuses the magic"
                + "of many items into one item, Potionry breaks down the magic within items into a brew that can be used create mystical effects. \n\n This guide will show you how to use a Mystic Cauldron to produce complex potions.";
        // Ends partway through the list of steps, which continues at the top of page 39's left
        // column.
        stringPageTextRight[38] = "        -Basics- \n\n Potionry allows for full control of a potion's qualities. The number of effects, the duration and strength of each effect, "
                + "and the dispersalmethod and factors related to dispersal. The order of the ingredients added is immensely important. \n\n First, one adds a focal ingredient corresponding to a particular potion"
                + "effect.";
        // Pages 39 and 40 leave the right column blank and put their content on the left.
        stringPageTextRight[39] = "";
        stringPageTextRight[40] = "";
        stringPageTextRight[41] = "        -Duration- \n Duration modifiers increase the time a potion effect lasts.";
        stringPageTextRight[42] = "         -Radius- \n Radius modifiers increase the radius of a splash and lingering potion.";
        stringPageTextRight[43] = "\n -Absorbtion- \n\n\n Item: Golden Apple \n\n\n\n Absorbtion adds a padding to the health of the effected entity. Adding this effect will add 20 mana to the cost of creating the potion.";
        stringPageTextRight[44] = "\n -Fire Resistance- \n\n\n Item: Magma Cream \n\n\n\n Fire Resistance provides exactly what it promises, resistance to fire. \n\n The addition of this ingredient increases the mana cost of the potion by 30 mana.";
        stringPageTextRight[45] = "\n -Golden Wings- \n\n\n Item: Bat Wing \n\n\n\n Flight is among the most powerful and most difficult forms of magic, however a bat's wing will grant you this power. \n\n "
                + "However the addition of this ingredient increases the mana cost of the potion by 80 mana.";
        stringPageTextRight[46] = "\n-Health Boost- \n\n\n Item: Crushed \n   Mallow \n\n\n Health boost magically increases one's health for a time. \n\n "
                + "The addition of this ingredient increases the mana cost of the potion by 40 mana.";
        stringPageTextRight[47] = "\n -Frostbite- \n\n\n Item: Snowball \n\n\n\n Frostbite decreases the speed of a creature while inflicting cold damage. \n\n "
                + "However the addition of this ingredient increases the mana cost of the potion by 30 mana.";
        stringPageTextRight[48] = "\n-Bug Repellant- \n\n\n Item: Mistletoe \n\n\n\n Mistletoe is quite deadly to many arthropod creatures, including spiders. Brewing it into a potion,"
                + "\n\n However the addition of this ingredient increases the mana cost of the potion by 30 mana.";
        stringPageTextRight[49] = "\n-Poison Thorns- \n\n\n Item: Dried \n Pyracantha \n\n\n The thorns of the pyracantha plant can be adorned to the skin when brewed into a potion, "
                + "there thorns inflict poison. \n\n However the addition of this ingredient increases the mana cost of the potion by 50 mana.";
        stringPageTextRight[50] = "\n -Speed- \n\n\n Item: Sugar \n\n\n\n Sugar, when added to a potion, will increase the speed of the effected. \n\n Adding this ingredient will cost an addition 20 mana.";
        stringPageTextRight[51] = "\n -Lucky Wind- \n\n\n Item: Bird Heart \n\n\n\n Birds are deeply infused with sky magic, this magic can be harnessed to shield an entity from projectiles. "
                + "\n\n However the addition of this ingredient increases the mana cost of the potion by 50 mana.";
        stringPageTextRight[52] = "\n -Terrible Stench- \n\n\n Item: Graveroot \n\n\n\n The rotting smell of a graveroot can be imparted by brewing it into a potion. \n\n "
                + "Adding this ingredient will cost an addition 20 mana.";
        stringPageTextRight[53] = "\n -Jump Boost- \n\n\n Item: Rabbit's Foot \n\n\n\n A rabbit's foot grants a jumping boost when brewed into a potion. \n\n "
                + "Adding this ingredient increases the mana cost of the potion by 20 mana.";
        stringPageTextRight[54] = "\n -Wither- \n\n\n Item: Nightberry \n Juice \n\n\n The juice of the NightShade Berries is a poison most dangerous, inflicting a withering effect of the afflicted. "
                + "\n\n However the addition of this ingredient increases the mana cost of the potion by 40 mana.";
        stringPageTextRight[55] = "\n -Luck- \n\n\n Item: Emerald \n\n\n\n An emerald can improve the luck of an entity, if brewed into a potion. \n\n However the addition of this ingredient increases the mana cost of the potion by 20 mana.";
        stringPageTextRight[56] = "\n -Regeneration- \n\n\n Item: Ghast Tear \n\n\n\n The tear of a Ghast has amazing regenerative properties that can be used to produce a regeneration potion. \n\n "
                + "However the addition of this ingredient increases the mana cost of the potion by 40 mana.";
        stringPageTextRight[57] = "\n -Levitation- \n\n\n Item: Wisp \n\n\n\n The magic of a wisp can be passed into a potion that results in levitation in the afflicted. \n\n However the addition of this ingredient increases the mana cost of the potion by 20 mana.";
        stringPageTextRight[58] = "\n -Terror- \n\n\n Item: Dead Man's \n Blood \n\n\n The juice of grave roots can be used to inspire terror in the hearts of any creature afflicted by this potion. \n\n "
                + "However the addition of this ingredient increases the mana cost of the potion by 30 mana.";
        stringPageTextRight[59] = "\n -Nausea- \n\n\n Item: Brown \n Mushroom \n\n\n Brown Mushrooms will result in nausea when it is infused into a potion. \n\n "
                + "This ingredient increases the mana cost of the potion by 10 mana.";
        stringPageTextRight[60] = "\n -Bad Luck- \n\n\n Item: Iron \n Nugget \n\n\n There is an essence of ruin created when carving a single nugget of iron off an ingot that is "
                + "passed onto a potion when it is brewed into it. \n\n This ingredient increases the mana cost of the potion by 20 mana.";
        stringPageTextRight[61] = "\n -Infatuation- \n\n\n Item: Crushed \n Roses \n\n\n A potion infused with dried crushed roses will cause a creature to be infatuated "
                + "with the first magician that the creature sees. \n\n This ingredient increases the mana cost of the potion by 30 mana.";
        stringPageTextRight[62] = "\n -Mana Regen- \n\n\n Item: Chunk of\n Amethyst \n\n\n Amethysts contain a spark of mystic energy that increases the rate of mana regeneration in a magician when"
                + " brewed into a potion. \n\n This ingredient increases the mana cost of the potion by 20 mana.";
        stringPageTextRight[63] = "\n -Blurry Vision- \n\n\n Item: Crushed\n Mistletoe \n\n\n Mistletoe can be used to compromise the vision of a creature when it is brewed into a potion."
                + "\n\n This ingredient increases the mana cost of the potion by 20 mana.";
        stringPageTextRight[64] = "\n -Haze- \n\n\n Item: Red Mushroom\n\n\n\n Red Mushrooms can haze the visions of an effected creature when brewed into a potion."
                + "\n\n This ingredient increases the mana cost of the potion by 20 mana.";
        stringPageTextRight[65] = "\n -Sweaty Hands- \n\n\n Item: Fairystool\n Mushroom\n\n\n The essence of a Fairystool Mushroom can cause sweaty hands in creatures affected by this potion."
                + "\n\n This ingredient increases the mana cost of the potion by 60 mana.";
        stringPageTextRight[66] = "\n -Weakling- \n\n\n Item: Redcap\n Mushroom\n\n\n A Redcap Mushroom can cause cause a number of afflictions, including decreasing the maximum health, the strength, "
                + "and the attack speed in creatures affected by this potion."
                + "\n\n This ingredient increases the mana cost of the potion by 70 mana.";
        stringPageTextRight[67] = "\n -Sleep- \n\n\n Item: Cookie\n\n\n\n The sleepy essence of a Cookie can be passed to a potion when brewed.\n\n This ingredient increases the mana cost of the potion by 30 mana.";
        stringPageTextRight[68] = "\n -Confusion- \n\n\n Item: Crushed\n Foxglove\n\n\n The essence of Foxglove can be brewed into a potion that causes confusion in an afflicted creature."
                + "\n\n This ingredient increases the mana cost of the potion by 20 mana.";
        
        // Spells
        stringPageTextRight[69] = "      -Introduction- \n\n Spell casting is the core of a magician's craft. Above potionry, above charmery, spell work is a magician's primary tool. \n\n "
                + "As you will have noticed a magicians has three major stats. Their amount of Mana, the currency of all magic, their Magician Experience, and their Magician's Level. "
                + "Mana is a resource that will naturally replenish over time, magical experience";
        // Continues the introduction that ends page 69's right column, so the Spells introduction
        // spans the right columns of two pages.
        stringPageTextRight[70] = "must be earned by performing magic, and gaining magical experience is the only way to increase one's level. \n\n At level one, a magician will have a maximum of 20 Mana, and will regenerate "
                + "Mana at a rate of 1 Mana per second. They will also have the ability to memorize three spells using spell slots they can access using their wand by pressing V, or which ever button you have programmed in your controls.";
        // Page 71 shows only its left-column notes on spell slots; this right column stays blank.
        stringPageTextRight[71] = "";
        stringPageTextRight[72] = " With this short introduction complete, here are some spells for you to learn and enjoy.";
        // Slots 9 to 36 and 73 to 97 are never assigned, and this null check turns them into empty
        // strings; without it drawText would pass null to the font renderer.
        return (stringPageTextRight[page] != null ? stringPageTextRight[page] : "");
    }

    /**
     * Selects one column's text for a page; both columns share the 0 to 97 range and throw for
     * anything outside it.
     */
    public static String getText(int page, boolean isRight) {
        if(isRight) {
            return getRightText(page);
        } else {
            return getLeftText(page);
        }
    }

    /**
     * Draws both columns under a 0.75 scale and divides each position by 0.75 so that, after
     * scaling, the text lands at the intended screen pixels. Example: with xD 112 and yD 2 the
     * left column starts at (137 / 0.75, 54 / 0.75), truncated to (182, 72), which the scale maps
     * back to about (136.5, 54).
     */
    public static void drawText(int page, FontRenderer font, int xD, int yD) {

        // The scale is not undone here, so callers have to bracket this method as func_73863_a
        // does; otherwise everything drawn afterwards is shrunk as well.
        GL11.glScalef(0.75f, 0.75f, 0.75f);

        String left = getText(page, false);
        String right = getText(page, true);

        // The left column starts 25 pixels in from the book's left edge and 52 below yD. Casting
        // to int after the division truncates, so text can land up to three quarters of a screen
        // pixel left of or above the exact target.
        font.func_78279_b(left, ((int) (( 25 + xD) / 0.75) ), ((int) (( 52 + yD) / 0.75)), 126, 0);
        // The right column starts 136 pixels in, 111 to the right of the left column and at the
        // same height. With xD 112 it starts at 248 / 0.75 = 330.67, truncated to 330, which is
        // about screen x 247.5.
        font.func_78279_b(right, ((int) ((136 + xD) / 0.75) ), ((int) (( 52 + yD) / 0.75)), 126, 0);
    }

}
