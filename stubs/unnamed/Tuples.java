package unnamed;

/** Stand-in for an animated float that a layer block reads each time it runs. */
public final class Tuples {
    public final State state;

    public Tuples(State state) {
        this.state = state;
    }

    public Object currentValue() {
        return state.getValue();
    }
}
