package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a text context-menu item (copy, paste, ...): its label, icon resource (0 for none) and action. */
public final class TextMenuItem implements MenuItem {
    public final String label;
    public final int iconRes;
    public final Function0 onClick;

    public TextMenuItem(String label, int iconRes, Function0 onClick) {
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}
