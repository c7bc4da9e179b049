package unnamed;

/** Stand-in for a drag delta (packed float Offset) and whether the direction is reversed. */
public final class DirectedDelta {
    public long position;
    public boolean reversed;
}
