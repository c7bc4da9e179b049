package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import moe.ralsarix.huaweipods.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A1 through MainActivity. Kept out of src/test until MainActivity compiles (it needs
 * LaunchContent, which calls HuaweiPodsUiKt.MainScreen); then these two methods join AppShellTest.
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
}
