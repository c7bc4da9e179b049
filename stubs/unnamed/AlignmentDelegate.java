package unnamed;

/**
 * Stand-in for Compose's LookaheadCapablePlaceable as alignment-line lookup reads it: a layout
 * node's measure delegate, its child delegate, its measure result and its placement.
 */
public abstract class AlignmentDelegate {
    // Set while this delegate is placed only to bring its alignment lines up to date.
    public boolean placingForAlignment;
    // Set while this delegate is placed without placing its own children.
    public boolean shallowPlacing;

    public abstract AlignmentDelegate child();

    public abstract MeasureResult measureResult();

    /** Places this delegate again at its last position. */
    public abstract void replace();

    /** Where line lies within this delegate, or Integer.MIN_VALUE when it has no such line. */
    public abstract int lineValue(HorizontalLine line);

    /** This delegate's position in its parent, x in the high and y in the low 32 bits. */
    public abstract long position();
}
