package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's background, clickable and selectable modifiers and RectangleShape, as the callers name them. */
public final class BatteryPanel {
    public static final Shape rectangle = new Shape() {
        @Override
        public cy0 compute(long size, LayoutDirection layoutDirection, Density density) {
            return Shape.roundRect(size, 0.0f);
        }

        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private BatteryPanel() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick); mask marks defaulted arguments (the role, here unused). */
    public static Modifier clickable(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
            Object role, Function0 onClick, int mask) {
        return modifier.then(new ClickableElement(enabled, onClick));
    }

    /** A selectable item: a tap runs onClick, as for clickable. */
    public static Modifier selectable(Modifier modifier, boolean selected, Object interactionSource, Object role,
            Object indication, Function0 onClick, int mask) {
        return modifier.then(new ClickableElement(true, onClick));
    }

    /** background(brush, shape, alpha); bit 2 of mask leaves the shape rectangular, bit 4 the alpha at 1. */
    public static Modifier gradientBackground(Modifier modifier, GradientBrush brush, Shape shape, int mask) {
        return modifier.then(new BrushBackground(brush, (mask & 2) != 0 || shape == null ? rectangle : shape));
    }

    /** Stand-in for Compose's BackgroundElement with a brush: keeps the brush and shape (nothing is drawn here). */
    public static final class BrushBackground implements Holder {
        public final GradientBrush brush;
        public final Shape shape;

        BrushBackground(GradientBrush brush, Shape shape) {
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BrushBackground && java.util.Objects.equals(((BrushBackground) other).brush, brush)
                    && java.util.Objects.equals(((BrushBackground) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(brush, shape);
        }
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content): nothing animates here, so the content for the current target is composed at once,
     * in its own group so a new target starts with fresh state.
     */
    public static void animatedContent(Object targetState, Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            Object contentAlignment, String label, Object contentKey, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        composer.startMovableGroup(-1, targetState);
        content.invoke(ContentLayout.SCOPE, targetState, composer, 0);
        composer.endGroup();
    }

    /**
     * clickable(enabled, onClickLabel, role, onClick) in its other compiled form; bit 0 of mask
     * leaves enabled at its default, true. The label and role only describe the node.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object indication,
            Function0 onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, onClick));
    }

    // MutationPolicy's composable singletons under the name its callers use: the empty layers an item
    // or line shows where it has no background (AnimatedVisibility content), and the empty content a
    // new item or line holds until its caller's content is copied in.
    public static final ComposableLambda emptyItemBackground = new ComposableLambda(-1, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE);
    public static final ComposableLambda emptyLineBackground = new ComposableLambda(-1, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE);
    public static final ComposableLambda emptyItemContent = new ComposableLambda(-1, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE);
    public static final ComposableLambda emptyLineContent = new ComposableLambda(-1, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE);

    // The background layer a line shows while backgroundVisible: a box filling the line's area.
    public static final ComposableLambda lineBackground = new ComposableLambda(-1, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                Layouts.box(WeightModifiers.fillMaxSize, (Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });

    /** clickable(enabled, onClickLabel, role, onClick) with the defaulted arguments the mask marks. */
    public static Modifier ActionButton(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            Object interactionSource, Function0 onClick, int mask) {
        return clickable(modifier, interactionSource, null, enabled, role, onClick, mask);
    }

    /** Compose runtime's unsupported(): a read-only snapshot cannot have nested snapshots activated in it. */
    public static void failReadonly() {
        throw new IllegalStateException("Cannot activate a nested snapshot in a read-only snapshot");
    }

    /** clickable(enabled, onClickLabel, role, onClick), as ComposeContentLambda's option cards name it. */
    public static Modifier Button(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object indication,
            Function0 onClick, int mask) {
        return clickable(modifier, enabled, onClickLabel, role, indication, onClick, mask);
    }
}
