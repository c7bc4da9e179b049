package unnamed;

/** Stand-in for the scrollable node of MultiTask's case 25: the decay factory it read and the fling decay made from it. */
public final class ScrollHolder {
    public Decay launched;
    public DecayScroller decay;
}
