// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * Vertices of a shape being written. Nothing is drawn in the stand-in, so the vertex values are
 * not kept; only whether a shape is being written is.
 */
public class BufferBuilder {
    private boolean isDrawing;

    /**
     * The size is ignored; the game allocates its buffer from it.
     */
    public BufferBuilder(int bufferSizeIn) {
    }

    /** Starts a shape of the GL mode with the vertex format. */
    public void func_181668_a(int glMode, VertexFormat format) {
        if (this.isDrawing) {
            throw new IllegalStateException("Already building!");
        }
        this.isDrawing = true;
    }

    /** Ends the shape. */
    public void func_178977_d() {
        if (!this.isDrawing) {
            throw new IllegalStateException("Not building!");
        }
        this.isDrawing = false;
    }

    /** Moves every following position by the amounts (drawing only). */
    public void func_178969_c(double x, double y, double z) {
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) {
        return this;
    }

    public BufferBuilder func_187314_a(int skyLight, int blockLight) {
        return this;
    }

    /** Ends the vertex being written. */
    public void func_181675_d() {
    }
}
