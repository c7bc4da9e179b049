package unnamed;

/** A choice between two values: StateUpdater kind 6 stores preferred when usePreferred is set, else fallback. */
public final class ConditionalValue {
    public final boolean usePreferred;
    public final Object preferred;
    public final Object fallback;

    public ConditionalValue(boolean usePreferred, Object preferred, Object fallback) {
        this.usePreferred = usePreferred;
        this.preferred = preferred;
        this.fallback = fallback;
    }
}
