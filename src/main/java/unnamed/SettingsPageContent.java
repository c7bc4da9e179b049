package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The settings page: each switch writes its key in huaweipods_settings (the keys SettingsStore
 * reads), the launcher-icon switch enables or disables the LauncherActivity alias, the
 * update-on-launch switch writes check_updates_on_launch, and the language choice writes
 * app_language (0 system, 1 simplified Chinese, 2 English) and restarts the screen in it.
 */
public final class SettingsPageContent implements Function3 {
    final Stack backStack;
    final Context context;
    final SharedPreferences preferences;
    final AppSettings settings;
    final MutableState launcherHiddenState;
    final MutableState checkOnLaunchState;
    final MutableState localeState;
    final MutableState[] switches;
    final MutableState hapticsState;
    final Function1 onHapticsChange;
    static final String[] KEYS = {"strong_toast_enabled", "low_latency_enabled", "auto_pause_enabled", "auto_resume_enabled",
            "island_enabled", "notification_enabled", "widget_enabled", "popup_enabled"};
    static final String[] LABELS = {"Strong toast", "Low latency", "Auto pause", "Auto resume", "Island",
            "Notification", "Widget", "Popup"};
    static final String[] LANGUAGES = {"System", "简体中文", "English"};

    public SettingsPageContent(Stack backStack, long surfaceColor, MutableState launcherHiddenState, Context context,
            MutableState checkOnLaunchState, AppSettings settings, UpdateSession session, CoroutineScope scope,
            UpdateCache updateCache, MutableState strongToastState, SharedPreferences preferences, MutableState localeState,
            MutableState lowLatencyState, MutableState autoPauseState, MutableState autoResumeState, MutableState hapticsState,
            Function1 onHapticsChange, MutableState islandState, MutableState notificationState, MutableState widgetState,
            MutableState popupState, MutableState updateErrorState, MutableState checkingUpdateState,
            MutableState cachedUpdateState, MutableState serviceState) {
        this.backStack = backStack;
        this.context = context;
        this.preferences = preferences;
        this.settings = settings;
        this.launcherHiddenState = launcherHiddenState;
        this.checkOnLaunchState = checkOnLaunchState;
        this.localeState = localeState;
        this.switches = new MutableState[]{strongToastState, lowLatencyState, autoPauseState, autoResumeState,
                islandState, notificationState, widgetState, popupState};
        this.hapticsState = hapticsState;
        this.onHapticsChange = onHapticsChange;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PageTexts.back(1, backStack, composer);
        PageTexts.line("Settings", composer);
        for (int i = 0; i < KEYS.length; i++) {
            String key = KEYS[i];
            MutableState state = switches[i];
            AppearancePageContent.toggle(LABELS[i], state, value -> {
                state.setValue(value);
                preferences.edit().putBoolean(key, (Boolean) value).apply();
                return Unit.INSTANCE;
            }, composer);
        }
        AppearancePageContent.toggle("Haptics", hapticsState, onHapticsChange, composer);
        PageTexts.line("Language", composer);
        int language = preferences.getInt("app_language", 0);
        for (int i = 0; i < LANGUAGES.length; i++) {
            int choice = i;
            PageTexts.button(choice == language ? "[" + LANGUAGES[i] + "]" : LANGUAGES[i], () -> {
                preferences.edit().putInt("app_language", choice).apply();
                AppLocale.setAppLocale(context, choice);
                localeState.setValue(SettingsStore.currentLocaleTag());
                // MainActivity applies app_language when it attaches, so the screen comes back in it.
                if (context instanceof Activity) {
                    ((Activity) context).recreate();
                }
                return Unit.INSTANCE;
            }, composer);
        }
        AppearancePageContent.toggle("Check updates on launch", checkOnLaunchState, value -> {
            checkOnLaunchState.setValue(value);
            settings.prefs.edit().putBoolean("check_updates_on_launch", (Boolean) value).apply();
            return Unit.INSTANCE;
        }, composer);
        AppearancePageContent.toggle("Hide launcher icon", launcherHiddenState, value -> {
            boolean hide = (Boolean) value;
            ComponentName launcher = new ComponentName(context.getPackageName(), "moe.ralsarix.huaweipods.LauncherActivity");
            try {
                // 2 disabled, 1 enabled; DONT_KILL_APP (1) keeps this screen open.
                context.getPackageManager().setComponentEnabledSetting(launcher, hide ? 2 : 1, 1);
                launcherHiddenState.setValue(hide);
            } catch (RuntimeException e) {
                // No such alias in this build: the switch stays as it was.
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
