package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's confirm dialog: a title, a message and two answers, emitted through the Compose stand-ins. */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    /**
     * While visible, shows title and message with OK and Cancel; a tap on one hands true (OK) or
     * false (Cancel) to onResult, which decides whether the dialog goes away. Callers pass flag as
     * false; nothing here reads it.
     */
    public static void confirmDialog(boolean visible, Function1 onResult, String title, String message, boolean flag,
            Composer composer, int defaults) {
        composer.startReplaceGroup(-1250237816);
        if (visible) {
            SettingsRows.rowText(title, true, null, composer);
            SettingsRows.rowText(message, true, null, composer);
            SettingsRows.rowText(StringResources.stringResource(android.R.string.ok, composer), true, () -> {
                onResult.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }, composer);
            SettingsRows.rowText(StringResources.stringResource(android.R.string.cancel, composer), true, () -> {
                onResult.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
    }
}
