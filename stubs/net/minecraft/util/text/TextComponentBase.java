// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();

    @Override
    public ITextComponent func_150257_a(ITextComponent component) {
        field_150264_a.add(component);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return field_150264_a;
    }

    @Override
    public String func_150260_c() {
        StringBuilder sb = new StringBuilder();
        for (ITextComponent part : this) {
            sb.append(part.func_150261_e());
        }
        return sb.toString();
    }

    /** Iterates this component and then, depth first, every sibling. */
    @Override
    public Iterator<ITextComponent> iterator() {
        // Hands out the components themselves, while the game's iterator gives copies of siblings
        // that carry inherited style.
        List<ITextComponent> all = new ArrayList<ITextComponent>();
        all.add(this);
        for (ITextComponent sibling : field_150264_a) {
            for (ITextComponent part : sibling) {
                all.add(part);
            }
        }
        return all.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextComponentBase)) {
            return false;
        }
        return field_150264_a.equals(((TextComponentBase) o).field_150264_a);
    }

    @Override
    public int hashCode() {
        return field_150264_a.hashCode();
    }

    @Override
    public String toString() {
        // Gives the plain text, whereas the game prints the style and sibling list.
        return func_150260_c();
    }
}
