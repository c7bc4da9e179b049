package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for the UI kit's selector field: a label with the chosen value, a tap opens the menu given as content. */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static void SelectorField(Modifier modifier, String label, FieldColors textColors, String placeholder,
            FieldColors containerColors, Object leading, Function2 menu, PaddingProvider padding, Function0 onClick,
            Object role, boolean focused, boolean enabled, ConnectionDelegate interactions, Composer composer,
            int changed, int changed1, int defaults) {
        // Composes just the clickable text and, on every call, the menu; leading, containerColors,
        // padding and focused go unused.
        Modifier field = BatteryPanel.clickable(modifier != null ? modifier : ModifierCompanion.INSTANCE, interactions, null,
                enabled, role, onClick, 0);
        String shown = placeholder != null && !placeholder.isEmpty() ? label + ": " + placeholder : label;
        TextView2.text(shown, field, textColors != null ? textColors.color(enabled) : 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1,
                null, composer, 0, 0, 0);
        menu.invoke(composer, 0);
    }
}
