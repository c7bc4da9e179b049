package unnamed;

/** Stand-in for a second one-field Compose text annotation saved as its value (DispatchFunction case 27). */
public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
