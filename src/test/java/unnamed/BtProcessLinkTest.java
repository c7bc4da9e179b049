package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.android.bluetooth.hfp.HeadsetNativeInterface;
import com.android.bluetooth.hfp.HeadsetStateMachine;

import io.github.libxposed.api.HookCall;

import moe.ralsarix.huaweipods.hook.ModuleMain;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The Bluetooth process joined to the link events, the app's requests and the app's readers of its replies. */
@RunWith(RobolectricTestRunner.class)
public class BtProcessLinkTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application app = RuntimeEnvironment.getApplication();
    private ModuleMain module;
    private BluetoothDevice device;

    @Before
    public void loadInBluetoothProcess() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        module = new ModuleMain();
        module.onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
    }

    /** The process-wide controller state outlives the test; the next one starts without earbuds. */
    @After
    public void forgetEarbuds() {
        HuaweiState.device = null;
        HuaweiState.route = null;
        BluetoothTaskRunner.activeDevices.clear();
        ConnectionManager.clearActive();
        DeviceConfigStore.removeAddress(new PrefsSupplier(java.util.List.of()).getRemotePreferences(), ADDRESS);
        new PrefsSupplier(java.util.List.of()).getRemotePreferences().edit().remove(LogLevel.KEY).apply();
        LogLevel.setPreferences(null);
        new PrefsSupplier(java.util.List.of()).getRemotePreferences().edit().remove("strong_toast_enabled").apply();
        io.github.libxposed.service.XposedServiceHelper.die();
        moe.ralsarix.huaweipods.HuaweiPodsApp.moduleService = null;
        HuaweiState.pendingAudioQuery = null;
        HuaweiState.handler.removeCallbacks(HuaweiState.audioQueryTimeout);
    }

    /** The last broadcast with this action's name (any prefix) sent to packageName, or null. */
    static Intent lastSent(String actionName, String packageName) {
        Intent found = null;
        for (Intent intent : HomePageFixture.sentBroadcasts()) {
            if (intent.getAction().endsWith(".action.huaweipods." + actionName) && packageName.equals(intent.getPackage())) {
                found = intent;
            }
        }
        return found;
    }

    /** The system's broadcast that the link to the headset came up. */
    private void linkUp(String name) {
        shadowOf(device).setName(name);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's connect request (HuaweiPodsUiKt.requestConnect). */
    private void requestConnect() {
        app.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The earbuds named so, taken in that noise control mode, with the Bluetooth process's worker then held. */
    private java.util.concurrent.Semaphore heldWhileIn(AncMode2 mode, String name) throws Exception {
        linkUp(name);
        requestConnect();
        EarbudsOnSocket.awaitServed(device);
        HuaweiState.applyState(new AncState2(mode, null));
        return EarbudsOnSocket.holdWorker(device);
    }
    // A low latency switch whose bytes the tree lacks is not sent and is reported not
    // taken, with the state the earbuds had (the switch saved for them, else off), so neither the
    // app nor the hosts keep one they never got.
    @Test
    public void lowLatencyWithoutItsFrameIsNotReportedAsSet() throws Exception {
        String key = LowLatencyStore.keyFor(DeviceModel.HUAWEI_FREEBUDS5I, ADDRESS);
        android.content.SharedPreferences remote = new PrefsSupplier(java.util.List.of()).getRemotePreferences();
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 5i");
            requestConnect();
            HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_low_latency_set")
                    .putExtra("huawei_low_latency_enabled", true), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            Intent state = lastSent("huawei_low_latency_changed", "moe.ralsarix.huaweipods");
            assertFalse(state.getBooleanExtra("huawei_low_latency_write_success", true));
            assertFalse(state.getBooleanExtra("huawei_low_latency_enabled", true));

            remote.edit().putBoolean(key, true).commit();
            HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_low_latency_set")
                    .putExtra("huawei_low_latency_enabled", false), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            assertTrue(lastSent("huawei_low_latency_changed", "moe.ralsarix.huaweipods").getBooleanExtra("huawei_low_latency_enabled", false));
        } finally {
            remote.edit().remove(key).commit();
            earbuds.stop();
        }
    }

    // A noise control choice that comes before any earbuds are taken in the process (as
    // after Bluetooth is turned on) is skipped, not thrown out of the host's receiver.
    @Test
    public void ancChoiceBeforeAnyEarbudsAreTakenIsSkipped() {
        HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select").putExtra("status", AncMode2.OFF.code), "moe.ralsarix.huaweipods");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(lastSent("pods_anc_select", "moe.ralsarix.huaweipods"));
    }

    // A noise control mode the app picks reaches the earbuds as its 2B/04 frame (tag 1 =
    // mode, level) and is shown as set. A value with no frame (transparency submode 3) is not sent,
    // so the app is told again the mode the earbuds had, not the one it asked for.
    @Test
    public void ancModeReachesTheEarbudsAsItsFrame() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 5i");
            requestConnect();
            HuaweiState.applyState(new AncState2(AncMode2.OFF, null));
            // What applyState told the app goes: the mode read below is what the anc_select handling sends.
            shadowOf(app).clearBroadcastIntents();
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.TRANSPARENCY.code).putExtra("submode", 3), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            assertEquals(AncMode2.OFF.code, lastSent("pods_anc_select", "moe.ralsarix.huaweipods").getIntExtra("status", -1));
            // The hosts that show the mode (the Settings headset page, the MiLink card) are told it too.
            assertEquals(AncMode2.OFF.code, lastSent("pods_anc_select", "com.android.settings").getIntExtra("status", -1));
            assertEquals(AncMode2.OFF.code, lastSent("pods_anc_select", "com.milink.service").getIntExtra("status", -1));
            assertNull(earbuds.noiseControl());

            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.NOISE_CANCELLATION.code).putExtra("submode", 2), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> earbuds.noiseControl() != null);
            assertArrayEquals(new byte[] {1, 2}, earbuds.noiseControl());
            Intent shown = lastSent("pods_anc_select", "moe.ralsarix.huaweipods");
            assertEquals(AncMode2.NOISE_CANCELLATION.code, shown.getIntExtra("status", -1));
            assertEquals(2, shown.getIntExtra("submode", -1));
            // A level chosen in the app is taken, and so is noise cancellation picked without a level
            // afterwards (the Settings page, the MiLink card): at the last level.
            HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_anc_level_set").putExtra("level", 1), "moe.ralsarix.huaweipods");
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select").putExtra("status", AncMode2.OFF.code), "com.android.settings");
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select").putExtra("status", AncMode2.NOISE_CANCELLATION.code), "com.android.settings");
            EarbudsOnSocket.awaitServed(device);
            assertEquals(1, lastSent("pods_anc_select", "com.android.settings").getIntExtra("submode", -1));
            // The same earbuds picked again in the app, which shows their mode unknown until told, are told it
            // again, and so are the hosts when they are taken again after their link dropped.
            shadowOf(app).clearBroadcastIntents();
            requestConnect();
            assertEquals(AncMode2.NOISE_CANCELLATION.code, lastSent("pods_anc_select", "moe.ralsarix.huaweipods").getIntExtra("status", -1));
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            linkUp("HUAWEI FreeBuds 5i");
            shadowOf(app).clearBroadcastIntents();
            requestConnect();
            assertEquals(AncMode2.NOISE_CANCELLATION.code, lastSent("pods_anc_select", "com.android.settings").getIntExtra("status", -1));

            // A level the earbuds out of reach did not take is not told as theirs later.
            earbuds.stop();
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.NOISE_CANCELLATION.code).putExtra("submode", 3), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            shadowOf(app).clearBroadcastIntents();
            app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, lastSent("huawei_anc_level_changed", "moe.ralsarix.huaweipods").getIntExtra("level", -1));
        } finally {
            earbuds.stop();
        }
    }

    // A noise control mode the earbuds take while a model is chosen again for them (a new
    // session) is theirs: it is what they are told when asked for again.
    @Test
    public void ancModeTakenWhileAModelIsChosenAgainIsKept() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            java.util.concurrent.Semaphore busy = heldWhileIn(AncMode2.NOISE_CANCELLATION, "HUAWEI FreeBuds 5i");
            try {
                HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select").putExtra("status", AncMode2.OFF.code), "moe.ralsarix.huaweipods");
                DeviceConfigStore.save(new PrefsSupplier(java.util.List.of()).getRemotePreferences(), ADDRESS, DeviceModel.HUAWEI_FREEBUDS4);
                requestConnect();
            } finally {
                busy.release();
            }
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> earbuds.noiseControl() != null);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(app).clearBroadcastIntents();
            requestConnect();

            assertEquals(AncMode2.OFF.code, lastSent("pods_anc_select", "moe.ralsarix.huaweipods").getIntExtra("status", -1));
        } finally {
            earbuds.stop();
        }
    }

    // A noise control mode written to the earbuds just before a route probe of another device
    // came (the device list) is still shown as set: its frame went out, and they took it.
    @Test
    public void ancModeWrittenBeforeAProbeOfAnotherDeviceIsShownSet() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            heldWhileIn(AncMode2.OFF, "HUAWEI FreeBuds 5i").release();
            EarbudsOnSocket.awaitServed(device);
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select").putExtra("status", AncMode2.NOISE_CANCELLATION.code)
                    .putExtra("submode", 2), "moe.ralsarix.huaweipods");
            for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; earbuds.noiseControl() == null && System.currentTimeMillis() < deadline; ) {
                Thread.sleep(10);
            }
            HomePageFixture.deliver(new Intent("example.action.huaweipods.device_route_probe_request").putExtra("route_probe_address", "AA:BB:CC:DD:EE:01")
                    .putExtra("route_probe_generation", 1L).putExtra("route_probe_nonce", "n1"), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);

            assertArrayEquals(new byte[] {1, 2}, earbuds.noiseControl());
            assertEquals(AncMode2.NOISE_CANCELLATION.code, lastSent("pods_anc_select", "moe.ralsarix.huaweipods").getIntExtra("status", -1));
        } finally {
            earbuds.stop();
        }
    }

    // A transparency level chosen right after transparency, before the mode's write is answered,
    // is taken as a transparency level, not as a noise cancellation one of the mode before.
    @Test
    public void levelChosenWhileTheModeIsStillWrittenGoesByThatMode() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            java.util.concurrent.Semaphore busy = heldWhileIn(AncMode2.NOISE_CANCELLATION, "HUAWEI FreeBuds 7i");
            try {
                HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select").putExtra("status", AncMode2.TRANSPARENCY.code), "moe.ralsarix.huaweipods");
                HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_anc_level_set").putExtra("level", 1), "moe.ralsarix.huaweipods");
            } finally {
                busy.release();
            }
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> earbuds.noiseControl() != null && earbuds.noiseControl()[1] == 1);
            assertArrayEquals(new byte[] {2, 1}, earbuds.noiseControl());
        } finally {
            earbuds.stop();
        }
    }

    // A noise control mode chosen just before the earbuds' link dropped, and so never written,
    // is not told as theirs when they come back: they are told the mode they kept.
    @Test
    public void ancModeNotWrittenBeforeTheLinkDroppedIsNotToldOnReturn() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            java.util.concurrent.Semaphore busy = heldWhileIn(AncMode2.OFF, "HUAWEI FreeBuds 5i");
            try {
                HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select").putExtra("status", AncMode2.NOISE_CANCELLATION.code), "moe.ralsarix.huaweipods");
                app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
                earbuds.stop();
            } finally {
                busy.release();
            }
            EarbudsOnSocket.awaitServed(device);
            linkUp("HUAWEI FreeBuds 5i");
            requestConnect();
            assertEquals(AncMode2.OFF.code, lastSent("pods_anc_select", "moe.ralsarix.huaweipods").getIntExtra("status", -1));
        } finally {
            earbuds.stop();
        }
    }

    // A noise control mode chosen before the earbuds' link dropped, whose write failed only
    // once they were taken again (their RFCOMM refused), is not kept as theirs: they are told the mode they kept.
    @Test
    public void ancModeNotTakenAfterTheEarbudsReturnedIsNotKept() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            java.util.concurrent.Semaphore busy = heldWhileIn(AncMode2.OFF, "HUAWEI FreeBuds 5i");
            try {
                HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select").putExtra("status", AncMode2.NOISE_CANCELLATION.code), "moe.ralsarix.huaweipods");
                app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
                linkUp("HUAWEI FreeBuds 5i");
                requestConnect();
                earbuds.stop();
            } finally {
                busy.release();
            }
            EarbudsOnSocket.awaitServed(device);
            assertEquals(AncMode2.OFF.code, lastSent("pods_anc_select", "com.milink.service").getIntExtra("status", -1));
        } finally {
            earbuds.stop();
        }
    }

    // Earbuds unpaired (BOND_NONE) and paired again are taken as new ones: the noise control
    // mode kept for them before is not told to the app and the hosts as theirs.
    @Test
    public void earbudsPairedAgainAreNotToldTheModeKeptBeforeTheirUnpairing() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 5i");
            requestConnect();
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.NOISE_CANCELLATION.code).putExtra("submode", 2), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            linkUp("HUAWEI FreeBuds 5i");
            shadowOf(app).clearBroadcastIntents();
            requestConnect();
            assertNotNull(lastSent("pods_connected", "moe.ralsarix.huaweipods"));
            assertNull(lastSent("pods_anc_select", "moe.ralsarix.huaweipods"));
        } finally {
            earbuds.stop();
        }
    }

    // Other earbuds (here made current by their HFP battery) do not take the earlier ones'
    // noise control: their mode is unknown, and a mode picked without a level or submode (the MiLink
    // card, the Settings page) takes their model's, not the earlier model's or submode.
    @Test
    public void otherEarbudsStartFromTheirOwnNoiseControl() throws Exception {
        EarbudsDevice first = EarbudsOnSocket.attach(device);
        EarbudsDevice second = null;
        try {
            linkUp("HUAWEI FreeBuds 7i");
            requestConnect();
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.TRANSPARENCY.code).putExtra("submode", 1), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> first.noiseControl() != null);

            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
            second = EarbudsOnSocket.attach(device);
            linkUp("HUAWEI FreeBuds Pro 2");
            assertTrue(((HuaweiHfpHook) module.hookModules.get(0)).dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device, null, "test"));
            requestConnect();
            shadowOf(app).clearBroadcastIntents();
            app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
            shadowOf(Looper.getMainLooper()).idle();
            Intent told = lastSent("pods_anc_select", "moe.ralsarix.huaweipods");
            assertNotEquals(AncMode2.TRANSPARENCY.code, told == null ? -1 : told.getIntExtra("status", -1));

            // A level these earbuds, out of reach, did not take is not picked for them later.
            second.stop();
            HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_anc_level_set").putExtra("level", 1),
                    "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            second = EarbudsOnSocket.attach(device);
            requestConnect();

            EarbudsDevice earbuds = second;
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.NOISE_CANCELLATION.code), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> earbuds.noiseControl() != null);
            // The Pro 2's default level, adaptive.
            assertArrayEquals(new byte[] {1, 3}, earbuds.noiseControl());
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.TRANSPARENCY.code), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> earbuds.noiseControl()[0] == 2);
            assertArrayEquals(new byte[] {2, 2}, earbuds.noiseControl());
            // Their own submode is kept for the next transparency picked without one.
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.TRANSPARENCY.code).putExtra("submode", 1), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> earbuds.noiseControl()[1] == 1);
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.OFF.code), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> earbuds.noiseControl()[0] == 0);
            HomePageFixture.deliver(new Intent("example.action.huaweipods.anc_select")
                    .putExtra("status", AncMode2.TRANSPARENCY.code), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.await(() -> earbuds.noiseControl()[0] == 2);
            assertArrayEquals(new byte[] {2, 1}, earbuds.noiseControl());
        } finally {
            first.stop();
            if (second != null) {
                second.stop();
            }
        }
    }

    // A FreeBuds 7 spatial refresh reports the mode the earbuds' 2B/B4 0x18 report names,
    // whatever its scene, so the MiLink card and the app show what the earbuds have.
    @Test
    public void freeBuds7SpatialRefreshReportsTheEarbudsMode() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 7");
            requestConnect();
            earbuds.setReport(0x18, (byte) 2, (byte) 0);
            HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_spatial_refresh"), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            Intent changed = lastSent("huawei_spatial_changed", "com.milink.service");
            assertNotNull("no huawei_spatial_changed was sent", changed);
            assertEquals(SpatialMode.FIXED.id, changed.getStringExtra("huawei_spatial_mode"));
        } finally {
            earbuds.stop();
        }
    }

    // A 2B/B4 report of another sub that the earbuds send on their own before the spatial
    // answer is not taken for it: the read goes on to the answer, which comes later.
    @Test
    public void spatialAnswerAfterTheEarbudsOwnReportOfAnotherSubIsRead() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 7");
            requestConnect();
            EarbudsOnSocket.awaitServed(device);
            earbuds.setReport(0x18, (byte) 2, (byte) 0);
            EarbudsOnSocket.splitAnswers(150L);
            EarbudsOnSocket.leadWith(HuaweiPacketCodec.frame(new byte[]{0x2B, (byte) 0xB4, 1, 1, 0x0B, 2, 1, 1}));
            HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_spatial_refresh"), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            Intent changed = lastSent("huawei_spatial_changed", "com.milink.service");
            assertNotNull("the earbuds' own report was taken for the answer", changed);
            assertEquals(SpatialMode.FIXED.id, changed.getStringExtra("huawei_spatial_mode"));
        } finally {
            earbuds.stop();
        }
    }

    // Once the headset's link is up, the app's connect request makes it the controller's
    // earbuds instead of being answered not_connected.
    @Test
    public void connectRequestForLinkedEarbudsTakesThem() {
        linkUp("HUAWEI FreeBuds 4");
        requestConnect();

        assertNull(lastSent("pods_connection_state_changed", "moe.ralsarix.huaweipods"));
        Intent connected = lastSent("pods_connected", "moe.ralsarix.huaweipods");
        assertNotNull("no pods_connected was sent", connected);
        assertEquals(ADDRESS, connected.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS4", connected.getStringExtra("device_route"));
    }

    // A screen-on while only a headset that is no supported earbuds is linked takes nothing:
    // the app and the hosts are told of no earbuds connected.
    @Test
    public void screenOnWithOnlyAnUnsupportedHeadsetLinkedTakesNothing() {
        linkUp("Living room speaker");
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(HuaweiState.device);
        assertNull(lastSent("pods_connected", "moe.ralsarix.huaweipods"));
    }

    // With no earbuds current (as after the Bluetooth process started), a screen-on takes up
    // the supported earbuds whose link is up, and the app is told they are connected; once the link
    // has settled (1.5 s), their status is refreshed, so the app is told their noise control mode.
    @Test
    public void screenOnTakesUpLinkedEarbudsWhenNoneAreCurrent() {
        linkUp("HUAWEI FreeBuds 4");
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ADDRESS, lastSent("pods_connected", "moe.ralsarix.huaweipods").getStringExtra("address"));
        shadowOf(app).clearBroadcastIntents();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(BluetoothTaskRunner.REFRESH_DELAY_MS));
        assertNotNull(lastSent("pods_anc_select", "moe.ralsarix.huaweipods"));
    }

    // With two supported pairs linked, a screen-on does not take up the other pair linked
    // instead of the current earbuds, which would drop the current ones' notification.
    @Test
    public void screenOnDoesNotSwitchToTheOtherOfTwoLinkedEarbuds() {
        linkUp("HUAWEI FreeBuds 6i");
        BluetoothDevice current = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        shadowOf(current).setName("HUAWEI FreeBuds 6i");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, current));
        app.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", current));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(lastSent("cancelpodsnotification", "com.xiaomi.bluetooth"));
    }

    // After a restart of the Bluetooth process the ui_init reply reports the low latency
    // switch the app saved for the hooks (the remote preferences), not off, for the route it was saved for.
    @Test
    public void uiInitReportsTheLowLatencySavedForTheHooks() {
        String key = LowLatencyStore.keyFor(DeviceModel.HUAWEI_FREEBUDS4, ADDRESS);
        android.content.SharedPreferences remote = new PrefsSupplier(java.util.List.of()).getRemotePreferences();
        remote.edit().putBoolean(key, true).commit();
        try {
            linkUp("HUAWEI FreeBuds 4");
            requestConnect();
            app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
            shadowOf(Looper.getMainLooper()).idle();
            Intent state = lastSent("huawei_low_latency_changed", "moe.ralsarix.huaweipods");
            assertTrue(state.getBooleanExtra("huawei_low_latency_enabled", false));
            // The state names the earbuds it is for, which its readers (LowLatencyStateReceiver) require.
            assertEquals(ADDRESS, state.getStringExtra("address"));
            assertEquals("HUAWEI_FREEBUDS4", state.getStringExtra("device_route"));
            // The switch is kept per route: the same earbuds chosen as another model have none saved.
            DeviceConfigStore.save(remote, ADDRESS, DeviceModel.HUAWEI_FREEBUDS4E);
            requestConnect();
            app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(lastSent("huawei_low_latency_changed", "moe.ralsarix.huaweipods").getBooleanExtra("huawei_low_latency_enabled", true));
        } finally {
            remote.edit().remove(key).commit();
        }
    }

    // Earbuds whose name names no model are taken on the model the user chose in the app
    // (the remote preferences), and one chosen again for them (saved, then a connect request) routes them from then on.
    @Test
    public void modelChosenAgainForTheCurrentEarbudsRoutesThem() {
        DeviceConfigStore.save(new PrefsSupplier(java.util.List.of()).getRemotePreferences(), ADDRESS, DeviceModel.HUAWEI_FREEBUDS4);
        linkUp("Living room speaker");
        requestConnect();
        assertEquals(DeviceModel.HUAWEI_FREEBUDS4, HuaweiState.route);
        DeviceConfigStore.save(new PrefsSupplier(java.util.List.of()).getRemotePreferences(), ADDRESS, DeviceModel.HUAWEI_FREEBUDS4E);
        requestConnect();

        assertEquals(DeviceModel.HUAWEI_FREEBUDS4E, HuaweiState.route);
        assertEquals("HUAWEI_FREEBUDS4E", lastSent("pods_connected", "moe.ralsarix.huaweipods").getStringExtra("device_route"));
    }

    // When the current earbuds' link goes down they stop being current; the app and the
    // hosts hear pods_disconnected and the notification host is asked to drop their notification.
    @Test
    public void linkDownDisconnectsTheCurrentEarbuds() {
        linkUp("HUAWEI FreeBuds 4");
        requestConnect();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(HuaweiState.device);
        Intent disconnected = lastSent("pods_disconnected", "moe.ralsarix.huaweipods");
        assertNotNull("no pods_disconnected was sent", disconnected);
        assertEquals(ADDRESS, disconnected.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS4", disconnected.getStringExtra("device_route"));
        Intent cancel = lastSent("cancelpodsnotification", "com.xiaomi.bluetooth");
        assertNotNull("no cancelpodsnotification was sent", cancel);
        assertEquals(device, cancel.getParcelableExtra("device", BluetoothDevice.class));
        // Their link being down, the app's connect request for them is answered not_connected.
        requestConnect();
        assertEquals("not_connected", lastSent("pods_connection_state_changed", "moe.ralsarix.huaweipods").getStringExtra("state"));
    }

    // A FreeBuds 3 level set on the home page shows again on the page of the app opened
    // anew: the earbuds taken again are told their kept level, also with no mode known (the dial
    // offers its levels in any mode).
    @Test
    public void keptFreeBuds3LevelShowsOnThePageOpenedAgain() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        HomePageFixture page = new HomePageFixture();
        try {
            linkUp("HUAWEI FreeBuds 3");
            Composer composer = page.openPage(ADDRESS, "HUAWEI FreeBuds 3");
            DeviceListTest.tap(composer, "Level 5");
            EarbudsOnSocket.await(() -> Integer.valueOf(5).equals(earbuds.ancLevel()));
            page.close();

            HomePageFixture.awaitText(page.openPage(ADDRESS, "HUAWEI FreeBuds 3"), "[Level 5]");
        } finally {
            page.close();
            earbuds.stop();
        }
    }

    // Earbuds whose link drops leave the home page with no noise control mode: the app's
    // ui_init that follows is not answered with the mode of the earbuds no longer current.
    @Test
    public void disconnectedEarbudsLeaveNoNoiseControlModeOnThePage() {
        HomePageFixture page = new HomePageFixture();
        try {
            HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5i");
            linkUp("HUAWEI FreeBuds 5i");
            Composer composer = page.launchOnEarphonesTab();
            DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
            HuaweiState.applyState(new AncState2(AncMode2.NOISE_CANCELLATION, 2));
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Link: disconnected  Noise control: unknown"));
        } finally {
            page.close();
        }
    }

    // Earbuds opened while others were still current stay shown when the others' link
    // drops: the pods_disconnected that follows names earbuds that are not the page's.
    @Test
    public void otherEarbudsLinkDropLeavesTheOpenedOnesShown() {
        HomePageFixture page = new HomePageFixture();
        try {
            HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5i");
            BluetoothDevice opened = HomePageFixture.bonded("AA:BB:CC:DD:EE:01", "HUAWEI FreeBuds 4");
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(java.util.Set.of(device, opened));
            linkUp("HUAWEI FreeBuds 5i");
            Composer composer = page.launchOnEarphonesTab();
            DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
            DeviceListTest.tap(composer, "HUAWEI FreeBuds 4");
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("HUAWEI FreeBuds 4 · AA:BB:CC:DD:EE:01"));
        } finally {
            page.close();
        }
    }

    // Earbuds opened from the list while a FreeBuds 3 with its HFP battery was current
    // do not show that battery once taken: the pods_disconnected naming the FreeBuds 3 drops it.
    @Test
    public void earbudsOpenedAfterAFreeBuds3DoNotShowItsBattery() {
        HomePageFixture page = new HomePageFixture();
        try {
            HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 3");
            BluetoothDevice opened = HomePageFixture.bonded("AA:BB:CC:DD:EE:01", "HUAWEI FreeBuds 4");
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(java.util.Set.of(device, opened));
            linkUp("HUAWEI FreeBuds 3");
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, opened));
            Composer composer = page.launchOnEarphonesTab();
            DeviceListTest.tap(composer, "HUAWEI FreeBuds 3");
            assertTrue(((HuaweiHfpHook) module.hookModules.get(0)).dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device, null, "test"));
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).stream().anyMatch(text -> text.startsWith("Left 80%+  Right 75%")));

            DeviceListTest.tap(composer, "HUAWEI FreeBuds 4");
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).stream().anyMatch(text -> text.startsWith("Left -  Right -")));
        } finally {
            page.close();
        }
    }

    // The Smart Audio bridge and the Bluetooth process act only for the senders they trust:
    // a custom EQ, a state query, a route probe or a shared control request from another package is
    // not answered, while the same requests from the app, served after them, are, and a custom EQ from
    // MiLink's card is answered to MiLink.
    @Test
    public void requestsFromAnotherPackageAreNotAnswered() throws Exception {
        new ModuleMain().onPackageLoaded("com.huawei.smartaudio", "com.huawei.smartaudio", getClass().getClassLoader());
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            requestConnect();
            Intent curve = new Intent("example.action.huaweipods.smart_audio_freeclip2_eq_set").putExtra("freeclip2_bridge_address", ADDRESS)
                    .putExtra("freeclip2_bridge_nonce", java.util.UUID.randomUUID().toString())
                    .putExtra("freeclip2_bridge_eq_name", "Mine").putExtra("freeclip2_bridge_eq_gains", new int[10]);
            Intent preset = new Intent("example.action.huaweipods.shared_control_request").putExtra("operation", "eq_preset")
                    .putExtra("preset_id", 5);
            HomePageFixture.deliver(new Intent("example.action.huaweipods.smart_audio_freeclip2_query").putExtra("freeclip2_bridge_address", ADDRESS)
                    .putExtra("freeclip2_bridge_nonce", java.util.UUID.randomUUID().toString()), "com.example.other");
            HomePageFixture.deliver(new Intent("example.action.huaweipods.device_route_probe_request").putExtra("route_probe_address", ADDRESS)
                    .putExtra("route_probe_nonce", "n1"), "com.example.other");
            for (String sender : new String[] {"com.example.other", "com.milink.service", "moe.ralsarix.huaweipods"}) {
                HomePageFixture.deliver(curve, sender);
                HomePageFixture.deliver(preset.putExtra("nonce", java.util.UUID.randomUUID().toString()), sender);
            }
            String appNonce = preset.getStringExtra("nonce");
            for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; System.currentTimeMillis() < deadline
                    && (lastSent("smart_audio_freeclip2_eq_result", "moe.ralsarix.huaweipods") == null
                    || lastSent("shared_control_result", "moe.ralsarix.huaweipods") == null
                    || !appNonce.equals(lastSent("shared_control_result", "moe.ralsarix.huaweipods").getStringExtra("nonce"))); ) {
                // The read-back after a write starts 250 ms later.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(10);
            }

            assertNotNull(lastSent("smart_audio_freeclip2_eq_result", "moe.ralsarix.huaweipods"));
            assertNull(lastSent("smart_audio_freeclip2_eq_result", "com.example.other"));
            assertNotNull(lastSent("smart_audio_freeclip2_eq_result", "com.milink.service"));
            assertNull(lastSent("smart_audio_freeclip2_query_result", "com.android.bluetooth"));
            assertNull(lastSent("device_route_probe_result", "moe.ralsarix.huaweipods"));
            assertEquals(1, HomePageFixture.sentBroadcasts().stream().filter(intent -> intent.getAction().endsWith(".shared_control_result")).count());
        } finally {
            earbuds.stop();
        }
    }

    // The socket a shared control request keeps does not outlive the earbuds' link: once it
    // is up again the device-info query connects afresh, so their identity is published again.
    @Test
    public void socketKeptBeforeTheLinkWentDownIsNotReused() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            requestConnect();
            HomePageFixture.deliver(new Intent("example.action.huaweipods.shared_control_request").putExtra("operation", "eq_preset")
                    .putExtra("preset_id", 5).putExtra("nonce", java.util.UUID.randomUUID().toString()), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            EarbudsOnSocket.dropConnection();
            shadowOf(app).clearBroadcastIntents();
            linkUp("HUAWEI FreeBuds 6i");
            requestConnect();
            EarbudsOnSocket.awaitServed(device);

            assertNotNull("no identity was published", lastSent("cloud_image_identity", "moe.ralsarix.huaweipods"));
        } finally {
            earbuds.stop();
        }
    }

    // A screen-on reconnect while the identity query of the connection still waits asks
    // the earbuds no second time, so the app gets their identity once.
    @Test
    public void screenOnWhileTheIdentityIsAskedDoesNotAskAgain() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            app.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device));
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
            EarbudsOnSocket.awaitServed(device);

            assertEquals(1, HomePageFixture.sentBroadcasts().stream()
                    .filter(intent -> intent.getAction().endsWith(".cloud_image_identity")).count());
        } finally {
            earbuds.stop();
        }
    }

    // An identity query that went stale unwritten (behind a request for other earbuds) is
    // asked again on the next screen-on, so the app still gets the earbuds' official picture.
    @Test
    public void identityQueryThatWentStaleIsAskedAgainOnScreenOn() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            java.util.concurrent.Semaphore busy = EarbudsOnSocket.holdWorker(device);
            try {
                requestConnect();
                EarbudsOnSocket.dropQueued();
            } finally {
                busy.release();
            }
            EarbudsOnSocket.awaitServed(device);
            assertNull(lastSent("cloud_image_identity", "moe.ralsarix.huaweipods"));
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
            EarbudsOnSocket.awaitServed(device);

            assertNotNull("no identity was published", lastSent("cloud_image_identity", "moe.ralsarix.huaweipods"));
        } finally {
            earbuds.stop();
        }
    }

    // Earbuds whose identity query still waited when their link dropped leave no mark: the
    // FreeBuds 3 then made current by their HFP battery have theirs asked on the app's connect request.
    @Test
    public void identityQueryLeftWaitingByADisconnectDoesNotHoldBackTheNextEarbuds() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            java.util.concurrent.Semaphore busy = EarbudsOnSocket.holdWorker(device);
            try {
                requestConnect();
                app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
                shadowOf(Looper.getMainLooper()).idle();
            } finally {
                busy.release();
            }
            EarbudsOnSocket.awaitServed(device);
            freeBuds3TakenByTheirHfpBatteryAreAskedTheirIdentity();
        } finally {
            earbuds.stop();
        }
    }

    // A FreeBuds 3 made current by its HFP battery, after other earbuds' identity was
    // published, has its own identity asked for on the app's connect request.
    @Test
    public void earbudsTakenByTheirHfpBatteryHaveTheirIdentityAsked() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            requestConnect();
            EarbudsOnSocket.awaitServed(device);
            assertNotNull("no identity was published", lastSent("cloud_image_identity", "moe.ralsarix.huaweipods"));
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            freeBuds3TakenByTheirHfpBatteryAreAskedTheirIdentity();
        } finally {
            earbuds.stop();
        }
    }

    /** After the earlier earbuds' link dropped: a FreeBuds 3 taken by their HFP battery have their identity asked on the app's connect request. */
    private void freeBuds3TakenByTheirHfpBatteryAreAskedTheirIdentity() throws Exception {
        EarbudsOnSocket.dropConnection();
        // The stand-in answers any device's connection: now the FreeBuds 3's.
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        linkUp("HUAWEI FreeBuds 3");
        assertTrue(((HuaweiHfpHook) module.hookModules.get(0)).dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device, null, "test"));
        shadowOf(app).clearBroadcastIntents();
        requestConnect();
        EarbudsOnSocket.awaitServed(device);

        Intent identity = lastSent("cloud_image_identity", "moe.ralsarix.huaweipods");
        assertNotNull("no identity was published", identity);
        assertEquals(device.getAddress(), identity.getStringExtra("address"));
    }

    // Other earbuds taken (by a connect request or their HFP battery) do not report the
    // noise control level set for the earlier ones; the same earbuds taken again do.
    @Test
    public void otherEarbudsDoNotReportThePreviousAncLevel() {
        linkUp("HUAWEI FreeBuds 3");
        requestConnect();
        HomePageFixture.deliverAndIdle(new Intent("example.action.huaweipods.huawei_anc_level_set").putExtra("level", 5), "moe.ralsarix.huaweipods");
        assertEquals(5, lastSent("huawei_anc_level_changed", "moe.ralsarix.huaweipods").getIntExtra("level", -1));
        // The same earbuds taken again after their link went down keep it, and their mode, which the
        // hosts (that showed them disconnected) are told when their HFP battery takes them.
        HuaweiState.applyState(new AncState2(AncMode2.NOISE_CANCELLATION, null));
        // Another headset unpaired meanwhile takes nothing of theirs.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF")));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        linkUp("HUAWEI FreeBuds 3");
        shadowOf(app).clearBroadcastIntents();
        assertTrue(((HuaweiHfpHook) module.hookModules.get(0)).dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device, null, "test"));
        assertEquals(AncMode2.NOISE_CANCELLATION.code, lastSent("pods_anc_select", "com.milink.service").getIntExtra("status", -1));
        requestConnect();
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, lastSent("huawei_anc_level_changed", "moe.ralsarix.huaweipods").getIntExtra("level", -1));
        // A page opened then (ui_init) is told their kept mode too.
        assertEquals(AncMode2.NOISE_CANCELLATION.code, lastSent("pods_anc_select", "moe.ralsarix.huaweipods").getIntExtra("status", -1));

        // Other earbuds made current by their HFP battery, before the app's connect request.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        linkUp("HUAWEI FreeBuds 3");
        assertTrue(((HuaweiHfpHook) module.hookModules.get(0)).dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device, null, "test"));
        requestConnect();
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(5, lastSent("huawei_anc_level_changed", "moe.ralsarix.huaweipods").getIntExtra("level", 5));

        // Other earbuds taken by a connect request while these are current.
        HomePageFixture.deliverAndIdle(new Intent("example.action.huaweipods.huawei_anc_level_set").putExtra("level", 5), "moe.ralsarix.huaweipods");
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:00");
        linkUp("HUAWEI FreeBuds 3");
        requestConnect();
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(5, lastSent("huawei_anc_level_changed", "moe.ralsarix.huaweipods").getIntExtra("level", 5));
    }

    // A noise control level asked for these earbuds under another model's route is not
    // applied to them; asked under their own, it reaches the FreeBuds 3 as its 2B/08 frame.
    @Test
    public void ancLevelSetForAnotherRouteIsNotApplied() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 3");
            requestConnect();
            HomePageFixture.deliverAndIdle(new Intent("example.action.huaweipods.huawei_anc_level_set").putExtra("level", 5)
                    .putExtra("address", ADDRESS).putExtra("device_route", "HUAWEI_FREEBUDS4"), "moe.ralsarix.huaweipods");
            Intent changed = lastSent("huawei_anc_level_changed", "moe.ralsarix.huaweipods");
            assertNotEquals(5, changed == null ? -1 : changed.getIntExtra("level", -1));

            HomePageFixture.deliverAndIdle(new Intent("example.action.huaweipods.huawei_anc_level_set").putExtra("level", 7)
                    .putExtra("address", ADDRESS).putExtra("device_route", "HUAWEI_FREEBUDS3"), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.await(() -> earbuds.ancLevel() != null);
            assertEquals(Integer.valueOf(7), earbuds.ancLevel());
            // The next level chosen is written too, the top one (8) as it is.
            HomePageFixture.deliverAndIdle(new Intent("example.action.huaweipods.huawei_anc_level_set").putExtra("level", 8), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.await(() -> earbuds.ancLevel() == 8);
            assertEquals(Integer.valueOf(8), earbuds.ancLevel());
            // Other earbuds taken then get the same level written to them too.
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
            EarbudsDevice other = EarbudsOnSocket.attach(device);
            try {
                linkUp("HUAWEI FreeBuds 3");
                requestConnect();
                HomePageFixture.deliverAndIdle(new Intent("example.action.huaweipods.huawei_anc_level_set").putExtra("level", 8), "moe.ralsarix.huaweipods");
                EarbudsOnSocket.await(() -> other.ancLevel() != null);
                assertEquals(Integer.valueOf(8), other.ancLevel());
            } finally {
                other.stop();
            }
        } finally {
            earbuds.stop();
        }
    }

    // Other earbuds do not inherit the previous earbuds' battery: neither those taken while
    // the previous ones stay linked (the notification on a refresh) nor a page after a disconnect (ui_init).
    @Test
    public void otherEarbudsDoNotInheritThePreviousBattery() {
        HuaweiHfpHook hook = (HuaweiHfpHook) module.hookModules.get(0);
        linkUp("HUAWEI FreeBuds 3");
        requestConnect();
        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device, null, "test"));
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        linkUp("HUAWEI FreeBuds 4");
        requestConnect();
        app.sendBroadcast(new Intent("example.action.huaweipods.refresh_status"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(device, lastSent("updatepodsnotification", "com.xiaomi.bluetooth").getParcelableExtra("device", BluetoothDevice.class));

        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,60,3,1,4,55", device, null, "test"));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(lastSent("pods_battery_changed", "moe.ralsarix.huaweipods"));
    }

    // The HFP battery of another headset than the current earbuds is not taken for theirs:
    // the app and the notification are not told it.
    @Test
    public void hfpBatteryOfAnotherHeadsetIsNotTakenForTheCurrentEarbuds() {
        HuaweiHfpHook hook = (HuaweiHfpHook) module.hookModules.get(0);
        linkUp("HUAWEI FreeBuds 3");
        requestConnect();
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        shadowOf(other).setName("HUAWEI FreeBuds 3");
        shadowOf(app).clearBroadcastIntents();
        hook.dispatchAt("AT+HUAWEIBATTERY=3,2,20,3,1,4,15", other, null, "test");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(device, HuaweiState.device);
        assertNull(lastSent("pods_battery_changed", "moe.ralsarix.huaweipods"));
        assertNull(lastSent("updatepodsnotification", "com.xiaomi.bluetooth"));
    }

    // Earbuds that stopped being current when others were taken lose their notification
    // once their link goes down.
    @Test
    public void linkDownOfEarbudsNoLongerCurrentDropsTheirNotification() {
        BluetoothDevice first = device;
        linkUp("HUAWEI FreeBuds 4");
        requestConnect();
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        linkUp("HUAWEI FreeBuds 4");
        requestConnect();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, first));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(device, HuaweiState.device);
        assertEquals(first, lastSent("cancelpodsnotification", "com.xiaomi.bluetooth").getParcelableExtra("device", BluetoothDevice.class));
    }

    // Earbuds replaced by others lose their notification at once; their later battery is
    // not current, so it would stay frozen.
    @Test
    public void earbudsReplacedByOthersLoseTheirNotification() throws Throwable {
        BroadcastHelper.receiver = null;
        ShadowApplication.setProcessName("com.xiaomi.bluetooth");
        new ModuleMain().onPackageLoaded("com.xiaomi.bluetooth", "com.xiaomi.bluetooth", getClass().getClassLoader());
        HookCall.run(Application.class.getDeclaredMethod("attach", android.content.Context.class), app, new Object[] {app}, () -> null);
        HuaweiHfpHook hook = (HuaweiHfpHook) module.hookModules.get(0);
        linkUp("HUAWEI FreeBuds 3");
        requestConnect();
        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,70", device, null, "test"));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(manager).getNotification(ADDRESS.hashCode()));

        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        linkUp("HUAWEI FreeBuds 5i");
        requestConnect();
        assertNull(shadowOf(manager).getNotification(ADDRESS.hashCode()));
    }

    // After a connect request for the same earbuds during an equalizer read (the same
    // session), or the app's restore of their automatic model during one (a new session, whose
    // earlier reply is dropped), later status refreshes still read the equalizer.
    @Test
    public void connectDuringAnEqualizerReadLeavesLaterReads() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            requestConnect();
            app.sendBroadcast(new Intent("example.action.huaweipods.refresh_status"));
            requestConnect();
            EarbudsOnSocket.awaitServed(device);
            shadowOf(app).clearBroadcastIntents();
            app.sendBroadcast(new Intent("example.action.huaweipods.refresh_status"));
            shadowOf(Looper.getMainLooper()).idle();
            EarbudsOnSocket.awaitServed(device);
            assertNotNull("no equalizer was read", lastSent("huawei_equalizer_changed", "moe.ralsarix.huaweipods"));

            HomePageFixture.deliver(new Intent("example.action.huaweipods.refresh_status"), "moe.ralsarix.huaweipods");
            HomePageFixture.deliver(new Intent("example.action.huaweipods.device_route_reset").putExtra("device", device), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            shadowOf(app).clearBroadcastIntents();
            app.sendBroadcast(new Intent("example.action.huaweipods.refresh_status"));
            shadowOf(Looper.getMainLooper()).idle();
            EarbudsOnSocket.awaitServed(device);
            assertNotNull("no equalizer was read after the reset", lastSent("huawei_equalizer_changed", "moe.ralsarix.huaweipods"));
        } finally {
            earbuds.stop();
        }
    }

    // The same earbuds asked for again while their equalizer is read keep that read: a status
    // refresh meanwhile does not read it again, so the app is told their equalizer once.
    @Test
    public void connectDuringAnEqualizerReadDoesNotReadItAgain() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            requestConnect();
            java.util.concurrent.Semaphore busy = EarbudsOnSocket.holdWorker(device);
            try {
                app.sendBroadcast(new Intent("example.action.huaweipods.refresh_status"));
                requestConnect();
                app.sendBroadcast(new Intent("example.action.huaweipods.refresh_status"));
                shadowOf(Looper.getMainLooper()).idle();
            } finally {
                busy.release();
            }
            EarbudsOnSocket.awaitServed(device);
            assertEquals(1, HomePageFixture.sentBroadcasts().stream().filter(intent -> intent.getAction().endsWith(".huawei_equalizer_changed")
                    && "moe.ralsarix.huaweipods".equals(intent.getPackage())).count());
        } finally {
            earbuds.stop();
        }
    }

    // Another model chosen for the current earbuds during an equalizer read starts a new
    // session: the read's reply, of the earlier route, no longer holds back the new route's reads.
    @Test
    public void modelChosenAgainDuringAnEqualizerReadLeavesLaterReads() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            requestConnect();
            java.util.concurrent.Semaphore busy = EarbudsOnSocket.holdWorker(device);
            try {
                app.sendBroadcast(new Intent("example.action.huaweipods.refresh_status"));
                DeviceConfigStore.save(new PrefsSupplier(java.util.List.of()).getRemotePreferences(), ADDRESS, DeviceModel.HUAWEI_FREEBUDS_SE4_ANC);
                requestConnect();
            } finally {
                busy.release();
            }
            EarbudsOnSocket.awaitServed(device);
            shadowOf(app).clearBroadcastIntents();
            HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_equalizer_refresh"), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            Intent changed = lastSent("huawei_equalizer_changed", "moe.ralsarix.huaweipods");
            assertNotNull("no equalizer was read on the new route", changed);
            assertEquals("HUAWEI_FREEBUDS_SE4_ANC", changed.getStringExtra("device_route"));
        } finally {
            earbuds.stop();
        }
    }

    // The app's restore of the earbuds' automatic model while their identity is being asked
    // drops that reply with its session; the identity is asked again and still reaches the app.
    @Test
    public void routeResetDuringTheIdentityQueryStillPublishesIt() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 5i");
            HomePageFixture.deliver(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device), "moe.ralsarix.huaweipods");
            HomePageFixture.deliver(new Intent("example.action.huaweipods.device_route_reset").putExtra("device", device), "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitServed(device);
            assertNotNull("no identity", lastSent("cloud_image_identity", "moe.ralsarix.huaweipods"));
        } finally {
            earbuds.stop();
        }
    }

    // A log level the user sets in the app while the Bluetooth process runs takes effect
    // there on the app's config_changed, not only when the process loads again.
    @Test
    public void logLevelChangedInTheAppIsReloaded() {
        HostHooksTest.changeSetting(app, 1, 0, 2, "com.android.bluetooth");
        // The app process keeps the level it wrote; the Bluetooth process still has its load-time one.
        LogLevel.setPreferences(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, LogLevel.current());
    }

    // A FreeBuds 3 battery reported over HFP reaches the notification host, which shows it.
    @Test
    public void hfpBatteryReachesTheNotification() throws Throwable {
        // The notification host, a process of its own on a device.
        BroadcastHelper.receiver = null;
        org.robolectric.shadows.ShadowApplication.setProcessName("com.xiaomi.bluetooth");
        new ModuleMain().onPackageLoaded("com.xiaomi.bluetooth", "com.xiaomi.bluetooth", getClass().getClassLoader());
        HookCall.run(Application.class.getDeclaredMethod("attach", android.content.Context.class), app, new Object[] {app}, () -> null);
        HuaweiHfpHook hook = (HuaweiHfpHook) module.hookModules.get(0);
        shadowOf(device).setName("HUAWEI FreeBuds 3");

        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=4,2,80,3,1,4,75,6,100", device, null, "test"));
        shadowOf(Looper.getMainLooper()).idle();

        // The app hears the battery with the headset's address and route, and that they are connected.
        Intent battery = lastSent("pods_battery_changed", "moe.ralsarix.huaweipods");
        assertEquals(80, battery.getParcelableExtra("status", BatteryParams.class).getLeft().getBattery());
        assertEquals(75, battery.getParcelableExtra("status", BatteryParams.class).getRight().getBattery());
        assertEquals(ADDRESS, battery.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS3", battery.getStringExtra("device_route"));
        assertEquals(ADDRESS, lastSent("pods_connected", "moe.ralsarix.huaweipods").getStringExtra("address"));
        java.util.List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        JSONObject template = new JSONObject(shown.get(0).extras.getString("miui.focus.param")).getJSONObject("param_v2");
        assertEquals(ADDRESS, template.getString("notifyId"));
        // The headset has no alias here: its address names it.
        assertEquals(ADDRESS, template.getString("ticker"));
        assertEquals(ADDRESS, template.getJSONObject("iconTextInfo").getString("title"));
        assertEquals("L 80%+ · R 75% · Case 100%", template.getJSONObject("iconTextInfo").getString("content"));
        // The host took the update (its result OK), so none is sent again after the retry's 750 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, HomePageFixture.sentBroadcasts().stream().filter(sent -> sent.getAction().endsWith(".updatepodsnotification")).count());
    }

    // In island mode 2 the first battery of a connect reaches com.xiaomi.bluetooth as the strong
    // toast, which shows it as the module's island, once the app's Strong toast switch is on, even
    // when it was turned on before the module service bound.
    @Test
    public void connectInIslandModeTwoShowsTheIsland() throws Throwable {
        app.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        moe.ralsarix.huaweipods.HuaweiPodsApp.moduleService = null;
        Composer composer = ((ComposeActivity) org.robolectric.Robolectric.buildActivity(moe.ralsarix.huaweipods.MainActivity.class)
                .setup().get()).composition;
        DeviceListTest.tap(composer, "Settings");
        BroadcastHelper.receiver = null;
        org.robolectric.shadows.ShadowApplication.setProcessName("com.xiaomi.bluetooth");
        new ModuleMain().onPackageLoaded("com.xiaomi.bluetooth", "com.xiaomi.bluetooth", getClass().getClassLoader());
        HookCall.run(Application.class.getDeclaredMethod("attach", android.content.Context.class), app, new Object[] {app}, () -> null);
        AppConfig config = new AppConfig();
        config.islandMode = 2;
        config.superIslandEnabled = true;
        LogLevel.persist(app.getSharedPreferences("huaweipods_settings", 0), null, config);
        HuaweiHfpHook hook = (HuaweiHfpHook) module.hookModules.get(0);
        // The earbuds connect before their battery comes. Robolectric gives the notification host an
        // ordered broadcast's result ahead of its turn, which the ui_init the app sends on pods_connected,
        // queued there too, would end: so that ui_init must find no battery to notify yet.
        linkUp("HUAWEI FreeBuds 3");
        requestConnect();
        // Off (the default) a connect sends no strong toast.
        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device, null, "test"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(lastSent("sendstrongtoast", "com.xiaomi.bluetooth"));

        DeviceListTest.tap(composer, "Strong toast: off");
        io.github.libxposed.service.XposedServiceHelper.bind(new PrefsSupplier(java.util.List.of("com.android.bluetooth")));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        linkUp("HUAWEI FreeBuds 3");
        requestConnect();
        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device, null, "test"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification island = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(ADDRESS, IslandController.NOTIFICATION_ID);
        assertNotNull("no island was shown", island);
        assertEquals(IslandController.CHANNEL_ID, island.getChannelId());
        assertTrue(new JSONObject(island.extras.getString("miui.focus.param")).getJSONObject("param_v2").getBoolean("enableFloat"));
    }

    // The strong toast goes out for the first battery of a connection only: neither a screen-on
    // reconnect nor another connect request for earbuds still connected sends it again; a new connection does.
    @Test
    public void strongToastOnceAConnection() {
        new PrefsSupplier(java.util.List.of()).getRemotePreferences().edit().putBoolean("strong_toast_enabled", true).apply();
        HuaweiHfpHook hook = (HuaweiHfpHook) module.hookModules.get(0);
        linkUp("HUAWEI FreeBuds 3");
        requestConnect();
        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device, null, "test"));
        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,70,3,1,4,75", device, null, "test"));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        requestConnect();
        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,60,3,1,4,75", device, null, "test"));
        java.util.function.LongSupplier toasts = () -> HomePageFixture.sentBroadcasts().stream()
                .filter(intent -> intent.getAction().endsWith(".sendstrongtoast")).count();
        assertEquals(1, toasts.getAsLong());

        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        linkUp("HUAWEI FreeBuds 3");
        requestConnect();
        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,60,3,1,4,75", device, null, "test"));
        assertEquals(2, toasts.getAsLong());
    }

    // FreeClip 2 earbuds taken are asked their audio state (ui_init, HuaweiState.refreshFreeClip);
    // with no Smart Audio to answer, the earbuds are asked after the bridge's wait, and the preset they
    // have selected, then their own custom curve, reaches the page as their sound effect.
    @Test
    public void freeClip2SoundEffectReachesThePageWithoutSmartAudio() throws Exception {
        // Treble enhance selected.
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device, 3);
        HomePageFixture page = new HomePageFixture();
        try {
            linkUp("HUAWEI FreeClip 2");
            requestConnect();
            Composer composer = page.openPage(ADDRESS, "HUAWEI FreeClip 2");
            DeviceListTest.deliverAsSent(freeClip2AudioSent(), "com.android.bluetooth");
            HomePageFixture.awaitText(composer, "Sound effect: Treble enhance");

            // The earbuds hold and select a custom curve of their own.
            ConnectionManager.query(app, device, DeviceModel.HUAWEI_FREECLIP2, HuaweiPacketCodec.buildTextPacket(
                    java.util.Collections.nCopies(10, 6), "Mine", 1, 100), "curve", 0L, null, null, null, 0);
            EarbudsOnSocket.awaitServed(device);
            Intent sent = freeClip2AudioSent();
            assertEquals(100, sent.getIntExtra("freeclip2_bridge_eq_selected_id", -1));
            DeviceListTest.deliverAsSent(sent, "com.android.bluetooth");
            HomePageFixture.awaitText(composer, "Sound effect: CUSTOM");
        } finally {
            page.close();
            earbuds.stop();
        }
    }

    // A FreeClip 2 audio query still waiting when the earbuds' link dropped does not hold back
    // the next connection's: its ui_init asks the earbuds again.
    @Test
    public void freeClip2AudioQueryLeftWaitingByADisconnectDoesNotHoldBackTheReconnect() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device, 3);
        try {
            linkUp("HUAWEI FreeClip 2");
            requestConnect();
            app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
            shadowOf(Looper.getMainLooper()).idle();
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            shadowOf(Looper.getMainLooper()).idle();
            linkUp("HUAWEI FreeClip 2");
            requestConnect();
            freeClip2AudioSent();
        } finally {
            earbuds.stop();
        }
    }

    // A FreeClip 2 audio refresh while the query for Smart Audio waits does not ask again,
    // so the earbuds are still asked once the first wait is over, not a wait later.
    @Test
    public void freeClip2AudioRefreshWhileTheQueryWaitsDoesNotPutItOff() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device, 3);
        try {
            linkUp("HUAWEI FreeClip 2");
            requestConnect();
            shadowOf(app).clearBroadcastIntents();
            app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
            app.sendBroadcast(new Intent("example.action.huaweipods.freeclip2_audio_refresh"));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(HuaweiState.BRIDGE_TIMEOUT_MS - 900));
            EarbudsOnSocket.awaitServed(device);
            assertNotNull(lastSent("freeclip2_audio_changed", "moe.ralsarix.huaweipods"));
        } finally {
            earbuds.stop();
        }
    }

    /** The app's ui_init, then the FreeClip 2 audio state the Bluetooth process sends the app once the bridge's wait is over. */
    private Intent freeClip2AudioSent() throws Exception {
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent("example.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(HuaweiState.BRIDGE_TIMEOUT_MS + 100));
        EarbudsOnSocket.awaitServed(device);
        Intent sent = lastSent("freeclip2_audio_changed", "moe.ralsarix.huaweipods");
        assertNotNull("the earbuds' audio state did not reach the app", sent);
        return sent;
    }

    // The headset's vendor AT commands reach the module through the host's own handlers: its
    // capability query is answered in the host's place, and its battery report, acknowledged, reaches the app.
    @Test
    public void hfpVendorAtIsAnsweredInTheHostsHandler() {
        HeadsetNativeInterface stack = new HeadsetNativeInterface();
        HeadsetStateMachine host = new HeadsetStateMachine(stack);
        shadowOf(device).setName("HUAWEI FreeBuds 3");

        host.processUnknownAt("AT+HUAWEIBATTERY=?", device);
        assertEquals(java.util.List.of("+HUAWEIBATTERY: 1", "OK"), stack.sent);
        host.processVendorSpecificAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", device);
        assertEquals(java.util.List.of("+HUAWEIBATTERY: 1", "OK", "OK"), stack.sent);
        BatteryParams status = lastSent("pods_battery_changed", "moe.ralsarix.huaweipods").getParcelableExtra("status", BatteryParams.class);
        assertEquals(80, status.getLeft().getBattery());
        assertEquals(75, status.getRight().getBattery());
    }

    // The headset's closing of its battery reports is acknowledged in the host's place, not refused.
    @Test
    public void hfpBatteryCloseIsAcknowledgedInTheHostsHandler() {
        HeadsetNativeInterface stack = new HeadsetNativeInterface();
        shadowOf(device).setName("HUAWEI FreeBuds 3");
        new HeadsetStateMachine(stack).processUnknownAt("AT+CLOSEHUAWEIBATTERY=1", device);
        assertEquals(java.util.List.of("OK"), stack.sent);
    }

    // A battery report over HFP from earbuds of another model than the FreeBuds 3 is not
    // answered in the host's place, but its battery still reaches the app.
    @Test
    public void hfpBatteryOfOtherEarbudsReachesTheAppThroughTheHostsHandler() {
        HeadsetNativeInterface stack = new HeadsetNativeInterface();
        shadowOf(device).setName("HUAWEI FreeBuds 5i");
        new HeadsetStateMachine(stack).processVendorSpecificAt("AT+HUAWEIBATTERY=3,2,70,3,0,4,65", device);
        Intent battery = lastSent("pods_battery_changed", "moe.ralsarix.huaweipods");
        assertNotNull("the other earbuds' HFP battery did not reach the app", battery);
        BatteryParams status = battery.getParcelableExtra("status", BatteryParams.class);
        assertEquals(70, status.getLeft().getBattery());
        assertEquals(65, status.getRight().getBattery());
    }

    // The automatic model restored on the home page reaches the Bluetooth process, which
    // routes the current earbuds by their name again instead of the model chosen for them.
    @Test
    public void automaticModelRestoredOnThePageRoutesTheEarbudsByName() {
        io.github.libxposed.service.XposedServiceHelper.bind(new PrefsSupplier(java.util.List.of("com.android.bluetooth")));
        HomePageFixture page = new HomePageFixture();
        try {
            HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5i");
            linkUp("HUAWEI FreeBuds 5i");
            Composer composer = page.launchOnEarphonesTab();
            DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
            DeviceListTest.tap(composer, "Choose model");
            DeviceListTest.tap(composer, "FreeBuds 4");
            assertEquals("HUAWEI_FREEBUDS4", lastSent("pods_connected", "moe.ralsarix.huaweipods").getStringExtra("device_route"));

            DeviceListTest.tap(composer, "Choose model");
            DeviceListTest.tap(composer, "Restore automatic model");
            DeviceListTest.tap(composer, "Restore automatic model");
            DeviceListTest.deliverAsSent(lastSent("device_route_reset", "com.android.bluetooth"), "moe.ralsarix.huaweipods");
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("HUAWEI_FREEBUDS5I", lastSent("pods_connected", "moe.ralsarix.huaweipods").getStringExtra("device_route"));
        } finally {
            page.close();
        }
    }

    // A FreeClip 2 audio query that Smart Audio left unanswered is not sent to those
    // earbuds once others are current, so it does not drop the requests made for the others meanwhile.
    @Test
    public void unansweredFreeClip2QueryOfEarlierEarbudsLeavesTheCurrentOnesRequests() throws Exception {
        BluetoothDevice freeClip = device;
        BluetoothDevice current = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(current);
        try {
            linkUp("HUAWEI FreeClip 2");
            requestConnect();
            EarbudsOnSocket.awaitServed(freeClip);
            // The FreeClip 2 page's refresh; no Smart Audio answers it.
            app.sendBroadcast(new Intent("sample.action.huaweipods.freeclip2_audio_refresh").putExtra("address", ADDRESS)
                    .putExtra("device_route", "HUAWEI_FREECLIP2").putExtra("force", true));
            shadowOf(Looper.getMainLooper()).idle();
            device = current;
            linkUp("HUAWEI FreeBuds 6i");
            requestConnect();
            EarbudsOnSocket.awaitServed(current);
            // The link is busy with a request for these earbuds while their equalizer read is asked for.
            java.util.concurrent.Semaphore busy = EarbudsOnSocket.holdWorker(current);
            shadowOf(app).clearBroadcastIntents();
            app.sendBroadcast(new Intent("example.action.huaweipods.huawei_equalizer_refresh").putExtra("force", true));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(HuaweiState.BRIDGE_TIMEOUT_MS + 100));
            busy.release();
            EarbudsOnSocket.awaitServed(current);

            assertNotNull("the current earbuds' equalizer read was dropped", lastSent("huawei_equalizer_changed", "moe.ralsarix.huaweipods"));
        } finally {
            earbuds.stop();
        }
    }

    // An equalizer answer that comes in two parts, the first cut after tag 5's header
    // (its 29 bytes halved), is read on to its end and broadcast as the earbuds' confirmed state.
    @Test
    public void equalizerAnswerInTwoPartsIsReadWhole() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            linkUp("HUAWEI FreeBuds 6i");
            requestConnect();
            EarbudsOnSocket.awaitServed(device);
            EarbudsOnSocket.splitAnswers(100L);
            shadowOf(app).clearBroadcastIntents();
            app.sendBroadcast(new Intent("example.action.huaweipods.huawei_equalizer_refresh").putExtra("force", true));
            shadowOf(Looper.getMainLooper()).idle();
            EarbudsOnSocket.awaitServed(device);

            Intent state = lastSent("huawei_equalizer_changed", "moe.ralsarix.huaweipods");
            assertNotNull("the equalizer answer was taken cut short", state);
            assertEquals(1, state.getIntExtra("huawei_equalizer_selected_id", -1));
        } finally {
            earbuds.stop();
        }
    }

    // A route probe whose reply was read, but not yet handed on when a request for other
    // earbuds came first, is answered (without a model) instead of never.
    @Test
    public void routeProbeOvertakenByOtherEarbudsIsStillAnswered() throws Exception {
        BluetoothDevice probed = device;
        EarbudsDevice earbuds = EarbudsOnSocket.attach(probed);
        try {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01");
            linkUp("HUAWEI FreeBuds 4");
            HomePageFixture.deliver(new Intent("example.action.huaweipods.device_route_probe_request").putExtra("route_probe_address", ADDRESS)
                    .putExtra("route_probe_generation", 7L).putExtra("route_probe_nonce", "n1"), "moe.ralsarix.huaweipods");
            // Requests are served in turn: once the next one starts, the probe has handed on its outcome.
            java.util.concurrent.CountDownLatch probeDone = new java.util.concurrent.CountDownLatch(1);
            ConnectionManager.send(ConnectionManager.INSTANCE, app, probed, DeviceModel.UNSUPPORTED, new byte[1], "after-probe", false,
                    null, 0L, null, null, () -> {
                        probeDone.countDown();
                        return Boolean.FALSE;
                    }, 0);
            assertTrue(probeDone.await(5, java.util.concurrent.TimeUnit.SECONDS));
            // The app's connect request for the other earbuds reaches the main thread first.
            HomePageFixture.deliver(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device), null);
            shadowOf(Looper.getMainLooper()).idle();

            Intent result = lastSent("device_route_probe_result", "moe.ralsarix.huaweipods");
            assertNotNull("the probe was never answered", result);
            assertFalse(result.hasExtra("route_probe_model_id"));
        } finally {
            earbuds.stop();
        }
    }
}
