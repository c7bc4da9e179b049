package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the step of Kotlin's generateSequence as ActivityResultRegistry's request-code search uses it: the next candidate from the counter. */
public final class CounterHolder implements Function1 {
    public final int kind;
    public Counter source;

    public CounterHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previous) {
        source.setValue(source.get() + 1);
        return source.get();
    }
}
