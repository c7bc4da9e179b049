/*
 * Robolectric tests with shared static state: setUp grants BLUETOOTH_CONNECT, makes the device for
 * ADDRESS, opens the settings preferences and resets two static flags, and tearDown closes the
 * fixture and clears the static device, route and connection records. The EQ test loads ModuleMain
 * for the Bluetooth package in this process, makes the app connect, runs the custom EQ save, then
 * relays the request and the result broadcasts by hand with their sender packages. The image test
 * launches the app, finds its registered SavedDeviceHandler and checks that the image-change
 * broadcast reloads the saved earphones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import moe.ralsarix.huaweipods.hook.ModuleMain;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The app's receivers hear what the real senders send, in the spelling they send it: shared
 * control replies and image changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppReceiversTest {
    /**
     * Upper case with colons, the form getRemoteDevice takes and both tests send.
     */
    private static final String ADDRESS = "11:22:33:44:55:66";
    /**
     * Ten gains, the same curve AppDeviceTest saves and checks.
     */
    private static final List<Integer> GAINS = List.of(3, -2, 0, 5, 1, 0, -4, 2, 6, -1);

    private Application context;
    private BluetoothDevice device;
    private SharedPreferences settings;
    private final HomePageFixture app = new HomePageFixture();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        settings = context.getSharedPreferences("huaweipods_settings", 0);
        // Each test is a fresh app process.
        ActionLauncher.replyReceiverRegistered.set(false);
        CallbackDispatcher.initialized.set(false);
    }

    @After
    public void tearDown() {
        app.close();
        // These statics outlive a test in the same JVM, so each is cleared after every test.
        HuaweiState.device = null;
        HuaweiState.route = null;
        BluetoothTaskRunner.activeDevices.clear();
        ConnectionManager.clearActive();
    }

    /**
     * Returns the last broadcast whose action ends with this name, or null when none was sent.
     */
    private Intent lastSent(String actionName) {
        return AppDeviceTest.lastSent(context, actionName);
    }

    /** The custom EQ save as the EQ page runs it, reporting into done. */
    private EqualizerApplyCallable customEqSave(DeviceModel model, AtomicReference<Object> done) {
        EqualizerApplyCallable save = new EqualizerApplyCallable();
        save.deviceModel = model;
        save.context = context;
        save.address = ADDRESS;
        save.stateFlow = StateFactory.mutableStateOf(Boolean.FALSE);
        save.prefs = settings;
        save.presetName = "custom_eq_gains";
        save.callback = ok -> {
            done.set(ok);
            return Unit.INSTANCE;
        };
        save.gainsFlow = StateFactory.mutableStateOf(GAINS);
        save.enabledFlow = StateFactory.mutableStateOf(Boolean.TRUE);
        // Starts empty; the save puts the applied gains here once the earbuds confirm them.
        save.gainsValueFlow = StateFactory.mutableStateOf(List.of());
        save.nameFlow = StateFactory.mutableStateOf("Mine");
        // The preset 100 is what the EQ test expects back from earbuds.selectedEq().
        save.presetFlow = StateFactory.mutableStateOf(100);
        save.resultFlow = StateFactory.mutableStateOf(null);
        return save;
    }

    // A FreeBuds 6i custom EQ goes through the Bluetooth process to the earbuds; the
    // request carries the EQ's name, without which that process writes nothing.
    @Test
    public void customEqOfFreeBuds6iIsWrittenThroughTheBluetoothProcess() throws Exception {
        // Stopped in finally, so a failing assertion does not leave the earbuds running for later
        // tests.
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            // Runs the Bluetooth side with this class loader, so its receivers live in the test
            // process.
            new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
            // The earbuds' link comes up and the app asks the Bluetooth process to take them.
            shadowOf(device).setName("HUAWEI FreeBuds 6i");
            context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            context.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device));
            shadowOf(Looper.getMainLooper()).idle();
            DeviceConfigStore.save(settings, ADDRESS, DeviceModel.HUAWEI_FREEBUDS6I);
            AtomicReference<Object> done = new AtomicReference<>();
            customEqSave(DeviceModel.HUAWEI_FREEBUDS6I, done).invoke();
            // Delivered with the app's package as sender, the form in which the Bluetooth side
            // takes the request.
            HomePageFixture.deliver(lastSent("shared_control_request"), "moe.ralsarix.huaweipods");

            long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS;
            // Idles the main looper in 10 ms steps, moving its clock so delayed work runs, until
            // the result is sent or WAIT_MS has passed.
            while (lastSent("shared_control_result") == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            // Delivered with the Bluetooth package as sender, as the app's receiver hears that
            // process.
            HomePageFixture.deliver(lastSent("shared_control_result"), "com.android.bluetooth");

            // Read without waiting, so the callback must have run by the time deliver returns.
            assertEquals(Boolean.TRUE, done.get());
            assertEquals(100, earbuds.selectedEq());
        } finally {
            earbuds.stop();
        }
    }

    // An image change as PodImageSaver sends it (example.) makes the main screen reload its
    // saved earphones.
    @Test
    public void imageChangeReloadsTheMainScreensSavedDevices() {
        app.launch();
        SavedDeviceHandler screen = null;
        // Launch registers the receivers; if several are SavedDeviceHandler, the last one found is
        // kept.
        for (ShadowApplication.Wrapper wrapper : shadowOf(context).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof SavedDeviceHandler) {
                screen = (SavedDeviceHandler) wrapper.getBroadcastReceiver();
            }
        }
        assertNotNull(screen);

        // Saved before the broadcast, so the reload has an earphone to find.
        EarphonePrefs.addOrUpdate(settings, null, ADDRESS, "FreeBuds 5i");
        context.sendBroadcast(new Intent("example.action.huaweipods.pod_images_changed").setPackage(context.getPackageName())
                .putExtra("address", ADDRESS).addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        shadowOf(Looper.getMainLooper()).idle();

        // Compared with a fresh load, so the state must equal what the preferences now hold.
        assertEquals(EarphonePrefs.loadEarphones(settings), screen.savedDevicesState.getValue());
    }
}
