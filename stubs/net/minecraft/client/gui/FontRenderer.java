// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's font: text widths from the width of each character, line wrapping; drawing draws
 * nothing.
 */
public class FontRenderer {
    /** Height of a line of text. */
    public int field_78288_b = 9;

    /** Width of one character in pixels (with its one-pixel gap), as in the default font. */
    public int func_78263_a(char character) {
        switch (character) {
            case ' ':
                return 4;
            case '!': case '\'': case ',': case '.': case ':': case ';': case 'i': case '|':
                return 2;
            case '`': case 'l':
                return 3;
            case '"': case 'I': case '[': case ']': case 't':
                return 4;
            case '(': case ')': case '*': case '<': case '>': case 'f': case 'k': case '{': case '}':
                return 5;
            case '@': case '~':
                return 7;
            case '\u00a7':
                return -1;
            default:
                return 6;
        }
    }

    /** Width of a string in pixels; a formatting code (the section sign and the next character) has none. */
    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        boolean bold = false;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            int w = this.func_78263_a(c);
            if (w < 0 && i < text.length() - 1) {
                ++i;
                char code = Character.toLowerCase(text.charAt(i));
                if (code == 'l') {
                    bold = true;
                } else if (code == 'r' || (code >= '0' && code <= '9') || (code >= 'a' && code <= 'f')) {
                    // Colour codes end bold here; the game's width keeps bold until an r code.
                    bold = false;
                }
                continue;
            }
            if (w > 0) {
                width += w;
                if (bold) {
                    ++width;
                }
            }
        }
        return width;
    }

    /** Draws a string; returns the x just past its end. */
    public int func_78276_b(String text, int x, int y, int color) {
        return x + this.func_78256_a(text);
    }


    /** Draws text wrapped to the width, one line under the other. */
    public void func_78279_b(String str, int x, int y, int wrapWidth, int textColor) {
        int lineY = y;
        for (String line : this.func_78271_c(str, wrapWidth)) {
            this.func_78276_b(line, x, lineY, textColor);
            lineY += this.field_78288_b;
        }
    }

    /** Splits text into lines no wider than the width, breaking at spaces where it can and at newlines. */
    public List<String> func_78271_c(String str, int wrapWidth) {
        List<String> lines = new ArrayList<String>();
        // Formatting codes do not carry over to later lines, unlike the game's wrapping.
        for (String paragraph : str.split("\n", -1)) {
            String rest = paragraph;
            while (this.func_78256_a(rest) > wrapWidth && rest.length() > 1) {
                int end = 1;
                while (end < rest.length() && this.func_78256_a(rest.substring(0, end + 1)) <= wrapWidth) {
                    ++end;
                }
                int space = rest.lastIndexOf(' ', end);
                int cut = space > 0 ? space : end;
                lines.add(rest.substring(0, cut));
                rest = rest.substring(cut);
                if (rest.startsWith(" ")) {
                    rest = rest.substring(1);
                }
            }
            lines.add(rest);
        }
        return lines;
    }
}
