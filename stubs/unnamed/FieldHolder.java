package unnamed;

/** Stand-in for a one-field Compose text annotation whose saver saves just its value. */
public final class FieldHolder {
    public final Object value;

    public FieldHolder(Object value) {
        this.value = value;
    }
}
