package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI kit's TextButton composable: its label, tapped through a clickable modifier. */
public final class KitButtons {
    private KitButtons() {
    }

    /**
     * textButton(text, onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors,
     * insideMargin, ...); bits 2 and 3 of defaults leave modifier and enabled at their defaults
     * (the empty modifier and true). The shape and colours are look-only and not kept.
     */
    public static void textButton(String text, Function0 onClick, Modifier modifier, boolean enabled, float cornerRadius,
            float minWidth, float minHeight, Object colors, Object insideMargin, Object textStyle, Composer composer,
            int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        TextView2.text(text, BatteryPanel.clickable(base, null, null, isEnabled, null, onClick, 0), 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
