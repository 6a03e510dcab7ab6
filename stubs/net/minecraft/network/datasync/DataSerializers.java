// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.network.datasync;

import java.util.UUID;

import com.google.common.base.Optional;

public class DataSerializers {
    /** BYTE */
    public static final DataSerializer<Byte> field_187191_a = new Immutable<Byte>();
    /** VARINT */
    public static final DataSerializer<Integer> field_187192_b = new Immutable<Integer>();
    /** FLOAT */
    public static final DataSerializer<Float> field_187193_c = new Immutable<Float>();
    /** STRING */
    public static final DataSerializer<String> field_187194_d = new Immutable<String>();
    /** BOOLEAN */
    public static final DataSerializer<Boolean> field_187198_h = new Immutable<Boolean>();
    /** OPTIONAL_UNIQUE_ID */
    public static final DataSerializer<Optional<UUID>> field_187203_m = new Immutable<Optional<UUID>>();

    private DataSerializers() {
    }

    /** A serializer for values that never change once made, so a copy is the value itself. */
    private static final class Immutable<T> implements DataSerializer<T> {
        @Override
        public DataParameter<T> func_187161_a(int id) {
            return new DataParameter<T>(id, this);
        }

        @Override
        public T func_192717_a(T value) {
            return value;
        }
    }
}
