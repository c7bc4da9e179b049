package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for kotlinx.coroutines' ThreadContextKt: swaps the thread state of a context's ThreadContextElements around a resume. */
public final class ThreadContext {

    /** What updateThreadContext returns when no element keeps thread state. */
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_THREAD_ELEMENTS";
        }
    };

    private ThreadContext() {
    }

    /** How many elements of the context keep thread state; callers keep it with the continuation. */
    public static Object threadContextElements(CoroutineContext context) {
        return context.fold((count, element) -> element instanceof ThreadContextElement ? (Integer) count + 1 : count, 0);
    }

    /** Installs the context's thread state and returns what was there before, or NO_VALUE when no element keeps any. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        List<Object[]> saved = new ArrayList<>();
        context.fold((unused, element) -> {
            if (element instanceof ThreadContextElement) {
                ThreadContextElement threadElement = (ThreadContextElement) element;
                saved.add(new Object[] {threadElement, threadElement.updateThreadContext(context)});
            }
            return null;
        }, null);
        return saved.isEmpty() ? NO_VALUE : saved;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == NO_VALUE) {
            return;
        }
        List<Object[]> saved = (List<Object[]>) oldState;
        // Restored in reverse, so that nested elements unwind in order.
        for (int i = saved.size() - 1; i >= 0; i--) {
            ((ThreadContextElement) saved.get(i)[0]).restoreThreadContext(context, saved.get(i)[1]);
        }
    }
}
