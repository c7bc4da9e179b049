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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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

/** A11: the FreeBuds 7i settings on the home page's Earphones tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FreeBuds7iPageTest {
    private static final String ADDRESS = "22:33:44:55:66:77";
    private static final int HIGH_QUALITY_AUDIO = 0xA3;

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
    private org.robolectric.android.controller.ActivityController<MainActivity> started;
    private BluetoothDevice device;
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

    // A switch tapped on the page is shown turned over and kept under the device's keys.
    @Test
    public void switchTappedOnTheSevenIPageIsKept() throws Exception {
        Composer composer = openPage();
        drainReads(composer);

        DeviceListTest.tap(composer, "Wear detection: -");

        awaitText(composer, "Wear detection: on");
        assertEquals(true, settings.getBoolean("freebuds7i_" + ADDRESS + "_wear_detection", false));
    }

    // A sound effect tapped on the page goes out as the 2B/49 write the earbuds select, and is kept.
    @Test
    public void soundEffectTappedOnTheSevenIPageReachesTheEarbuds() throws Exception {
        Composer composer = openPage();
        drainReads(composer);

        DeviceListTest.tap(composer, "TREBLE_ENHANCE");

        awaitText(composer, "Sound effect: TREBLE_ENHANCE");
        await(composer, () -> earbuds.selectedEq() == SoundEffect.TREBLE_ENHANCE.code);
        assertEquals(SoundEffect.TREBLE_ENHANCE.code, earbuds.selectedEq());
        assertEquals("TREBLE_ENHANCE", settings.getString("freebuds7i_" + ADDRESS + "_sound_effect", null));
    }

    // High-quality audio that the earbuds report on the page's read is shown and kept. The page's
    // reads replace each other on the RFCOMM worker; while a request made before them holds the
    // worker, all but the last are replaced before any of them connects, and that last one, 2B/A3,
    // is answered.
    @Test
    public void highQualityAudioTheEarbudsReportIsShown() throws Exception {
        Composer composer = startApp();
        CountDownLatch holding = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Function0 holdTheWorker = () -> {
            holding.countDown();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return Boolean.FALSE;
        };
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEBUDS7I, new byte[0], "test", false, null,
                0L, null, null, holdTheWorker, 0);
        assertTrue(holding.await(5, TimeUnit.SECONDS));

        DeviceListTest.tap(composer, "HUAWEI FreeBuds 7i");
        release.countDown();

        awaitText(composer, "High-quality audio: on");
        assertEquals(true, settings.getBoolean("freebuds7i_" + ADDRESS + "_high_quality", false));
    }

    /** The FreeBuds 7i page of a started app (see startApp). */
    private Composer openPage() throws Exception {
        Composer composer = startApp();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 7i");
        return composer;
    }

    /**
     * The Earphones tab of a started app (a legacy install, its update check asking this machine),
     * listing bonded FreeBuds 7i with high-quality audio on, the earbuds behind their socket.
     */
    private Composer startApp() throws Exception {
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("HUAWEI FreeBuds 7i");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        earbuds = attach(device);

        settings.edit().putInt("app_language", 0).putString("update_check_url", "http://127.0.0.1:9/").commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = ((ComposeActivity) started.get()).composition;
        DeviceListTest.tap(composer, "Earphones");
        return composer;
    }

    /**
     * The page's reads go out one after another on the RFCOMM worker, and each one replaces the one
     * before it, whose end closes Robolectric's one socket: once a request made after them is done
     * with, the earbuds wait on a fresh socket for the writes.
     */
    private void drainReads(Composer composer) throws Exception {
        AtomicReference<Object> drained = new AtomicReference<>();
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEBUDS7I, new byte[0], "test", false,
                (Function1) done -> {
                    drained.set(done);
                    return Unit.INSTANCE;
                });
        await(composer, () -> drained.get() != null);
        earbuds.stop();
        ShadowBluetoothDevice.reset();
        earbuds = attach(device);
    }

    /** The earbuds, with high-quality audio on, at the far end of the device's socket. */
    private static EarbudsDevice attach(BluetoothDevice device) throws Exception {
        ConnectionManager.clearActive();
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ConnectionManager.SERVICE_UUID);
        ShadowBluetoothSocket far = Shadow.extract(socket);
        EarbudsDevice attached = new EarbudsDevice(far.getOutputStreamSink(), far.getInputStreamFeeder(), SoundEffect.DEFAULT.code);
        attached.setFlag(HIGH_QUALITY_AUDIO, 1);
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
