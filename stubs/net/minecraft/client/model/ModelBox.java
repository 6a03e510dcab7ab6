// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.model;

/** A box of a model part: its corners (grown by the given amount, swapped in x when mirrored) and texture offset. */
public class ModelBox {
    public final float field_78252_a;
    public final float field_78250_b;
    public final float field_78251_c;
    public final float field_78248_d;
    public final float field_78249_e;
    public final float field_78246_f;
    private final int textureOffsetX;
    private final int textureOffsetY;

    /**
     * Unlike the game, no vertices or faces are built, only extents.
     */
    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        float x1 = x - delta;
        float y1 = y - delta;
        float z1 = z - delta;
        float x2 = x + (float) dx + delta;
        float y2 = y + (float) dy + delta;
        float z2 = z + (float) dz + delta;
        if (mirror) {
            float swap = x2;
            x2 = x1;
            x1 = swap;
        }
        this.field_78252_a = x1;
        this.field_78250_b = y1;
        this.field_78251_c = z1;
        this.field_78248_d = x2;
        this.field_78249_e = y2;
        this.field_78246_f = z2;
        this.textureOffsetX = texU;
        this.textureOffsetY = texV;
    }
}
