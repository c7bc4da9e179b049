package unnamed;

/** Stand-in for the fling-decay factory a scrollable node reads from a composition local (MultiTask case 25). */
public interface Decay {
    DecayScroller create();
}
