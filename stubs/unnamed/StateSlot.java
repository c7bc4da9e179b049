package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stand-in for the function references a focus group hands to FocusProperties as its enter (index 0) and exit (index 1) callbacks. */
public final class StateSlot extends Lambda implements Function1 {
    public final StateImpl owner;
    public final int index;

    public StateSlot(StateImpl owner, int index) {
        super(1);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke(Object focusDirection) {
        return owner.onEnterExit(index, focusDirection);
    }
}
