// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

/** FML's client registry: tile entity renderers and the mods' key bindings. */
public class ClientRegistry {
    private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> TILE_RENDERERS = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>>();
    private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<KeyBinding>();

    /** Binds the renderer that draws the tile entity class. */
    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer) {
        // Forge hands this to the tile entity render dispatcher; this stub only keeps it in its
        // map.
        TILE_RENDERERS.put(tileEntityClass, specialRenderer);
    }

    /** The renderer bound to the tile entity class, or null. */
    public static TileEntitySpecialRenderer<? extends TileEntity> getTileEntityRenderer(Class<? extends TileEntity> tileEntityClass) {
        return TILE_RENDERERS.get(tileEntityClass);
    }

    /** Adds the key binding to the game's controls. */
    public static void registerKeyBinding(KeyBinding key) {
        KEY_BINDINGS.add(key);
    }

    public static List<KeyBinding> getKeyBindings() {
        return KEY_BINDINGS;
    }
}
