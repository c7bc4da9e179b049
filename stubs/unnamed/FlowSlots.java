package unnamed;

/** Stands in for kotlinx.coroutines' flow slot symbols: the mark of a taken state-flow slot and the empty resume list. */
public final class FlowSlots {
    public static final Object CLAIMED = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };
    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];

    private FlowSlots() {
    }
}
