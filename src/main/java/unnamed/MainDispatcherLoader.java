/*
 * Builds the main-thread coroutine dispatcher once, during class initialization. It collects
 * dispatcher factory candidates from a fixed one-element list through a once-only sequence and
 * keeps the first one. It then wraps a handler on the Android main looper in a LooperDispatcher.
 * When there is no factory or no main looper, the initializer reports an illegal state instead of
 * assigning mainDispatcher.
 */
package unnamed;

import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MainDispatcherLoader {
    public static final LooperDispatcher mainDispatcher;

    static {
        int propsValue = SystemProps.intValue;
        Object factory = null;
        String fastLoaderFlag = null;
        try {
            // Reading the property can be refused with SecurityException. That exception is
            // swallowed and the flag stays null.
            fastLoaderFlag = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (fastLoaderFlag != null) {
            Boolean.parseBoolean(fastLoaderFlag);
        }
        Iterator factories;
        try {
            // Any failure while building the factory list is rethrown as
            // ServiceConfigurationError, which keeps the cause and its message.
            factories = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        IterableWrapper source = new IterableWrapper(3);
        source.source = factories;
        // The store-store fences keep the writes into source and sequence ordered before the
        // objects are used further on.
        VarHandle.storeStoreFence();
        OnceSequence sequence = new OnceSequence();
        sequence.reference = new AtomicReference<>(source);
        VarHandle.storeStoreFence();
        // toList drains the once-only sequence into a list; with the fixed list, the single
        // DispatcherFactory is the only candidate.
        Iterator candidates = IterableListBase.toList(sequence).iterator();
        if (candidates.hasNext()) {
            factory = candidates.next();
            // Extra candidates are only touched by getClass, which throws on a null entry. The
            // first factory stays selected.
            if (candidates.hasNext()) {
                ((DispatcherFactory) factory).getClass();
                do {
                    ((DispatcherFactory) candidates.next()).getClass();
                } while (candidates.hasNext());
            }
        }
        LooperDispatcher dispatcher = null;
        // With no factory or no main looper, EasingCurve.throwIllegalState throws instead.
        if ((DispatcherFactory) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new LooperDispatcher(HandlerFactory.fromLooper(mainLooper));
            } else {
                EasingCurve.throwIllegalState("The main looper is not available");
            }
        } else {
            EasingCurve.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
