// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.vertex;

/** One part of a vertex (position, colour, texture, normal, padding) and its size in bytes. */
public class VertexFormatElement {
    private final String usage;
    private final int size;

    public VertexFormatElement(String usage, int size) {
        this.usage = usage;
        this.size = size;
    }
}
