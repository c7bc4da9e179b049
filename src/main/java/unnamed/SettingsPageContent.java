package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import moe.ralsarix.huaweipods.MainActivity;

/**
 * The settings page: each switch writes its key in huaweipods_settings (the keys SettingsStore
 * reads), the launcher-icon switch enables or disables the LauncherActivity alias, the
 * update-on-launch switch writes check_updates_on_launch, and the language choice writes
 * app_language (0 system, 1 simplified Chinese, 2 English) and restarts the screen in it. The
 * module rows change the hook behaviour settings (AppConfig, from the fake device id to the
 * MiLink card) through PreferenceWriteCoroutine, which persists them and tells the hooked hosts.
 */
public final class SettingsPageContent implements Function3 {
    final Stack backStack;
    final Context context;
    final SharedPreferences preferences;
    final AppSettings settings;
    final MutableState launcherHiddenState;
    final MutableState checkOnLaunchState;
    final MutableState localeState;
    final MutableState serviceState;
    // The last value each module writer wrote, one state a PreferenceWriteCoroutine variant, so a
    // write equal to another writer's last value still shows; reading them ties this page to the writes.
    final MutableState[] changes = {StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(null),
            StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(null),
            StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(null)};
    final MutableState[] switches;
    final MutableState hapticsState;
    final Function1 onHapticsChange;
    static final String[] KEYS = {"strong_toast_enabled", "low_latency_enabled", "auto_pause_enabled", "auto_resume_enabled",
            "island_enabled", "notification_enabled", "widget_enabled", "popup_enabled"};
    static final String[] LABELS = {"Strong toast", "Low latency", "Auto pause", "Auto resume", "Island",
            "Notification", "Widget", "Popup"};
    static final String[] LANGUAGES = {"System", "简体中文", "English"};
    // PreferenceWriteCoroutine's variants for the module's switches, in AppConfig's order.
    static final int[] MODULE_SWITCHES = {3, 4, 5, 6};
    static final String[] MODULE_LABELS = {"Persistent island", "Persistent notification", "Lock screen notification",
            "MiLink low-latency card"};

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
        this.serviceState = serviceState;
        this.switches = new MutableState[]{strongToastState, lowLatencyState, autoPauseState, autoResumeState,
                islandState, notificationState, widgetState, popupState};
        this.hapticsState = hapticsState;
        this.onHapticsChange = onHapticsChange;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The fake device id field's text, starting from the saved one; kept by the composition, as
        // MainScreen makes this page object anew on each pass.
        MutableState deviceIdText = (MutableState) LaunchContent.remember(composer,
                () -> StateFactory.mutableStateOf(LogLevel.defaultConfig.fakeDeviceId));
        PageTexts.back(1, backStack, composer);
        PageTexts.line("Settings", composer);
        for (int i = 0; i < KEYS.length; i++) {
            String key = KEYS[i];
            MutableState state = switches[i];
            AppearancePageContent.toggle(LABELS[i], state, value -> {
                state.setValue(value);
                preferences.edit().putBoolean(key, (Boolean) value).apply();
                // The Bluetooth process sends the strong toast only while its remote copy is on.
                PrefsSupplier service = (PrefsSupplier) serviceState.getValue();
                if (key.equals(KEYS[0]) && service != null) {
                    service.getRemotePreferences().edit().putBoolean(key, (Boolean) value).apply();
                }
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
        for (MutableState written : changes) {
            written.getValue();
        }
        AppConfig config = LogLevel.defaultConfig;
        PageTexts.line("Module", composer);
        // The device id MIUI's headset page is given, as typed (PreferenceWriteCoroutine kind 0
        // keeps a blank one as the default id).
        PreferenceWriteCoroutine deviceIdWriter = writer(0);
        deviceIdWriter.stateFlow = deviceIdText;
        KitTextFields.textField((String) deviceIdText.getValue(), deviceIdWriter, "Fake device ID", null, composer);
        PageTexts.button("Hook log level: " + config.logLevel, () -> writer(1).invoke((config.logLevel + 1) % 3), composer);
        int island = LogLevel.islandMode();
        PageTexts.button("Island mode: " + island, () -> writer(2).invoke((island + 1) % 3), composer);
        boolean[] flags = {config.persistentIslandEnabled, config.persistentNotificationEnabled,
                config.lockscreenNotificationEnabled, config.milinkLowLatencyCardEnabled};
        for (int i = 0; i < MODULE_SWITCHES.length; i++) {
            boolean on = flags[i];
            int variant = MODULE_SWITCHES[i];
            PageTexts.button(MODULE_LABELS[i] + ": " + (on ? "on" : "off"), () -> writer(variant).invoke(!on), composer);
        }
        PageTexts.button("Notification click: " + config.notificationClickAction,
                () -> writer(7).invoke((config.notificationClickAction + 1) % 3), composer);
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
                // The alias could not be changed: the switch stays as it was.
            }
            return Unit.INSTANCE;
        }, composer);
        // The onboarding again; closing it comes back to this page.
        PageTexts.button("Replay onboarding", () -> {
            ((MainActivity) context).replayOnboarding.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    /** The writer of one module setting; its state is read here, so a write shows at once. */
    private PreferenceWriteCoroutine writer(int variant) {
        PreferenceWriteCoroutine writer = new PreferenceWriteCoroutine(variant);
        writer.context = context;
        writer.stateFlow = changes[variant];
        writer.stringList = preferences;
        writer.stringListFlow = serviceState;
        return writer;
    }
}
