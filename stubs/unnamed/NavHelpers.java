package unnamed;

import java.util.List;

/** Stand-in for androidx.navigation3's rememberDecoratedNavEntries: entries pass through each decorator (none here). */
public final class NavHelpers {
    private NavHelpers() {
    }

    public static List decorateEntries(List entries, List decorators, Composer composer, int changed) {
        return entries;
    }
}
