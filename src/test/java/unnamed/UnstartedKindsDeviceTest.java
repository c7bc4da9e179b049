package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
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
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Kinds of first-commit classes that nothing created, joined up where the program starts them. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedKindsDeviceTest {
    private static final String ADDRESS = "11:22:33:44:55:77";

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

    // A11 FreeBuds 5: while the page is shown the earbuds are read (WearStateQuery), and what they
    // report is shown and kept (PreferenceWriter kind 0); a switch tapped there is written
    // (DeviceFeatureWriter kind 0), shown turned over and kept.
    @Test
    public void freeBudsFivePageReadsTheEarbudsAndWritesItsSwitches() throws Exception {
        Composer composer = openFreeBudsFive();

        awaitText(composer, "High-quality audio: on");
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        assertEquals(true, settings.getBoolean("freebuds5_" + ADDRESS + "_high_quality_audio", false));
        freshSocket(composer);

        DeviceListTest.tap(composer, "Wear detection: -");

        awaitText(composer, "Wear detection: on");
        assertEquals(true, settings.getBoolean("freebuds5_" + ADDRESS + "_wear_detection", false));
    }

    /**
     * Bonded FreeBuds 5 with the earbuds behind their socket (high-quality audio on), chosen on the
     * Earphones tab of a started app (a legacy install, its update check asking this machine).
     */
    private Composer openFreeBudsFive() throws Exception {
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("HUAWEI FreeBuds 5");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        earbuds = EarbudsOnSocket.attach(device);
        earbuds.setFlag(0xA3, 1);

        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = ((ComposeActivity) started.get()).composition;
        DeviceListTest.tap(composer, "Earphones");

        // With the RFCOMM worker held while the page sends its three reads, all but the last are
        // replaced before any of them connects, and that last one, 2B/A3, is answered (as in
        // FreeBuds7iPageTest).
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
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEBUDS5, new byte[0], "test", false, null,
                0L, null, null, holdTheWorker, 0);
        assertTrue(holding.await(5, TimeUnit.SECONDS));
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5");
        release.countDown();
        return composer;
    }

    /**
     * The page's reads go out one after another on the RFCOMM worker, and each one replaces the one
     * before it, whose end closes Robolectric's one socket: once a request made after them is done
     * with, the earbuds wait on a fresh socket for the writes (as in Pro5PageTest).
     */
    private void freshSocket(Composer composer) throws Exception {
        BluetoothDevice device = context.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(ADDRESS);
        AtomicReference<Object> drained = new AtomicReference<>();
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEBUDS5, new byte[0], "test", false,
                (Function1) done -> {
                    drained.set(done);
                    return Unit.INSTANCE;
                });
        await(composer, () -> drained.get() != null);
        earbuds.stop();
        ShadowBluetoothDevice.reset();
        earbuds = EarbudsOnSocket.attach(device);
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
