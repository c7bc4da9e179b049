package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for one of R8's merged classes: here Compose's Outline (kind tells which subclass) and its bounds v(),
 * androidx Preconditions.checkNotNull with a message (m), and the UI kit's radio-button composable (g).
 */
public abstract class cy0 {
    public final int kind;

    protected cy0(int kind) {
        this.kind = kind;
    }

    /** The outline's bounds. */
    public abstract e12 v();

    public static Object m(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * The UI kit's RadioButton(selected, onClick, modifier, colors, enabled): a node keeping its
     * modifier, a tap runs onClick while enabled. Bits 4 and 16 of defaults leave the modifier
     * empty and enabled true. FunctionInvoker kind 0 is its restart lambda.
     */
    public static void g(boolean selected, Function0 onClick, Modifier modifier, h02 colors, boolean enabled, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(-1530917005);
        Modifier node = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        boolean on = (defaults & 16) != 0 || enabled;
        if (onClick != null) {
            node = BatteryPanel.clickable(node, null, null, on, null, onClick, 0);
        }
        Layouts.box(node, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            FunctionInvoker again = new FunctionInvoker(0);
            again.flag = selected;
            again.state = onClick;
            again.modifier = modifier;
            again.content = colors;
            again.enabled = enabled;
            again.index = changed;
            again.flags = defaults;
            scope.updateBlock = again;
        }
    }
}
