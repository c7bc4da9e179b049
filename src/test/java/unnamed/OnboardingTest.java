package unnamed;

/*
 * The texts are the string resources SetupScreenKt names by id, pinned at those ids in
 * res/values/public.xml. The main screen's update check is pointed at this machine.
 */

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import moe.ralsarix.huaweipods.HuaweiPodsApp;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * A first start shows the onboarding; its pages lead to the module's scope (the system back
     * returns a page), and the last page's button ends it for good: onboarding_completed is written and the main screen shows.
     */
    @Test
    public void firstStartWalksThroughTheOnboardingAndItsFinishOpensTheMainScreen() {
        HuaweiPodsApp.moduleService = new PrefsSupplier(Arrays.asList("com.xiaomi.bluetooth", "com.android.bluetooth"));
        try {
            ComposeActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> first = DeviceListTest.texts(activity.getComposition());
            // The welcome page: the app name heading with its subtitle.
            assertTrue(first.toString(), first.contains(activity.getString(2131362142)));
            DeviceListTest.tap(activity.getComposition(), "Next");
            List<String> second = DeviceListTest.texts(activity.getComposition());
            assertTrue(second.toString(), !second.contains(activity.getString(2131362142)));
            // The system back goes to the page before, not out of the app.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            assertTrue(DeviceListTest.texts(activity.getComposition()).contains(activity.getString(2131362142)));
            DeviceListTest.tap(activity.getComposition(), "Next");
            DeviceListTest.tap(activity.getComposition(), "Next");
            List<String> third = DeviceListTest.texts(activity.getComposition());
            // The scope page: both Bluetooth packages are in the module's scope.
            assertTrue(third.toString(), third.contains("com.android.bluetooth") && third.contains(activity.getString(2131362141)));
            activity.getSharedPreferences("huaweipods_settings", 0).edit()
                    .putString("update_check_url", "http://127.0.0.1:9/").commit();
            DeviceListTest.tap(activity.getComposition(), "Finish");

            assertTrue(activity.getSharedPreferences("huaweipods_app_lifecycle", 0).getBoolean("onboarding_completed", false));
            assertTrue(DeviceListTest.texts(activity.getComposition()).contains("Settings"));
            // For good: the next start opens the main screen.
            ComposeActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(DeviceListTest.texts(next.getComposition()).contains("Settings"));
        } finally {
            HuaweiPodsApp.moduleService = null;
        }
    }

    /** The first start's Skip ends the onboarding for good, as its Finish does: the next start opens the main screen. */
    @Test
    public void skippedOnboardingStaysEndedOnTheNextStart() {
        HuaweiPodsApp.moduleService = new PrefsSupplier(Arrays.asList("com.xiaomi.bluetooth", "com.android.bluetooth"));
        try {
            ComposeActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.getSharedPreferences("huaweipods_settings", 0).edit()
                    .putString("update_check_url", "http://127.0.0.1:9/").commit();
            DeviceListTest.tap(activity.getComposition(), activity.getString(2131362138));

            ComposeActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(DeviceListTest.texts(next.getComposition()).contains("Settings"));
        } finally {
            HuaweiPodsApp.moduleService = null;
        }
    }

    /**
     * The activity made again (a rotation) shows the onboarding page it showed, not the welcome
     * page, and the earbuds the opening intent named are still connected when the onboarding ends.
     */
    @Test
    public void recreatedActivityKeepsTheOnboardingPage() {
        HuaweiPodsApp.moduleService = new PrefsSupplier(Arrays.asList("com.xiaomi.bluetooth", "com.android.bluetooth"));
        try {
            Intent open = new Intent("chen.action.huaweipods.open_device_settings").putExtra("address", "11:22:33:44:55:66");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, open).setup();
            shadowOf(Looper.getMainLooper()).idle();
            DeviceListTest.tap(controller.get().getComposition(), "Next");
            DeviceListTest.tap(controller.get().getComposition(), "Next");
            ComposeActivity activity = controller.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> shown = DeviceListTest.texts(activity.getComposition());
            assertTrue(shown.toString(), shown.contains("com.android.bluetooth") && !shown.contains(activity.getString(2131362142)));
            activity.getSharedPreferences("huaweipods_settings", 0).edit()
                    .putString("update_check_url", "http://127.0.0.1:9/").commit();
            DeviceListTest.tap(activity.getComposition(), "Finish");
            shadowOf(Looper.getMainLooper()).idle();
            List<String> requested = new ArrayList<>();
            for (Intent intent : HomePageFixture.sentBroadcasts()) {
                if (intent.getAction().endsWith(".connect_pod_request")) {
                    requested.add(((BluetoothDevice) intent.getParcelableExtra("device")).getAddress());
                }
            }
            assertEquals(Arrays.asList("11:22:33:44:55:66"), requested);
            controller.pause().stop().destroy();
        } finally {
            HuaweiPodsApp.moduleService = null;
        }
    }

    /** A replay a rotation closed leaves no page behind: the next replay starts on the welcome page. */
    @Test
    public void replayAfterOneARotationClosedStartsOnTheWelcomePage() {
        HomePageFixture app = new HomePageFixture();
        Composer composer = app.launch();
        DeviceListTest.tap(composer, "Settings");
        DeviceListTest.tap(composer, "Replay onboarding");
        shadowOf(Looper.getMainLooper()).idle();
        DeviceListTest.tap(app.started.get().getComposition(), "Next");
        DeviceListTest.tap(app.started.get().getComposition(), "Next");
        ComposeActivity activity = app.started.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceListTest.tap(activity.getComposition(), "Settings");
        DeviceListTest.tap(activity.getComposition(), "Replay onboarding");
        shadowOf(Looper.getMainLooper()).idle();

        List<String> replayed = DeviceListTest.texts(activity.getComposition());
        assertTrue(replayed.toString(), replayed.contains(activity.getString(2131362142)));
        app.close();
    }

    /**
     * The system Back on the replay's first page ends the replay as its Close does, not the app;
     * the next Back returns to the tab the settings page was opened from.
     */
    @Test
    public void backOnTheReplaysFirstPageReturnsToSettings() {
        HomePageFixture app = new HomePageFixture();
        Composer composer = app.launchOnEarphonesTab();
        ComposeActivity activity = app.started.get();
        DeviceListTest.tap(composer, "Settings");
        DeviceListTest.tap(composer, "Replay onboarding");
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertTrue(DeviceListTest.texts(activity.getComposition()).contains("Replay onboarding"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(activity.getComposition()).contains("[Earphones]"));
        app.close();
    }

    /**
     * The settings page's replay row shows the onboarding again, with its skip button as Close;
     * closing it returns to the settings page, where the update notice and the start-up prompt, once
     * dealt with, stay away.
     */
    @Test
    public void dismissedNoticesStayDismissedAfterAReplay() {
        RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_app_lifecycle", 0).edit()
                .putLong("last_version_code", 20).putBoolean("onboarding_completed", true).commit();
        HomePageFixture app = new HomePageFixture();
        Composer composer = app.launch();
        ComposeActivity activity = app.started.get();
        String prompt = "HuaweiPods needs the Bluetooth permission to see your earphones.";
        assertTrue(DeviceListTest.texts(composer).contains(prompt));
        DeviceListTest.tap(composer, "OK");
        DeviceListTest.tap(composer, "Close");
        DeviceListTest.tap(composer, "Settings");
        DeviceListTest.tap(composer, "Replay onboarding");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> replayed = DeviceListTest.texts(activity.getComposition());
        assertTrue(replayed.toString(), replayed.contains(activity.getString(2131362142)) && !replayed.contains("Replay onboarding"));
        DeviceListTest.tap(activity.getComposition(), activity.getString(2131362117));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> back = DeviceListTest.texts(activity.getComposition());
        assertTrue(back.toString(), back.contains("Replay onboarding") && !back.contains(activity.getString(2131362142)));
        assertTrue(back.toString(), !back.contains("Updated to 1.9.3") && !back.contains(prompt));
        app.close();
    }

    /**
     * The onboarding's scope check button is MultiTask(18), which counts a click on the section's
     * int state: once the framework has the missing Bluetooth package in scope, a click runs the
     * check again and the page shows the scope as available.
     */
    @Test
    public void scopeCheckButtonRunsTheCheckAgain() throws Exception {
        PrefsSupplier service = new PrefsSupplier(Arrays.asList("com.android.bluetooth"));
        HuaweiPodsApp.moduleService = service;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ComposeActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceListTest.tap(activity.getComposition(), "Next");
        DeviceListTest.tap(activity.getComposition(), "Next");
        String available = activity.getString(2131362141);
        List<String> before = DeviceListTest.texts(activity.getComposition());
        // Each row says whether the scope holds its own package.
        assertEquals(before.toString(), available, before.get(before.indexOf("com.android.bluetooth") + 1));
        assertFalse(before.toString(), available.equals(before.get(before.lastIndexOf("com.xiaomi.bluetooth") + 1)));
        assertFalse(before.toString(), available.equals(before.get(before.indexOf("com.xiaomi.bluetooth") + 1)));

        // The user adds the other package to the module's scope in the framework's manager.
        Field scope = PrefsSupplier.class.getDeclaredField("scope");
        scope.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<String> packages = (List<String>) scope.get(service);
        packages.add("com.xiaomi.bluetooth");
        DeviceListTest.tap(activity.getComposition(), activity.getString(2131362137));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> after = DeviceListTest.texts(activity.getComposition());
        assertEquals(after.toString(), available, after.get(after.lastIndexOf("com.xiaomi.bluetooth") + 1));
        controller.pause().stop().destroy();
        HuaweiPodsApp.moduleService = null;
    }
}
