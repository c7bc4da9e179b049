package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI kit's Button, Compose's Modifier.border and androidx.activity.compose's BackHandler, as SetupScreenKt names them. */
public final class Widgets {
    private Widgets() {
    }

    /** A border line around the shape (nothing is drawn here). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return modifier.then(new BorderElement(width, color, shape));
    }

    /**
     * A button: one node that a tap runs onClick on while enabled, holding its label as a text node.
     * Corner radius, minimum sizes, colours, insets and text style only change the look. Bit 3 of
     * defaults (0x8) leaves enabled at its default, true, as the scope check button's call does.
     */
    public static void button(String text, Function0 onClick, Modifier modifier, boolean enabled, float cornerRadius,
            float minWidth, float minHeight, Object colors, Object insideMargin, Object textStyle, Composer composer,
            int changed, int defaults) {
        if ((defaults & 0x8) != 0) {
            enabled = true;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.factory);
        } else {
            composer.useNode();
        }
        Modifier clickable = BatteryPanel.clickable(modifier, null, null, enabled, null, onClick, 8);
        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, BoxMeasurePolicies.create(new BiasAlignment(0f, 0f), false));
        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, ModifierMaterializer.materialize(composer, clickable));
        TextView2.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        composer.endNode();
    }

    /**
     * While enabled, a system back gesture runs onBack instead of closing the activity: the
     * callback goes to the back dispatcher of the activity that hosts the composition.
     */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        // The first commit's BackHandler, on the activity's back dispatcher.
        PodsUtils.BackPressHandler(enabled, onBack, composer, 0);
    }

    /** Stand-in for Compose's BorderModifierNodeElement: keeps the width, colour and shape. */
    static final class BorderElement implements Holder {
        final float width;
        final long color;
        final Shape shape;

        BorderElement(float width, long color, Shape shape) {
            this.width = width;
            this.color = color;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BorderElement && ((BorderElement) other).width == width
                    && ((BorderElement) other).color == color && java.util.Objects.equals(((BorderElement) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(width) * 31 + Long.hashCode(color)) * 31 + java.util.Objects.hashCode(shape);
        }
    }
}
