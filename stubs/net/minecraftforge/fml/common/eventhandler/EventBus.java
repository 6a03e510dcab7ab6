// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls the @SubscribeEvent methods of registered targets by event type. A registered Class
 * contributes its static methods, a registered object its instance methods, as Forge does.
 */
public class EventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Type genericFilter;

        Listener(Object target, Method method, Class<?> eventType, Type genericFilter) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.genericFilter = genericFilter;
        }

        boolean accepts(Event event) {
            if (!eventType.isInstance(event)) {
                return false;
            }
            if (genericFilter != null && event instanceof GenericEvent) {
                return genericFilter == ((GenericEvent<?>) event).getGenericType();
            }
            return true;
        }
    }

    private final Map<Object, List<Listener>> byTarget = new IdentityHashMap<Object, List<Listener>>();
    private final List<Listener> listeners = new ArrayList<Listener>();

    public synchronized void register(Object target) {
        if (byTarget.containsKey(target)) {
            return;
        }
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        List<Listener> found = new ArrayList<Listener>();
        for (Method method : cls.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) != isStatic) {
                continue;
            }
            if (!isSubscriber(method)) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event argument");
            }
            Type filter = null;
            if (GenericEvent.class.isAssignableFrom(params[0])) {
                Type param = method.getGenericParameterTypes()[0];
                if (param instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class) {
                        filter = arg;
                    }
                }
            }
            method.setAccessible(true);
            found.add(new Listener(isStatic ? null : target, method, params[0], filter));
        }
        byTarget.put(target, found);
        listeners.addAll(found);
    }

    private static boolean isSubscriber(Method method) {
        if (method.isAnnotationPresent(SubscribeEvent.class)) {
            return true;
        }
        // An override of an annotated method in a supertype is a subscriber too.
        for (Class<?> c = method.getDeclaringClass().getSuperclass(); c != null; c = c.getSuperclass()) {
            try {
                if (c.getDeclaredMethod(method.getName(), method.getParameterTypes()).isAnnotationPresent(SubscribeEvent.class)) {
                    return true;
                }
            } catch (NoSuchMethodException e) {
                // not declared there
            }
        }
        return false;
    }

    public synchronized void unregister(Object target) {
        List<Listener> found = byTarget.remove(target);
        if (found != null) {
            listeners.removeAll(found);
        }
    }

    /** Calls every matching listener in registration order; returns true if the event was canceled. */
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<Listener>(listeners);
        }
        // Listeners run in plain registration order and the loop stops at the first cancellation;
        // Forge sorts listeners by EventPriority and still calls, after a cancellation, those
        // marked with receiveCanceled, neither of which this stub's SubscribeEvent can express.
        for (Listener listener : snapshot) {
            if (event.isCanceled()) {
                break;
            }
            if (!listener.accepts(event)) {
                continue;
            }
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    /** Host view of the registered targets (for checks). */
    public synchronized List<Object> registeredTargets() {
        return Collections.unmodifiableList(new ArrayList<Object>(byTarget.keySet()));
    }
}
