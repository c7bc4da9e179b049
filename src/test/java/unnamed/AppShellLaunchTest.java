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

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start through MainActivity: launch bookkeeping, the main screen's greeting to the
 * Bluetooth process, a device opened from an intent and the update check on launch.
 * The tests that reach the main screen point update_check_url at this machine.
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

    /** An image identity the Bluetooth process sent before the first launch is kept and leaves the onboarding open. */
    @Test
    public void identityReceivedBeforeTheFirstLaunchLeavesOnboardingOpen() {
        Context context = RuntimeEnvironment.getApplication();
        // The earbuds named another identity before; the later one takes its place.
        for (String modelId : new String[] {"0D0E0F", "0A1B2C"}) {
            HomePageFixture.deliver(new Intent("chen.action.huaweipods.cloud_image_identity").putExtra("address", "11:22:33:44:55:66")
                    .putExtra("model_id", modelId).putExtra("sub_model_id", "01"), "com.android.bluetooth");
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(context.getSharedPreferences("huaweipods_app_lifecycle", 0).getBoolean("onboarding_completed", false));
        assertEquals("0A1B2C", ((CloudImageIdentityPref) EarphonePrefs.loadCloudImages(
                context.getSharedPreferences("huaweipods_cloud_images", 0)).get(0)).modelId);
    }

    @Test
    public void legacyInstallCountsAsExistingUserAndSkipsOnboarding() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 2)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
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

    /** An open-device intent connects that device from the main screen, then clears the request, also for the activity made again; a later one connects its own. */
    @Test
    public void openDeviceIntentConnectsThatDeviceAndIsHandledOnce() {
        Application context = RuntimeEnvironment.getApplication();
        // Existing settings mark a legacy install, so the main screen shows instead of onboarding.
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        Intent open = new Intent("chen.action.huaweipods.open_device_settings").putExtra("address", "11:22:33:44:55:66");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, open).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity made again (a rotation, a language change) gets the intent back and leaves it.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // A later intent for other earbuds reaches the running activity through onNewIntent.
        controller.newIntent(new Intent("chen.action.huaweipods.open_device_settings").putExtra("address", "66:55:44:33:22:11"));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> requested = new ArrayList<>();
        for (Intent intent : HomePageFixture.sentBroadcasts()) {
            if (intent.getAction().endsWith(".connect_pod_request")) {
                assertEquals("com.android.bluetooth", intent.getPackage());
                requested.add(((BluetoothDevice) intent.getParcelableExtra("device")).getAddress());
            }
        }
        assertEquals(Arrays.asList("11:22:33:44:55:66", "66:55:44:33:22:11"), requested);
        assertNull(activity.selectedAddress$delegate.getValue());
        // The main screen, started on its Module tab, shows the Earphones tab of the earbuds connected.
        assertTrue(DeviceListTest.texts(((ComposeActivity) controller.get()).composition).contains("[Earphones]"));
    }

    /** The main screen says ui_init to the Bluetooth process when it opens. */
    @Test
    public void mainScreenAsksTheBluetoothProcessForItsState() {
        Application context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The start command's output: what the main screen shows, one text a line.
        System.out.println("Main screen:\n  " + String.join("\n  ", DeviceListTest.texts(((ComposeActivity) activity).composition)));

        // Both Bluetooth processes are greeted (PodConnectionCoroutine kind 3, MainScreen's ContextStateEffect).
        boolean asked = false;
        boolean askedXiaomi = false;
        for (Intent intent : HomePageFixture.sentBroadcasts()) {
            asked |= intent.getAction().endsWith(".ui_init") && "com.android.bluetooth".equals(intent.getPackage());
            askedXiaomi |= "example.action.huaweipods.ui_init".equals(intent.getAction()) && "com.xiaomi.bluetooth".equals(intent.getPackage());
        }
        assertTrue(asked);
        assertTrue(askedXiaomi);
    }

    /** The start-up prompt's Close (SmartAudioLambda kind 11): back to the home page, and the prompt stays closed. */
    @Test
    public void closingTheStartUpPromptReturnsHomeAndKeepsItClosed() {
        Application context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = ((ComposeActivity) activity).composition;
        DeviceListTest.tap(composer, "Settings");
        assertFalse(DeviceListTest.texts(composer).contains("[Module]"));

        DeviceListTest.tap(composer, "Close");

        assertTrue(DeviceListTest.texts(composer).contains("[Module]"));
        assertFalse(DeviceListTest.texts(composer).contains("HuaweiPods needs the Bluetooth permission to see your earphones."));
    }

    /**
     * On an existing install the launch check asks the release server (update_check_url), and
     * a stable release newer than build 25 is cached and the check time recorded.
     */
    @Test
    public void launchCheckCachesANewerReleaseFromTheReleaseServer() throws Exception {
        HttpServer server = releaseServer();
        try {
            Application context = RuntimeEnvironment.getApplication();
            Robolectric.buildActivity(MainActivity.class).setup();
            SharedPreferences cache = awaitCachedRelease(context);
            assertEquals(26L, cache.getLong("version_code", 0));
            assertEquals("https://github.com/example-dev/HuaweiPods/releases/tag/v2.0.0", cache.getString("release_url", null));
            assertTrue(context.getSharedPreferences("huaweipods_app_lifecycle", 0).getLong("last_update_check_at_millis", 0) > 0);
        } finally {
            server.stop(0);
        }
    }

    /** A check recorded while the clock ran ahead, since set back, does not hold back the launch check. */
    @Test
    public void launchCheckRunsAfterTheClockWasSetBack() throws Exception {
        HttpServer server = releaseServer();
        try {
            Application context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("huaweipods_app_lifecycle", 0).edit()
                    .putLong("last_update_check_at_millis", System.currentTimeMillis() + 30 * AutoUpdateCheckEffect.DAY_MS).commit();
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals(26L, awaitCachedRelease(context).getLong("version_code", 0));
        } finally {
            server.stop(0);
        }
    }

    /**
     * With the start-up prompt closed, a cached release waits, but one that the user's own
     * check finds is offered.
     */
    @Test
    public void manualCheckAfterThePromptIsClosedOffersTheRelease() throws Exception {
        HttpServer server = releaseServer();
        try {
            Application context = RuntimeEnvironment.getApplication();
            Composer composer = ((ComposeActivity) Robolectric.buildActivity(MainActivity.class).setup().get()).composition;
            DeviceListTest.tap(composer, "Close");
            awaitCachedRelease(context);
            assertFalse(DeviceListTest.texts(composer).contains("Update available: 2.0.0"));

            DeviceListTest.tap(composer, "Check for updates");
            HomePageFixture.awaitText(composer, "Update available: 2.0.0");
        } finally {
            server.stop(0);
        }
    }

    /** Check pressed while the launch check still waits on the server offers the release once it answers. */
    @Test
    public void checkPressedWhileTheLaunchCheckRunsOffersItsRelease() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer server = releaseServer(answer);
        try {
            Composer composer = ((ComposeActivity) Robolectric.buildActivity(MainActivity.class).setup().get()).composition;
            DeviceListTest.tap(composer, "Close");
            // The launch check is running: the about section's button reads "Checking for updates…".
            DeviceListTest.tap(composer, "Checking for updates\u2026");
            answer.countDown();
            HomePageFixture.awaitText(composer, "Update available: 2.0.0");
        } finally {
            answer.countDown();
            server.stop(0);
        }
    }

    /** A cached release put off by Later while the launch check still runs is not offered again when it answers. */
    @Test
    public void releaseLaterWhileTheLaunchCheckRunsStaysPutOff() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer server = releaseServer(answer);
        try {
            Application context = RuntimeEnvironment.getApplication();
            shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
            SharedPreferences cache = context.getSharedPreferences("huaweipods_update_cache", 0);
            cache.edit().putString("tag", "v2.0.0(26)").putLong("version_code", 26L).putString("version_name", "2.0.0")
                    .putString("release_url", "https://github.com/example-dev/HuaweiPods/releases/tag/v2.0.0").commit();
            Composer composer = ((ComposeActivity) Robolectric.buildActivity(MainActivity.class).setup().get()).composition;
            shadowOf(Looper.getMainLooper()).idle();
            DeviceListTest.tap(composer, "Later");
            answer.countDown();
            HomePageFixture.awaitText(composer, "Check for updates");
            assertFalse(DeviceListTest.texts(composer).contains("Update available: 2.0.0"));
            assertFalse(cache.contains("version_code"));
        } finally {
            answer.countDown();
            server.stop(0);
        }
    }

    /**
     * The start-up prompt's Close holds back the release found at that launch; its Grant, once the
     * permission comes, offers the release on the same launch, once: its Later clears it, and a launch
     * with the permission held shows neither prompt nor release.
     */
    @Test
    public void releaseFoundAtLaunchIsHeldBackByCloseAndOfferedOnceAfterGrant() throws Exception {
        HttpServer server = releaseServer();
        try {
            Application context = RuntimeEnvironment.getApplication();
            Composer composer = ((ComposeActivity) Robolectric.buildActivity(MainActivity.class).setup().get()).composition;
            awaitCachedRelease(context);
            DeviceListTest.tap(composer, "Close");
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(DeviceListTest.texts(composer).contains("Update available: 2.0.0"));

            MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
            Composer next = ((ComposeActivity) second).composition;
            DeviceListTest.tap(next, "Grant");
            shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
            second.onRequestPermissionsResult(shadowOf(second).getLastRequestedPermission().requestCode,
                    new String[] {android.Manifest.permission.BLUETOOTH_CONNECT}, new int[] {0});
            HomePageFixture.awaitText(next, "Update available: 2.0.0");
            assertFalse(DeviceListTest.texts(next).contains("Close"));
            DeviceListTest.tap(next, "Later");
            assertFalse(DeviceListTest.texts(next).contains("Update available: 2.0.0"));

            Composer third = ((ComposeActivity) Robolectric.buildActivity(MainActivity.class).setup().get()).composition;
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(DeviceListTest.texts(third).contains("Update available: 2.0.0"));
            assertFalse(DeviceListTest.texts(third).contains("Close"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * A release is offered only when stable, newer than this build (25) and from the project's
     * own release pages, under its trimmed tag; one without notes shows none, long notes are cut.
     */
    @Test
    public void onlyNewerStableReleasesFromTheProjectsOwnPagesAreTrusted() throws Exception {
        String reply = "{\"tag_name\":\" %s \",\"prerelease\":%b,\"html_url\":\"%s\",\"body\":%s}";
        String page = "https://github.com/example-dev/HuaweiPods/releases/tag/v2.0.0";
        assertNull(UpdateCheckTask.parse(String.format(reply, "v2.0.0(26)", false, "https://evil.example/releases/x", "null")));
        assertNull(UpdateCheckTask.parse(String.format(reply, "v2.0.0(26)", false, "https://github.com/other/HuaweiPods/releases/x", "null")));
        assertNull(UpdateCheckTask.parse(String.format(reply, "v2.0.0(26)", false, page + "@evil.example", "null")));
        assertNull(UpdateCheckTask.parse(String.format(reply, "v2.0.0(26)", true, page, "null")));
        assertNull(UpdateCheckTask.parse(String.format(reply, "v1.9.3(25)", false, page, "null")));
        GitHubRelease release = UpdateCheckTask.parse(String.format(reply, "v2.0.0(26)", false, page, "null"));
        assertEquals("v2.0.0(26)", release.tag);
        assertEquals("", release.changelog);
        String notes = "\"" + "n".repeat(40000) + "\"";
        assertEquals(32768, UpdateCheckTask.parse(String.format(reply, "v2.0.0(26)", false, page, notes)).changelog.length());
    }

    /**
     * A cached release is offered only when stable and newer than this build (25), its notes cut
     * at 32768 characters and shown as markdown; one that is not (this build's own, a preview) is not offered and is dropped.
     */
    @Test
    public void cachedReleaseIsOfferedOnlyWhenStableAndNewerThanThisBuild() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putBoolean("check_updates_on_launch", false).commit();
        SharedPreferences cache = context.getSharedPreferences("huaweipods_update_cache", 0);
        String notes = "n".repeat(40000);
        assertFalse(launchWithCachedRelease(cache, "v1.9.3(25)", 25L, "1.9.3", false, notes).contains("Update available: 1.9.3"));
        assertFalse(cache.contains("version_code"));
        assertFalse(launchWithCachedRelease(cache, "v2.0.0(26)", 26L, "2.0.0", true, notes).contains("Update available: 2.0.0"));
        assertFalse(cache.contains("version_code"));
        List<String> texts = launchWithCachedRelease(cache, "v2.0.0(26)", 26L, "2.0.0", false, notes);
        assertTrue(texts.contains("Update available: 2.0.0"));
        assertTrue(texts.contains(notes.substring(0, 32768)));
        // The notes are shown as the markdown they are written in, a link by its text.
        texts = launchWithCachedRelease(cache, "v2.0.0(26)", 26L, "2.0.0", false,
                "## What's new\n\nFixed [beta]; see [the notes](https://example.org/n)\n\n*a [b* c](u)");
        assertTrue(texts.toString(), texts.contains("What's new") && texts.contains("Fixed [beta]; see the notes"));
        // A link starting inside emphasis that ends after it is no link.
        assertTrue(texts.toString(), texts.contains("a [b c](u)"));
        // The system Back closes the dialog as Later does, not the app.
        MainActivity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(((ComposeActivity) shown).composition).contains("Update available: 2.0.0"));
        shown.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isFinishing());
        assertFalse(DeviceListTest.texts(((ComposeActivity) shown).composition).contains("Update available: 2.0.0"));
    }

    /** The offered release's Download opens its page and closes the dialog as Later does. */
    @Test
    public void downloadOpensTheReleasePageAndClosesTheDialog() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        context.getSharedPreferences("huaweipods_settings", 0).edit().putBoolean("check_updates_on_launch", false).commit();
        SharedPreferences cache = context.getSharedPreferences("huaweipods_update_cache", 0);
        cache.edit().putString("tag", "v2.0.0(26)").putLong("version_code", 26L).putString("version_name", "2.0.0")
                .putString("release_url", "https://github.com/example-dev/HuaweiPods/releases/tag/v2.0.0").commit();
        Composer composer = ((ComposeActivity) Robolectric.buildActivity(MainActivity.class).setup().get()).composition;
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(context).clearNextStartedActivities();
        DeviceListTest.tap(composer, "Download");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://github.com/example-dev/HuaweiPods/releases/tag/v2.0.0", opened.getDataString());
        assertFalse(DeviceListTest.texts(composer).contains("Update available: 2.0.0"));
        assertFalse(cache.contains("version_code"));
    }

    /** The main screen's texts on a launch with this release cached. */
    private static List<String> launchWithCachedRelease(SharedPreferences cache, String tag, long code, String name, boolean preview,
                                                        String changelog) {
        cache.edit().putString("tag", tag).putLong("version_code", code).putString("version_name", name).putBoolean("is_preview", preview)
                .putString("release_url", "https://github.com/example-dev/HuaweiPods/releases/tag/v" + name).putString("changelog", changelog).commit();
        Composer composer = ((ComposeActivity) Robolectric.buildActivity(MainActivity.class).setup().get()).composition;
        shadowOf(Looper.getMainLooper()).idle();
        return DeviceListTest.texts(composer);
    }

    private static HttpServer releaseServer() throws Exception {
        return releaseServer(new CountDownLatch(0));
    }

    /**
     * A release server on this machine offering 2.0.0 (26) once answer is counted down, which the
     * legacy install's settings point at.
     */
    private static HttpServer releaseServer(CountDownLatch answer) throws Exception {
        byte[] reply = ("{\"tag_name\":\"v2.0.0(26)\",\"html_url\":\"https://github.com/example-dev/HuaweiPods/releases/tag/v2.0.0\","
                + "\"body\":\"notes\",\"prerelease\":false}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/latest", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/latest").commit();
        return server;
    }

    private static SharedPreferences awaitCachedRelease(Context context) throws InterruptedException {
        SharedPreferences cache = context.getSharedPreferences("huaweipods_update_cache", 0);
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; !cache.contains("version_code")
                && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the launch check cached no release", cache.contains("version_code"));
        return cache;
    }

    /** With check_updates_on_launch off, a launch asks the release server nothing. */
    @Test
    public void launchWithTheCheckOffAsksNoRelease() throws Exception {
        assertLaunchAsksNoRelease(() -> RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0).edit()
                .putBoolean("check_updates_on_launch", false).commit());
    }

    /** A launch within a day of the last check (this version's user) asks the release server nothing. */
    @Test
    public void launchWithinADayOfTheLastCheckAsksNoRelease() throws Exception {
        assertLaunchAsksNoRelease(() -> RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_app_lifecycle", 0).edit().putLong("last_version_code", 25L)
                .putBoolean("onboarding_completed", true).putLong("last_update_check_at_millis", System.currentTimeMillis() - 3600000L).commit());
    }

    private static void assertLaunchAsksNoRelease(Runnable prefs) throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer server = releaseServer(answer);
        try {
            prefs.run();
            Composer composer = ((ComposeActivity) Robolectric.buildActivity(MainActivity.class).setup().get()).composition;
            DeviceListTest.tap(composer, "Close");
            // A launch check would wait on the server, its button reading "Checking for updates…".
            assertTrue(DeviceListTest.texts(composer).contains("Check for updates"));
        } finally {
            answer.countDown();
            server.stop(0);
        }
    }
}
