package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: providing a value goes through the subclass's wrap. */
public abstract class ActionWrapper extends CompositionLocal {
    public ActionWrapper(Function0 defaultFactory) {
        super(defaultFactory);
    }

    /** The local paired with value, as a CompositionLocalProvider takes it. */
    public abstract LocalBinding wrap(Object value);

    @Override
    public LocalBinding provides(Object value) {
        return wrap(value);
    }
}
