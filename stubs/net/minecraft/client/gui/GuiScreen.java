// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

/**
 * A screen: its controls and their logic run (initGui, button clicks, keys, updates), drawing
 * draws nothing. The game gives input through mouseClick/keyType (host entry points standing
 * for the game's mouse and keyboard handling).
 */
public abstract class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected RenderItem field_146296_j;
    public int field_146294_l;
    public int field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;
    private GuiButton selectedButton;

    /** Sets the client and size, and builds the controls (initGui). */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146296_j = mc.func_175599_af();
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    /** Adds the controls; nothing by default. */
    public void func_73866_w_() {
    }

    /** Called every tick while the screen is shown. */
    public void func_73876_c() {
    }

    /** Draws the screen: its buttons (which draw nothing). */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.field_146292_n.size(); ++i) {
            this.field_146292_n.get(i).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /** A typed key: Escape (key code 1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            // The game then gives focus back to the world when no screen is left; this stub does
            // not.
            this.field_146297_k.func_147108_a(null);
        }
    }

    /** A mouse click: a left click on a button that takes it runs actionPerformed for it. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (int i = 0; i < this.field_146292_n.size(); ++i) {
                GuiButton button = this.field_146292_n.get(i);
                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    this.selectedButton = button;
                    // Unlike the game, no press sound plays and no Forge events are posted.
                    this.func_146284_a(button);
                }
            }
        }
    }

    /** The mouse button released: the pressed button is told. */
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (this.selectedButton != null && state == 0) {
            this.selectedButton.func_146118_a(mouseX, mouseY);
            this.selectedButton = null;
        }
    }

    /** The mouse moved with a button held. */
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    /** A button of this screen was clicked. */
    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /** Called when the screen is closed. */
    public void func_146281_b() {
    }

    /** Whether the game pauses while this screen is shown (single player). */
    public boolean func_73868_f() {
        return true;
    }

    /** Host entry point: the player clicks at (mouseX, mouseY) with a mouse button and releases it. */
    public void mouseClick(int mouseX, int mouseY, int mouseButton) throws IOException {
        this.func_73864_a(mouseX, mouseY, mouseButton);
        this.func_146286_b(mouseX, mouseY, mouseButton);
    }

    /** Host entry point: the player types a key. */
    public void keyType(char typedChar, int keyCode) throws IOException {
        this.func_73869_a(typedChar, keyCode);
    }
}
