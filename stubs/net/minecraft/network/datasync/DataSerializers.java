// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.network.datasync;

import java.util.UUID;
import java.util.function.UnaryOperator;

import com.google.common.base.Optional;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Unlike the game's serializers, these neither write nor read network buffers and get no registry
 * ids.
 */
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
    /** ITEM_STACK */
    public static final DataSerializer<ItemStack> field_187196_f = new Copying<ItemStack>(ItemStack::func_77946_l);
    /** COMPOUND_TAG */
    public static final DataSerializer<NBTTagCompound> field_192734_n = new Copying<NBTTagCompound>(NBTTagCompound::func_74737_b);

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

    /** A serializer for values that can change once stored, so a copy is a new value. */
    private static final class Copying<T> implements DataSerializer<T> {
        private final UnaryOperator<T> copy;

        Copying(UnaryOperator<T> copy) {
            this.copy = copy;
        }

        @Override
        public DataParameter<T> func_187161_a(int id) {
            return new DataParameter<T>(id, this);
        }

        @Override
        public T func_192717_a(T value) {
            return copy.apply(value);
        }
    }
}
