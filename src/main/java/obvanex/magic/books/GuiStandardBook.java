package obvanex.magic.books;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import obvanex.capabilities.IBook;
import obvanex.init.SOMCapabilities;

/**
 * Book screen that shows the current page of the book capability held in the main hand, or else in
 * the off hand. The page index is stored in the capability, not in this screen.
 */
public class GuiStandardBook extends GuiScreen {
    /** The height of the book texture in pixels. */
    private final int bookImageHeight = 256;
    /** The width of the book texture in pixels. */
    private final int bookImageWidth = 256;
    
    private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/books/buttons.png");

    /** The button to move to the next page. */
    private GuiStandardBook.NextPageButton buttonNextPage;
    /** The button to move to the previous page. */
    private GuiStandardBook.NextPageButton buttonPreviousPage;
    private EntityPlayer player;

    public GuiStandardBook(EntityPlayer playerIn) {
    	player = playerIn;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
     * window resizes, the buttonList is cleared beforehand.
     */
    public void func_73866_w_() {
        this.field_146292_n.clear();
        Keyboard.enableRepeatEvents(true);
        // Centres the 256-wide book. On a 400-wide screen i is 72, so the next button sits at x
        // 286 and the previous one at x 96.
        int i = (this.field_146294_l - this.bookImageWidth) / 2;
        this.field_146292_n.add(this.buttonNextPage = new GuiStandardBook.NextPageButton(1, i + 214, 192, true));
        this.field_146292_n.add(this.buttonPreviousPage = new GuiStandardBook.NextPageButton(2, i + 24, 192, false));
    }

    /**
     * Handles keyboard input.
     */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Escape (key code 1) or the inventory key closes the screen.
        if (keyCode == 1 || this.field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode)) {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

    /**
     * Called from the main game loop to update the screen.
     */
    public void func_73876_c() {
    	// The off-hand stack is read without a capability check. If neither hand holds a book,
    	// book is null and the next line throws.
    	IBook book = null;
    	if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
    		book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
    	} else {
    		book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
    	}
        // The buttons are only visible when a move is possible: next below the last index,
        // previous above 0. With an empty page list both stay hidden.
        this.buttonNextPage.field_146125_m = book.getPage() < book.getBookPages().size() - 1;
        this.buttonPreviousPage.field_146125_m = book.getPage() > 0;
    }

    @Override
    public void func_73863_a(int parWidth, int parHeight, float partialTicks) {
    	IBook book = null;
    	if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
    		book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
    	} else {
    		book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
    	}
    	
    	// The colour is reset to opaque white before each texture bind, so that an earlier tint
    	// does not colour the cover or the link layer.
    	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    	this.field_146297_k.func_110434_K().func_110577_a(book.getCover());
    	this.func_73729_b((this.field_146294_l - this.bookImageWidth) / 2, 0, 0, 0, this.bookImageWidth, this.bookImageHeight);
    	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    	this.field_146297_k.func_110434_K().func_110577_a(book.getLinkLocation());
    	this.func_73729_b((this.field_146294_l - this.bookImageWidth) / 2, 0, 0, 0, this.bookImageWidth, this.bookImageHeight);
    	// The page is drawn only when pages exist and a current page resolves, so an empty book
    	// shows just the cover and the link layer.
    	if(!book.getBookPages().isEmpty() && book.getCurrentPage() != null) {
    		book.getCurrentPage().drawPage((this.field_146294_l - this.bookImageWidth) / 2, 0, this.field_73735_i, true);
    	}
        // Called last so that the buttons are drawn over the page.
        super.func_73863_a(parWidth, parHeight, partialTicks);
    }

    /**
     * Called when the mouse is moved with a button held down.
     */
    @Override
	protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    @Override
	protected void func_146284_a(GuiButton parButton) {
    	IBook book = null;
    	if(player.func_184614_ca().hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
    		book = player.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
    	} else {
    		book = player.func_184592_cb().getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
    	}
        if (parButton == this.buttonNextPage) {
            // The bounds are checked again here, even though invisible buttons already get no
            // clicks, so the index always stays between 0 and size minus 1.
            if (book.getPage() < book.getBookPages().size() - 1) {
            	book.setPage(book.getPage() + 1);
            }
        } else if (parButton == this.buttonPreviousPage) {
            if (book.getPage() > 0) {
                book.setPage(book.getPage() - 1);
            }
        }
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    @Override
	public void func_146281_b() {
        // Undoes the enableRepeatEvents(true) call made in the button setup. Without it, key
        // repeat would stay on after the screen closes.
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    @Override
	public boolean func_73868_f() {
        return true;
    }

    @SideOnly(Side.CLIENT)
    static class NextPageButton extends GuiButton {
        private final boolean isNextButton;

        public NextPageButton(int parButtonId, int parPosX, int parPosY, boolean parIsNextButton) {
            super(parButtonId, parPosX, parPosY, 23, 13, "");
            this.isNextButton = parIsNextButton;
        }

        /**
         * Draws this button to the screen.
         */
        @Override
		public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
            if (this.field_146125_m) {
                // Despite its name, this flag is true while the mouse hovers over the button, not
                // only while it is pressed.
                boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
                        && mouseX < this.field_146128_h + this.field_146120_f
                        && mouseY < this.field_146129_i + this.field_146121_g;
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                mc.func_110434_K().func_110577_a(GuiStandardBook.bookPageButtonTextures);
                // Sprite offsets in buttons.png: hover moves 23 to the right and the previous
                // button moves 13 down. The frames are 23 by 13 at rows starting at y 23.
                int textureX = 0;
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
}
