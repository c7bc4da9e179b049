package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for one of R8's merged helper classes: the UI kit's dialog (h) and small section title
 * (l). There is no window here, so a shown dialog composes its title, summary and content in place.
 */
public final class mz0 {
    private mz0() {
    }

    /**
     * SuperDialog(show, modifier, title, titleColor, summary, summaryColor, backgroundColor,
     * enableWindowDim, onDismissRequest, onDismissFinished, outsideMargin, insideMargin,
     * defaultWindowInsetsPadding, dismissOnBack, content): while show holds, the title and summary
     * lines, then the content; the system Back runs onDismissRequest while dismissOnBack holds
     * (bit 13 of defaults, 0x2000, leaves it at its default, true), as Dialogs.SuperDialog does.
     */
    public static void h(boolean show, Object modifier, String title, long titleColor, String summary, long summaryColor,
            long backgroundColor, boolean enableWindowDim, Function0 onDismissRequest, Object onDismissFinished,
            long outsideMargin, long insideMargin, boolean defaultWindowInsetsPadding, boolean dismissOnBack, Function2 content,
            Composer composer, int changed, int defaults) {
        if ((defaults & 0x2000) != 0) {
            dismissOnBack = true;
        }
        composer.startReplaceGroup(show ? 1 : 0);
        if (show) {
            PodsUtils.BackPressHandler(dismissOnBack, onDismissRequest, composer, 0);
            if (title != null) {
                SettingsRows.rowText(title, true, null, composer);
            }
            if (summary != null && !summary.isEmpty()) {
                SettingsRows.rowText(summary, true, null, composer);
            }
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** SmallTitle(text, modifier, insideMargin): one line of text above a section. */
    public static void l(String text, Object modifier, Object insideMargin, Composer composer, int changed, int defaults) {
        SettingsRows.rowText(text, true, null, composer);
    }

    /** RoundRect.isSimple: one radius, x equal to y, on every corner. */
    public static boolean R(RoundRect roundRect) {
        return roundRect.isSimple();
    }
}
