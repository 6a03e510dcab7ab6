// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen;

import java.util.Random;

/** Fractal 2D gradient noise: a sum of octaves, each twice the frequency and the amplitude of the one before. */
public class NoiseGeneratorPerlin {
    private final int[][] permutations;
    private final int levels;

    public NoiseGeneratorPerlin(Random seed, int levelsIn) {
        this.levels = levelsIn;
        this.permutations = new int[levelsIn][];
        for (int l = 0; l < levelsIn; l++) {
            int[] p = new int[512];
            for (int i = 0; i < 256; i++) {
                p[i] = i;
            }
            for (int i = 0; i < 256; i++) {
                int j = seed.nextInt(256 - i) + i;
                int t = p[i];
                p[i] = p[j];
                p[j] = t;
                p[i + 256] = p[i];
            }
            permutations[l] = p;
        }
    }

    /** getValue: the noise at (x, z). */
    public double func_151601_a(double x, double z) {
        double sum = 0.0D;
        double scale = 1.0D;
        for (int l = 0; l < levels; l++) {
            sum += noise(permutations[l], x * scale, z * scale) / scale;
            scale /= 2.0D;
        }
        return sum;
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
    }

    private static double grad(int hash, double x, double z) {
        switch (hash & 7) {
            case 0: return x + z;
            case 1: return x - z;
            case 2: return -x + z;
            case 3: return -x - z;
            case 4: return x;
            case 5: return -x;
            case 6: return z;
            default: return -z;
        }
    }

    /**
     * Each octave here is gradient noise over a shuffled table, unlike Minecraft, whose octaves
     * are simplex noise, so the same seed gives other values.
     */
    private static double noise(int[] p, double x, double z) {
        int xi = (int) Math.floor(x);
        int zi = (int) Math.floor(z);
        double xf = x - xi;
        double zf = z - zi;
        xi &= 255;
        zi &= 255;
        double u = fade(xf);
        double v = fade(zf);
        double a = grad(p[p[xi] + zi], xf, zf);
        double b = grad(p[p[xi + 1] + zi], xf - 1, zf);
        double c = grad(p[p[xi] + zi + 1], xf, zf - 1);
        double d = grad(p[p[xi + 1] + zi + 1], xf - 1, zf - 1);
        double ab = a + u * (b - a);
        double cd = c + u * (d - c);
        return ab + v * (cd - ab);
    }
}
