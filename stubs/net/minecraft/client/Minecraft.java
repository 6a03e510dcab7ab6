// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.MouseHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The client of the single-player game: its player, its world view, the screen shown and the
 * helpers screens use. There is one, made on first use.
 */
public class Minecraft {
    private static Minecraft instance;

    /** The client's player (set by the loader). */
    public EntityPlayerSP field_71439_g;
    /** The client's world view (set by the loader). */
    public World field_71441_e;
    /** The screen shown, or null while playing. */
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    public final MouseHelper field_71417_B = new MouseHelper();
    /** The particle manager (effectRenderer). */
    public final ParticleManager field_71452_i = new ParticleManager();
    /** Size of the game window in pixels. */
    public int field_71443_c = 854;
    public int field_71440_d = 480;

    private final RenderItem renderItem = new RenderItem(this.field_71446_o);
    private final TextureMap textureMapBlocks = new TextureMap("textures");
    private RenderManager renderManager;

    protected Minecraft() {
    }

    /** The client singleton. */
    public static Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public TextureManager func_110434_K() {
        return this.field_71446_o;
    }

    public RenderItem func_175599_af() {
        return this.renderItem;
    }

    /** The entity render manager, made on first use with the renderers registered by then. */
    public RenderManager func_175598_ae() {
        if (this.renderManager == null) {
            this.renderManager = new RenderManager(this.field_71446_o, this.renderItem);
        }
        return this.renderManager;
    }

    public TextureMap func_147117_R() {
        return this.textureMapBlocks;
    }

    /** Whether fancy graphics are chosen in the settings. */
    public static boolean func_71375_t() {
        return instance != null && instance.field_71474_y.field_74347_j;
    }

    /**
     * Shows a screen (null closes the one shown): the old screen is told it closes, the new one
     * gets this client and the scaled window size and builds its controls (initGui).
     */
    public void func_147108_a(GuiScreen guiScreenIn) {
        // Posts no GuiOpenEvent and never swaps null for the main menu or death screen, as the
        // game does.
        if (this.field_71462_r != null) {
            this.field_71462_r.func_146281_b();
        }
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            guiScreenIn.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    /** Runs a task on the client thread; the stand-in is that thread, so it runs at once. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        try {
            runnableToSchedule.run();
            return Futures.immediateFuture(null);
        } catch (RuntimeException e) {
            // The game only returns the failed future; it does not print the trace.
            e.printStackTrace();
            return Futures.immediateFailedFuture(e);
        }
    }

    /** One client tick, as the game's runTick does for the screen and particles: the shown screen and the particles update, between the client tick events. */
    public void func_71407_l() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (this.field_71462_r != null) {
            this.field_71462_r.func_73876_c();
        }
        this.field_71452_i.func_78868_a();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host: a key pressed (or released) on the keyboard, as the game's keyboard loop does: its bindings take the state, then Forge's KeyInputEvent is posted. */
    public void pressKey(int keyCode, boolean pressed) {
        KeyBinding.func_74510_a(keyCode, pressed);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** Host: the mouse moved by (dx, dy), dy up, as the mouse helper reads it between two polls; it holds until the next move. */
    public void moveMouse(int dx, int dy) {
        this.field_71417_B.field_74377_a = dx;
        this.field_71417_B.field_74375_b = dy;
    }
}
