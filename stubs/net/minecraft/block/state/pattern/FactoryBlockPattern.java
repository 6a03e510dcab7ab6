// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.state.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.block.state.BlockWorldState;

/**
 * Builds a block pattern: each aisle is one layer (front to back), each string of an aisle one row (top to
 * bottom), each character one column; every character other than ' ' needs a predicate.
 */
public class FactoryBlockPattern {
    private final List<String[]> aisles = new ArrayList<String[]>();
    private final Map<Character, Predicate<BlockWorldState>> symbols = new HashMap<Character, Predicate<BlockWorldState>>();
    private int rows;
    private int columns;

    private FactoryBlockPattern() {
        this.symbols.put(Character.valueOf(' '), Predicates.<BlockWorldState>alwaysTrue());
    }

    /** start() */
    public static FactoryBlockPattern func_177660_a() {
        return new FactoryBlockPattern();
    }

    /** aisle(rows...): adds one layer; all layers have the same number of rows and columns. */
    public FactoryBlockPattern func_177659_a(String... aisle) {
        if (aisle.length == 0 || aisle[0].isEmpty()) {
            throw new IllegalArgumentException("Empty pattern for aisle");
        }
        if (this.aisles.isEmpty()) {
            this.rows = aisle.length;
            this.columns = aisle[0].length();
        }
        if (aisle.length != this.rows) {
            throw new IllegalArgumentException("Expected aisle with height of " + this.rows + ", but was given one with a height of " + aisle.length + ")");
        }
        for (String row : aisle) {
            if (row.length() != this.columns) {
                throw new IllegalArgumentException("Not all rows in the given aisle are the correct width (expected "
                        + this.columns + ", found one with " + row.length() + ")");
            }
            for (char c : row.toCharArray()) {
                if (!this.symbols.containsKey(Character.valueOf(c))) {
                    this.symbols.put(Character.valueOf(c), null);
                }
            }
        }
        this.aisles.add(aisle);
        return this;
    }

    /** where(symbol, predicate) */
    public FactoryBlockPattern func_177662_a(char symbol, Predicate<BlockWorldState> predicate) {
        this.symbols.put(Character.valueOf(symbol), predicate);
        return this;
    }

    /** build() */
    @SuppressWarnings("unchecked")
    public BlockPattern func_177661_b() {
        List<String> missing = new ArrayList<String>();
        for (Map.Entry<Character, Predicate<BlockWorldState>> e : this.symbols.entrySet()) {
            if (e.getValue() == null) {
                missing.add(String.valueOf(e.getKey()));
            }
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Predicates for character(s) " + String.join(",", missing) + " are missing");
        }
        Predicate<BlockWorldState>[][][] cells = new Predicate[this.aisles.size()][this.rows][this.columns];
        for (int a = 0; a < this.aisles.size(); a++) {
            for (int r = 0; r < this.rows; r++) {
                for (int c = 0; c < this.columns; c++) {
                    cells[a][r][c] = this.symbols.get(Character.valueOf(this.aisles.get(a)[r].charAt(c)));
                }
            }
        }
        return new BlockPattern(cells);
    }
}
