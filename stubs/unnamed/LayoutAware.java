package unnamed;

/** Stand-in for Compose UI's ObserverModifierNode: a node told that a state its observed reads read has changed. */
public interface LayoutAware {
    /** onObservedReadsChanged, under the name DisposableSession overrides. */
    void onBind();
}
