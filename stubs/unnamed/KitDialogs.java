package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI kit's dialog composables (a title, an optional summary and content, shown
 * while show is true). Nothing is drawn here: an open dialog is a column node holding its texts
 * and content. As a dialog window takes the system Back, an open dialog's onDismissRequest is a
 * back handler of the activity, newer than those of the pages under it.
 */
public final class KitDialogs {
    private KitDialogs() {
    }

    /** The dialog with inner and outer margins and window-insets padding. */
    public static void dialog(boolean show, Modifier modifier, String title, long titleColor, String summary, long summaryColor,
            long backgroundColor, boolean enableWindowDim, Function0 onDismissRequest, long outsideMargin, long insideMargin,
            boolean defaultWindowInsetsPadding, Function2 content, Composer composer, int changed, int defaults) {
        show(show, modifier, title, summary, onDismissRequest, content, composer);
    }

    /** The dialog form that also takes a title slot and an extra flag; the texts and content are shown the same way. */
    public static void dialog(boolean show, Modifier modifier, String title, long titleColor, String summary, long summaryColor,
            long backgroundColor, boolean enableWindowDim, Function0 onDismissRequest, Object titleSlot, long outsideMargin,
            long insideMargin, boolean defaultWindowInsetsPadding, boolean dismissOnOutside, Function2 content, Composer composer,
            int changed, int defaults) {
        show(show, modifier, title, summary, onDismissRequest, content, composer);
    }

    private static void show(boolean show, Modifier modifier, String title, String summary, Function0 onDismissRequest,
            Function2 content, Composer composer) {
        // A group of its own, so the slots of an open dialog are dropped when it closes.
        composer.startReplaceGroup(show ? 1 : 0);
        if (show) {
            PodsUtils.BackPressHandler(true, onDismissRequest, composer, 0);
            ColumnArea.startColumn(composer, modifier);
            if (title != null) {
                TextView2.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            if (summary != null) {
                TextView2.text(summary, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            content.invoke(composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }
}
