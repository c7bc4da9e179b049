package unnamed;

import java.util.function.Consumer;

/**
 * Stand-in for a draggable node as its drag-stop block (CallbackRouter kind 11) reads it: its
 * state, whose listener is told the stop velocity along the drag axis.
 */
public final class DragHandler {
    public State state;

    public static final class State {
        public Consumer<Float> listener;
    }
}
