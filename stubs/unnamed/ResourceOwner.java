package unnamed;

/**
 * Stand-in for what a DisposableEffect (ActionHandler2 kind 6) keeps and lets go of when it leaves
 * the composition: the Handle of kind 5 that the effect returns calls release() on dispose.
 */
public interface ResourceOwner {
    void release();
}
