package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.content.SharedPreferences;

import moe.ralsarix.huaweipods.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start through MainActivity: launch bookkeeping (A1), the main screen's greeting to the
 * Bluetooth process (A4) and a device opened from an intent (A7).
 */
@RunWith(RobolectricTestRunner.class)
public class AppShellLaunchTest {
    @Test
    public void firstLaunchRecordsThisVersionAndLeavesOnboardingOpen() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences lifecycle = context.getSharedPreferences("huaweipods_app_lifecycle", 0);
        assertEquals(25L, lifecycle.getLong("last_version_code", 0));
        assertEquals("1.9.3", lifecycle.getString("last_version_name", ""));
        assertFalse(lifecycle.getBoolean("onboarding_completed", false));
    }

    @Test
    public void legacyInstallCountsAsExistingUserAndSkipsOnboarding() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 2).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences lifecycle = context.getSharedPreferences("huaweipods_app_lifecycle", 0);
        assertTrue(lifecycle.getBoolean("onboarding_completed", false));
        // An existing user's version is written only once the new version is acknowledged.
        assertFalse(lifecycle.contains("last_version_code"));
    }

    @Test
    public void downgradeForgetsTheLastUpdateCheck() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_app_lifecycle", 0).edit()
                .putLong("last_version_code", 30).putString("last_version_name", "2.0")
                .putLong("last_update_check_at_millis", 1234L).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences lifecycle = context.getSharedPreferences("huaweipods_app_lifecycle", 0);
        assertFalse(lifecycle.contains("last_update_check_at_millis"));
        assertEquals(25L, lifecycle.getLong("last_version_code", 0));
    }

    /** A7: an open-device intent connects that device from the main screen, then clears the request. */
    @Test
    public void openDeviceIntentConnectsThatDeviceAndIsHandledOnce() {
        Application context = RuntimeEnvironment.getApplication();
        // Existing settings mark a legacy install, so the main screen shows instead of onboarding.
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0).commit();
        Intent open = new Intent("chen.action.huaweipods.open_device_settings").putExtra("address", "11:22:33:44:55:66");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent request = null;
        for (Intent intent : shadowOf(context).getBroadcastIntents()) {
            if (intent.getAction().endsWith(".connect_pod_request")) {
                request = intent;
            }
        }
        assertEquals("com.android.bluetooth", request.getPackage());
        assertEquals("11:22:33:44:55:66", ((BluetoothDevice) request.getParcelableExtra("device")).getAddress());
        assertNull(activity.selectedAddress$delegate.getValue());
    }

    /** A4: the main screen says ui_init to the Bluetooth process when it opens. */
    @Test
    public void mainScreenAsksTheBluetoothProcessForItsState() {
        Application context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        boolean asked = false;
        for (Intent intent : shadowOf(context).getBroadcastIntents()) {
            asked |= intent.getAction().endsWith(".ui_init") && "com.android.bluetooth".equals(intent.getPackage());
        }
        assertTrue(asked);
    }
}
