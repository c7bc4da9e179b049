package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A10: the custom EQ on the home page's Earphones tab, from the app's start, saved through each model's transport. */
@RunWith(RobolectricTestRunner.class)
public class CustomEqPageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
    private final HomePageFixture app = new HomePageFixture();
    private EarbudsDevice earbuds;

    @Before
    public void freshProcess() {
        // Each test is a fresh app process: its reply receivers are not registered yet.
        CallbackDispatcher.initialized.set(false);
        ActionLauncher.replyReceiverRegistered.set(false);
    }

    @After
    public void closeTheScreen() throws InterruptedException {
        app.close(earbuds);
    }

    // A FreeClip 2 curve goes to the Smart Audio bridge with its gains; the bridge's acceptance
    // shows it saved, and its gains are kept.
    @Test
    public void freeClip2CurveGoesToSmartAudioAndIsKeptOnceAccepted() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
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
        HomePageFixture.deliverAndIdle(result, "com.huawei.smartaudio");
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ saved"));
        assertEquals("2,0,-1,0,0,0,0,0,0,0", settings.getString(DeviceModel.HUAWEI_FREECLIP2.keyPrefix(ADDRESS) + "custom_eq_gains", null));
    }

    // A FreeBuds 6i curve goes to the Bluetooth process as a shared control request; its reply
    // shows it saved.
    @Test
    public void freeBuds6iCurveGoesThroughSharedControl() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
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
        HomePageFixture.deliverAndIdle(AppDeviceTest.lastSent(context, "shared_control_result"), "com.android.bluetooth");
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ saved"));
        assertEquals("0,0,0,0,0,0,0,0,0,-1", settings.getString(DeviceModel.HUAWEI_FREEBUDS6I.keyPrefix(ADDRESS) + "custom_eq_gains", null));
    }

    // A FreeBuds 6 curve goes to the earbuds over the app's own RFCOMM link, which select it.
    @Test
    public void freeBuds6CurveGoesToTheEarbudsOverRfcomm() throws Exception {
        earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 6"));
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6");
        DeviceListTest.tap(composer, "Band 2 +");

        DeviceListTest.tap(composer, "Save custom EQ");

        // The write counts as done once flushed; the earbuds read it a moment later.
        HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).contains("Custom EQ saved") && earbuds.selectedEq() == 100);
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ saved"));
        assertEquals(100, earbuds.selectedEq());
        assertEquals("0,1,0,0,0,0,0,0,0,0", settings.getString(DeviceModel.HUAWEI_FREEBUDS6.keyPrefix(ADDRESS) + "custom_eq_gains", null));
    }
}
