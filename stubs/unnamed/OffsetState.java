package unnamed;

/** Stand-in for the UI kit overscroll's offset state: how far (px) the content is pulled past its edge. */
public final class OffsetState {
    public float offset;
}
