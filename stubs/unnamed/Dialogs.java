package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI kit's SuperDialog: while shown, its title, summary and content are
 * composed (no window or dim is drawn), and the system Back runs onDismiss while dismissOnBack
 * holds (bit 13 of defaults, 0x2000, leaves it at its default, true).
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void SuperDialog(boolean show, Modifier modifier, String title, long titleColor, String summary,
            long summaryColor, long backgroundColor, boolean enableWindowDim, Function0 onDismiss, Function0 onDismissFinished,
            long outsideMargin, long insideMargin, boolean defaultWindowInsetsPadding, boolean dismissOnBack,
            Function2 content, Composer composer, int changed, int defaults) {
        if ((defaults & 0x2000) != 0) {
            dismissOnBack = true;
        }
        composer.startReplaceGroup(show ? 1 : 0);
        if (show) {
            PodsUtils.BackPressHandler(dismissOnBack, onDismiss, composer, 0);
            Object box = modifier != null ? modifier : ModifierCompanion.INSTANCE;
            if (title != null) {
                TextView2.text(title, box, titleColor, 0L, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 0);
            }
            if (summary != null) {
                TextView2.text(summary, null, summaryColor, 0L, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 0);
            }
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }
}
