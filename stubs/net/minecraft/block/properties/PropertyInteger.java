// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

public class PropertyInteger extends PropertyHelper<Integer> {
    private final ImmutableSet<Integer> allowedValues;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0) {
            throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
        }
        if (max <= min) {
            throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
        }
        Set<Integer> values = new LinkedHashSet<Integer>();
        for (int i = min; i <= max; i++) {
            values.add(Integer.valueOf(i));
        }
        this.allowedValues = ImmutableSet.copyOf(values);
    }

    /** create(name, min, max): the integers min..max inclusive. */
    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public Collection<Integer> func_177700_c() {
        return allowedValues;
    }

    @Override
    public Optional<Integer> func_185929_b(String value) {
        try {
            Integer parsed = Integer.valueOf(value);
            return allowedValues.contains(parsed) ? Optional.of(parsed) : Optional.<Integer>absent();
        } catch (NumberFormatException e) {
            return Optional.absent();
        }
    }

    @Override
    public String func_177702_a(Integer value) {
        return value.toString();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PropertyInteger && super.equals(other)
                && allowedValues.equals(((PropertyInteger) other).allowedValues));
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + allowedValues.hashCode();
    }
}
