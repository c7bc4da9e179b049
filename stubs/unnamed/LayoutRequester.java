package unnamed;

/** Stand-in for a lazy layout's remeasure handle as SliderCallback calls it; LayoutNode is the one that implements it. */
public interface LayoutRequester {
    void requestLayout();
}
