package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import java.util.LinkedHashSet;
import java.util.List;

import moe.ralsarix.huaweipods.hook.ModuleMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The FreeClip 2 page: its spatial mode set through the Smart Audio bridge (ModuleMain in
 * com.android.bluetooth and com.huawei.smartaudio), and its menus.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeClip2PageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final HomePageFixture app = new HomePageFixture();
    private EarbudsDevice earbuds;

    /** The screen closes; the Bluetooth process's state outlives the test, so it forgets the earbuds. */
    @After
    public void closeTheScreen() throws InterruptedException {
        app.close(earbuds);
        HuaweiState.device = null;
        HuaweiState.route = null;
        HuaweiState.pendingSpatialQuery = null;
        HuaweiState.pendingAudioQuery = null;
        HuaweiState.handler.removeCallbacks(HuaweiState.spatialQueryTimeout);
        HuaweiState.handler.removeCallbacks(HuaweiState.audioQueryTimeout);
        BluetoothTaskRunner.activeDevices.clear();
        // The earbuds go, so Smart Audio's link forgets what it kept for them.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS)).setConnected(false);
        SmartAudioLink.isConnected(ADDRESS);
    }

    // A spatial mode picked on the page goes through the Bluetooth process to the Smart
    // Audio bridge, whose link takes it for the connected earbuds and confirms it with the state
    // it holds; the page shows that mode, not the one the earbuds report, and its scene row.
    @Test
    public void spatialModeIsTakenBySmartAudioAndShownOnThePage() throws Exception {
        Composer composer = pickHeadTracking(true);
        HomePageFixture.deliverAndIdle(awaitSent("freeclip2_audio_changed"), "com.android.bluetooth");

        HomePageFixture.awaitText(composer, "Immersive audio: HEAD_TRACKING");
        assertSame(SpatialMode.HEAD_TRACKING, SmartAudioLink.spatialMode(ADDRESS));
        // A mode other than OFF brings the spatial scene row.
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).stream().anyMatch(t -> t.startsWith("Spatial mode: ")));
    }

    // The page opened again asks the Bluetooth process, which asks Smart Audio first; its bridge
    // takes the query on for the mode its link holds and answers that mode, which the page shows.
    @Test
    public void pageOpenedAgainShowsTheModeSmartAudioHolds() throws Exception {
        pickHeadTracking(true);
        app.close();
        shadowOf(context).clearBroadcastIntents();
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");

        HomePageFixture.deliver(awaitSent("smart_audio_freeclip2_query"), "com.android.bluetooth");
        assertTrue(awaitSent("smart_audio_freeclip2_query_result").getBooleanExtra("freeclip2_bridge_accepted", false));
        Intent state = awaitSent("smart_audio_freeclip2_state");
        assertEquals("com.android.bluetooth", state.getPackage());
        HomePageFixture.deliver(state, "com.huawei.smartaudio");
        HomePageFixture.deliverAndIdle(awaitSent("freeclip2_audio_changed"), "com.android.bluetooth");
        HomePageFixture.awaitText(composer, "Immersive audio: HEAD_TRACKING");
    }

    // The spatial mode the page was told is kept under the earbuds' keys, so the page opened
    // again starts from it before anything answers (earbuds out of reach keep showing it).
    @Test
    public void confirmedSpatialModeIsKeptForThePageOpenedAgain() throws Exception {
        pickHeadTracking(true);
        HomePageFixture.deliverAndIdle(awaitSent("freeclip2_audio_changed"), "com.android.bluetooth");
        app.close();

        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Immersive audio: HEAD_TRACKING"));
    }

    // For earbuds not connected the bridge refuses the mode and keeps none; the Bluetooth
    // process stops waiting on it at once (it only asks the earbuds their state, having no bytes to
    // write the mode), and the page keeps the mode it had, as nothing confirmed another.
    @Test
    public void spatialModeRefusedForEarbudsNotConnectedLeavesThePageMode() throws Exception {
        Composer composer = pickHeadTracking(false);

        assertNull(HuaweiState.pendingSpatialQuery);
        EarbudsOnSocket.awaitServed(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Immersive audio: OFF"));
        assertNull(SmartAudioLink.spatialMode(ADDRESS));
    }

    // The Bluetooth process takes a FreeClip 2 state only from Smart Audio: one from another
    // package naming the mode just picked confirms nothing, so it does not reach the page.
    @Test
    public void stateFromAnotherPackageDoesNotConfirmThePickedMode() throws Exception {
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeClip 2");
        earbuds = EarbudsOnSocket.attach(device);
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        context.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device));
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        DeviceListTest.tap(composer, "Immersive audio: OFF");
        DeviceListTest.tap(composer, "HEAD_TRACKING");
        Intent set = awaitSent("smart_audio_freeclip2_spatial_set");
        shadowOf(context).clearBroadcastIntents();

        HomePageFixture.deliver(new Intent("example.action.huaweipods.smart_audio_freeclip2_state").putExtra("spatial_mode", "HEAD_TRACKING")
                .putExtra("freeclip2_bridge_nonce", set.getStringExtra("freeclip2_bridge_nonce")).putExtra("freeclip2_bridge_address", ADDRESS), "com.example.other");

        assertNull(AppDeviceTest.lastSent(context, "freeclip2_audio_changed"));
    }

    // A menu left open on the page of one pair is closed when other earbuds of the same
    // model are opened, so no choice made in it is written for those.
    @Test
    public void menuOpenForEarbudsBeforeIsClosedForOtherEarbudsOfTheModel() {
        BluetoothDevice first = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeClip 2");
        BluetoothDevice second = HomePageFixture.bonded("11:22:33:44:55:77", "HUAWEI FreeClip 2");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(List.of(first, second)));
        Composer composer = app.launchOnEarphonesTab();
        DeviceListTest.tap(composer, ADDRESS);
        DeviceListTest.tap(composer, "Immersive audio: OFF");
        assertTrue(DeviceListTest.texts(composer).contains("HEAD_TRACKING"));

        app.started.newIntent(new Intent("chen.action.huaweipods.open_device_settings").putExtra("address", "11:22:33:44:55:77"));
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();

        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("HUAWEI FreeClip 2 · 11:22:33:44:55:77"));
        assertFalse(texts.toString(), texts.contains("HEAD_TRACKING"));
        // The system Back closes an open menu, not the app.
        DeviceListTest.tap(composer, "Immersive audio: OFF");
        app.started.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.started.get().isFinishing());
        assertFalse(DeviceListTest.texts(composer).contains("HEAD_TRACKING"));
    }

    /**
     * The FreeClip 2 earbuds taken by the Bluetooth process, their page open and head tracking
     * picked there; the bridge's answers reach the Bluetooth process as Smart Audio's.
     */
    private Composer pickHeadTracking(boolean connected) throws Exception {
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        new ModuleMain().onPackageLoaded("com.huawei.smartaudio", "com.huawei.smartaudio", getClass().getClassLoader());
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeClip 2");
        earbuds = EarbudsOnSocket.attach(device);
        shadowOf(device).setConnected(connected);
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        context.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device));
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");

        DeviceListTest.tap(composer, "Immersive audio: OFF");
        DeviceListTest.tap(composer, "HEAD_TRACKING");
        shadowOf(Looper.getMainLooper()).idle();

        HomePageFixture.deliver(awaitSent("smart_audio_freeclip2_spatial_set"), "com.android.bluetooth");
        Intent result = awaitSent("smart_audio_freeclip2_result");
        assertEquals(connected, result.getBooleanExtra("freeclip2_bridge_accepted", !connected));
        HomePageFixture.deliver(result, "com.huawei.smartaudio");
        if (connected) {
            HomePageFixture.deliver(awaitSent("smart_audio_freeclip2_state"), "com.huawei.smartaudio");
        }
        shadowOf(Looper.getMainLooper()).idle();
        return composer;
    }

    /** The last broadcast of this action, waited for (running the main looper) as other threads send it. */
    private Intent awaitSent(String action) throws InterruptedException {
        Intent sent = null;
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; sent == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            sent = AppDeviceTest.lastSent(context, action);
        }
        assertNotNull("no " + action + " was sent", sent);
        return sent;
    }
}
