// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    /** minX */
    public final double field_72340_a;
    /** minY */
    public final double field_72338_b;
    /** minZ */
    public final double field_72339_c;
    /** maxX */
    public final double field_72336_d;
    /** maxY */
    public final double field_72337_e;
    /** maxZ */
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    /** The unit box of one block position. */
    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1,
                pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    /** The box between two corner positions. */
    public AxisAlignedBB(BlockPos pos1, BlockPos pos2) {
        this(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p(), pos2.func_177958_n(),
                pos2.func_177956_o(), pos2.func_177952_p());
    }

    /** offset(x, y, z) */
    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x,
                field_72337_e + y, field_72334_f + z);
    }

    /** offset(BlockPos) */
    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /** expand(x, y, z): stretches the box in the direction of each signed amount. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double minX = field_72340_a;
        double minY = field_72338_b;
        double minZ = field_72339_c;
        double maxX = field_72336_d;
        double maxY = field_72337_e;
        double maxZ = field_72334_f;
        if (x < 0.0D) {
            minX += x;
        } else {
            maxX += x;
        }
        if (y < 0.0D) {
            minY += y;
        } else {
            maxY += y;
        }
        if (z < 0.0D) {
            minZ += z;
        } else {
            maxZ += z;
        }
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** grow(x, y, z): grows the box by the amounts on both sides of each axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x,
                field_72337_e + y, field_72334_f + z);
    }

    /** grow(d): grows the box by d on every side. */
    public AxisAlignedBB func_186662_g(double d) {
        return func_72314_b(d, d, d);
    }

    /** union(other): the smallest box holding both. */
    public AxisAlignedBB func_111270_a(AxisAlignedBB other) {
        return new AxisAlignedBB(Math.min(field_72340_a, other.field_72340_a), Math.min(field_72338_b, other.field_72338_b),
                Math.min(field_72339_c, other.field_72339_c), Math.max(field_72336_d, other.field_72336_d),
                Math.max(field_72337_e, other.field_72337_e), Math.max(field_72334_f, other.field_72334_f));
    }

    /** intersects(other): true if the two boxes overlap (touching faces do not count). */
    public boolean func_72326_a(AxisAlignedBB other) {
        return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a
                && field_72338_b < other.field_72337_e && field_72337_e > other.field_72338_b
                && field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
    }

    /**
     * calculateIntercept(start, end): where the segment from start to end first enters this box, with the face
     * it enters through, or null if it does not cross the box.
     */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        double best = Double.MAX_VALUE;
        EnumFacing side = null;
        double[] t = new double[1];
        if (planeHit(start.field_72450_a, dx, field_72340_a, start, dx, dy, dz, 0, t) && t[0] < best) {
            best = t[0];
            side = EnumFacing.WEST;
        }
        if (planeHit(start.field_72450_a, dx, field_72336_d, start, dx, dy, dz, 0, t) && t[0] < best) {
            best = t[0];
            side = EnumFacing.EAST;
        }
        if (planeHit(start.field_72448_b, dy, field_72338_b, start, dx, dy, dz, 1, t) && t[0] < best) {
            best = t[0];
            side = EnumFacing.DOWN;
        }
        if (planeHit(start.field_72448_b, dy, field_72337_e, start, dx, dy, dz, 1, t) && t[0] < best) {
            best = t[0];
            side = EnumFacing.UP;
        }
        if (planeHit(start.field_72449_c, dz, field_72339_c, start, dx, dy, dz, 2, t) && t[0] < best) {
            best = t[0];
            side = EnumFacing.NORTH;
        }
        if (planeHit(start.field_72449_c, dz, field_72334_f, start, dx, dy, dz, 2, t) && t[0] < best) {
            best = t[0];
            side = EnumFacing.SOUTH;
        }
        if (side == null) {
            return null;
        }
        Vec3d hit = new Vec3d(start.field_72450_a + dx * best, start.field_72448_b + dy * best,
                start.field_72449_c + dz * best);
        return new RayTraceResult(hit, side);
    }

    /**
     * Whether the segment crosses the plane (coordinate == value) of the given axis within the box's face;
     * the segment parameter of the crossing goes into t[0].
     */
    private boolean planeHit(double from, double delta, double value, Vec3d start, double dx, double dy, double dz,
            int axis, double[] t) {
        if (delta * delta < 1.0E-7D) {
            return false;
        }
        double f = (value - from) / delta;
        if (f < 0.0D || f > 1.0D) {
            return false;
        }
        double x = start.field_72450_a + dx * f;
        double y = start.field_72448_b + dy * f;
        double z = start.field_72449_c + dz * f;
        boolean inX = axis == 0 || x >= field_72340_a && x <= field_72336_d;
        boolean inY = axis == 1 || y >= field_72338_b && y <= field_72337_e;
        boolean inZ = axis == 2 || z >= field_72339_c && z <= field_72334_f;
        if (inX && inY && inZ) {
            t[0] = f;
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AxisAlignedBB)) {
            return false;
        }
        AxisAlignedBB b = (AxisAlignedBB) o;
        return Double.compare(b.field_72340_a, field_72340_a) == 0 && Double.compare(b.field_72338_b, field_72338_b) == 0
                && Double.compare(b.field_72339_c, field_72339_c) == 0 && Double.compare(b.field_72336_d, field_72336_d) == 0
                && Double.compare(b.field_72337_e, field_72337_e) == 0 && Double.compare(b.field_72334_f, field_72334_f) == 0;
    }

    @Override
    public int hashCode() {
        int r = 1;
        double[] v = {field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f};
        for (double d : v) {
            long h = Double.doubleToLongBits(d);
            r = 31 * r + (int) (h ^ h >>> 32);
        }
        return r;
    }

    @Override
    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", "
                + field_72337_e + ", " + field_72334_f + "]";
    }
}
