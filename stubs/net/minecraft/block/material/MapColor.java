// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.material;

/** The colour a block shows on a map. */
public class MapColor {
    /** WOOD */
    public static final MapColor field_151663_o = new MapColor(13, 0x8F7748);
    /** colorValue */
    public final int field_76291_p;
    /** colorIndex */
    public final int field_76290_q;

    /**
     * Unlike the game, this stub fills no colour-by-index table.
     */
    private MapColor(int index, int color) {
        this.field_76290_q = index;
        this.field_76291_p = color;
    }
}
