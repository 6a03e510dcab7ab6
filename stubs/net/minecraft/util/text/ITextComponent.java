// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util.text;

import java.util.List;

/** A piece of chat text with appended sibling pieces. */
public interface ITextComponent extends Iterable<ITextComponent> {
    /** appendSibling(component) */
    ITextComponent func_150257_a(ITextComponent component);

    /** getUnformattedComponentText(): this piece's own text, without siblings. */
    String func_150261_e();

    /** getUnformattedText(): this piece's text followed by all siblings' text. */
    String func_150260_c();

    /** getSiblings() */
    List<ITextComponent> func_150253_a();
}
