package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import moe.ralsarix.huaweipods.hook.ModuleMain;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared control, app side: chosen FreeBuds 6i get their EQ presets on the home page
 * (FreeBuds6iControls), read and selected through the Bluetooth process.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedControlPageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final HomePageFixture app = new HomePageFixture();

    @Before
    public void freshProcess() {
        ActionLauncher.replyReceiverRegistered.set(false);
    }

    @After
    public void closeTheScreen() {
        app.close();
        HuaweiState.device = null;
        HuaweiState.route = null;
        BluetoothTaskRunner.activeDevices.clear();
        ConnectionManager.clearActive();
    }

    // Once a custom EQ is saved the page reads the EQ again and shows what the earbuds
    // select, no longer the preset picked before.
    @Test
    public void freeBuds6iPresetIsReadAgainAfterACustomEqSave() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        answer(sent("eq_read"), device, equalizerState(9));

        DeviceListTest.tap(composer, "Save custom EQ");
        answer(sent("eq_custom"), device, new byte[] {1});
        composer.recompose();
        answer(sent("eq_read"), device, equalizerState(100));
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("EQ preset: Preset 100"));
    }

    // A curve saved is where the custom EQ starts when the app is opened again.
    @Test
    public void savedCurveIsWhereTheCustomEqStartsAfterARestart() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
        DeviceListTest.tap(composer, "Band 1 +");
        DeviceListTest.tap(composer, "Save custom EQ");
        answer(sent("eq_custom"), BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS), new byte[] {1});
        app.close();

        Composer reopened = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
        assertTrue(DeviceListTest.texts(reopened).toString(), DeviceListTest.texts(reopened).contains("Band 1: 1"));
    }

    // Earbuds just connected from the list are not yet the Bluetooth process's, so the page's first
    // read goes unanswered; it reads again once they are connected (pods_connected), without a Refresh.
    @Test
    public void freeBuds6iPresetIsReadAgainOnceTheEarbudsAreConnected() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        String first = sent("eq_read").getStringExtra("nonce");

        HomePageFixture.deliverAndIdle(new Intent("example.action.huaweipods.pods_connected").putExtra("address", ADDRESS)
                .putExtra("device_name", "HUAWEI FreeBuds 6i").putExtra("device_route", "HUAWEI_FREEBUDS6I"), "com.android.bluetooth");
        composer.recompose();

        Intent read = sent("eq_read");
        assertNotEquals(first, read.getStringExtra("nonce"));
        answer(read, device, equalizerState(7));
        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("EQ preset: Preset 7"));
    }

    // A preset tapped while the Bluetooth process does not answer (the module not running
    // there) fails with the page's toast once the app's reply timeout (3 s) has passed.
    @Test
    public void presetTappedWithoutAnAnswerFailsAfterTheReplyTimeout() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
        DeviceListTest.tap(composer, "Default");
        assertNotNull(sent("eq_preset"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
    }

    // End to end: the preset tapped goes to the Bluetooth process (the module loaded in
    // com.android.bluetooth), which selects it on the earbuds and answers with their read-back;
    // the page then shows it selected, named as DeviceUtils.soundEffectFromCode names its id.
    @Test
    public void presetTappedIsSelectedOnTheEarbudsByTheBluetoothProcess() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            Composer composer = pageOfEarbudsTakenByTheBluetoothProcess(device);

            DeviceListTest.tap(composer, "Default");
            Intent select = sent("eq_preset");
            assertEquals("com.android.bluetooth", select.getPackage());
            HomePageFixture.deliverAndIdle(resultFor(select), "com.android.bluetooth");
            composer.recompose();

            assertEquals(5, earbuds.selectedEq());
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("EQ preset: Default"));
        } finally {
            earbuds.stop();
        }
    }

    // A preset the Bluetooth process could not write (no earbuds answer on its link) is
    // answered without a response, and the page fails at once, not after the reply timeout.
    @Test
    public void presetTheBluetoothProcessCouldNotWriteFailsAtOnce() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        Composer composer = pageOfEarbudsTakenByTheBluetoothProcess(device);
        DeviceListTest.tap(composer, "Default");
        Intent result = resultFor(sent("eq_preset"));
        assertFalse(result.hasExtra("response"));

        HomePageFixture.deliverAndIdle(result, "com.android.bluetooth");
        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
    }

    // The page's read (here on Refresh) is answered by the Bluetooth process with the preset the
    // earbuds have selected, which the page shows, its row marked.
    @Test
    public void presetSelectedOnTheEarbudsIsReadByTheBluetoothProcess() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device, 5);
        try {
            Composer composer = pageOfEarbudsTakenByTheBluetoothProcess(device);
            shadowOf(Looper.getMainLooper()).idle();
            DeviceListTest.tap(composer, "Refresh");
            composer.recompose();
            HomePageFixture.deliverAndIdle(resultFor(sent("eq_read")), "com.android.bluetooth");
            composer.recompose();

            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).containsAll(java.util.List.of("EQ preset: Default", "[Default]")));
        } finally {
            earbuds.stop();
        }
    }

    // A preset tapped on the page of earbuds other than those the Bluetooth process then
    // holds names its earbuds, so it is not written to the current ones.
    @Test
    public void presetTappedForOtherEarbudsIsNotWrittenToTheCurrentOnes() throws Exception {
        BluetoothDevice current = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        shadowOf(current).setName("HUAWEI FreeBuds 6i");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(current);
        try {
            new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
            DeviceListTest.tap(composer, "Default");
            Intent select = sent("eq_preset");
            // Meanwhile the Bluetooth process takes the other earbuds.
            context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, current));
            context.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", current));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(current, HuaweiState.device);

            HomePageFixture.deliverAndIdle(select, "moe.ralsarix.huaweipods");
            EarbudsOnSocket.awaitRead(current);

            assertEquals(1, earbuds.selectedEq());
        } finally {
            earbuds.stop();
        }
    }

    // An answer counts only from com.android.bluetooth and for the earbuds and model the read
    // asked about; the others leave the read waiting for its own answer.
    @Test
    public void answersFromAnotherSenderOrForOtherEarbudsAreNotTaken() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        Intent read = sent("eq_read");
        Object[][] wrong = {{device, DeviceModel.HUAWEI_FREEBUDS6I, "com.example.other"},
                {other, DeviceModel.HUAWEI_FREEBUDS6I, "com.android.bluetooth"}, {device, DeviceModel.HUAWEI_FREEBUDS_SE4_ANC, "com.android.bluetooth"}};
        for (Object[] answer : wrong) {
            SharedControlHelper.sendResult(new AtomicBoolean(), context, read.getStringExtra("nonce"), (BluetoothDevice) answer[0],
                    (DeviceModel) answer[1], () -> Boolean.TRUE, equalizerState(8));
            HomePageFixture.deliverAndIdle(AppDeviceTest.lastSent(context, "shared_control_result"), (String) answer[2]);
        }
        answer(read, device, equalizerState(7));
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("EQ preset: Preset 7"));
    }

    /** The last shared control request the app sent for operation. */
    private Intent sent(String operation) {
        Intent last = null;
        for (Intent intent : HomePageFixture.sentBroadcasts()) {
            if (intent.getAction().endsWith(".shared_control_request") && operation.equals(intent.getStringExtra("operation"))) {
                last = intent;
            }
        }
        return last;
    }

    /**
     * The FreeBuds 6i page of device, with the module loaded in com.android.bluetooth: the earbuds'
     * link comes up and the app asks the Bluetooth process to take them.
     */
    private Composer pageOfEarbudsTakenByTheBluetoothProcess(BluetoothDevice device) {
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        context.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device));
        return composer;
    }

    /** Delivers request to the Bluetooth process as the app's and waits for its result. */
    static Intent resultFor(Intent request) throws InterruptedException {
        HomePageFixture.deliverAndIdle(request, "moe.ralsarix.huaweipods");
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; System.currentTimeMillis() < deadline; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            for (Intent intent : HomePageFixture.sentBroadcasts()) {
                if (intent.getAction().endsWith(".shared_control_result") && request.getStringExtra("nonce").equals(intent.getStringExtra("nonce"))) {
                    return intent;
                }
            }
        }
        throw new AssertionError("the Bluetooth process did not answer");
    }

    /** Answers request as the Bluetooth process does, and delivers the result as sent by com.android.bluetooth. */
    private void answer(Intent request, BluetoothDevice device, byte[] response) {
        Function0 current = () -> Boolean.TRUE;
        SharedControlHelper.sendResult(new AtomicBoolean(), context, request.getStringExtra("nonce"), device,
                DeviceModel.HUAWEI_FREEBUDS6I, current, response);
        HomePageFixture.deliverAndIdle(AppDeviceTest.lastSent(context, "shared_control_result"), "com.android.bluetooth");
    }

    /** The earbuds' 2B/4A answer with preset id selected: tag 1 (no custom curve) and tag 2 (the id). */
    private static byte[] equalizerState(int id) {
        byte[] frame = {0x5A, 0, 9, 0, 0x2B, 0x4A, 1, 1, 0, 2, 1, (byte) id, 0, 0};
        int crc = HuaweiPacketCodec.crc16(Arrays.copyOf(frame, frame.length - 2));
        frame[frame.length - 2] = (byte) (crc >> 8);
        frame[frame.length - 1] = (byte) crc;
        return frame;
    }
}
