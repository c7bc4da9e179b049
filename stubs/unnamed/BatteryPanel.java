package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's background, clickable and selectable modifiers and RectangleShape, as the callers name them. */
public final class BatteryPanel {
    public static final Shape rectangle = new Shape() {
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

    /**
     * clickable(enabled, onClickLabel, role, onClick) in its other compiled form; bit 0 of mask
     * leaves enabled at its default, true. The label and role only describe the node.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object indication,
            Function0 onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, onClick));
    }
}
