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
 * The home page's Earphones tab, from the app's start: its device list (A5), the headset page
 * (A14), noise control (A8) and model pages (A11).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDevicePagesTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private org.robolectric.android.controller.ActivityController<MainActivity> started;

    /** The screen goes as it would when closed, so its effects stop sending for the next test. */
    @After
    public void closeTheScreen() {
        if (started != null) {
            started.pause().stop().destroy();
        }
    }

    /** The only bonded device, named as earbuds of a known model advertise themselves; Bluetooth on and permitted. */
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

    /**
     * Starts the app past onboarding (existing settings mark a legacy install; its update check asks
     * this machine) and opens the Earphones tab.
     */
    private Composer launchOnEarphonesTab() {
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = started.get();
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = ((ComposeActivity) activity).composition;
        DeviceListTest.tap(composer, "Earphones");
        return composer;
    }

    /** The last broadcast with this action's name (any prefix). */
    private Intent lastSent(String actionName) {
        Intent last = AppDeviceTest.lastSent(context, actionName);
        assertNotNull("no " + actionName + " was sent", last);
        return last;
    }

    // A14: the chosen earbuds' Headset settings open the system's headset page for their address,
    // with the device id the module settings give.
    @Test
    public void headsetSettingsOfTheChosenEarbudsOpenTheSystemHeadsetPage() {
        bonded("HUAWEI FreeBuds 5i");
        Composer composer = launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");

        DeviceListTest.tap(composer, "Headset settings");

        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals("com.android.settings.bluetooth.MiuiHeadsetActivity", opened.getComponent().getClassName());
        assertEquals(ADDRESS, opened.getStringExtra("bluetoothaddress"));
        assertEquals(LogLevel.fakeDeviceId(), opened.getStringExtra("DEVICE_ID"));
    }

    // A5: the bonded earbuds are listed on the Earphones tab; a tap connects them: their model is
    // saved and the Bluetooth process is asked to connect them.
    @Test
    public void bondedEarbudsTappedOnTheHomePageAreConnected() {
        BluetoothDevice device = bonded("HUAWEI FreeBuds 5i");
        Composer composer = launchOnEarphonesTab();

        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");

        Intent request = lastSent("connect_pod_request");
        assertEquals("com.android.bluetooth", request.getPackage());
        assertEquals(device, request.getParcelableExtra("device"));
        assertEquals(DeviceModel.HUAWEI_FREEBUDS5I,
                DeviceConfigStore.findSavedModel(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS));
    }

    // A6: restoring the automatic model of the earbuds on show forgets their saved model, tells
    // the Bluetooth process, and leaves the home page on its Earphones tab.
    @Test
    public void restoringTheChosenEarbudsModelKeepsTheEarphonesTab() {
        BluetoothDevice device = bonded("HUAWEI FreeBuds 5i");
        Composer composer = launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");

        DeviceListTest.tap(composer, "Choose model");
        // The manual choice offers the restore because a model is saved; it asks once more.
        DeviceListTest.tap(composer, "Restore automatic model");
        DeviceListTest.tap(composer, "Restore automatic model");

        assertEquals(device, lastSent("device_route_reset").getParcelableExtra("device"));
        assertEquals(null, DeviceConfigStore.findSavedModel(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS));
        assertEquals(true, DeviceListTest.texts(composer).contains("[Earphones]"));
    }

    // A8: once earbuds with noise control are chosen, the home page offers their modes; a mode
    // tapped there goes to the Bluetooth process as anc_select for those earbuds and is shown.
    @Test
    public void noiseControlModeTappedOnTheHomePageIsSent() {
        bonded("HUAWEI FreeBuds 5i");
        Composer composer = launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");

        DeviceListTest.tap(composer, "Noise cancellation");

        Intent select = lastSent("anc_select");
        assertEquals("com.android.bluetooth", select.getPackage());
        assertEquals(AncMode2.NOISE_CANCELLATION.code, select.getIntExtra("status", -1));
        assertEquals(ADDRESS, select.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS5I", select.getStringExtra("device_route"));
        assertEquals(true, DeviceListTest.texts(composer).contains("[Noise cancellation]"));
    }

    // A8: once earbuds with noise control are chosen, the home page offers their levels; a level
    // tapped there goes to the Bluetooth process as huawei_anc_level_set for those earbuds.
    @Test
    public void noiseControlLevelTappedOnTheHomePageIsSent() {
        bonded("HUAWEI FreeBuds 3");
        Composer composer = launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 3");

        DeviceListTest.tap(composer, "Level 5");

        Intent set = lastSent("huawei_anc_level_set");
        assertEquals("com.android.bluetooth", set.getPackage());
        assertEquals(5, set.getIntExtra("level", -1));
        assertEquals(ADDRESS, set.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS3", set.getStringExtra("device_route"));
    }

    // A8: for chosen FreeBuds 4E the home page holds their level picker; a level picked there is
    // written to the earbuds, which then report it selected.
    @Test
    public void freeBuds4eLevelPickedOnTheHomePageReachesTheEarbuds() throws Exception {
        BluetoothDevice device = bonded("HUAWEI FreeBuds 4E");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            Composer composer = launchOnEarphonesTab();
            DeviceListTest.tap(composer, "HUAWEI FreeBuds 4E");
            // The picker shows "Custom" until its first read, which takes the one socket Robolectric
            // gives; the write gets a fresh one.
            awaitNoText(composer, "Custom");
            earbuds.stop();
            ShadowBluetoothDevice.reset();
            earbuds = EarbudsOnSocket.attach(device);

            DeviceListTest.tap(composer, "Noise cancellation level");
            DeviceListTest.tap(composer, "Strong");

            long deadline = System.currentTimeMillis() + 5000L;
            while (earbuds.selectedEq() != 3 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(3, earbuds.selectedEq());
        } finally {
            ConnectionManager.clearActive();
            earbuds.stop();
        }
    }

    /** Recomposes, running the main looper where replies arrive, until the page no longer shows text. */
    private static void awaitNoText(Composer composer, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (DeviceListTest.texts(composer).contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            Thread.sleep(10);
        }
        assertEquals(false, DeviceListTest.texts(composer).contains(text));
    }

    // A11/M10: chosen earbuds with swipe gestures show each side's swipe as the Bluetooth process
    // reports it (the page registers HuaweiGestureReceiver while shown), and a swipe row tapped
    // there asks the Bluetooth process to set that side (the modern earbuds write theirs
    // directly, DirectSettingsTest).
    @Test
    public void reportedSwipeShowsOnTheHomePageAndARowSetsIt() {
        bonded("HUAWEI Eyewear 2");
        Composer composer = launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI Eyewear 2");

        context.sendBroadcast(new Intent("example.action.huaweipods.huawei_gesture_changed")
                .putExtra("address", ADDRESS).putExtra("swipe_left_action", "none"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe left: none"));

        // The tap takes the last "volume_control" row, the right side's.
        DeviceListTest.tap(composer, "volume_control");
        Intent set = lastSent("huawei_gesture_set");
        assertEquals("com.android.bluetooth", set.getPackage());
        assertEquals("right", set.getStringExtra("side"));
        assertEquals("volume_control", set.getStringExtra("gesture_action"));
    }

    // A11: chosen FreeClip 2 earbuds get their own settings page on the home page; a sound effect
    // picked there goes to the Bluetooth process.
    @Test
    public void freeClip2PageOnTheHomePageSendsThePickedSoundEffect() {
        bonded("HUAWEI FreeClip 2");
        Composer composer = launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeClip 2");

        DeviceListTest.tap(composer, "Sound effect: DEFAULT");
        DeviceListTest.tap(composer, "TREBLE_ENHANCE");

        Intent set = lastSent("freeclip2_audio_set");
        assertEquals("com.android.bluetooth", set.getPackage());
        assertEquals(ADDRESS, set.getStringExtra("address"));
        assertEquals("sound_effect", set.getStringExtra("freeclip2_audio_kind"));
    }
}
