// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

/** The client's translations: a key looked up in the loaded language files, then formatted. */
public class I18n {
    /** Translates the key and formats it with the parameters; a bad format gives "Format error: " and the text. */
    public static String func_135052_a(String translateKey, Object... parameters) {
        String text = net.minecraft.util.text.translation.I18n.func_74838_a(translateKey);
        try {
            return String.format(text, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + text;
        }
    }
}
