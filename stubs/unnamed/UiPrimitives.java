package unnamed;

/** Stand-in for Compose foundation's small factories, as HuaweiPodsUiKt.kt calls them. */
public final class UiPrimitives {
    private UiPrimitives() {
    }

    /** MutableInteractionSource(). */
    public static InteractionTracker interactionSource() {
        return new InteractionTracker();
    }
}
