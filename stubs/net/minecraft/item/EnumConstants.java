// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Host machinery: makes a new constant of an enum at run time (what Forge's EnumHelper does for
// materials), with the given name and the next ordinal; the caller then sets its own fields.
final class EnumConstants {
    private static final java.util.Map<Class<?>, Integer> ADDED = new java.util.HashMap<Class<?>, Integer>();

    private EnumConstants() {
    }

    static <E extends Enum<E>> E newConstant(Class<E> type, String name) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            Method offset = unsafeClass.getMethod("objectFieldOffset", Field.class);
            Method putObject = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
            Method putInt = unsafeClass.getMethod("putInt", Object.class, long.class, int.class);
            // Unlike Forge's EnumHelper, the new constant is not added to values() or valueOf;
            // ordinals just continue past them.
            E constant = type.cast(allocate.invoke(unsafe, type));
            putObject.invoke(unsafe, constant, offset.invoke(unsafe, Enum.class.getDeclaredField("name")), name);
            synchronized (ADDED) {
                Integer added = ADDED.get(type);
                int count = added == null ? 0 : added;
                ADDED.put(type, count + 1);
                putInt.invoke(unsafe, constant, offset.invoke(unsafe, Enum.class.getDeclaredField("ordinal")), type.getEnumConstants().length + count);
            }
            return constant;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot add constant " + name + " to " + type.getName(), e);
        }
    }
}
