package unnamed;

/** Stand-in for androidx.compose.runtime.ProvidedValue: a composition local and the value given to it. */
public final class LocalBinding {
    public final CompositionLocal local;
    public final Object value;

    public LocalBinding(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
