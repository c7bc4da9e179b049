/*
 * Hosts the Compose UI and decides at creation whether onboarding shows. It compares the version
 * code recorded in "huaweipods_app_lifecycle" with this build's code, and checks whether any
 * settings exist. It also tracks the device address that open_device_settings intents ask to show,
 * from launch, onNewIntent and saved state alike. Before the base context is attached, the stored
 * app language is applied.
 */
package moe.ralsarix.huaweipods;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.lang.invoke.VarHandle;

import unnamed.AppState;
import unnamed.ComposableLambda;
import unnamed.ComposeActivity;
import unnamed.ContentHost;
import unnamed.InstalledAppVersion;
import unnamed.LaunchContent;
import unnamed.AppLocale;
import unnamed.StateFactory;
import unnamed.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComposeActivity {
    public static final int initialValue = 0;
    /**
     * Holds the address to open, or null. It is written by handleOpenDeviceSettings and by
     * restoring saved state, and read back in onSaveInstanceState.
     */
    public final MutableState selectedAddress$delegate = StateFactory.mutableStateOf(null);
    /** Set by the settings page's replay row: the onboarding shows again until it is closed. */
    public final MutableState replayOnboarding = StateFactory.mutableStateOf(Boolean.FALSE);

    public final void handleOpenDeviceSettings(Intent intent) {
        String selectedAddress = null;
        // A null intent, or one with any other action, leaves the current request untouched.
        if (!Intrinsics.areEqual((intent == null ? null : intent.getAction()), "chen.action.huaweipods.open_device_settings")) {
            return;
        }

        boolean validAddress = false;
        String address = intent.getStringExtra("address");
        if (address != null) {
            // With the matching action, a missing or malformed address still reaches the setValue
            // below as null. That clears any earlier request.
            if (BluetoothAdapter.checkBluetoothAddress(address)) {
                validAddress = true;
            }

            if (validAddress) {
                selectedAddress = address;
            }
        }

        MutableState state = this.selectedAddress$delegate;
        state.setValue(selectedAddress);
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean markOnboarded;
        Number lastVersionCode;
        boolean onboardingCompleted;
        AppState appState;
        String versionName;
        InstalledAppVersion installedVersion;
        super.onCreate(savedInstanceState);
        // Handles the launching intent here; later ones arrive through onNewIntent.
        // An activity made again (a rotation, a language change) gets it back and leaves it.
        if (savedInstanceState == null) {
            this.handleOpenDeviceSettings(this.getIntent());
        }
        else {
            // A request not yet taken (the onboarding shows until MainScreen takes it) is kept.
            this.selectedAddress$delegate.setValue(savedInstanceState.getString("selected_address"));
        }

        Context appContext = this.getApplicationContext();
        SharedPreferences lifecyclePrefs = appContext.getSharedPreferences("huaweipods_app_lifecycle", 0);
        boolean settingsEmpty = appContext.getSharedPreferences("huaweipods_settings", 0).getAll().isEmpty();
        // Without a stored version code, installedVersion stays null. Later steps then treat the
        // app as either a fresh install or a legacy one.
        if (!lifecyclePrefs.contains("last_version_code")) {
            installedVersion = null;
        }
        else {
            long storedVersionCode = lifecyclePrefs.getLong("last_version_code", 0);
            String storedVersionName = lifecyclePrefs.getString("last_version_name", "");
            // This keeps versionName non-null, even though the stored name is read but not used
            // later in this method.
            if (storedVersionName == null) {
                versionName = "";
            }
            else {
                versionName = storedVersionName;
            }

            InstalledAppVersion storedVersion = new InstalledAppVersion();
            storedVersion.versionCode = Long.valueOf(storedVersionCode);
            storedVersion.versionName = versionName;
            // The fence orders the field writes before the object is published through
            // installedVersion.
            VarHandle.storeStoreFence();
            installedVersion = storedVersion;
        }

        Number installedVersionCode = null;
        if (installedVersion != null) {
            lastVersionCode = installedVersion.versionCode;
        }
        else {
            lastVersionCode = null;
        }

        long currentVersionCode = 25;
        // A newer version than this build was recorded: forget the last update check
        if (lastVersionCode != null && currentVersionCode < lastVersionCode.longValue()) {
            SharedPreferences.Editor editor = lifecyclePrefs.edit();
            editor.remove("last_update_check_at_millis");
            editor.apply();
        }

        onboardingCompleted = lifecyclePrefs.getBoolean("onboarding_completed", false);
        InstalledAppVersion recordedVersion = installedVersion;
        if (recordedVersion != null) {
            installedVersionCode = recordedVersion.versionCode;
        }

        // Upgraded from an older build
        boolean upgraded = installedVersionCode != null ? installedVersionCode.longValue() < currentVersionCode : false;
        // No recorded version, but settings exist from an earlier install
        boolean legacyInstall = installedVersionCode == null && !settingsEmpty ? true : false;
        // Three examples: a stored code of 24 gives upgraded, so onboarding is hidden. No stored
        // code with non-empty settings gives legacyInstall, also hidden. No stored code with empty
        // settings shows onboarding unless it was already completed.
        boolean existingUser = upgraded || legacyInstall;
        boolean showOnboarding = !onboardingCompleted && !existingUser ? true : false;
        // Only a legacy install that never finished onboarding gets it marked as done. This also
        // stops the mark from being written again on later launches.
        if (legacyInstall && !onboardingCompleted) {
            markOnboarded = true;
        }
        else {
            markOnboarded = false;
        }

        appState = new AppState(showOnboarding, existingUser, markOnboarded);
        if (markOnboarded) {
            SharedPreferences.Editor editor = lifecyclePrefs.edit();
            editor.putBoolean("onboarding_completed", true);
            editor.apply();
        }

        // Existing users keep their stored code, or still have none. That means a later launch
        // classifies them the same way again.
        if (!existingUser) {
            SharedPreferences.Editor editor = lifecyclePrefs.edit();
            editor.putLong("last_version_code", currentVersionCode);
            editor.putString("last_version_name", "1.9.3");
            editor.apply();
        }

        LaunchContent content = new LaunchContent(19);
        content.owner = this;
        content.state = appState;
        // The fence makes the owner and state writes visible before the content is handed to
        // setContent.
        VarHandle.storeStoreFence();
        ContentHost.setContent(this, new ComposableLambda(-1520684625, true, content));
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saves a request not yet taken, so that onCreate can restore it after the activity
        // is recreated.
        outState.putString("selected_address", (String) this.selectedAddress$delegate.getValue());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes getIntent return this newest one, not the launching intent.
        this.setIntent(intent);
        this.handleOpenDeviceSettings(intent);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The locale must be set on base before super.attachBaseContext, so the activity's
        // resources use the chosen language. The language setting reads 0 when it was never saved.
        AppLocale.ensureAppLocale(base);
        AppLocale.setAppLocale(base, base.getSharedPreferences("huaweipods_settings", 0).getInt("app_language", 0));
        super.attachBaseContext(base);
    }
}
