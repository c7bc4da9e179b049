package unnamed;

/** Stand-in for Compose foundation's small factories, as HuaweiPodsUiKt.kt calls them. */
public final class UiPrimitives {
    private UiPrimitives() {
    }

    /** MutableInteractionSource(): the first commit's ConnectionDelegate over a fresh shared flow. */
    public static ConnectionDelegate interactionSource() {
        ConnectionDelegate source = new ConnectionDelegate();
        source.repository = new ConnectionRepository();
        return source;
    }

    /** CompositionLocalProvider(binding) { content }. */
    public static void provideLocals(LocalBinding binding, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        CompositionLocalProvider.provide(new LocalBinding[]{binding}, content, composer, changed);
    }

    /** Canvas(modifier, onDraw): an empty node of the modifier's size, drawn by onDraw. */
    public static void canvas(Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        SpacerKt.spacer(composer, modifier.then(new DrawBehindElement(onDraw)));
    }
}
