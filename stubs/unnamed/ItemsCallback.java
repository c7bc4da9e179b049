package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for navigation3's per-entry content lambda (kind 1): composes the entry's page content. */
public final class ItemsCallback implements Function2 {
    public final int kind;
    public NavEntry entry;

    public ItemsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips when the caller marks nothing changed and the group may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            entry.Content(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
