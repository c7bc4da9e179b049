package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's Transition: the animations that run under it (children), the child
 * transitions nested in it (nestedStates), each added by an effect and removed by its dispose, its
 * state (source) and its current segment. (TaskLambda kind 3 adds a child transition to what it
 * calls dependents: that is the same list as nestedStates.)
 */
public final class ContentState extends Content {
    public final ArrayList children = new ArrayList();
    public final ArrayList nestedStates = new ArrayList();
    public final Source source = new Source();
    // The current segment (initial and target state) that deferred animations update from.
    public PairMatcher segment;

    public PairMatcher snapshot() {
        return this.segment;
    }

    /** The transition's state holder; snapshot() reads the state it is currently in. */
    public static final class Source {
        public Object current;

        public Object snapshot() {
            return this.current;
        }
    }

    /** Disposed: the animations and child transitions under it stop being run. */
    @Override
    public void reset() {
        this.children.clear();
        this.nestedStates.clear();
    }

    // TaskLambda kind 3's name for nestedStates (ActionRunnable kind 13 removes from nestedStates).
    public final ArrayList dependents = nestedStates;

    // The state the transition is going to (its targetState), read by AnimatedVisibility's layout.
    public final MutableState state = StateFactory.mutableStateOf(null);
}
