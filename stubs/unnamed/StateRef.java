package unnamed;

/** Stand-in for the holder of a state that a notification listener writes its latest metadata into. */
public final class StateRef {
    public final MutableState state;

    public StateRef(MutableState state) {
        this.state = state;
    }
}
