package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import java.time.Duration;
import java.util.List;
import java.util.Set;

import moe.ralsarix.huaweipods.hook.ModuleMain;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/** The app's jobs as MainActivity starts them: the home status and the launch bookkeeping. */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobsTest {
    private final HomePageFixture app = new HomePageFixture();

    @After
    public void closeTheScreen() {
        app.close();
    }

    private static void receive(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Earbuds connecting at a new address show on the home page with the noise control mode
     * reset; once their connection state turns disconnected the page shows none.
     */
    @Test
    public void earbudsConnectingAndDisconnectingShowOnTheHomePage() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        DeviceListTest.tap(composer, "Earphones");
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("FreeBuds 7"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("Noise control: unknown")));

        receive(new Intent("chen.action.huaweipods.pods_connection_state_changed").putExtra("state", "disconnected"));
        texts = DeviceListTest.texts(composer);
        assertFalse(texts.toString(), texts.contains("FreeBuds 7"));
        assertTrue(texts.toString(), texts.contains("No earphones"));
    }

    /**
     * Earbuds the Bluetooth process reports gone (pods_disconnected, as HuaweiState sends it)
     * leave the home page, which no longer counts them connected and greets that process again.
     */
    @Test
    public void earbudsReportedDisconnectedLeaveTheHomePage() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        DeviceListTest.tap(composer, "Earphones");
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();

        receive(new Intent("chen.action.huaweipods.pods_disconnected").putExtra("address", "00:11:22:AA:BB:CC")
                .putExtra("device_name", "FreeBuds 7").putExtra("device_route", "HUAWEI_FREEBUDS7"));
        assertTrue(DeviceListTest.texts(composer).contains("No earphones"));
        assertTrue("no ui_init after the disconnect", HomePageFixture.sentBroadcasts().stream().anyMatch(intent ->
                intent.getAction().endsWith(".ui_init") && "com.android.bluetooth".equals(intent.getPackage())));
    }

    /** The noise control mode shows in plain lower case also on a phone in Turkish, whose lower-case I has no dot. */
    @Test
    @Config(qualifiers = "tr-rTR")
    public void noiseControlModeShowsInPlainLowerCaseOnATurkishPhone() {
        AppLocale.appLocale = null;
        try {
            Composer composer = app.launch();
            receive(new Intent("chen.action.huaweipods.pods_connected").putExtra("address", "00:11:22:AA:BB:CC"));
            receive(new Intent("chen.action.huaweipods.pods_anc_select").putExtra("address", "00:11:22:AA:BB:CC")
                    .putExtra("status", AncMode2.NOISE_CANCELLATION.code));
            DeviceListTest.tap(composer, "Earphones");
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Link: connected  Noise control: noise_cancellation"));
        } finally {
            AppLocale.appLocale = null;
        }
    }

    /** Other earbuds connecting while these are shown (no disconnect between), or these on another model, do not show the mode before. */
    @Test
    public void otherEarbudsConnectingDoNotShowTheNoiseControlModeOfThoseBefore() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected").putExtra("address", "00:11:22:AA:BB:CC"));
        receive(new Intent("chen.action.huaweipods.pods_anc_select").putExtra("address", "00:11:22:AA:BB:CC")
                .putExtra("status", AncMode2.NOISE_CANCELLATION.code));
        receive(new Intent("chen.action.huaweipods.pods_connected").putExtra("address", "00:11:22:AA:BB:DD"));
        DeviceListTest.tap(composer, "Earphones");
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Link: connected  Noise control: unknown"));
        // Nor do the same earbuds taken again on another model (chosen by hand).
        receive(new Intent("chen.action.huaweipods.pods_anc_select").putExtra("address", "00:11:22:AA:BB:DD")
                .putExtra("status", AncMode2.NOISE_CANCELLATION.code));
        receive(new Intent("chen.action.huaweipods.pods_connected").putExtra("address", "00:11:22:AA:BB:DD").putExtra("device_route", "HUAWEI_FREEBUDS4"));
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Link: connected  Noise control: unknown"));
    }

    /** Other earbuds connecting while these are shown (no disconnect between, as after the Bluetooth process restarted) do not show the battery of those before. */
    @Test
    public void otherEarbudsConnectingDoNotShowTheBatteryOfThoseBefore() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected").putExtra("address", "00:11:22:AA:BB:CC"));
        BatteryParams params = BatteryParser.parseBatteryParams("AT+HUAWEIBATTERY=3,2,60,4,55,6,50").params;
        receive(new Intent("chen.action.huaweipods.pods_battery_changed").putExtra("status", params)
                .putExtra("address", "00:11:22:AA:BB:CC"));
        receive(new Intent("chen.action.huaweipods.pods_connected").putExtra("address", "00:11:22:AA:BB:DD"));
        DeviceListTest.tap(composer, "Earphones");
        List<String> texts = DeviceListTest.texts(composer);
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Left 60%")));
    }

    /** Other earbuds starting to connect (pods_connection_state_changed connecting) take the place of those shown. */
    @Test
    public void otherEarbudsStartingToConnectTakeThePlaceOfThoseShown() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        receive(new Intent("chen.action.huaweipods.pods_connection_state_changed").putExtra("state", "connecting")
                .putExtra("address", "00:11:22:AA:BB:DD"));
        DeviceListTest.tap(composer, "Earphones");
        assertFalse(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("FreeBuds 7"));
    }

    /** Earbuds connected without a name (none known, or renamed to a blank one) show on the home page by their address. */
    @Test
    public void earbudsConnectedWithoutANameShowByTheirAddress() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected").putExtra("address", "00:11:22:AA:BB:CC"));
        DeviceListTest.tap(composer, "Earphones");
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("00:11:22:AA:BB:CC"));
        assertFalse(texts.toString(), texts.contains("No earphones"));
    }

    /**
     * The earbuds' battery from the Bluetooth process (an HFP report, as BatteryParser reads
     * it) shows on the home page; a part the report marks as not there (left at 0, not charging)
     * shows as "-", as the notification leaves it out.
     */
    @Test
    public void batteryReportShowsEachPartThere() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        DeviceListTest.tap(composer, "Earphones");
        BatteryParams params = BatteryParser.parseBatteryParams("AT+HUAWEIBATTERY=4,2,0,4,75,6,50,7,1").params;
        receive(new Intent("chen.action.huaweipods.pods_battery_changed").putExtra("status", params)
                .putExtra("address", "00:11:22:AA:BB:CC"));
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("Left -  Right 75%  Case 50%+"));
    }

    /** Earbuds chosen while others are current, answered not_connected, show no battery (the others'). */
    @Test
    public void earbudsAnsweredNotConnectedShowNoBattery() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        DeviceListTest.tap(composer, "Earphones");
        BatteryParams params = BatteryParser.parseBatteryParams("AT+HUAWEIBATTERY=4,2,60,4,55,6,50,7,1").params;
        receive(new Intent("chen.action.huaweipods.pods_battery_changed").putExtra("status", params)
                .putExtra("address", "00:11:22:AA:BB:CC"));
        receive(new Intent("chen.action.huaweipods.pods_connection_state_changed").putExtra("state", "not_connected")
                .putExtra("address", "11:22:33:44:55:66"));
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Link: not_connected")));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Left ")));
    }

    /** The Bluetooth-process module's heartbeat shows only from this module build, while it is fresh and never as a timeout. */
    @Test
    public void moduleHeartbeatShowsAsAnAnswerNotAsATimeout() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        DeviceListTest.tap(composer, "Earphones");
        receive(new Intent("chen.action.huaweipods.module_bluetooth_service_alive").putExtra("module_build_id", "b1-older"));
        assertFalse(DeviceListTest.texts(composer).contains("Bluetooth module answered"));
        receive(new Intent("chen.action.huaweipods.module_bluetooth_service_alive")
                .putExtra("module_build_id", "b1794232068407-release"));
        assertTrue(DeviceListTest.texts(composer).contains("Bluetooth module answered"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        List<String> texts = DeviceListTest.texts(composer);
        assertFalse(texts.toString(), texts.contains("Connecting timed out"));
        assertFalse(texts.toString(), texts.contains("Bluetooth module answered"));
    }

    /** A connect from the device list that no Bluetooth process answers is given up after the watch's 15 s, also one asked again while it waits. */
    @Test
    public void unansweredConnectFromTheListIsGivenUp() {
        Composer composer = app.openPage("11:22:33:44:55:66", "HUAWEI FreeBuds 5i");
        assertTrue(DeviceListTest.texts(composer).stream().anyMatch(t -> t.startsWith("Link: connecting")));
        // Asked again while the first request waits: that one is watched in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Link: disconnected")));
    }

    /** A connect asked a third time while the link shows connecting is given up 15 s after it, not by the second one's watch. */
    @Test
    public void connectAskedAThirdTimeIsWatchedFromThen() {
        Composer composer = app.openPage("11:22:33:44:55:66", "HUAWEI FreeBuds 5i");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).stream().anyMatch(t -> t.startsWith("Link: connecting")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).stream().anyMatch(t -> t.startsWith("Link: disconnected")));
    }

    /** A connect asked again and then answered is not given up when the watch ends. */
    @Test
    public void connectAskedAgainAndAnsweredIsNotGivenUp() {
        Composer composer = app.openPage("11:22:33:44:55:66", "HUAWEI FreeBuds 5i");
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
        receive(new Intent("chen.action.huaweipods.pods_connection_state_changed").putExtra("state", "not_connected")
                .putExtra("address", "11:22:33:44:55:66"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Link: not_connected")));
    }

    /** The status read without BLUETOOTH_CONNECT is read again once the Module tab's Grant has it held. */
    @Test
    @Config(shadows = PermissionCheckedAdapter.class)
    public void grantingThePermissionReadsTheBluetoothStatusAgain() {
        HomePageFixture.bonded("11:22:33:44:55:66", "HUAWEI FreeBuds 5i");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Composer composer = app.launch();
        assertTrue(DeviceListTest.texts(composer).contains("Bluetooth: off, 0 paired"));

        DeviceListTest.tap(composer, "Grant Bluetooth permission");
        ShadowActivity.PermissionsRequest request = shadowOf(app.started.get()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        app.started.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(DeviceListTest.texts(composer).contains("Bluetooth: on, 1 paired"));
    }

    /** The adapter as Android has it: without BLUETOOTH_CONNECT its bonded devices are refused. */
    @Implements(BluetoothAdapter.class)
    public static class PermissionCheckedAdapter extends ShadowBluetoothAdapter {
        @Implementation
        @Override
        protected Set<BluetoothDevice> getBondedDevices() {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != 0) {
                throw new SecurityException("Need " + Manifest.permission.BLUETOOTH_CONNECT);
            }
            return super.getBondedDevices();
        }
    }

    /** The Xiaomi Bluetooth module's answer shows on the Module tab only from this module build. */
    @Test
    public void xiaomiModuleAnswerCountsOnlyFromThisBuild() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.module_mi_bluetooth_service_alive").putExtra("module_build_id", "b1-older"));
        assertFalse(DeviceListTest.texts(composer).contains("Xiaomi Bluetooth module answered"));
        receive(new Intent("chen.action.huaweipods.module_mi_bluetooth_service_alive")
                .putExtra("module_build_id", "b1794232068407-release"));
        assertTrue(DeviceListTest.texts(composer).contains("Xiaomi Bluetooth module answered"));
    }

    /** Navigation: the system back leaves a page for the home page, on the tab it was left on. */
    @Test
    public void systemBackReturnsFromAPageToTheTabItWasOpenedFrom() {
        Composer composer = app.launch();
        DeviceListTest.tap(composer, "Earphones");
        DeviceListTest.tap(composer, "Settings");
        assertFalse(DeviceListTest.texts(composer).contains("[Earphones]"));
        app.started.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.started.get().isFinishing());
        assertTrue(DeviceListTest.texts(composer).contains("[Earphones]"));
    }

    /**
     * The system Back with a dialog open closes the dialog as its dismiss does, not the app:
     * the start-up prompt (closed, as its Close closes it) and the add-by-address dialog.
     */
    @Test
    public void systemBackClosesAnOpenDialogNotTheApp() throws InterruptedException {
        String prompt = "HuaweiPods needs the Bluetooth permission to see your earphones.";
        Composer composer = app.launch();
        assertTrue(DeviceListTest.texts(composer).contains(prompt));
        app.started.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DeviceListTest.texts(composer).contains(prompt));

        // Bluetooth turned on and the permission granted in the system's settings: the list offers Add by address.
        app.started.pause().stop();
        HomePageFixture.bonded("00:11:22:AA:BB:CC", "HUAWEI FreeBuds 5i");
        app.started.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceListTest.tap(composer, "Earphones");
        // The launch's update check (pointed at a closed port) has ended, so only the dialog changes the texts.
        // (the refusal is the system's own text, in the machine's language)
        HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).stream().anyMatch(t -> t.startsWith("Update check failed: ")));
        List<String> before = DeviceListTest.texts(composer);
        DeviceListTest.tap(composer, "Add by address");
        assertFalse(before.equals(DeviceListTest.texts(composer)));
        app.started.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.started.get().isFinishing());
        assertEquals(before, DeviceListTest.texts(composer));
    }

    /** An upgraded user acknowledges the new version once; then the version is recorded. */
    @Test
    public void upgradedUserAcknowledgesTheNewVersionOnce() {
        SharedPreferences lifecycle = RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_app_lifecycle", 0);
        lifecycle.edit().putLong("last_version_code", 20).putString("last_version_name", "1.8.0")
                .putBoolean("onboarding_completed", true).commit();
        Composer composer = app.launch();
        assertTrue(DeviceListTest.texts(composer).contains("Updated to 1.9.3"));
        assertEquals(20L, lifecycle.getLong("last_version_code", 0));

        DeviceListTest.tap(composer, "OK");
        assertEquals(25L, lifecycle.getLong("last_version_code", 0));
        assertEquals("1.9.3", lifecycle.getString("last_version_name", ""));
        assertFalse(DeviceListTest.texts(composer).contains("Updated to 1.9.3"));
        // The next start finds this version recorded and shows no notice.
        assertFalse(DeviceListTest.texts(app.launch()).contains("Updated to 1.9.3"));
    }

    /** The settings switch hides the launcher entry (the module manager's entry stays), the next start reads it as hidden, and turned off it shows the entry again. */
    @Test
    public void hidingTheLauncherIconDisablesTheAliasAndShowsOnTheNextStart() {
        Application context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        assertEquals("moe.ralsarix.huaweipods.MainActivity",
                context.getPackageManager().resolveActivity(launcher, 0).activityInfo.targetActivity);
        Composer composer = app.launch();
        DeviceListTest.tap(composer, "Settings");
        DeviceListTest.tap(composer, "Hide launcher icon: off");

        ComponentName alias = new ComponentName(context, "moe.ralsarix.huaweipods.LauncherActivity");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.getPackageManager().getComponentEnabledSetting(alias));
        // The module manager's settings entry still opens the app.
        Intent moduleSettings = new Intent(Intent.ACTION_MAIN)
                .addCategory("de.robv.android.xposed.category.MODULE_SETTINGS").setPackage(context.getPackageName());
        assertEquals("moe.ralsarix.huaweipods.MainActivity",
                context.getPackageManager().resolveActivity(moduleSettings, 0).activityInfo.name);
        Composer next = app.launch();
        DeviceListTest.tap(next, "Settings");
        assertTrue(DeviceListTest.texts(next).contains("Hide launcher icon: on"));
        DeviceListTest.tap(next, "Hide launcher icon: on");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager().getComponentEnabledSetting(alias));
    }

    /** The app starts with the saved hook settings, so a settings save keeps the other fields. */
    @Test
    public void appStartsWithTheSavedHookSettings() {
        AppConfig saved = new AppConfig("A1B2C3D4", 2, 2, true, true, false, false, 1, 0, false);
        RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0).edit()
                .putString(LogLevel.KEY, LogLevel.holder.encode(AppConfigSerializer.INSTANCE, saved)).commit();
        LogLevel.defaultConfig = new AppConfig();
        app.launch();
        assertEquals("A1B2C3D4", LogLevel.fakeDeviceId());
        assertEquals(2, LogLevel.islandMode());
    }

    /** A connect to other earbuds, asked while earbuds are connected, names them and, with no Bluetooth process answering, is given up too. */
    @Test
    public void unansweredConnectToOtherEarbudsIsGivenUp() {
        HomePageFixture.bonded("11:22:33:44:55:66", "HUAWEI FreeBuds 5i");
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        DeviceListTest.tap(composer, "Earphones");
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
        assertTrue(DeviceListTest.texts(composer).stream().anyMatch(t -> t.startsWith("Link: connecting")));
        // The page names the earbuds picked, not those connected before.
        assertFalse(DeviceListTest.texts(composer).contains("FreeBuds 7"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Link: disconnected")));
    }

    /** Earbuds opened whose name cannot be read (not bonded) are not named, nor given a model, by the earbuds shown before. */
    @Test
    public void openedEarbudsWithoutANameAreNotNamedAsThoseBefore() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "HUAWEI FreeBuds 4"));
        app.started.newIntent(new Intent("chen.action.huaweipods.open_device_settings").putExtra("address", "AA:BB:CC:DD:EE:FF"));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = DeviceListTest.texts(composer);
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("FreeBuds 4")));
    }

    /** The connected earbuds opened from an intent (their notification's tap) stay as they are: no connect is asked again. */
    @Test
    public void connectedEarbudsOpenedFromAnIntentStayConnected() {
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        app.started.newIntent(new Intent("chen.action.huaweipods.open_device_settings").putExtra("address", "00:11:22:AA:BB:CC"));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Link: connected")));
        assertEquals(null, AppDeviceTest.lastSent(RuntimeEnvironment.getApplication(), "connect_pod_request"));
    }

    /** Earbuds opened from an intent while a page (Appearance) shows return the screen to the home page's Earphones tab. */
    @Test
    public void earbudsOpenedFromAnIntentLeaveThePageShown() {
        Composer composer = app.launch();
        DeviceListTest.tap(composer, "Appearance");
        app.started.newIntent(new Intent("chen.action.huaweipods.open_device_settings").putExtra("address", "00:11:22:AA:BB:CC"));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("[Earphones]") && !texts.contains("Theme: System"));
    }

    /** Other earbuds asked for while earbuds are connected, which the Bluetooth process answers not linked, show under their own name. */
    @Test
    public void otherEarbudsAnsweredNotConnectedShowTheirName() {
        HomePageFixture.bonded("11:22:33:44:55:66", "HUAWEI FreeBuds 5i");
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        Composer composer = app.launch();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        DeviceListTest.tap(composer, "Earphones");
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Link: not_connected")));
        assertFalse(texts.toString(), texts.contains("FreeBuds 7"));
    }
}
