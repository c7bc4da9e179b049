package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The main screen's tabs: the module's status, and the earbuds once one is connected. The screen
 * opens on Module and moves to Earphones when earbuds connect.
 */
public enum MainTab {
    Module,
    Earphones;

    private static final List<MainTab> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public static List<MainTab> entriesList() {
        return ENTRIES;
    }
}
