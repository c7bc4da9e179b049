package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for the R8 class holding the UI kit's checkbox composable (a). */
public final class vi2 {
    private vi2() {
    }

    /**
     * Checkbox(checked, onCheckedChange, modifier, colors, enabled): its state as "[x]" or "[ ]" on
     * the modifier's node; a tap while enabled hands the flipped value to onCheckedChange. Bits 4 and 16 of defaults leave
     * the modifier empty and enabled true. FunctionInvoker kind 1 is its restart lambda.
     */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, ri2 colors, boolean enabled,
            Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1406741137);
        Modifier node = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        boolean on = (defaults & 16) != 0 || enabled;
        if (onCheckedChange != null) {
            node = BatteryPanel.clickable(node, null, null, on, null, () -> {
                onCheckedChange.invoke(!checked);
                return Unit.INSTANCE;
            }, 0);
        }
        TextView2.text(checked ? "[x]" : "[ ]", node, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            FunctionInvoker again = new FunctionInvoker(1);
            again.flag = checked;
            again.state = onCheckedChange;
            again.modifier = modifier;
            again.content = colors;
            again.enabled = enabled;
            again.index = changed;
            again.flags = defaults;
            scope.updateBlock = again;
        }
    }
}
