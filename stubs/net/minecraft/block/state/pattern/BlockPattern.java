// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.state.pattern;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.state.BlockWorldState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A 3-D pattern of position predicates (aisle, row, column). It matches at a position when, in one of the 24
 * orientations (a forward and a perpendicular up direction), every cell of the pattern placed so that it
 * covers that position is satisfied.
 */
public class BlockPattern {
    private final Predicate<BlockWorldState>[][][] cells;
    private final int depth;
    private final int height;
    private final int width;

    public BlockPattern(Predicate<BlockWorldState>[][][] cells) {
        this.cells = cells;
        this.depth = cells.length;
        // Empty input throws; the game's pattern allows it with zero lengths.
        this.height = cells[0].length;
        this.width = cells[0][0].length;
    }

    /** The world position of cell (aisle, row, column) for a pattern whose first cell is at origin. */
    static BlockPos cellPos(BlockPos origin, EnumFacing forward, EnumFacing up, int aisle, int row, int column) {
        int fx = forward.func_82601_c(), fy = forward.func_96559_d(), fz = forward.func_82599_e();
        int ux = up.func_82601_c(), uy = up.func_96559_d(), uz = up.func_82599_e();
        // right = up x forward
        int rx = uy * fz - uz * fy;
        int ry = uz * fx - ux * fz;
        int rz = ux * fy - uy * fx;
        return origin.func_177982_a(fx * aisle - ux * row + rx * column, fy * aisle - uy * row + ry * column,
                fz * aisle - uz * row + rz * column);
    }

    /** match(world, pos): how the pattern sits around pos, or null when it is not there. */
    @Nullable
    public BlockPattern.PatternHelper func_177681_a(World world, BlockPos pos) {
        Map<BlockPos, BlockWorldState> cache = new HashMap<BlockPos, BlockWorldState>();
        // All placements covering pos are tried; the game tries first cells only in pos to pos +
        // (longest side - 1) per axis.
        for (EnumFacing forward : EnumFacing.values()) {
            for (EnumFacing up : EnumFacing.values()) {
                if (up.func_176740_k() == forward.func_176740_k()) {
                    continue;
                }
                for (int a = 0; a < depth; a++) {
                    for (int r = 0; r < height; r++) {
                        for (int c = 0; c < width; c++) {
                            BlockPos cell = cellPos(BlockPos.field_177992_a, forward, up, a, r, c);
                            BlockPos origin = pos.func_177982_a(-cell.func_177958_n(), -cell.func_177956_o(), -cell.func_177952_p());
                            if (matchesAt(world, origin, forward, up, cache)) {
                                return new BlockPattern.PatternHelper(world, origin, forward, up, width, height, depth);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean matchesAt(World world, BlockPos origin, EnumFacing forward, EnumFacing up, Map<BlockPos, BlockWorldState> cache) {
        for (int a = 0; a < depth; a++) {
            for (int r = 0; r < height; r++) {
                for (int c = 0; c < width; c++) {
                    BlockPos at = cellPos(origin, forward, up, a, r, c);
                    BlockWorldState state = cache.get(at);
                    if (state == null) {
                        state = new BlockWorldState(world, at, false);
                        cache.put(at, state);
                    }
                    if (!cells[a][r][c].apply(state)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** getPalmLength(): columns. */
    public int func_185922_a() {
        return width;
    }

    /** getThumbLength(): rows. */
    public int func_185923_b() {
        return height;
    }

    /** getFingerLength(): aisles. */
    public int func_177685_b() {
        return depth;
    }

    /** Where and how a pattern matched. */
    public static class PatternHelper {
        private final World world;
        private final BlockPos frontTopLeft;
        private final EnumFacing forwards;
        private final EnumFacing up;
        private final int width;
        private final int height;
        private final int depth;

        public PatternHelper(World world, BlockPos frontTopLeft, EnumFacing forwards, EnumFacing up, int width, int height, int depth) {
            this.world = world;
            this.frontTopLeft = frontTopLeft;
            this.forwards = forwards;
            this.up = up;
            this.width = width;
            this.height = height;
            this.depth = depth;
        }

        /** getFrontTopLeft() */
        public BlockPos func_181117_a() {
            return frontTopLeft;
        }

        /** getForwards() */
        public EnumFacing func_177669_b() {
            return forwards;
        }

        /** getUp() */
        public EnumFacing func_177668_c() {
            return up;
        }

        /** getWidth() */
        public int func_181118_d() {
            return width;
        }

        /** getHeight() */
        public int func_181119_e() {
            return height;
        }

        /** translateOffset(column, row, aisle): the matched position of that cell. */
        public BlockWorldState func_177670_a(int column, int row, int aisle) {
            return new BlockWorldState(world, cellPos(frontTopLeft, forwards, up, aisle, row, column), false);
        }
    }
}
