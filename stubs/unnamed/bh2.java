package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for one of R8's merged helper classes: the UI kit's switch preference (e) and
 * androidx.lifecycle's findViewTreeLifecycleOwner (s).
 */
public final class bh2 {
    private bh2() {
    }

    /**
     * SuperSwitch(checked, onCheckedChange, title, summary, enabled): the title with its state, the
     * summary below; a tap while enabled hands the flipped value to onCheckedChange.
     */
    public static void e(boolean checked, Function1 onCheckedChange, String title, String summary, boolean enabled,
            Composer composer, int defaults) {
        SettingsRows.rowText(title + (checked ? ": on" : ": off"), enabled, () -> {
            onCheckedChange.invoke(!checked);
            return Unit.INSTANCE;
        }, composer);
        if (summary != null) {
            SettingsRows.rowText(summary, enabled, null, composer);
        }
    }

    /**
     * The lifecycle owner of the tree the view sits in: the activity that hosts it (the owner an
     * activity sets on its decor view), found through the view's context; null when none is one.
     */
    public static LifecycleOwner s(View view) {
        Context context = view.getContext();
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
