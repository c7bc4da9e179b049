package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the UI kit's tri-state switch composable: shows its state, tapped through a clickable
 * modifier; with no onClick it takes no tap, which goes to what holds it.
 */
public final class ToggleSwitch {
    private ToggleSwitch() {
    }

    /**
     * toggle(state, onClick, modifier, colors, enabled, ...); bits 2 and 4 of defaults leave modifier and
     * enabled at their defaults (the empty modifier and true). Colours are look-only and not kept.
     */
    public static void toggle(ToggleStates state, Function0 onClick, Modifier modifier, Object colors, boolean enabled,
            Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        TextView2.text(state.name(), onClick == null ? base : BatteryPanel.clickable(base, null, null, isEnabled, null, onClick, 0), 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
