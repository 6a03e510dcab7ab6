// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer;

/** Holds the buffer vertices are written to; drawing hands them to GL, which the stand-in does not have. */
public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator(2097152);
    private final BufferBuilder buffer;

    public Tessellator(int bufferSize) {
        this.buffer = new BufferBuilder(bufferSize);
    }

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c() {
        return this.buffer;
    }

    /** Ends the shape being written and draws it (nothing is drawn). */
    public void func_78381_a() {
        this.buffer.func_178977_d();
    }
}
