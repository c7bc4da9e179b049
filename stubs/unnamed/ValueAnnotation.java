package unnamed;

/** Stand-in for a one-field Compose text annotation saved as its value (DispatchFunction case 22; ValueHolder is a different thing). */
public final class ValueAnnotation {
    public final Object value;

    public ValueAnnotation(Object value) {
        this.value = value;
    }
}
