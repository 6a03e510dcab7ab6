// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.base.Optional;

public interface IProperty<T extends Comparable<T>> {
    /** getName(): the property's name, e.g. "facing". */
    String func_177701_a();

    /** getAllowedValues() */
    Collection<T> func_177700_c();

    /** getValueClass() */
    Class<T> func_177699_b();

    /** parseValue(String): the value with that name, or absent. */
    Optional<T> func_185929_b(String value);

    /** getName(T): the name of a value. */
    String func_177702_a(T value);
}
