package unnamed;

/** Stand-in for the UI kit overscroll's drag tracker: the velocity of the drag in progress (px/s). */
public final class DragTracker {
    public float velocity;
}
