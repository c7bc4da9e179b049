package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.runtime.CompositionLocal: a value handed down the composition, with a default factory. */
public class CompositionLocal {
    private final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** Pairs this local with value for a CompositionLocalProvider. */
    public LocalBinding provides(Object value) {
        return new LocalBinding(this, value);
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
