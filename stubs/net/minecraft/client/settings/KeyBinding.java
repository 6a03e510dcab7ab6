// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A key binding: its description, category, key code and whether the key is held. */
public class KeyBinding {
    private static final List<KeyBinding> KEYBINDS = new ArrayList<KeyBinding>();

    private final String keyDescription;
    private final String keyCategory;
    private int keyCode;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
        KEYBINDS.add(this);
    }

    /** Presses or releases every binding on the key, as the game does on keyboard input. */
    public static void func_74510_a(int keyCode, boolean pressed) {
        if (keyCode == 0) {
            return;
        }
        for (KeyBinding binding : KEYBINDS) {
            if (binding.keyCode == keyCode) {
                binding.pressed = pressed;
            }
        }
    }

    /** Whether the key is held down. */
    public boolean func_151470_d() {
        return this.pressed;
    }

    /** Whether the typed key code is this binding's key. */
    public boolean isActiveAndMatches(int keyCode) {
        // Minecraft with Forge also checks the key modifier and conflict context here.
        return keyCode != 0 && keyCode == this.keyCode;
    }

    public int func_151463_i() {
        return this.keyCode;
    }
}
