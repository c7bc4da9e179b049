package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;
import java.util.Collections;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The chosen earbuds' settings that the app reads and writes itself, from the app's start: the
 * wind noise reduction read (PodConnectionCoroutine kind 6) and the modern earbuds' swipe written
 * straight to the earbuds (EarbudActionHandler kind 0).
 */
@RunWith(RobolectricTestRunner.class)
public class DirectSettingsTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private org.robolectric.android.controller.ActivityController<MainActivity> started;

    @After
    public void closeTheScreen() {
        if (started != null) {
            started.pause().stop().destroy();
        }
    }

    private BluetoothDevice bonded(String name) {
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        return device;
    }

    private Composer launchOnEarphonesTab() {
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = ((ComposeActivity) started.get()).composition;
        DeviceListTest.tap(composer, "Earphones");
        return composer;
    }

    // a) Chosen FreeBuds 6i read their wind noise reduction when the page shows it: the Bluetooth
    // process serves that route, so the read goes there as a shared control request.
    @Test
    public void windNoiseReductionOfChosenEarbudsIsReadThroughTheBluetoothProcess() {
        bonded("HUAWEI FreeBuds 6i");
        Composer composer = launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 6i");
        shadowOf(Looper.getMainLooper()).idle();

        Intent read = AppDeviceTest.lastSent(context, "shared_control_request");
        assertNotNull("no shared_control_request was sent", read);
        assertEquals("com.android.bluetooth", read.getPackage());
        assertEquals("wind_read", read.getStringExtra("operation"));
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Wind noise reduction: -"));
    }

    // b) A swipe action tapped for chosen FreeBuds Pro 2 (modern earbuds) is written to the earbuds
    // by the app, which then keeps it for that side and shows it.
    @Test
    public void modernEarbudsSwipeTappedOnTheHomePageIsWrittenToTheEarbuds() throws Exception {
        BluetoothDevice device = bonded("HUAWEI FreeBuds Pro 2");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            Composer composer = launchOnEarphonesTab();
            DeviceListTest.tap(composer, "HUAWEI FreeBuds Pro 2");
            // The tap takes the last "volume_control" row, the right side's.
            DeviceListTest.tap(composer, "volume_control");
            long deadline = System.currentTimeMillis() + 5000L;
            // The write counts as done once flushed; the earbuds read it a moment later.
            while ((!DeviceListTest.texts(composer).contains("Swipe right: volume_control")
                    || earbuds.gesture(0x1F, EarbudSide.RIGHT.code) == null) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                composer.recompose();
                Thread.sleep(10);
            }
            assertEquals(Integer.valueOf(SwipeAction.VOLUME_CONTROL.id), earbuds.gesture(0x1F, EarbudSide.RIGHT.code));
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe right: volume_control"));
            assertEquals("volume_control", context.getSharedPreferences("huaweipods_settings", 0)
                    .getString("freebuds_pro2_" + ADDRESS + "_swipe_right", null));
        } finally {
            ConnectionManager.clearActive();
            earbuds.stop();
        }
    }
    // ComposeContentLambda kind 6: swipe for volume, tapped for chosen FreeBuds Pro 3, goes to the
    // earbuds as the volume action (2B/1E) and is kept and shown once written.
    @Test
    public void swipeForVolumeTappedOnTheHomePageIsWrittenToTheEarbuds() throws Exception {
        BluetoothDevice device = bonded("HUAWEI FreeBuds Pro 3");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            Composer composer = launchOnEarphonesTab();
            DeviceListTest.tap(composer, "HUAWEI FreeBuds Pro 3");
            DeviceListTest.tap(composer, "Swipe for volume: -");
            long deadline = System.currentTimeMillis() + 5000L;
            while ((!DeviceListTest.texts(composer).contains("Swipe for volume: on") || earbuds.gesture(0x1F, EarbudSide.LEFT.code) == null)
                    && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                composer.recompose();
                Thread.sleep(10);
            }
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe for volume: on"));
            // The frame's right-side tag gives length 2 where one byte follows, so the earbuds take the left one.
            assertEquals(Integer.valueOf(0), earbuds.gesture(0x1F, EarbudSide.LEFT.code));
            assertTrue(context.getSharedPreferences("huaweipods_settings", 0)
                    .getBoolean("freebuds_pro3_" + ADDRESS + "_swipe_volume", false));
        } finally {
            ConnectionManager.clearActive();
            earbuds.stop();
        }
    }
}
