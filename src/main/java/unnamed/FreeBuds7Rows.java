package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The FreeBuds 7 settings page's rows: a section header, a selection row and a switch row, emitted as lines of text through SettingsRows.rowText. A pick or a toggle hands its
 * value and a result callback to the page's setter, which reports whether the earbuds took it; a
 * failure shows a toast (ToggleFailureHandler).
 */
public final class FreeBuds7Rows {
    private FreeBuds7Rows() {
    }

    /** A section's title, read from its string resource. */
    public static void sectionHeader(int titleRes, Composer composer, int changed) {
        SettingsRows.rowText(StringResources.stringResource(titleRes, composer), true, null, composer);
    }

    /**
     * The title, the summary when there is one, then one line per option named by label
     * (option, composer, changed); the current option's line is marked, and a tap on another picks it.
     */
    public static void selectionRow(String title, Object selected, List options, Function3 label, String summary,
            Function2 onSelect, Composer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        SettingsRows.rowText(title, true, null, composer);
        if (summary != null) {
            SettingsRows.rowText(summary, true, null, composer);
        }
        for (Object option : options) {
            String text = (String) label.invoke(option, composer, 0);
            boolean current = option.equals(selected);
            SettingsRows.rowText(current ? "• " + text : text, !current, () -> {
                onSelect.invoke(option, SettingsRows.resultToast(context));
                return Unit.INSTANCE;
            }, composer);
        }
    }

    /** A titled switch: a tap hands the flipped value to onCheckedChange; a null (unknown) value shows "-" and takes no tap. */
    public static void switchRow(int titleRes, Boolean checked, Function2 onCheckedChange, Composer composer,
            int changed) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        String title = StringResources.stringResource(titleRes, composer);
        boolean on = Boolean.TRUE.equals(checked);
        SettingsRows.rowText(title + (checked == null ? ": -" : on ? ": on" : ": off"), checked != null, () -> {
            onCheckedChange.invoke(!on, SettingsRows.resultToast(context));
            return Unit.INSTANCE;
        }, composer);
    }
}
