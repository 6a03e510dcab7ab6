// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.network.datasync;

/** Describes one type of data manager value (the stand-in keeps values in memory, so only keys and copies). */
public interface DataSerializer<T> {
    /** createKey(id) */
    DataParameter<T> func_187161_a(int id);

    /** copyValue(value): a value equal to the given one that is safe to store. */
    T func_192717_a(T value);
}
