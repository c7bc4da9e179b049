package unnamed;

import kotlin.jvm.functions.Function0;

/** The main screen's two update windows: the start-up prompt and the dialog for a found release. */
public final class UiComponents {
    private UiComponents() {
    }

    /** Asks, on first start, for the Bluetooth permission the app needs; closing it lets a found release show. */
    public static void UpdatePrompt(boolean visible, Function0 onRequestPermissions, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            // As a dialog window takes the system Back: it closes the prompt as Close does.
            PodsUtils.BackPressHandler(true, onDismiss, composer, 0);
            PageTexts.line("HuaweiPods needs the Bluetooth permission to see your earphones.", composer);
            PageTexts.button("Grant", onRequestPermissions, composer);
            PageTexts.button("Close", onDismiss, composer);
        }
        composer.endReplaceGroup();
    }

    public static void UpdateDialog(boolean visible, String title, String message, Function0 onDismiss, Function0 onDownload,
            Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            // The system Back closes the dialog as Later does.
            PodsUtils.BackPressHandler(true, onDismiss, composer, 0);
            PageTexts.line("Update available: " + title, composer);
            HuaweiPodsUiKt.MarkdownText(message, ModifierCompanion.INSTANCE, composer, 0);
            PageTexts.button("Download", onDownload, composer);
            PageTexts.button("Later", onDismiss, composer);
        }
        composer.endReplaceGroup();
    }

    // The scaffold's default slots: empty composables.
    public static final kotlin.jvm.functions.Function2 defaultTopBar = (composer, changed) -> kotlin.Unit.INSTANCE;
    public static final kotlin.jvm.functions.Function2 defaultBottomBar = defaultTopBar;
    public static final kotlin.jvm.functions.Function2 defaultSnackbarHost = defaultTopBar;
    public static final kotlin.jvm.functions.Function2 defaultFloatingButton = defaultTopBar;
    public static final kotlin.jvm.functions.Function2 defaultSidePanel = defaultTopBar;
    public static final kotlin.jvm.functions.Function2 defaultPopupHost = defaultTopBar;

    /** WindowInsets.union. */
    public static InsetsSpec unionInsets(InsetsSpec first, InsetsSpec second) {
        return first.union(second);
    }
}
