// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.chunk;

import java.util.Random;
import net.minecraft.world.World;

/** A 16x16 column of a world, as seen through World.func_175726_f. */
public class Chunk {
    private final World world;
    /** x */
    public final int field_76635_g;
    /** z */
    public final int field_76647_h;

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    /** getRandomWithSeed: a Random seeded from the world seed and this chunk's coordinates. */
    public Random func_76617_a(long seed) {
        int x = field_76635_g;
        int z = field_76647_h;
        return new Random(world.func_72905_C() + (long) (x * x * 4987142) + (long) (x * 5947611)
                + (long) (z * z) * 4392871L + (long) (z * 389711) ^ seed);
    }

    /** isLoaded: the whole world is in memory. */
    public boolean func_177410_o() {
        return true;
    }
}
