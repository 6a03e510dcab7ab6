// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util.text;

import java.util.Arrays;

import net.minecraft.util.text.translation.I18n;

/** Text given by a translation key and format arguments, translated when read. */
public class TextComponentTranslation extends TextComponentBase {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... formatArgs) {
        this.key = key;
        this.formatArgs = formatArgs;
    }

    @Override
    public String func_150261_e() {
        Object[] args = new Object[formatArgs.length];
        for (int i = 0; i < args.length; i++) {
            Object a = formatArgs[i];
            args[i] = a instanceof ITextComponent ? ((ITextComponent) a).func_150260_c() : a;
        }
        // This stub formats with String.format, where the game parses only %s and %1$s slots
        // itself.
        return I18n.func_74837_a(key, args);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextComponentTranslation)) {
            return false;
        }
        TextComponentTranslation t = (TextComponentTranslation) o;
        return key.equals(t.key) && Arrays.equals(formatArgs, t.formatArgs) && super.equals(o);
    }

    @Override
    public int hashCode() {
        return 31 * key.hashCode() + Arrays.hashCode(formatArgs);
    }
}
