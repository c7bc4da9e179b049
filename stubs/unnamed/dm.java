package unnamed;

/** Stand-in for Compose's ColorSpace.connect: builds the connector between two colour spaces. */
public final class dm {
    private dm() {
    }

    public static nt Q(uo source, uo destination) {
        return new nt(source, destination);
    }

    /** Throwable.addSuppressed as Kotlin's helper calls it: a throwable is never its own suppressed one. */
    public static void J(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    /** MutableInteractionSource(): a fresh source with no interactions. */
    public static InteractionTracker A() {
        return new InteractionTracker();
    }

    /** CompositionLocalProvider with a single binding. */
    public static void b(LocalBinding value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        CompositionLocalProvider.provide(new LocalBinding[] {value}, content, composer, changed);
    }

    /** Canvas(modifier, onDraw). */
    public static void a(Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        UiPrimitives.canvas(modifier, onDraw, composer, changed);
    }
}
