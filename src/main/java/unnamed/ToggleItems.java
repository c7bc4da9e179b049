package unnamed;

import kotlin.jvm.functions.Function0;

/** A settings row that shows its title with on/off; tapping it runs action (the caller flips the value). */
public final class ToggleItems {
    private ToggleItems() {
    }

    public static void ToggleItem(String title, boolean checked, Function0 action, Composer composer, int changed) {
        PageTexts.button(title + ": " + (checked ? "on" : "off"), action, composer);
    }
}
