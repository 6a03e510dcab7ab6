// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Keeps every registered capability (storage and factory) and fills the static
 * @CapabilityInject fields/methods of the classes the loader hands it.
 */
public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    private final Map<String, Capability<?>> providers = new HashMap<String, Capability<?>>();
    /** capability type name -> members waiting for it (Field or Method). */
    private final Map<String, List<Object>> injectTargets = new HashMap<String, List<Object>>();
    private final Map<Class<?>, Boolean> scanned = new IdentityHashMap<Class<?>, Boolean>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, final Class<? extends T> implementation) {
        if (implementation == null) {
            throw new IllegalArgumentException("Attempted to register a capability with no default implementation");
        }
        register(type, storage, new Callable<T>() {
            @Override
            public T call() throws Exception {
                return implementation.newInstance();
            }
        });
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        if (storage == null) {
            throw new IllegalArgumentException("Attempted to register a capability with invalid storage");
        }
        if (factory == null) {
            throw new IllegalArgumentException("Attempted to register a capability with no default implementation factory");
        }
        String name = type.getName().intern();
        if (providers.containsKey(name)) {
            throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
        }
        Capability<T> cap = new Capability<T>(name, storage, factory);
        providers.put(name, cap);
        List<Object> targets = injectTargets.get(name);
        if (targets != null) {
            for (Object target : targets) {
                inject(target, cap);
            }
        }
    }

    /**
     * Host side of Forge's annotation scan: records the static @CapabilityInject members of cls
     * and fills those whose capability is already registered.
     */
    public void scanForInjects(Class<?> cls) {
        if (scanned.put(cls, Boolean.TRUE) != null) {
            return;
        }
        for (Field field : cls.getDeclaredFields()) {
            CapabilityInject ann = field.getAnnotation(CapabilityInject.class);
            // A non-static annotated field, or a method that is not static or whose single
            // parameter is not Capability, is skipped here without a message; Forge logs a warning
            // for non-static members.
            if (ann != null && Modifier.isStatic(field.getModifiers())) {
                addTarget(ann.value().getName(), field);
            }
        }
        for (Method method : cls.getDeclaredMethods()) {
            CapabilityInject ann = method.getAnnotation(CapabilityInject.class);
            if (ann != null && Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == Capability.class) {
                addTarget(ann.value().getName(), method);
            }
        }
    }

    private void addTarget(String name, Object member) {
        List<Object> targets = injectTargets.get(name);
        if (targets == null) {
            targets = new ArrayList<Object>();
            injectTargets.put(name, targets);
        }
        targets.add(member);
        Capability<?> cap = providers.get(name);
        if (cap != null) {
            inject(member, cap);
        }
    }

    private static void inject(Object member, Capability<?> cap) {
        try {
            if (member instanceof Method) {
                Method method = (Method) member;
                method.setAccessible(true);
                method.invoke(null, cap);
                return;
            }
            Field field = (Field) member;
            if (!Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, cap);
                return;
            }
            // Forge rewrites "static final X = null" fields; here the write goes through Unsafe,
            // after the class's own initializer has run (it would otherwise reset the field).
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, cap);
        } catch (Exception e) {
            throw new RuntimeException("Could not inject capability " + cap.getName() + " into " + member, e);
        }
    }
}
