// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final ImmutableSet<T> allowedValues;
    private final Map<String, T> nameToValue = new HashMap<String, T>();

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        this.allowedValues = ImmutableSet.copyOf(allowedValues);
        for (T value : allowedValues) {
            String key = value.func_176610_l();
            if (nameToValue.containsKey(key)) {
                throw new IllegalArgumentException("Multiple values have the same name '" + key + "'");
            }
            nameToValue.put(key, value);
        }
    }

    /** create(name, class): every constant of the enum. */
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return func_177708_a(name, clazz, Predicates.<T>alwaysTrue());
    }

    /** create(name, class, filter): the constants accepted by the filter. */
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
        return func_177711_a(name, clazz, Collections2.filter(Arrays.asList(clazz.getEnumConstants()), filter));
    }

    /** create(name, class, values) */
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177711_a(String name, Class<T> clazz, Collection<T> values) {
        return new PropertyEnum<T>(name, clazz, values);
    }

    @Override
    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    @Override
    public Optional<T> func_185929_b(String value) {
        return Optional.fromNullable(nameToValue.get(value));
    }

    @Override
    public String func_177702_a(T value) {
        return value.func_176610_l();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PropertyEnum && super.equals(other)
                && allowedValues.equals(((PropertyEnum<?>) other).allowedValues));
    }

    @Override
    public int hashCode() {
        // The hash mixes in only the name, class and allowed values, while the game's PropertyEnum
        // also mixes in its name-to-value map, so hash values differ from the game's; equal
        // properties still get equal hashes here.
        return 31 * super.hashCode() + allowedValues.hashCode();
    }
}
