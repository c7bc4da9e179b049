package unnamed;

/** Stand-in for a text field's magnifier handle as the field's state holds it (the tap handler dismisses a HandleImpl). */
public interface HandleRef {
}
