package unnamed;

/** Stand-in for Compose foundation's small factories, as HuaweiPodsUiKt.kt calls them. */
public final class UiPrimitives {
    private UiPrimitives() {
    }

    /** MutableInteractionSource(). */
    public static InteractionTracker interactionSource() {
        return new InteractionTracker();
    }

    /** CompositionLocalProvider(binding) { content }. */
    public static void provideLocals(LocalBinding binding, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        CompositionLocalProvider.provide(new LocalBinding[]{binding}, content, composer, changed);
    }
}
