package unnamed;

/** Stand-in for androidx.compose.runtime.ProvidedValue: a composition local and the value given to it. */
public final class LocalBinding {
    public final CompositionLocal local;
    public final Object value;

    public LocalBinding(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }

    /** True when null was provided on purpose rather than left unset. */
    public boolean explicitNull;

    /** As a ProvidableCompositionLocal's wrap builds it; a static local has no policy and is never overridden, so those two are not kept. */
    public LocalBinding(CompositionLocal local, Object value, boolean explicitNull, Object policy, boolean canOverride) {
        this(local, value);
        this.explicitNull = explicitNull;
    }
}
