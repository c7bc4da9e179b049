package io.github.libxposed.service;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.PrefsSupplier;

/** Stand-in for libxposed-service's XposedServiceHelper: hands the app its module service when the framework binds it. */
public final class XposedServiceHelper {
    /** The app's side of the binding; the service type is PrefsSupplier, this tree's XposedService stand-in. */
    public interface OnServiceListener {
        void onServiceBind(PrefsSupplier service);

        void onServiceDied(PrefsSupplier service);
    }

    private static final CopyOnWriteArrayList<OnServiceListener> listeners = new CopyOnWriteArrayList<>();
    private static PrefsSupplier service;

    private XposedServiceHelper() {
    }

    /** A listener added after the bind is told at once, so the app never misses a bound service. */
    public static void registerListener(OnServiceListener listener) {
        PrefsSupplier bound;
        synchronized (XposedServiceHelper.class) {
            listeners.add(listener);
            bound = service;
        }
        if (bound != null) {
            listener.onServiceBind(bound);
        }
    }

    /** The framework's part: the module was enabled and its service reached the app. */
    public static void bind(PrefsSupplier bound) {
        synchronized (XposedServiceHelper.class) {
            service = bound;
        }
        for (OnServiceListener listener : listeners) {
            listener.onServiceBind(bound);
        }
    }

    /** The framework's part: the bound service went away. */
    public static void die() {
        PrefsSupplier dead;
        synchronized (XposedServiceHelper.class) {
            dead = service;
            service = null;
        }
        if (dead != null) {
            for (OnServiceListener listener : listeners) {
                listener.onServiceDied(dead);
            }
        }
    }
}
