package unnamed;

/** Stand-in for the text field's click state that the second gesture coroutine of a pointerInput block reports to. */
// It takes the pointer events its detector sees, as the block's other handler does.
public interface FieldState extends ChangeHandler {
}
