package unnamed;

public final class DelegateHolder {
    /**
     * Mutable and public, so the delegate can be swapped after construction.
     */
    public gj0 delegate;

    public DelegateHolder(gj0 animationDelegate) {
        this.delegate = animationDelegate;
    }
}
