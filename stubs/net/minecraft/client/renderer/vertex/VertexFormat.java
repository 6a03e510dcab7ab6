// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.vertex;

import java.util.ArrayList;
import java.util.List;

/** The parts of a vertex, in order. */
public class VertexFormat {
    private final List<VertexFormatElement> elements = new ArrayList<VertexFormatElement>();

    public VertexFormat() {
    }

    /** Adds a part; returns this format. */
    public VertexFormat func_181721_a(VertexFormatElement element) {
        this.elements.add(element);
        return this;
    }
}
