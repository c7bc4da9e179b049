package unnamed;

/** The scaffold's insets still to apply to its content, in a state so a change remeasures it. */
public final class InsetsState {
    public MutableState state;
}
