package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.BroadcastOptions;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import moe.ralsarix.huaweipods.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The app started from MainActivity as the program joins it, for tests that reach its main screen:
 * bonded earbuds, the started screen (closed again by the test's @After), waits on the page, and
 * broadcasts delivered as if from a package.
 */
final class HomePageFixture {
    /** The started screen, or null before launch. */
    ActivityController<MainActivity> started;

    /** The only bonded device, named as earbuds of a known model advertise themselves; Bluetooth on and permitted. */
    static BluetoothDevice bonded(String address, String name) {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        return device;
    }

    /**
     * Starts the app past onboarding (existing settings mark a legacy install; its update check asks
     * this machine) on its main screen.
     */
    Composer launch() {
        RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ((ComposeActivity) started.get()).composition;
    }

    /** The started app's Earphones tab (see launch). */
    Composer launchOnEarphonesTab() {
        Composer composer = launch();
        DeviceListTest.tap(composer, "Earphones");
        return composer;
    }

    /** The page of the bonded earbuds with this name, chosen on the Earphones tab of a started app. */
    Composer openPage(String address, String name) {
        bonded(address, name);
        Composer composer = launchOnEarphonesTab();
        DeviceListTest.tap(composer, name);
        shadowOf(Looper.getMainLooper()).idle();
        return composer;
    }

    /** The screen goes as it would when closed, so its effects stop sending for the next test. */
    void close() {
        if (started != null) {
            started.pause().stop().destroy();
        }
        // The page's requests still queued for its earbuds do not reach the next test's.
        EarbudsOnSocket.dropQueued();
    }

    /** The screen closed as close does, then the earbuds' link: the kept socket closed and the earbuds (if any) stopped. */
    void close(EarbudsDevice earbuds) throws InterruptedException {
        close();
        ConnectionManager.clearActive();
        if (earbuds != null) {
            earbuds.stop();
        }
    }

    /**
     * The longest a test waits for what the app does on other threads: it returns as soon as that is
     * done, and the earbuds may first leave several requests unanswered, each waited out 1.5 s.
     */
    static final long WAIT_MS = 15000L;

    /** Recomposes, running the main looper where replies arrive, until done or WAIT_MS have passed. */
    static void await(Composer composer, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + WAIT_MS;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            Thread.sleep(10);
        }
    }

    /** Recomposes, running the main looper where replies arrive, until the page shows text. */
    static void awaitText(Composer composer, String text) throws InterruptedException {
        await(composer, () -> DeviceListTest.texts(composer).contains(text));
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains(text));
    }

    /** Recomposes, running the main looper where replies arrive, until the page no longer shows text. */
    static void awaitNoText(Composer composer, String text) throws InterruptedException {
        await(composer, () -> !DeviceListTest.texts(composer).contains(text));
        assertEquals(false, DeviceListTest.texts(composer).contains(text));
    }

    /**
     * The broadcasts the application has sent so far, copied: the earbuds' and the Smart Audio bridge's
     * threads may still be sending, and walking Robolectric's own list then fails.
     */
    static List<Intent> sentBroadcasts() {
        return List.copyOf(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents());
    }

    /**
     * Delivers intent to receiver as a broadcast sent by senderPackage; one the program sent without
     * sharing its identity comes with no sender, as on a device (Robolectric fills in none either way).
     */
    static void deliver(BroadcastReceiver receiver, Intent intent, String senderPackage) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        if (sentBroadcasts().stream().anyMatch(sent -> sent == intent)) {
            BroadcastOptions options = BroadcastOptions.fromBundleNullable(app.getBroadcastOptions(intent));
            senderPackage = options != null && options.isShareIdentityEnabled() ? senderPackage : null;
        }
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 2, false, false, false, null, 0, 0, 0, senderPackage));
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    /** Delivers intent, as sent by senderPackage, to every registered receiver whose filter takes it. */
    static void deliver(Intent intent, String senderPackage) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(intent.getAction())) {
                deliver(wrapper.getBroadcastReceiver(), intent, senderPackage);
            }
        }
    }

    /** Delivers intent as deliver does, then runs the main looper, where the page hears it. */
    static void deliverAndIdle(Intent intent, String senderPackage) {
        deliver(intent, senderPackage);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
