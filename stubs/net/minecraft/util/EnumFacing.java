// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

    private static final EnumFacing[] BY_INDEX = new EnumFacing[6];
    private static final EnumFacing[] BY_HORIZONTAL_INDEX = new EnumFacing[4];

    static {
        for (EnumFacing f : values()) {
            BY_INDEX[f.index] = f;
            if (f.horizontalIndex >= 0) {
                BY_HORIZONTAL_INDEX[f.horizontalIndex] = f;
            }
        }
    }

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final Axis axis;
    private final int offX;
    private final int offY;
    private final int offZ;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, Axis axis, int offX, int offY, int offZ) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.offX = offX;
        this.offY = offY;
        this.offZ = offZ;
    }

    /** getIndex(): 0..5 in the order D, U, N, S, W, E. */
    public int func_176745_a() {
        return index;
    }

    /** getHorizontalIndex(): S=0, W=1, N=2, E=3; -1 for up and down. */
    public int func_176736_b() {
        return horizontalIndex;
    }

    /** getAxis() */
    public Axis func_176740_k() {
        return axis;
    }

    /** getOpposite() */
    public EnumFacing func_176734_d() {
        return BY_INDEX[opposite];
    }

    /** rotateY(): clockwise seen from above (N -> E -> S -> W). */
    public EnumFacing func_176746_e() {
        switch (this) {
            case NORTH:
                return EAST;
            case EAST:
                return SOUTH;
            case SOUTH:
                return WEST;
            case WEST:
                return NORTH;
            default:
                throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    /** rotateYCCW(): counter-clockwise seen from above (N -> W -> S -> E). */
    public EnumFacing func_176735_f() {
        switch (this) {
            case NORTH:
                return WEST;
            case WEST:
                return SOUTH;
            case SOUTH:
                return EAST;
            case EAST:
                return NORTH;
            default:
                throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
    }

    /** getFrontOffsetX() */
    public int func_82601_c() {
        return offX;
    }

    /** getFrontOffsetY() */
    public int func_96559_d() {
        return offY;
    }

    /** getFrontOffsetZ() */
    public int func_82599_e() {
        return offZ;
    }

    /** getName2() */
    public String func_176742_j() {
        return name;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** byName(String): the facing with that name (case-insensitive), or null. */
    public static EnumFacing func_176739_a(String name) {
        if (name == null) {
            return null;
        }
        for (EnumFacing f : values()) {
            if (f.name.equalsIgnoreCase(name)) {
                return f;
            }
        }
        return null;
    }

    /** getFront(int): the facing with that index (taken modulo 6). */
    public static EnumFacing func_82600_a(int index) {
        return BY_INDEX[Math.abs(index % BY_INDEX.length)];
    }

    /** getHorizontal(int): the horizontal facing with that horizontal index (taken modulo 4). */
    public static EnumFacing func_176731_b(int horizontalIndex) {
        return BY_HORIZONTAL_INDEX[Math.abs(horizontalIndex % BY_HORIZONTAL_INDEX.length)];
    }

    public enum Axis implements IStringSerializable, com.google.common.base.Predicate<EnumFacing> {
        X("x", true),
        Y("y", false),
        Z("z", true);

        private final String name;
        private final boolean horizontal;

        Axis(String name, boolean horizontal) {
            this.name = name;
            this.horizontal = horizontal;
        }

        /** isHorizontal() */
        public boolean func_176722_c() {
            return horizontal;
        }

        @Override
        public boolean apply(EnumFacing facing) {
            return facing != null && facing.func_176740_k() == this;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
