package unnamed;

/** Stand-in for Compose's AnimationEndReason: why an animation stopped. */
public enum Reason {
    BoundReached,
    Finished
}
