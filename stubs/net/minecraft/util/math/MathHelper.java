// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util.math;

import java.util.Random;
import java.util.UUID;

public class MathHelper {
    private static final Random RANDOM = new Random();

    private MathHelper() {
    }

    /** sin(float) */
    public static float func_76126_a(float value) {
        // This stub computes sin and cos exactly. The game reads a 65536-entry table, so results
        // differ slightly.
        return (float) Math.sin(value);
    }

    /** cos(float) */
    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt(double) */
    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /** floor(double) */
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    /** abs(int) */
    public static int func_76130_a(int value) {
        return value >= 0 ? value : -value;
    }

    /** clamp(int, min, max) */
    public static int func_76125_a(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** clamp(float, min, max) */
    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** getInt(random, min, max): a random int from min to max inclusive (min when max < min). */
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    /** atan2(y, x) */
    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }

    /** getRandomUUID(): a random (version 4) UUID. */
    public static UUID func_188210_a() {
        long most = RANDOM.nextLong() & -61441L | 16384L;
        long least = RANDOM.nextLong() & 4611686018427387903L | Long.MIN_VALUE;
        return new UUID(most, least);
    }
}
