package unnamed;

/** Stand-in for a timed effect whose delay is taken from its state's value when its action runs (MultiTask case 27); 0 without a state. */
public final class Scheduler {
    public DelayState state;
    public long delay;

    /** The state the delay is read from: a number held in valueState. */
    public static final class DelayState {
        public MutableState valueState;
    }
}
