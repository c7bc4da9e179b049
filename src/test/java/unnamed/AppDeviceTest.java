package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's own device paths against the earbuds' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppDeviceTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private Application context;
    private BluetoothDevice device;
    private EarbudsDevice earbuds;
    private SharedPreferences settings;
    private Composer composed;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        earbuds = EarbudsOnSocket.attach(device);
        settings = context.getSharedPreferences("huaweipods_settings", 0);
    }

    @After
    public void tearDown() throws Exception {
        // A page left composed would go on reading its earbuds during the next tests.
        if (composed != null) {
            composed.dispose();
        }
        ConnectionManager.clearActive();
        earbuds.stop();
    }

    /** Runs the main looper, where results arrive, until ref is set. */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS;
        while (ref.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no result", ref.get());
        return ref.get();
    }

    // The device list takes no route probe result from a package other than the Bluetooth
    // process, even one that matches its pending probe, nor one of an earlier probe (another
    // generation or nonce) from the Bluetooth process.
    @Test
    public void routeProbeResultFromAnotherPackageOrProbeIsIgnored() {
        RouteProbeRequest request = RouteProbes.newRequest(7L, ADDRESS.toLowerCase(), "n1");
        RouteProbe probe = new RouteProbe();
        probe.device = device;
        probe.request = request;
        SnapshotState pending = StateFactory.mutableStateOf(probe);
        SnapshotState manual = StateFactory.mutableStateOf(null);
        SnapshotState changes = StateFactory.mutableStateOf(0);
        RouteProbeReceiver receiver = new RouteProbeReceiver(settings, (d, m) -> Unit.INSTANCE, changes, pending,
                StateFactory.mutableStateOf(0), manual);
        Intent result = new Intent("demo.action.huaweipods.device_route_probe_result")
                .putExtra("route_probe_address", " " + ADDRESS + " ")
                .putExtra("route_probe_generation", 7L)
                .putExtra("route_probe_nonce", "n1")
                .putExtra("route_probe_model_id", "00001A")
                .putExtra("route_probe_sub_model_id", "01");

        HomePageFixture.deliver(receiver, result, "com.example.other");
        HomePageFixture.deliver(receiver, new Intent(result).putExtra("route_probe_generation", 6L), "com.android.bluetooth");
        HomePageFixture.deliver(receiver, new Intent(result).putExtra("route_probe_nonce", "n0"), "com.android.bluetooth");
        assertSame(probe, pending.getValue());
        assertNull(manual.getValue());
    }

    // A gesture page that comes back into view asks the Bluetooth process to read the
    // earbuds' gestures again; other lifecycle events send nothing.
    @Test
    public void resumedGesturePageRefreshesGestures() {
        LifecycleTask observer = new LifecycleTask(0);
        observer.first = context;
        observer.second = DeviceModel.HUAWEI_FREEBUDS5I;
        observer.third = ADDRESS;
        observer.onStateChanged(null, LifecycleEvent.ON_PAUSE);
        observer.onStateChanged(null, LifecycleEvent.ON_RESUME);

        java.util.List<Intent> refreshes = new java.util.ArrayList<>();
        for (Intent sent : HomePageFixture.sentBroadcasts()) {
            if (sent.getAction().endsWith(".huawei_gesture_refresh")) {
                refreshes.add(sent);
            }
        }
        assertEquals(1, refreshes.size());
        assertEquals("com.android.bluetooth", refreshes.get(0).getPackage());
        assertEquals(ADDRESS, refreshes.get(0).getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS5I", refreshes.get(0).getStringExtra("device_route"));
        assertEquals(false, refreshes.get(0).getBooleanExtra("force", true));
    }

    /** The last broadcast with this action's name (any prefix), or null. */
    private Intent lastSent(String actionName) {
        return lastSent(context, actionName);
    }

    /** The last broadcast the application sent with this action's name (any prefix), or null. */
    static Intent lastSent(Application context, String actionName) {
        Intent last = null;
        for (Intent sent : HomePageFixture.sentBroadcasts()) {
            if (sent.getAction().endsWith("." + actionName)) {
                last = sent;
            }
        }
        return last;
    }

    /** Composes content with the app's context and resources, as the activity's root provides them. */
    private Composer compose(Function2<Object, Object, Object> content) {
        Composer composer = new Composer();
        composed = composer;
        composer.provideRoot(AndroidLocals.localContext, context);
        composer.provideRoot(AndroidLocals.resources, context.getResources());
        composer.setContent(content);
        return composer;
    }

    // Saving a custom EQ for FreeBuds 7 writes the curve; once the earbuds' 2B/4A reply shows
    // its bands, the saved gains become the applied ones, are kept under the preset's key, and the
    // page hears true with its busy flag cleared.
    @Test
    public void customEqSaveReachesEarbudsAndIsKept() throws Exception {
        DeviceConfigStore.save(settings, ADDRESS, DeviceModel.HUAWEI_FREEBUDS7);
        java.util.List<Integer> gains = java.util.List.of(3, -2, 0, 5, 1, 0, -4, 2, 6, -1);
        MutableState busy = StateFactory.mutableStateOf(Boolean.FALSE);
        MutableState applied = StateFactory.mutableStateOf(java.util.List.of());
        AtomicReference<Object> done = new AtomicReference<>();
        EqualizerApplyCallable save = new EqualizerApplyCallable();
        save.deviceModel = DeviceModel.HUAWEI_FREEBUDS7;
        save.context = context;
        save.address = ADDRESS;
        save.stateFlow = busy;
        save.prefs = settings;
        save.presetName = "custom_eq_gains";
        save.callback = ok -> {
            done.set(ok);
            return Unit.INSTANCE;
        };
        save.gainsFlow = StateFactory.mutableStateOf(gains);
        save.enabledFlow = StateFactory.mutableStateOf(Boolean.TRUE);
        save.gainsValueFlow = applied;
        save.nameFlow = StateFactory.mutableStateOf("Mine");
        save.presetFlow = StateFactory.mutableStateOf(100);
        save.resultFlow = StateFactory.mutableStateOf(null);

        save.invoke();

        assertEquals(Boolean.TRUE, await(done));
        assertEquals(Boolean.FALSE, busy.getValue());
        assertEquals(gains, applied.getValue());
        assertEquals("3,-2,0,5,1,0,-4,2,6,-1", settings.getString("custom_eq_gains", null));
        assertEquals(100, earbuds.selectedEq());
    }

    /** The FreeBuds 7 page as PodsUtils.FreeBuds7Settings lays it out, its first reads dropped. */
    private Composer composeFreeBuds7Page() throws Exception {
        DeviceConfigStore.save(settings, ADDRESS, DeviceModel.HUAWEI_FREEBUDS7);
        Composer composer = compose((c, changed) -> {
            PodsUtils.INSTANCE.FreeBuds7Settings(ADDRESS, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();
        // The page's first reads (spatial, tap actions, equalizer) are dropped rather than waited out.
        EarbudsOnSocket.dropQueued();
        // 2B/B4 sub 0x18 report values: tag 2 the spatial mode (2 fixed), tag 3 the scene.
        earbuds.setReport(0x18, (byte) 2, (byte) 0);
        return composer;
    }

    // The FreeBuds 7 spatial row's setter (ComposeContentLambda kind 2) writes the mode with the
    // 2B/B4 query after it; when the earbuds' answer reports that mode, the setter reports true and
    // the row marks it.
    @Test
    public void freeBuds7SpatialModePickedOnPageIsConfirmedByEarbuds() throws Exception {
        Composer composer = composeFreeBuds7Page();

        DeviceListTest.tap(composer, "FIXED");

        HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).contains("• FIXED"));
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("• FIXED"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // When the earbuds' answer reports another mode, the setter reports false: the row keeps no
    // mark and the page says the setting did not take.
    @Test
    public void freeBuds7SpatialModeTheEarbudsDoNotReportFails() throws Exception {
        Composer composer = composeFreeBuds7Page();

        DeviceListTest.tap(composer, "HEAD_TRACKING");

        HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
        assertTrue(DeviceListTest.texts(composer).contains("HEAD_TRACKING"));
    }

    // Earbuds out of reach: the connect fails (TaskRunner3 kind 4 keeps the failure), the setter
    // reports false and the page says the setting did not take; its unread switches show "-".
    @Test
    public void freeBuds7SpatialModeOnEarbudsOutOfReachFails() throws Exception {
        Composer composer = composeFreeBuds7Page();
        // The earbuds gone, every connect fails (also one that a read still in flight would take first).
        earbuds.stop();

        DeviceListTest.tap(composer, "FIXED");

        HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
        assertTrue(ConnectionManager.pendingSockets.isEmpty());
        // The switches the earbuds never answered show as unknown, not off,
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Wear detection: -"));
        assertTrue(DeviceListTest.texts(composer).contains("High-quality audio: -"));
        // and take no tap.
        org.junit.Assert.assertThrows(AssertionError.class, () -> DeviceListTest.tap(composer, "Wear detection: -"));
    }
}
