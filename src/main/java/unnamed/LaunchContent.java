package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import moe.ralsarix.huaweipods.HuaweiPodsApp;
import moe.ralsarix.huaweipods.MainActivity;
import moe.ralsarix.huaweipods.config.AppLifecyclePrefs;

/**
 * Lambda group of MainActivity's content. Kind 19 is the root that setContent composes: the
 * onboarding while AppState asks for it, then the main screen (HuaweiPodsUiKt.MainScreen); the
 * onboarding again while the settings page's replay (MainActivity.replayOnboarding) is on.
 */
public final class LaunchContent implements Function2 {
    public final int kind;
    public MainActivity owner;
    public AppState state;

    public LaunchContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 19:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    App(this.owner, this.state, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Failures.unreachable();
                return null;
        }
    }

    static Object remember(Composer composer, Function0 create) {
        Object value = composer.rememberedValue();
        if (value == Defaults.pool) {
            value = create.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** A setting that survives restarts: the state, and the callback that writes both. */
    private static MutableState setting(Composer composer, SharedPreferences settings, String key, Object initial) {
        return (MutableState) remember(composer, () -> {
            Object stored = settings.getAll().get(key);
            return StateFactory.mutableStateOf(stored != null ? stored : initial);
        });
    }

    private static Function1 saver(SharedPreferences settings, String key, MutableState state) {
        return value -> {
            state.setValue(value);
            SharedPreferences.Editor editor = settings.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putInt(key, ((Number) value).intValue());
            }
            editor.apply();
            return Unit.INSTANCE;
        };
    }

    static void App(MainActivity owner, AppState appState, Composer composer) {
        Context context = owner;
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        AppLifecyclePrefs lifecycle = (AppLifecyclePrefs) remember(composer, () -> new AppLifecyclePrefs(context));
        // Only the hooks load the saved hook settings themselves; the app's screens read them and save
        // copies of LogLevel.defaultConfig, so it starts as the saved config, not the defaults.
        remember(composer, () -> {
            LogLevel.setPreferences(settings);
            return Unit.INSTANCE;
        });
        MutableState onboarding = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(appState.showOnboarding));
        // The module service as the framework binds it; StateUpdater(2) follows it until disposed.
        MutableState service = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(HuaweiPodsApp.moduleService));
        StateUpdater follow = (StateUpdater) remember(composer, () -> {
            StateUpdater updater = new StateUpdater(2);
            updater.state = service;
            return updater;
        });
        Effects.disposableEffect(Unit.INSTANCE, follow, composer);
        // Kept across the onboarding's replay, so that its end returns to the page (and tab) it was started from.
        Stack backStack = (Stack) remember(composer, () -> new Stack(Collections.singletonList(HomeRoute.INSTANCE)));
        // MainActivity leaves an existing user's stored version alone until the new one is
        // acknowledged here: the notice's dismiss (App$acknowledgeUpdatedVersion) writes it.
        MutableState updateNotice = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(appState.existingUser));
        // The main screen asks at start (update check, Bluetooth prompt) until a replay ends: the replay's
        // end (App$closeReplayedOnboarding) clears this, as the onboarding itself is off by then.
        MutableState startChecks = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(true));
        MutableState tab = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(MainTab.Module));
        if ((Boolean) onboarding.getValue()) {
            // Each branch has its own group, so its remembered values never take the other's slots.
            composer.startReplaceGroup(1);
            // Finishing and skipping both end the onboarding for good.
            Function0 done = (Function0) remember(composer, () -> (Function0) () -> {
                lifecycle.prefs.edit().putBoolean("onboarding_completed", true).apply();
                onboarding.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
            SetupScreenKt.SetupContent((PrefsSupplier) service.getValue(), false, done, done, composer, 0);
            composer.endReplaceGroup();
            return;
        }
        MutableState replay = owner.replayOnboarding;
        if ((Boolean) replay.getValue()) {
            composer.startReplaceGroup(4);
            // Finishing and skipping both close the replay (App$closeReplayedOnboarding).
            Function0 finish = (Function0) remember(composer, () -> new OnboardingStateAction(replay, startChecks, 0));
            Function0 skip = (Function0) remember(composer, () -> new OnboardingStateAction(replay, startChecks, 1));
            // The system Back on the first page, where the onboarding's own handler is off, closes it too.
            Widgets.backHandler(true, skip, composer, 0);
            SetupScreenKt.SetupContent((PrefsSupplier) service.getValue(), true, finish, skip, composer, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(2);
        // The tab picked on the home page is kept in tab (StateUpdater kind 4).
        Function1 onTabChange = (Function1) remember(composer, () -> {
            StateUpdater updater = new StateUpdater(4);
            updater.state = tab;
            return updater;
        });
        // A device opened from an intent (MainActivity.handleOpenDeviceSettings) is handled once (MultiTask kind 14).
        Function0 onAddressHandled = (Function0) remember(composer, () -> {
            MultiTask handled = new MultiTask(14);
            handled.payload = owner;
            return handled;
        });
        // Grant asks as the device list does: its result (StateUpdater kind 10) writes the held state.
        MutableState permission = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(
                context.checkPermission(Manifest.permission.BLUETOOTH_CONNECT, Process.myPid(), Process.myUid()) == 0));
        // A grant made elsewhere (the device list's own request) is read on the activity's resume, as
        // the system's permission dialog pauses and resumes it.
        Effects.disposableEffect(owner, (Function1) scope -> {
            LifecycleObserver reread = (source, event) -> {
                if (event == LifecycleEvent.ON_RESUME) {
                    permission.setValue(context.checkPermission(Manifest.permission.BLUETOOTH_CONNECT, Process.myPid(), Process.myUid()) == 0);
                }
            };
            owner.getLifecycle().addObserver(reread);
            return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(reread);
        }, composer);
        Function1 onPermissionResult = (Function1) remember(composer, () -> {
            StateUpdater updater = new StateUpdater(10);
            updater.state = permission;
            return updater;
        });
        PermissionRequester launcher = ActivityResultLaunchers.rememberLauncherForActivityResult(new l3(1), onPermissionResult, composer, 48);
        Function0 onRequestPermissions = (Function0) remember(composer, () -> new BluetoothPermissionGrant(launcher, permission));
        Function0 onOpenRepository = (Function0) remember(composer, () -> (Function0) () -> {
            HuaweiPodsUiKt.openUrl(context, context.getString(2131362156));
            return Unit.INSTANCE;
        });
        MutableState theme = setting(composer, settings, "theme_mode", 0);
        MutableState accent = setting(composer, settings, "accent_color", 0);
        MutableState largeTitle = setting(composer, settings, "large_title", Boolean.TRUE);
        MutableState blur = setting(composer, settings, "blur_enabled", Boolean.TRUE);
        MutableState haptics = setting(composer, settings, "haptics_enabled", Boolean.TRUE);
        composer.startReplaceGroup(3);
        if ((Boolean) updateNotice.getValue()) {
            PageTexts.line("Updated to 1.9.3", composer);
            PageTexts.button("OK", new OnboardingStateAction(lifecycle, updateNotice), composer);
        }
        composer.endReplaceGroup();
        HuaweiPodsUiKt.MainScreen(backStack, (String) owner.selectedAddress$delegate.getValue(), onAddressHandled,
                (MainTab) tab.getValue(), onTabChange, !appState.showOnboarding && (Boolean) startChecks.getValue(), onRequestPermissions, onOpenRepository,
                theme, saver(settings, "theme_mode", theme), accent, saver(settings, "accent_color", accent),
                largeTitle, saver(settings, "large_title", largeTitle), blur, saver(settings, "blur_enabled", blur),
                haptics, saver(settings, "haptics_enabled", haptics), composer, 0);
        composer.endReplaceGroup();
    }
}
