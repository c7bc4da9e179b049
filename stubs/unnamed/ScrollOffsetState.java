package unnamed;

/** Stand-in for Compose's ScrollState as its scroll delta is applied: the offset, its maximum and the sub-pixel remainder kept between deltas. */
public final class ScrollOffsetState {
    public final IntState offset = new IntState(0);
    public final IntState maxValue = new IntState(Integer.MAX_VALUE);
    public float remainder;
}
