package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import moe.ralsarix.huaweipods.hook.ModuleMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A gesture the app sets goes through the Bluetooth process to the earbuds, which is then asked to read the gestures back. */
@RunWith(RobolectricTestRunner.class)
public class BtProcessGestureTest {
    private static final String ADDRESS = "11:22:33:44:55:67";

    private final Application app = RuntimeEnvironment.getApplication();
    private final HomePageFixture page = new HomePageFixture();
    private BluetoothDevice device;
    private EarbudsDevice earbuds;

    @Before
    public void attachEarbuds() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        earbuds = EarbudsOnSocket.attach(device);
    }

    @After
    public void forgetEarbuds() throws Exception {
        page.close();
        earbuds.stop();
        HuaweiState.device = null;
        HuaweiState.route = null;
        BluetoothTaskRunner.activeDevices.clear();
        ConnectionManager.clearActive();
        // The remote preferences are one store for the whole run.
        DeviceConfigStore.removeAddress(new PrefsSupplier(List.of()).getRemotePreferences(), ADDRESS);
        // The Bluetooth process's handler outlives the test; what this test posted goes with it.
        HuaweiState.handler.removeCallbacksAndMessages(null);
    }

    /** The Bluetooth process, loaded, takes the earbuds: their link comes up and the app asks it to connect them. */
    private void connectInTheBluetoothProcess() {
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        app.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The forced gesture refresh asked for within HomePageFixture.WAIT_MS (the page asks for unforced reads of its own), or null. */
    private Intent awaitForcedRefresh() throws InterruptedException {
        Intent refresh = null;
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; refresh == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Intent last = BtProcessLinkTest.lastSent("huawei_gesture_refresh", "com.android.bluetooth");
            refresh = last != null && last.getBooleanExtra("force", false) ? last : null;
        }
        return refresh;
    }

    /** The gestures the Bluetooth process reports to the app within HomePageFixture.WAIT_MS, or null. */
    private Intent awaitGestureReport() throws InterruptedException {
        Intent changed = null;
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; changed == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            changed = BtProcessLinkTest.lastSent("huawei_gesture_changed", app.getPackageName());
        }
        return changed;
    }

    // The page's gesture read (LifecycleTask kind 0) reaches HuaweiState.refreshGesture, which
    // sends FreeArc's four gesture queries in one write; the earbuds answer them one after another,
    // and CallbackRouter kind 22 reports the swipes they hold (huawei_gesture_changed).
    @Test
    public void gestureRefreshReportsTheEarbudsSwipes() throws Exception {
        page.openPage(ADDRESS, "HUAWEI FreeArc");
        Intent refresh = BtProcessLinkTest.lastSent("huawei_gesture_refresh", "com.android.bluetooth");
        connectInTheBluetoothProcess();

        HomePageFixture.deliver(refresh, app.getPackageName());
        Intent changed = awaitGestureReport();

        assertNotNull("the earbuds' gestures were not reported", changed);
        assertEquals(SwipeAction.TRACK_CONTROL.key, changed.getStringExtra("swipe_left_action"));
        assertEquals(SwipeAction.TRACK_CONTROL.key, changed.getStringExtra("swipe_right_action"));
    }

    // The app asks again for the earbuds the Bluetooth process already holds (on each bind of its
    // service, a row tapped): the same earbuds on the same route stay one session, so a refresh
    // asked for just before is still reported.
    @Test
    public void gestureRefreshIsReportedThoughTheSameEarbudsAreAskedForAgain() throws Exception {
        shadowOf(device).setName("HUAWEI FreeArc");
        connectInTheBluetoothProcess();

        HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_gesture_refresh").putExtra("address", ADDRESS)
                .setPackage("com.android.bluetooth"), app.getPackageName());
        app.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device));

        assertNotNull("the earbuds' gestures were not reported", awaitGestureReport());
    }

    // The FreeClip 2's swipe frame carries side, side, action twice; the right side's action
    // set is what the earbuds then report.
    @Test
    public void freeClip2RightSwipeSetIsReportedBack() throws Exception {
        shadowOf(device).setName("HUAWEI FreeClip 2");
        connectInTheBluetoothProcess();

        for (String side : List.of("left", "right")) {
            HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_gesture_set").putExtra("address", ADDRESS)
                    .putExtra("side", side).putExtra("gesture_kind", "swipe").putExtra("gesture_action", "volume_control")
                    .setPackage("com.android.bluetooth"), app.getPackageName());
        }
        HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_gesture_refresh").putExtra("address", ADDRESS)
                .putExtra("force", true).setPackage("com.android.bluetooth"), app.getPackageName());
        Intent changed = awaitGestureReport();

        assertNotNull("the earbuds' gestures were not reported", changed);
        assertEquals(SwipeAction.VOLUME_CONTROL.key, changed.getStringExtra("swipe_right_action"));
    }

    // FreeBuds Pro 2, whose queries ask their long press alone, are asked their swipes
    // (2B/1F) too, so a swipe set is reported back.
    @Test
    public void freeBudsPro2SwipeSetIsReportedBack() throws Exception {
        shadowOf(device).setName("HUAWEI FreeBuds Pro 2");
        connectInTheBluetoothProcess();

        HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_gesture_set").putExtra("address", ADDRESS)
                .putExtra("side", "left").putExtra("gesture_kind", "swipe").putExtra("gesture_action", "volume_control")
                .setPackage("com.android.bluetooth"), app.getPackageName());
        HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_gesture_refresh").putExtra("address", ADDRESS)
                .putExtra("force", true).setPackage("com.android.bluetooth"), app.getPackageName());
        Intent changed = awaitGestureReport();

        assertNotNull("the earbuds' gestures were not reported", changed);
        assertEquals(SwipeAction.VOLUME_CONTROL.key, changed.getStringExtra("swipe_left_action"));
    }

    // The same refresh follows for earbuds whose name does not tell their model: the Bluetooth
    // process knows them by the model saved for them, as it routes them.
    @Test
    public void gestureWriteOfEarbudsKnownByTheirSavedModelAsksForAForcedRefresh() throws Exception {
        shadowOf(device).setName("My glasses");
        DeviceConfigStore.save(new PrefsSupplier(List.of()).getRemotePreferences(), ADDRESS, DeviceModel.HUAWEI_EYEWEAR2);
        connectInTheBluetoothProcess();

        HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_gesture_set").putExtra("address", ADDRESS)
                .putExtra("side", "left").putExtra("gesture_kind", "swipe").putExtra("gesture_action", "volume_control")
                .setPackage("com.android.bluetooth"), app.getPackageName());

        assertNotNull("no forced gesture refresh was asked for", awaitForcedRefresh());
    }

    // Eyewear 2, whose gestures no query set names, are asked their swipes (2B/1F) after a
    // set from the page, so the page shows what the earbuds then hold. The set reaches the Bluetooth
    // process with the sender its broadcast options let it learn; the write's result callback
    // (HuaweiPodsLambda kind 14) asks for the forced read-back of the earbuds' gestures 300 ms later.
    @Test
    public void eyewear2SwipesSetOnThePageAreReadBackAndShown() throws Exception {
        Composer composer = page.openPage(ADDRESS, "HUAWEI Eyewear 2");
        connectInTheBluetoothProcess();
        // The left side's rows come first: its "none", then the right side's "volume_control" (the last).
        List<Object> nodes = new ArrayList<>();
        DeviceListTest.walk(composer, null, nodes);
        AppUiTest.tap((TextNode) nodes.stream().filter(node -> node instanceof TextNode && "none".equals(((TextNode) node).text))
                .findFirst().orElseThrow());
        DeviceListTest.deliverAsSent(BtProcessLinkTest.lastSent("huawei_gesture_set", "com.android.bluetooth"), app.getPackageName());
        assertNotNull("no forced gesture refresh was asked for", awaitForcedRefresh());
        shadowOf(app).clearBroadcastIntents();
        DeviceListTest.tap(composer, "volume_control");
        DeviceListTest.deliverAsSent(BtProcessLinkTest.lastSent("huawei_gesture_set", "com.android.bluetooth"), app.getPackageName());
        Intent refresh = awaitForcedRefresh();
        assertNotNull("no forced gesture refresh was asked for", refresh);
        assertEquals(ADDRESS, refresh.getStringExtra("address"));

        HomePageFixture.deliver(refresh, app.getPackageName());
        HomePageFixture.awaitText(composer, "Swipe right: volume_control");
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe left: none"));
        assertEquals("volume_control", app.getSharedPreferences("huaweipods_settings", 0).getString("eyewear2_" + ADDRESS + "_swipe_right", null));
    }
}
