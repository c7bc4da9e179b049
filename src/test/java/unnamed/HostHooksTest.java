package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Looper;

import com.android.settings.bluetooth.MiuiHeadsetActivity;
import com.miui.circulateplus.world.headset.j;

import io.github.libxposed.api.HookCall;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import moe.ralsarix.huaweipods.PopupActivity;
import moe.ralsarix.huaweipods.hook.ModuleMain;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class HostHooksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The MiLink tests make earbuds current in the process-wide AncState; later tests start without them. */
    @After
    public void forgetMiLinkEarbuds() {
        BluetoothTaskRunner.activeDevices.clear();
        ConnectionManager.clearActive();
        HuaweiState.device = null;
        HuaweiState.route = null;
        SettingsPageState.address = null;
        SettingsPageState.deviceName = null;
        SettingsPageState.deviceRoute = null;
        AncState.ancGate.pending = null;
        AncState.address = null;
        AncState.selectedRoute = DeviceModel.UNSUPPORTED;
        AncState.deviceName = null;
        AncState.appContext = null;
        AncState.spatialModeState.value = null;
        AncState.lastEffectId = null;
        new PrefsSupplier(List.of()).getRemotePreferences().edit().remove(LogLevel.KEY).apply();
        LogLevel.setPreferences(null);
    }

    /**
     * A settings page switch or choice (the PreferenceWriteCoroutine kind it runs) changed from the
     * value shown to another, with the host told of the new config.
     */
    static void changeSetting(Context app, int kind, Object shown, Object value, String host) {
        PreferenceWriteCoroutine writer = new PreferenceWriteCoroutine(kind);
        writer.context = app;
        writer.stateFlow = StateFactory.mutableStateOf(shown);
        writer.stringList = app.getSharedPreferences("huaweipods_settings", 0);
        writer.stringListFlow = StateFactory.mutableStateOf(new PrefsSupplier(List.of(host)));
        writer.invoke(value);
    }

    private void loadInXiaomiBluetooth() throws Throwable {
        // Each test is a fresh host process, named as the system names it.
        BroadcastHelper.receiver = null;
        ShadowApplication.setProcessName("com.xiaomi.bluetooth");
        new ModuleMain().onPackageLoaded("com.xiaomi.bluetooth", "com.xiaomi.bluetooth", getClass().getClassLoader());
        // The host's part: its Application is attached to its Context.
        HookCall.run(Application.class.getDeclaredMethod("attach", Context.class), app, new Object[] {app}, () -> null);
    }

    /** Turning the persistent notification off redraws the earbuds' notification as a normal one at once. */
    @Test
    public void persistentNotificationTurnedOffKeepsTheNotification() throws Throwable {
        loadInXiaomiBluetooth();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        app.sendBroadcast(new Intent("example.action.huaweipods.updatepodsnotification")
                .putExtra("device", device).putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        shadowOf(Looper.getMainLooper()).idle();
        // On (the default), the notification cannot be swiped away.
        assertEquals(Notification.FLAG_ONGOING_EVENT, shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification("11:22:33:44:55:66".hashCode()).flags & Notification.FLAG_ONGOING_EVENT);
        // The settings page's persistent notification switch, which tells com.xiaomi.bluetooth the config changed.
        changeSetting(app, 4, true, false, "com.xiaomi.bluetooth");
        // The app process keeps the config it wrote; com.xiaomi.bluetooth still has its load-time one.
        LogLevel.setPreferences(null);
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("11:22:33:44:55:66".hashCode());
        assertNotNull("the notification is gone", shown);
        assertEquals(0, shown.flags & Notification.FLAG_ONGOING_EVENT);
        // A redraw does not alert again.
        assertEquals(Notification.FLAG_ONLY_ALERT_ONCE, shown.flags & Notification.FLAG_ONLY_ALERT_ONCE);
    }

    /** The settings page's lock screen switch turned on redraws the earbuds' notification shown on the lock screen. */
    @Test
    public void lockScreenNotificationTurnedOnShowsTheNotificationThere() throws Throwable {
        loadInXiaomiBluetooth();
        AppConfig hidden = new AppConfig();
        hidden.lockscreenNotificationEnabled = false;
        LogLevel.persist(app.getSharedPreferences("huaweipods_settings", 0), null, hidden);
        app.sendBroadcast(new Intent("example.action.huaweipods.updatepodsnotification")
                .putExtra("device", BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66"))
                .putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(Notification.VISIBILITY_SECRET, shadowOf(notifications).getNotification("11:22:33:44:55:66".hashCode()).visibility);
        changeSetting(app, 5, false, true, "com.xiaomi.bluetooth");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Notification.VISIBILITY_PUBLIC, shadowOf(notifications).getNotification("11:22:33:44:55:66".hashCode()).visibility);
    }

    /** A side (or case) the battery report marks not connected is left out of the notification's text. */
    @Test
    public void notificationTextLeavesOutPartsNotConnected() throws Throwable {
        loadInXiaomiBluetooth();
        app.sendBroadcast(new Intent("example.action.huaweipods.updatepodsnotification")
                .putExtra("device", BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66"))
                .putExtra("batteryParams", new BatteryParams(new PodParams(80, true, true, 0), new PodParams(70, false, false, 0), null)));
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("11:22:33:44:55:66".hashCode());
        assertEquals("L 80%+", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /**
     * An island that comes before the earbuds' first notification update is titled with their name and floats out first;
     * a tap on it opens the app's popup for its earbuds; with the lock screen notification off, the lock screen does not show it.
     */
    @Test
    public void islandBeforeTheFirstNotificationIsTitledWithTheEarbudsName() throws Throwable {
        loadInXiaomiBluetooth();
        AppConfig config = new AppConfig();
        config.islandMode = 2;
        config.superIslandEnabled = true;
        config.lockscreenNotificationEnabled = false;
        LogLevel.persist(app.getSharedPreferences("huaweipods_settings", 0), new PrefsSupplier(List.of()), config);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:77");
        shadowOf(device).setAlias("Buds A");
        app.sendBroadcast(new Intent("example.action.huaweipods.sendstrongtoast").putExtra("address", device.getAddress())
                .putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        shadowOf(Looper.getMainLooper()).idle();

        Notification island = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(device.getAddress(), IslandController.NOTIFICATION_ID);
        assertEquals("Buds A", island.extras.getString(Notification.EXTRA_TITLE));
        JSONObject template = new JSONObject(island.extras.getString("miui.focus.param")).getJSONObject("param_v2");
        assertEquals("Buds A", template.getString("ticker"));
        assertEquals("Buds A", template.getJSONObject("iconTextInfo").getString("title"));
        assertEquals(device.getAddress(), template.getString("notifyId"));
        assertTrue(template.getBoolean("islandFirstFloat"));
        assertEquals(Notification.VISIBILITY_SECRET, island.visibility);
        // Not the persistent island: the system ends it after the first commit's short timeout (8 s).
        assertEquals(8000, island.getTimeoutAfter());
        assertNotNull("the island opens nothing", island.contentIntent);
        Intent opened = shadowOf(island.contentIntent).getSavedIntent();
        assertEquals(PopupActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(device, opened.getParcelableExtra(PopupActivity.EXTRA_DEVICE, BluetoothDevice.class));
    }

    /** In the default island mode (1) the Bluetooth process's strong toast shows no island of the module's own. */
    @Test
    public void strongToastInTheDefaultIslandModeShowsNoIsland() throws Throwable {
        loadInXiaomiBluetooth();
        LogLevel.persist(app.getSharedPreferences("huaweipods_settings", 0), new PrefsSupplier(List.of()), new AppConfig());
        app.sendBroadcast(new Intent("example.action.huaweipods.sendstrongtoast").putExtra("address", "11:22:33:44:55:77")
                .putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification("11:22:33:44:55:77", IslandController.NOTIFICATION_ID));
    }

    /** Hook settings another build of the app wrote, with a field this one does not know, are still taken. */
    @Test
    public void hookSettingsWithAFieldOfAnotherBuildAreStillTaken() throws Throwable {
        new PrefsSupplier(List.of()).getRemotePreferences().edit().putString(LogLevel.KEY,
                "{\"islandMode\":2,\"superIslandEnabled\":true,\"fieldOfAnotherBuild\":1}").commit();
        loadInXiaomiBluetooth();
        app.sendBroadcast(new Intent("example.action.huaweipods.sendstrongtoast").putExtra("address", "11:22:33:44:55:77")
                .putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification("11:22:33:44:55:77", IslandController.NOTIFICATION_ID));
    }

    /** Hooks of an earlier build (the app updated, the host not restarted) show no island of the module's own. */
    @Test
    public void strongToastOfAStaleHookBuildShowsNoIsland() throws Throwable {
        loadInXiaomiBluetooth();
        AppConfig config = new AppConfig();
        config.islandMode = 2;
        config.superIslandEnabled = true;
        LogLevel.persist(app.getSharedPreferences("huaweipods_settings", 0), new PrefsSupplier(List.of()), config);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(ModuleBuild.VERSION_CODE + 1);
        app.sendBroadcast(new Intent("example.action.huaweipods.sendstrongtoast").putExtra("address", "11:22:33:44:55:77")
                .putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification("11:22:33:44:55:77", IslandController.NOTIFICATION_ID));
    }

    /** A config change (here the island turned off on the settings page) takes the module's island down. */
    @Test
    public void configChangeTakesTheIslandDown() throws Throwable {
        loadInXiaomiBluetooth();
        AppConfig config = new AppConfig();
        config.islandMode = 2;
        config.superIslandEnabled = true;
        LogLevel.persist(app.getSharedPreferences("huaweipods_settings", 0), new PrefsSupplier(List.of()), config);
        app.sendBroadcast(new Intent("example.action.huaweipods.sendstrongtoast").putExtra("address", "11:22:33:44:55:77")
                .putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(manager).getNotification("11:22:33:44:55:77", IslandController.NOTIFICATION_ID));

        changeSetting(app, 2, 2, 0, "com.xiaomi.bluetooth");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification("11:22:33:44:55:77", IslandController.NOTIFICATION_ID));
    }

    /** A persistent island (3600 s) goes with its earbuds' link, also after other earbuds were redrawn (renamed), and not with the others'. */
    @Test
    public void persistentIslandGoesWhenItsEarbudsDisconnectAfterOthersWereRedrawn() throws Throwable {
        loadInXiaomiBluetooth();
        AppConfig config = new AppConfig();
        config.islandMode = 2;
        config.superIslandEnabled = true;
        config.persistentIslandEnabled = true;
        LogLevel.persist(app.getSharedPreferences("huaweipods_settings", 0), new PrefsSupplier(List.of()), config);
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:99");
        BluetoothDevice current = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        BatteryParams battery = new BatteryParams(new PodParams(80, false, true, 0), null, null);
        for (BluetoothDevice device : List.of(other, current)) {
            app.sendBroadcast(new Intent("example.action.huaweipods.updatepodsnotification")
                    .putExtra("device", device).putExtra("batteryParams", battery));
        }
        // The island of the earbuds connected last replaces the other's.
        for (BluetoothDevice device : List.of(other, current)) {
            app.sendBroadcast(new Intent("example.action.huaweipods.sendstrongtoast")
                    .putExtra("address", device.getAddress()).putExtra("batteryParams", battery));
        }
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ALIAS_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, other));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        java.util.function.LongSupplier islands = () -> java.util.Arrays.stream(manager.getActiveNotifications())
                .filter(shown -> shown.getId() == IslandController.NOTIFICATION_ID).count();
        assertEquals(1, islands.getAsLong());
        // The persistent island takes the first commit's long timeout, and the system does not end it.
        Notification island = shadowOf(manager).getNotification(current.getAddress(), IslandController.NOTIFICATION_ID);
        assertEquals(3600, new JSONObject(island.extras.getString("miui.focus.param")).getJSONObject("param_v2").getInt("timeout"));
        assertEquals(0, island.getTimeoutAfter());

        app.sendBroadcast(new Intent("example.action.huaweipods.cancelpodsnotification").putExtra("device", other));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, islands.getAsLong());
        app.sendBroadcast(new Intent("example.action.huaweipods.cancelpodsnotification").putExtra("device", current));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, islands.getAsLong());
    }

    /** Earbuds disconnected are forgotten: a config change afterwards does not post their notification again. */
    @Test
    public void configChangeAfterADisconnectDoesNotPostTheNotificationAgain() throws Throwable {
        loadInXiaomiBluetooth();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        app.sendBroadcast(new Intent("example.action.huaweipods.updatepodsnotification")
                .putExtra("device", device).putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        app.sendBroadcast(new Intent("example.action.huaweipods.cancelpodsnotification").putExtra("device", device));
        app.sendBroadcast(new Intent("chen.action.huaweipods.config_changed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(device.getAddress().hashCode()));
    }

    /**
     * A tap on the notification opens the app's page for those earbuds, as the click setting (1)
     * says; with the lock screen notification off, the lock screen does not show it.
     */
    @Test
    public void notificationTapOpensTheEarbudsPageTheClickSettingNames() throws Throwable {
        loadInXiaomiBluetooth();
        AppConfig config = new AppConfig();
        config.notificationClickAction = 1;
        config.lockscreenNotificationEnabled = false;
        LogLevel.persist(app.getSharedPreferences("huaweipods_settings", 0), null, config);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        // Other earbuds' notification drawn after it: each tap is for its own earbuds.
        for (String address : List.of("11:22:33:44:55:66", "11:22:33:44:55:67")) {
            app.sendBroadcast(new Intent("example.action.huaweipods.updatepodsnotification")
                    .putExtra("device", BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address))
                    .putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        }
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(device.getAddress().hashCode());
        assertEquals(Notification.VISIBILITY_SECRET, shown.visibility);
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).create().get();
        Intent opened = shadowOf(popup).getNextStartedActivity();
        assertEquals("chen.action.huaweipods.open_device_settings", opened.getAction());
        assertEquals("11:22:33:44:55:66", opened.getStringExtra("address"));
        // An open app takes it through onNewIntent (CLEAR_TOP alone would make it again).
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertTrue(popup.isFinishing());
    }

    /** With no click setting saved (the default, 0), a tap on the notification opens the official
     * app, or this app where the official app is not installed. */
    @Test
    public void notificationTapOpensTheOfficialAppByDefault() throws Throwable {
        loadInXiaomiBluetooth();
        app.sendBroadcast(new Intent("example.action.huaweipods.updatepodsnotification")
                .putExtra("device", BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66"))
                .putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("11:22:33:44:55:66".hashCode());
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).create().get();
        assertEquals("moe.ralsarix.huaweipods.MainActivity", shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(popup.isFinishing());
        android.content.ComponentName official = new android.content.ComponentName("com.huawei.smartaudio", "com.huawei.smartaudio.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(official);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(official, launcher);
        popup = Robolectric.buildActivity(PopupActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).create().get();
        assertEquals(official, shadowOf(popup).getNextStartedActivity().getComponent());
    }

    // On the Settings headset page the app opened for its earbuds, the module answers the
    // service calls: the mode the page sends goes to com.android.bluetooth as anc_select instead of
    // the service, and the mode the earbuds then report is shown on the page's fragment. Another
    // headset keeps the service's answers.
    @Test
    public void settingsPageAncChoiceGoesToBluetoothAndTheReportedModeIsShown() throws Throwable {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice huawei = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:77");
        shadowOf(huawei).setAlias("HUAWEI FreeBuds 5i");
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:88");
        MiuiHeadsetActivity page = openSettingsPage(huawei);

        assertNull(page.headsetService.getDeviceConfig(huawei));
        assertTrue(page.headsetService.checkSupport(huawei));
        assertFalse(page.headsetService.checkSupport(other));

        page.headsetService.setCommonCommand(huawei, AncMode2.NOISE_CANCELLATION.code);
        Intent sent = lastBroadcast("example.action.huaweipods.anc_select");
        assertEquals("com.android.bluetooth", sent.getPackage());
        assertEquals(AncMode2.NOISE_CANCELLATION.code, sent.getIntExtra("status", -1));
        assertEquals("11:22:33:44:55:77", sent.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS5I", sent.getStringExtra("device_route"));
        assertTrue(page.headsetService.commands.isEmpty());

        // The Bluetooth process reports the mode the earbuds took to the hosts.
        reportAnc(huawei, AncMode2.NOISE_CANCELLATION);
        assertEquals(AncMode2.NOISE_CANCELLATION.code, page.fragment.ancMode);

        // A page opened since for other earbuds: a choice on the first one is still for its own, and their model.
        shadowOf(other).setAlias("HUAWEI FreeBuds Pro 2");
        openSettingsPage(other);
        page.headsetService.setCommonCommand(huawei, AncMode2.OFF.code);
        sent = lastBroadcast("example.action.huaweipods.anc_select");
        assertEquals("11:22:33:44:55:77", sent.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS5I", sent.getStringExtra("device_route"));
    }

    // Other earbuds taken while earlier ones are current (a reconnect, a connect request):
    // the hosts are told the earlier ones are gone, so they follow the new ones.
    @Test
    public void hostsFollowEarbudsThatReplaceTheCurrentOnes() {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        new ModuleMain().onPackageLoaded("com.milink.service", "com.milink.service", getClass().getClassLoader());
        BluetoothDevice first = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:72");
        BluetoothDevice second = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:73");
        shadowOf(first).setName("HUAWEI FreeBuds 5i");
        shadowOf(second).setName("HUAWEI FreeBuds 5i");
        HuaweiState.connectPod(app, first);
        HuaweiState.updateState(new AncState2(AncMode2.NOISE_CANCELLATION, null), false);
        shadowOf(Looper.getMainLooper()).idle();
        j card = new j(app);
        card.B();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AncState.ancOptions(card).get(1).isSelected());
        HuaweiState.connectPod(app, second);
        shadowOf(Looper.getMainLooper()).idle();
        // The card drawn for the earlier earbuds no longer shows their mode.
        assertFalse(AncState.ancOptions(card).get(1).isSelected());
        HuaweiState.updateState(new AncState2(AncMode2.OFF, null), false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("11:22:33:44:55:73", SettingsPageState.address);
        assertEquals(AncMode2.OFF.code, SettingsPageState.ancStatus);
        assertEquals("11:22:33:44:55:73", AncState.address);
        assertEquals(AncMode2.OFF.code, AncState.ancStatus);
    }

    /** Opens the Settings headset page for device as BluetoothSettingsOpener does. */
    private MiuiHeadsetActivity openSettingsPage(BluetoothDevice device) {
        Intent open = new Intent().putExtra("android.bluetooth.device.extra.DEVICE", device)
                .putExtra("DEVICE_ID", LogLevel.fakeDeviceId());
        return Robolectric.buildActivity(MiuiHeadsetActivity.class, open).create().get();
    }

    /** The Bluetooth process takes device as its current earbuds on route and tells the hosts. */
    private void reportConnected(BluetoothDevice device, DeviceModel route) {
        HuaweiState.context = app;
        HuaweiState.device = device;
        HuaweiState.route = route;
        HuaweiState.updateConnection(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Bluetooth process, its current earbuds device (FreeBuds 5i), reports mode to the hosts. */
    private void reportAnc(BluetoothDevice device, AncMode2 mode) {
        HuaweiState.context = app;
        HuaweiState.device = device;
        HuaweiState.route = DeviceModel.HUAWEI_FREEBUDS5I;
        HuaweiState.updateState(new AncState2(mode, null), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Bluetooth process takes earbuds (FreeBuds 5i) in noise cancellation, and a MiLink card is drawn for them. */
    private j milinkCardDrawnInNoiseCancellation(BluetoothDevice earbuds) {
        shadowOf(earbuds).setName("HUAWEI FreeBuds 5i");
        HuaweiState.connectPod(app, earbuds);
        HuaweiState.updateState(new AncState2(AncMode2.NOISE_CANCELLATION, null), false);
        j card = new j(app);
        card.B();
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }

    // A Settings page opened after the earbuds reported their mode shows it at once (the
    // Bluetooth process reports noise control only on a change).
    @Test
    public void settingsPageOpenedAfterAReportShowsTheMode() {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice huawei = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:77");
        shadowOf(huawei).setAlias("HUAWEI FreeBuds 5i");
        reportAnc(huawei, AncMode2.NOISE_CANCELLATION);

        assertEquals(AncMode2.NOISE_CANCELLATION.code, openSettingsPage(huawei).fragment.ancMode);
    }

    // The Settings process started again: the page then opened shows the mode the earbuds
    // reported before, kept in the host's preferences, also once they report again without a mode.
    @Test
    public void settingsPageOpenedInARestartedHostShowsTheModeReportedBefore() {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice huawei = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:77");
        shadowOf(huawei).setAlias("HUAWEI FreeBuds 5i");
        reportAnc(huawei, AncMode2.NOISE_CANCELLATION);
        // The new process's module state.
        SettingsPageState.address = null;
        SettingsPageState.ancStatus = 1;
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());

        assertEquals(AncMode2.NOISE_CANCELLATION.code, openSettingsPage(huawei).fragment.ancMode);
        // A report of the same earbuds that names no mode keeps it.
        HuaweiState.updateConnection(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AncMode2.NOISE_CANCELLATION.code, openSettingsPage(huawei).fragment.ancMode);
    }

    // The mode kept for earbuds gone while the Settings process was not running names no
    // shown earbuds: reports of others connected since are taken.
    @Test
    public void settingsPageInARestartedHostTakesReportsOfOtherEarbuds() {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice huawei = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:77");
        shadowOf(huawei).setAlias("HUAWEI FreeBuds 5i");
        reportAnc(huawei, AncMode2.NOISE_CANCELLATION);
        SettingsPageState.address = null;
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());

        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:78");
        shadowOf(other).setAlias("HUAWEI FreeBuds 5i");
        MiuiHeadsetActivity otherPage = openSettingsPage(other);
        reportAnc(other, AncMode2.OFF);
        assertEquals(AncMode2.OFF.code, otherPage.fragment.ancMode);
    }

    // The earbuds disconnected and connected again while the Settings page stays open: the
    // page shows the mode they report then.
    @Test
    public void settingsPageShowsTheModeReportedAfterAReconnect() {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice huawei = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:77");
        shadowOf(huawei).setName("HUAWEI FreeBuds 5i");
        MiuiHeadsetActivity page = openSettingsPage(huawei);
        reportAnc(huawei, AncMode2.NOISE_CANCELLATION);
        assertEquals(AncMode2.NOISE_CANCELLATION.code, page.fragment.ancMode);

        HuaweiState.disconnectPod(huawei);
        HuaweiState.connectPod(app, huawei);
        reportAnc(huawei, AncMode2.OFF);
        assertEquals(AncMode2.OFF.code, page.fragment.ancMode);
    }

    // Earbuds whose name names no model take the page's choice on the route the Bluetooth
    // process reported for them.
    @Test
    public void settingsPageAncChoiceOfEarbudsNamedWithoutAModelGoesToBluetooth() throws Throwable {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice earbuds = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:74");
        shadowOf(earbuds).setAlias("My earbuds");
        MiuiHeadsetActivity page = openSettingsPage(earbuds);
        reportConnected(earbuds, DeviceModel.HUAWEI_FREEBUDS5I);

        page.headsetService.setCommonCommand(earbuds, AncMode2.NOISE_CANCELLATION.code);
        Intent sent = lastBroadcast("example.action.huaweipods.anc_select");
        assertEquals("11:22:33:44:55:74", sent.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS5I", sent.getStringExtra("device_route"));
    }

    // Earbuds the user renamed (an alias that names no model) take the page's choice on the
    // model their own name gives, also before the Settings process has had a report.
    @Test
    public void settingsPageAncChoiceOfRenamedEarbudsGoesOnTheModelTheirNameGives() throws Throwable {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice earbuds = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:79");
        shadowOf(earbuds).setName("HUAWEI FreeBuds 5i");
        shadowOf(earbuds).setAlias("My earbuds");
        MiuiHeadsetActivity page = openSettingsPage(earbuds);

        page.headsetService.setCommonCommand(earbuds, AncMode2.NOISE_CANCELLATION.code);
        assertEquals("HUAWEI_FREEBUDS5I", lastBroadcast("example.action.huaweipods.anc_select").getStringExtra("device_route"));
    }

    // Earbuds the user chose a model for take the page's choice on that model, before
    // the Bluetooth process reported any route, and on the one chosen while the page is open once
    // they are connected again on it.
    @Test
    public void settingsPageAncChoiceGoesOnTheChosenModel() throws Throwable {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice earbuds = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:75");
        shadowOf(earbuds).setAlias("My earbuds");
        SharedPreferences remote = new PrefsSupplier(List.of()).getRemotePreferences();
        DeviceConfigStore.save(remote, earbuds.getAddress(), DeviceModel.HUAWEI_FREEBUDS5I);
        try {
            MiuiHeadsetActivity page = openSettingsPage(earbuds);
            page.headsetService.setCommonCommand(earbuds, AncMode2.NOISE_CANCELLATION.code);
            assertEquals("HUAWEI_FREEBUDS5I", lastBroadcast("example.action.huaweipods.anc_select").getStringExtra("device_route"));

            DeviceConfigStore.save(remote, earbuds.getAddress(), DeviceModel.HUAWEI_FREEBUDS_PRO2);
            reportConnected(earbuds, DeviceModel.HUAWEI_FREEBUDS_PRO2);
            page.headsetService.setCommonCommand(earbuds, AncMode2.NOISE_CANCELLATION.code);
            assertTrue(HuaweiState.acceptsRequest(lastBroadcast("example.action.huaweipods.anc_select"), true));
        } finally {
            DeviceConfigStore.removeAddress(remote, earbuds.getAddress());
        }
    }

    // A headset page the user opened for a headset of its own (the device id MIUI gives it,
    // not the app's fake one) is left to the headset service: the mode chosen there reaches it.
    @Test
    public void settingsPageOfAnotherHeadsetIsLeftToTheService() throws Throwable {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:7A");
        shadowOf(headset).setAlias("Xiaomi Buds 4 Pro");
        MiuiHeadsetActivity page = Robolectric.buildActivity(MiuiHeadsetActivity.class, new Intent()
                .putExtra("android.bluetooth.device.extra.DEVICE", headset).putExtra("DEVICE_ID", "0201010A")).create().get();

        page.headsetService.setCommonCommand(headset, AncMode2.NOISE_CANCELLATION.code);
        assertEquals(Integer.valueOf(AncMode2.NOISE_CANCELLATION.code), page.headsetService.commands.get(headset.getAddress()));
    }

    // A fake device id changed in the app while the Settings process runs is reloaded there on
    // the app's config_changed, so the headset page the app then opens with it is the module's.
    @Test
    public void settingsPageTakesTheFakeDeviceIdChangedInTheApp() throws Throwable {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        changeSetting(app, 0, "", "12345678", "com.android.settings");
        // The app process keeps the id it wrote; the Settings process still has its load-time one.
        LogLevel.setPreferences(null);
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothDevice huawei = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:7B");
        shadowOf(huawei).setAlias("HUAWEI FreeBuds 5i");
        MiuiHeadsetActivity page = Robolectric.buildActivity(MiuiHeadsetActivity.class, new Intent()
                .putExtra("android.bluetooth.device.extra.DEVICE", huawei).putExtra("DEVICE_ID", "12345678")).create().get();
        assertTrue(page.headsetService.checkSupport(huawei));
    }

    // Earbuds gone leave the Settings pages without their mode: a page opened for other earbuds
    // connected since shows Off, and a mode those report is not shown on the earlier earbuds' page.
    @Test
    public void settingsPagesOfEarbudsConnectedAfterOthersShowOnlyTheirOwnMode() {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice first = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:7C");
        BluetoothDevice second = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:7D");
        shadowOf(first).setName("HUAWEI FreeBuds 5i");
        shadowOf(second).setName("HUAWEI FreeBuds 5i");
        MiuiHeadsetActivity firstPage = openSettingsPage(first);
        reportAnc(first, AncMode2.NOISE_CANCELLATION);
        HuaweiState.disconnectPod(first);
        HuaweiState.connectPod(app, second);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AncMode2.OFF.code, openSettingsPage(second).fragment.ancMode);
        reportAnc(second, AncMode2.OFF);
        assertEquals(AncMode2.NOISE_CANCELLATION.code, firstPage.fragment.ancMode);
    }

    // A mode the page's earbuds cannot take (noise cancellation on a FreeArc) is swallowed:
    // neither the Bluetooth process nor the headset service gets it.
    @Test
    public void settingsPageAncChoiceTheEarbudsCannotTakeIsSwallowed() throws Throwable {
        new ModuleMain().onPackageLoaded("com.android.settings", "com.android.settings", getClass().getClassLoader());
        BluetoothDevice earbuds = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:7E");
        shadowOf(earbuds).setAlias("HUAWEI FreeArc");
        MiuiHeadsetActivity page = openSettingsPage(earbuds);

        page.headsetService.setCommonCommand(earbuds, AncMode2.NOISE_CANCELLATION.code);
        assertNull(HostModulesTest.lastBroadcast(app, "example.action.huaweipods.anc_select"));
        assertTrue(page.headsetService.commands.isEmpty());
    }

    // A config change keeps the MiLink card on the model chosen for the earbuds, whose
    // name gives another.
    @Test
    public void milinkConfigChangeKeepsTheChosenModel() {
        SharedPreferences remote = new PrefsSupplier(List.of()).getRemotePreferences();
        DeviceConfigStore.save(remote, "11:22:33:44:55:70", DeviceModel.HUAWEI_FREEBUDS4E);
        try {
            loadInMiLink();
            // The card is on the model the name gives, until the reload takes the chosen one.
            AncState.selectedRoute = DeviceModel.HUAWEI_FREEBUDS4;
            AncState.deviceName = "HUAWEI FreeBuds 4";
            app.sendBroadcast(new Intent("chen.action.huaweipods.config_changed"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(DeviceModel.HUAWEI_FREEBUDS4E, AncState.selectedRoute);
        } finally {
            DeviceConfigStore.removeAddress(remote, "11:22:33:44:55:70");
            AncState.deviceName = null;
        }
    }

    // A legacy ANC card drawn while no Huawei earbuds were reported to MiLink marks no option as
    // the earbuds' mode.
    @Test
    public void milinkAncCardWithoutReportedEarbudsMarksNoMode() throws Throwable {
        new ModuleMain().onPackageLoaded("com.milink.service", "com.milink.service", getClass().getClassLoader());
        j card = new j(app);
        card.B();
        shadowOf(Looper.getMainLooper()).idle();
        List<android.widget.TextView> options = AncState.ancOptions(card);
        assertEquals(2, options.size());
        assertFalse(options.get(0).isSelected());
        assertFalse(options.get(1).isSelected());
    }

    // Loaded in com.milink.service, the module hooks the legacy ANC card: drawn once the
    // Bluetooth process has reported noise cancellation, the card shows that option selected, and
    // its Off option tapped goes to com.android.bluetooth as anc_select; the earbuds take its 2B/04
    // frame, and the mode they then have, the Bluetooth process's answer, is shown.
    @Test
    public void milinkAncCardShowsTheReportedModeAndSendsTheChoiceToBluetooth() throws Throwable {
        new ModuleMain().onPackageLoaded("com.milink.service", "com.milink.service", getClass().getClassLoader());
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:71");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            HuaweiState.context = app;
            HuaweiState.device = device;
            HuaweiState.route = DeviceModel.HUAWEI_FREEBUDS5I;
            HuaweiState.updateState(new AncState2(AncMode2.NOISE_CANCELLATION, null), false);
            shadowOf(Looper.getMainLooper()).idle();

            j card = new j(app);
            card.B();
            shadowOf(Looper.getMainLooper()).idle();
            List<android.widget.TextView> options = AncState.ancOptions(card);
            assertEquals("Noise cancellation", options.get(1).getText().toString());
            assertTrue(options.get(1).isSelected());
            assertFalse(options.get(0).isSelected());

            options.get(0).performClick();
            Intent sent = lastBroadcast("chen.action.huaweipods.anc_select");
            assertEquals("com.android.bluetooth", sent.getPackage());
            assertEquals(AncMode2.OFF.code, sent.getIntExtra("status", -1));
            assertEquals("11:22:33:44:55:71", sent.getStringExtra("address"));
            // The Bluetooth process hears it on the main looper, then writes it.
            shadowOf(Looper.getMainLooper()).idle();
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> earbuds.noiseControl() != null);
            assertArrayEquals(new byte[] {0, 0}, earbuds.noiseControl());
            assertEquals(AncMode2.OFF.code, AncState.ancStatus);
            assertTrue(options.get(0).isSelected());

            // The earbuds out of reach take no choice, and the Bluetooth process, the earbuds' mode
            // unknown there, answers no mode: the card shows again what it showed before the tap.
            earbuds.stop();
            HuaweiState.ancState = new AncState2(AncMode2.UNKNOWN, null);
            options.get(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            EarbudsOnSocket.awaitServed(device);
            assertEquals(AncMode2.OFF.code, AncState.ancStatus);
            assertTrue(options.get(0).isSelected());
            // The answer the card's host is sent is marked cached, which puts the card back.
            assertTrue(HomePageFixture.sentBroadcasts().stream().filter(answer -> "com.milink.service".equals(answer.getPackage())
                    && answer.getAction().endsWith(".pods_anc_select")).reduce((first, last) -> last).get().getBooleanExtra("state_cached", false));
        } finally {
            earbuds.stop();
        }
    }

    // A card drawn before the Bluetooth process's first report shows the mode reported then,
    // and its Off option tapped goes to com.android.bluetooth as anc_select.
    @Test
    public void milinkAncCardDrawnBeforeTheFirstReportSendsTheChoiceToBluetooth() {
        new ModuleMain().onPackageLoaded("com.milink.service", "com.milink.service", getClass().getClassLoader());
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        j card = new j(app);
        card.B();
        HuaweiState.context = app;
        HuaweiState.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:71");
        HuaweiState.route = DeviceModel.HUAWEI_FREEBUDS5I;
        HuaweiState.updateConnection(false);
        HuaweiState.updateState(new AncState2(AncMode2.NOISE_CANCELLATION, null), false);
        shadowOf(Looper.getMainLooper()).idle();

        List<android.widget.TextView> options = AncState.ancOptions(card);
        assertTrue(options.get(1).isSelected());
        options.get(0).performClick();
        assertEquals(AncMode2.OFF.code, lastBroadcast("chen.action.huaweipods.anc_select").getIntExtra("status", -1));
    }

    // Earbuds whose link dropped while the card showed their noise cancellation, taken again
    // and told the mode they kept, have the card show it again.
    @Test
    public void milinkCardShowsTheModeKeptByEarbudsTakenAgain() {
        new ModuleMain().onPackageLoaded("com.milink.service", "com.milink.service", getClass().getClassLoader());
        BluetoothDevice earbuds = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:72");
        j card = milinkCardDrawnInNoiseCancellation(earbuds);
        HuaweiState.disconnectPod(earbuds);
        HuaweiState.connectPod(app, earbuds);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AncState.ancOptions(card).get(1).isSelected());
    }

    // A card the host draws again (its options made anew) shows the earbuds' mode again.
    @Test
    public void milinkCardDrawnAgainShowsTheModeAgain() {
        new ModuleMain().onPackageLoaded("com.milink.service", "com.milink.service", getClass().getClassLoader());
        j card = milinkCardDrawnInNoiseCancellation(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:72"));
        card.B();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AncState.ancOptions(card).get(1).isSelected());
    }

    // An option tapped on the card is shown selected at once, before the Bluetooth process answers.
    @Test
    public void milinkCardShowsTheOptionTappedBeforeTheAnswer() {
        new ModuleMain().onPackageLoaded("com.milink.service", "com.milink.service", getClass().getClassLoader());
        j card = milinkCardDrawnInNoiseCancellation(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:72"));
        AncState.ancOptions(card).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AncState.ancOptions(card).get(0).isSelected());
    }

    // A model without noise control chosen by hand for the earbuds a card shows in noise
    // cancellation (the app's connect request on it) leaves the card without the earlier model's mode.
    @Test
    public void milinkCardDropsTheModeOfTheEarlierModelChosenForTheEarbuds() {
        new ModuleMain().onPackageLoaded("com.milink.service", "com.milink.service", getClass().getClassLoader());
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        BluetoothDevice earbuds = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:72");
        j card = milinkCardDrawnInNoiseCancellation(earbuds);
        SharedPreferences remote = new PrefsSupplier(List.of()).getRemotePreferences();
        DeviceConfigStore.save(remote, "11:22:33:44:55:72", DeviceModel.HUAWEI_FREEARC);
        try {
            HomePageFixture.deliverAndIdle(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", earbuds), "moe.ralsarix.huaweipods");
            assertFalse(AncState.ancOptions(card).get(1).isSelected());
        } finally {
            DeviceConfigStore.removeAddress(remote, "11:22:33:44:55:72");
        }
    }

    /**
     * Loads the module in com.milink.service (its hook gives AncState the host's Context) with the MiLink
     * card's earbuds known, then installs its hooks there.
     */
    private void loadInMiLink() {
        AncState.address = "11:22:33:44:55:70";
        AncState.selectedRoute = DeviceModel.HUAWEI_FREEBUDS7;
        HookModule hook = new HookModule() {
            @Override
            public void onLoad() {
            }

            @Override
            public void onInit() {
            }
        };
        ModuleMain main = new ModuleMain();
        main.onPackageLoaded("com.milink.service", "com.milink.service", getClass().getClassLoader());
        main.installHooks(hook, "com.milink.service", getClass().getClassLoader());
    }

    private Intent lastBroadcast(String action) {
        Intent found = HostModulesTest.lastBroadcast(app, action);
        assertNotNull(action, found);
        return found;
    }

    /**
     * Earbuds renamed while their notification shows (NAME_CHANGED) have it redrawn under the new name,
     * also when other earbuds' notification was drawn after theirs.
     */
    @Test
    public void renamedEarbudsHaveTheirNotificationRedrawnUnderTheNewName() throws Throwable {
        loadInXiaomiBluetooth();
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        shadowOf(device).setAlias("HUAWEI FreeBuds 5i");
        for (BluetoothDevice shown : List.of(device, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:67"))) {
            app.sendBroadcast(new Intent("example.action.huaweipods.updatepodsnotification")
                    .putExtra("device", shown).putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The user gave them no alias of their own, so the system's alias is their new name.
        shadowOf(device).setName("Anna's buds");
        shadowOf(device).setAlias("Anna's buds");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_NAME_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_NAME, "Anna's buds"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("11:22:33:44:55:66".hashCode());
        assertEquals("Anna's buds", shown.extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * The earbuds' left picture saved in the app shows in their notification, read by the
     * host through the app's provider; cleared (pod_images_changed), the notification is redrawn without it,
     * and with only their official picture (the case's) that one leads.
     */
    @Test
    public void notificationShowsTheEarbudsPictureUntilItIsCleared() throws Throwable {
        loadInXiaomiBluetooth();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        try {
            Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            Uri picked = Uri.parse("content://media/picked/1");
            shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
            savePictures(device, Map.of(Side.LEFT, picked), Set.of());
            app.sendBroadcast(new Intent("example.action.huaweipods.updatepodsnotification")
                    .putExtra("device", device).putExtra("batteryParams", new BatteryParams(new PodParams(80, false, true, 0), null, null)));
            shadowOf(Looper.getMainLooper()).idle();

            Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(device.getAddress().hashCode());
            Icon left = shown.extras.getBundle("miui.focus.pics").getParcelable("key_pic_left", Icon.class);
            assertEquals(96, left.getBitmap().getWidth());
            JSONObject template = new JSONObject(shown.extras.getString("miui.focus.param")).getJSONObject("param_v2");
            assertEquals("key_pic_left", template.getJSONObject("iconTextInfo").getJSONObject("animIconInfo").getString("src"));
            EarphonePref entry = EarphonePrefs.findByAddress(new PrefsSupplier(List.of()).getRemotePreferences(), device.getAddress());
            assertEquals("moe.ralsarix.huaweipods.images", StateFactory.customImageUri(entry, Side.LEFT).getAuthority());

            savePictures(device, Map.of(), Set.of(Side.LEFT));
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(device.getAddress().hashCode());
            assertNull(shown.extras.getBundle("miui.focus.pics"));
            assertFalse(new JSONObject(shown.extras.getString("miui.focus.param")).getJSONObject("param_v2")
                    .getJSONObject("iconTextInfo").has("animIconInfo"));

            // Only their official picture, which CloudImageStore keeps as the case's: that one leads.
            File official = new File(new File(app.getFilesDir(), "pod_images"), "11_22_33_44_55_66_official.img");
            Files.write(official.toPath(), png.toByteArray());
            SharedPreferences remote = new PrefsSupplier(List.of()).getRemotePreferences();
            EarphonePrefs.saveDistinct(remote, List.of(EarphonePref.copy(EarphonePrefs.findByAddress(remote, device.getAddress()),
                    null, null, null, null, "0A1B2C", "01", official.getAbsolutePath(), null, null, 0L, 1822)));
            app.sendBroadcast(new Intent("example.action.huaweipods.pod_images_changed").putExtra("address", device.getAddress()));
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(device.getAddress().hashCode());
            assertEquals(96, shown.extras.getBundle("miui.focus.pics").getParcelable("key_pic_left", Icon.class).getBitmap().getWidth());

            // A right picture picked alone leads in its place (before the case's).
            Uri pickedRight = Uri.parse("content://media/picked/2");
            shadowOf(app.getContentResolver()).registerInputStream(pickedRight, new ByteArrayInputStream(png.toByteArray()));
            savePictures(device, Map.of(Side.RIGHT, pickedRight), Set.of());
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(device.getAddress().hashCode());
            assertEquals(96, shown.extras.getBundle("miui.focus.pics").getParcelable("key_pic_left", Icon.class).getBitmap().getWidth());
            // The notification's layout hides the right picture (IconPairCallback): it is not handed on.
            assertFalse(shown.extras.getBundle("miui.focus.pics").containsKey("key_pic_right"));
        } finally {
            new PrefsSupplier(List.of()).getRemotePreferences().edit().remove("earphone_prefs_json").apply();
        }
    }

    /** The app's images section saves the earbuds' pictures picked and cleared (PodImageSaver), which tells the hosts. */
    private void savePictures(BluetoothDevice device, Map<Side, Uri> picked, Set<Side> cleared) {
        PodImageSaver saver = new PodImageSaver();
        saver.context = app;
        saver.prefs = app.getSharedPreferences("huaweipods_settings", 0);
        saver.selectedState = StateFactory.mutableStateOf(new PrefsSupplier(List.of("com.xiaomi.bluetooth")));
        saver.result = StateFactory.mutableStateOf(null);
        saver.invoke(device.getAddress(), "HUAWEI FreeBuds 5i", picked, cleared);
    }
}
