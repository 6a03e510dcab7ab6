// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
    /**
     * These coordinates are protected and mutable here so that MutableBlockPos can set them in
     * place, whereas in the game Vec3i keeps final coordinates and MutableBlockPos holds its own.
     */
    protected int x;
    protected int y;
    protected int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3i(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    /** Distance from this position to the given coordinates. */
    public double func_185332_f(int px, int py, int pz) {
        double dx = func_177958_n() - px;
        double dy = func_177956_o() - py;
        double dz = func_177952_p() - pz;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vec3i)) {
            return false;
        }
        Vec3i v = (Vec3i) o;
        return func_177958_n() == v.func_177958_n() && func_177956_o() == v.func_177956_o()
                && func_177952_p() == v.func_177952_p();
    }

    @Override
    public int hashCode() {
        return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n();
    }

    @Override
    public int compareTo(Vec3i o) {
        if (func_177956_o() != o.func_177956_o()) {
            return func_177956_o() - o.func_177956_o();
        }
        if (func_177952_p() != o.func_177952_p()) {
            return func_177952_p() - o.func_177952_p();
        }
        return func_177958_n() - o.func_177958_n();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + func_177958_n() + ", y=" + func_177956_o() + ", z="
                + func_177952_p() + "}";
    }
}
