package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.navigation3's NavDisplay: shows the top entry in a group keyed by its
 * content key, so each page keeps its own remembered state; back runs onBack. No transitions.
 */
public final class NavDisplay {
    private NavDisplay() {
    }

    public static void show(List entries, Function0 onBack, Composer composer, int changed) {
        // Back pops the top entry while there is one below it.
        PodsUtils.BackPressHandler(entries.size() > 1, onBack, composer, 0);
        if (entries.isEmpty()) {
            return;
        }
        NavEntry top = (NavEntry) entries.get(entries.size() - 1);
        composer.startMovableGroup(top.contentKey.hashCode(), top.contentKey);
        top.Content(composer);
        composer.endGroup();
    }
}
