package unnamed;

/** Stand-in for an index list's scroll position as SliderCallback moves it: its state and its offset, a fraction of the state's items. */
public final class NodeRef {
    public final ScrollListState state;
    public final FloatState offsetState = new FloatState(0f);

    public NodeRef(ScrollListState state) {
        this.state = state;
    }
}
