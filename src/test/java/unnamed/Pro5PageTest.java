package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.SharedPreferences;
import android.os.Looper;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** A11: the FreeBuds Pro 5 settings on the home page's Earphones tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class Pro5PageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private org.robolectric.android.controller.ActivityController<MainActivity> started;
    private EarbudsDevice earbuds;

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

    // A switch tapped on the page is written, shown as turned over and kept under the device's
    // keys.
    @Test
    public void switchTappedOnTheProFivePageIsWrittenAndKept() throws Exception {
        Composer composer = openPage();

        DeviceListTest.tap(composer, "Voice control: -");

        awaitText(composer, "Voice control: on");
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        assertEquals(true, settings.getBoolean("freebuds_pro5_" + ADDRESS + "_voice_control", false));
    }

    // A sound effect tapped on the page goes out as a 2B/49 write the earbuds select, and is shown.
    @Test
    public void soundEffectTappedOnTheProFivePageReachesTheEarbuds() throws Exception {
        Composer composer = openPage();

        DeviceListTest.tap(composer, "TREBLE_ENHANCE");

        awaitText(composer, "Sound effect: TREBLE_ENHANCE");
        await(composer, () -> earbuds.selectedEq() == FreeBudsPro5SoundEffect.TREBLE_ENHANCE.code);
        assertEquals(FreeBudsPro5SoundEffect.TREBLE_ENHANCE.code, earbuds.selectedEq());
    }

    /**
     * Bonded FreeBuds Pro 5 with the earbuds behind their socket, chosen on the Earphones tab of a
     * started app (a legacy install, its update check asking this machine).
     */
    private Composer openPage() throws Exception {
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("HUAWEI FreeBuds Pro 5");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        earbuds = attach(device, FreeBudsPro5SoundEffect.CLEAR_VOICE.code);

        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = ((ComposeActivity) started.get()).composition;
        DeviceListTest.tap(composer, "Earphones");
        DeviceListTest.tap(composer, "HUAWEI FreeBuds Pro 5");

        // The page's reads go out one after another on the RFCOMM worker, and each one replaces
        // the one before it, whose end closes Robolectric's one socket: once a request made after
        // them is done with, the earbuds wait on a fresh socket for the writes.
        AtomicReference<Object> drained = new AtomicReference<>();
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEBUDS_PRO5, new byte[0], "test", false,
                (Function1) done -> {
                    drained.set(done);
                    return Unit.INSTANCE;
                });
        await(composer, () -> drained.get() != null);
        earbuds.stop();
        ShadowBluetoothDevice.reset();
        earbuds = attach(device, FreeBudsPro5SoundEffect.CLEAR_VOICE.code);
        return composer;
    }

    /** The earbuds, with this sound effect selected, at the far end of the device's socket. */
    private static EarbudsDevice attach(BluetoothDevice device, int selectedEq) throws Exception {
        ConnectionManager.clearActive();
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ConnectionManager.SERVICE_UUID);
        ShadowBluetoothSocket far = Shadow.extract(socket);
        EarbudsDevice attached = new EarbudsDevice(far.getOutputStreamSink(), far.getInputStreamFeeder(), selectedEq);
        attached.start();
        return attached;
    }

    /** Recomposes, running the main looper where replies arrive, until the page shows text. */
    private static void awaitText(Composer composer, String text) throws InterruptedException {
        await(composer, () -> DeviceListTest.texts(composer).contains(text));
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains(text));
    }

    private static void await(Composer composer, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            Thread.sleep(10);
        }
    }
}
