// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.vertex;

/** The common vertex parts and formats. */
public class DefaultVertexFormats {
    public static final VertexFormatElement field_181713_m = new VertexFormatElement("POSITION", 12);
    public static final VertexFormatElement field_181714_n = new VertexFormatElement("COLOR", 4);
    public static final VertexFormatElement field_181715_o = new VertexFormatElement("UV", 8);
    public static final VertexFormatElement field_181716_p = new VertexFormatElement("UV", 4);
    public static final VertexFormatElement field_181717_q = new VertexFormatElement("NORMAL", 3);
    public static final VertexFormatElement field_181718_r = new VertexFormatElement("PADDING", 1);
    /** Position and texture. */
    public static final VertexFormat field_181707_g = new VertexFormat().func_181721_a(field_181713_m).func_181721_a(field_181715_o);
    /** Particles: position, texture, colour and light map. */
    public static final VertexFormat field_181704_d = new VertexFormat().func_181721_a(field_181713_m).func_181721_a(field_181715_o).func_181721_a(field_181714_n).func_181721_a(field_181716_p);
}
