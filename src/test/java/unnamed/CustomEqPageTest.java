package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** A10: the custom EQ on the home page's Earphones tab, from the app's start, saved through each model's transport. */
@RunWith(RobolectricTestRunner.class)
public class CustomEqPageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
    private org.robolectric.android.controller.ActivityController<MainActivity> started;
    private EarbudsDevice earbuds;

    @Before
    public void freshProcess() {
        // Each test is a fresh app process: its reply receivers are not registered yet.
        CallbackDispatcher.initialized.set(false);
        ActionLauncher.replyReceiverRegistered.set(false);
    }

    @After
    public void closeTheScreen() throws InterruptedException {
        if (started != null) {
            started.pause().stop().destroy();
        }
        ConnectionManager.clearActive();
        if (earbuds != null) {
            earbuds.stop();
        }
    }

    // A FreeClip 2 curve goes to the Smart Audio bridge with its gains; the bridge's acceptance
    // shows it saved, and its gains are kept.
    @Test
    public void freeClip2CurveGoesToSmartAudioAndIsKeptOnceAccepted() {
        Composer composer = openPage("HUAWEI FreeClip 2");
        DeviceListTest.tap(composer, "Band 1 +");
        DeviceListTest.tap(composer, "Band 1 +");
        DeviceListTest.tap(composer, "Band 3 \u2212");

        DeviceListTest.tap(composer, "Save custom EQ");

        Intent set = AppDeviceTest.lastSent(context, "smart_audio_freeclip2_eq_set");
        assertNotNull(set);
        assertEquals("com.huawei.smartaudio", set.getPackage());
        assertEquals(ADDRESS, set.getStringExtra("freeclip2_bridge_address"));
        assertEquals(100, set.getIntExtra("freeclip2_bridge_eq_preset_id", -1));
        assertArrayEquals(new int[] {2, 0, -1, 0, 0, 0, 0, 0, 0, 0}, set.getIntArrayExtra("freeclip2_bridge_eq_gains"));

        // The bridge's answer as FreeClipEqResultSender sends it, the write accepted.
        Intent result = new Intent("chen.action.huaweipods.smart_audio_freeclip2_eq_result")
                .putExtra("freeclip2_bridge_nonce", set.getStringExtra("freeclip2_bridge_nonce"))
                .putExtra("freeclip2_bridge_address", ADDRESS)
                .putExtra("freeclip2_bridge_accepted", true)
                .setPackage(context.getPackageName());
        deliver(result, "com.huawei.smartaudio");
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ saved"));
        assertEquals("2,0,-1,0,0,0,0,0,0,0", settings.getString(DeviceModel.HUAWEI_FREECLIP2.keyPrefix(ADDRESS) + "custom_eq_gains", null));
    }

    // A FreeBuds 6i curve goes to the Bluetooth process as a shared control request; its reply
    // shows it saved.
    @Test
    public void freeBuds6iCurveGoesThroughSharedControl() {
        Composer composer = openPage("HUAWEI FreeBuds 6i");
        DeviceListTest.tap(composer, "Band 10 \u2212");

        DeviceListTest.tap(composer, "Save custom EQ");

        Intent request = AppDeviceTest.lastSent(context, "shared_control_request");
        assertNotNull(request);
        assertEquals("com.android.bluetooth", request.getPackage());
        assertEquals("eq_custom", request.getStringExtra("operation"));
        assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, -1}, request.getIntArrayExtra("gains"));

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        Function0 current = () -> Boolean.TRUE;
        SharedControlHelper.sendResult(new AtomicBoolean(), context, request.getStringExtra("nonce"), device,
                DeviceModel.HUAWEI_FREEBUDS6I, current, new byte[] {1});
        deliver(AppDeviceTest.lastSent(context, "shared_control_result"), "com.android.bluetooth");
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ saved"));
        assertEquals("0,0,0,0,0,0,0,0,0,-1", settings.getString(DeviceModel.HUAWEI_FREEBUDS6I.keyPrefix(ADDRESS) + "custom_eq_gains", null));
    }

    // A FreeBuds 6 curve goes to the earbuds over the app's own RFCOMM link, which select it.
    @Test
    public void freeBuds6CurveGoesToTheEarbudsOverRfcomm() throws Exception {
        Composer composer = openPage("HUAWEI FreeBuds 6");
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        // The page's reads go out one after another, each replacing the one before and closing
        // Robolectric's one socket: once a request made after them is done with, the earbuds wait
        // on a fresh socket for the write.
        AtomicReference<Object> drained = new AtomicReference<>();
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEBUDS6, new byte[0], "test", false,
                (Function1) done -> {
                    drained.set(done);
                    return Unit.INSTANCE;
                });
        await(composer, () -> drained.get() != null);
        ShadowBluetoothDevice.reset();
        earbuds = EarbudsOnSocket.attach(device);
        DeviceListTest.tap(composer, "Band 2 +");

        DeviceListTest.tap(composer, "Save custom EQ");

        // The write counts as done once flushed; the earbuds read it a moment later.
        await(composer, () -> DeviceListTest.texts(composer).contains("Custom EQ saved") && earbuds.selectedEq() == 100);
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ saved"));
        assertEquals(100, earbuds.selectedEq());
        assertEquals("0,1,0,0,0,0,0,0,0,0", settings.getString(DeviceModel.HUAWEI_FREEBUDS6.keyPrefix(ADDRESS) + "custom_eq_gains", null));
    }

    /**
     * The only bonded device, named as earbuds of this model advertise themselves, chosen on the
     * Earphones tab of a started app (a legacy install, its update check asking this machine).
     */
    private Composer openPage(String name) {
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        settings.edit().putInt("app_language", 0).putString("update_check_url", "http://127.0.0.1:9/").commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = ((ComposeActivity) started.get()).composition;
        DeviceListTest.tap(composer, "Earphones");
        DeviceListTest.tap(composer, name);
        return composer;
    }

    /** Recomposes, running the main looper where replies arrive, until done or 5 s have passed. */
    private static void await(Composer composer, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            Thread.sleep(10);
        }
    }

    /** Delivers intent, as sent by senderPackage, to every registered receiver whose filter takes it. */
    private void deliver(Intent intent, String senderPackage) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(context).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(intent.getAction())) {
                BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
                receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 2, false, false, false, null, 0, 0, 0, senderPackage));
                receiver.onReceive(context, intent);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
