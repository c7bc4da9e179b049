package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's GeneratorSequence: the counter's current value, then each step's result from the one before. */
public final class cz implements Iterable<Object> {
    private final Counter first;
    private final Function1 next;
    public final int kind;

    public cz(Counter first, Function1 next, int kind) {
        this.first = first;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private Object current;
            private boolean started;

            @Override
            public boolean hasNext() {
                // Never ends, unlike Kotlin's GeneratorSequence, which stops at a null seed or
                // step.
                return true;
            }

            @Override
            public Object next() {
                current = started ? next.invoke(current) : (Object) first.get();
                started = true;
                return current;
            }
        };
    }
}
