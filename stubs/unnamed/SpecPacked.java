package unnamed;

/** Stand-in for a three-offset holder the check mark is drawn through: start, corner and tip, each a packed Offset. */
public final class SpecPacked {
    public long first;
    public long second;
    public long third;
}
