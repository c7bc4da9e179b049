package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The FreeBuds Pro 5 settings on the home page's Earphones tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class Pro5PageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final HomePageFixture app = new HomePageFixture();
    private EarbudsDevice earbuds;

    @After
    public void closeTheScreen() throws InterruptedException {
        app.close(earbuds);
    }

    // The page's reads (DeviceStateFunction kind 2) are each answered in turn, and what the earbuds
    // report is shown and kept under the device's keys (PreferenceWriter kind 2).
    @Test
    public void settingsTheEarbudsReportAreShown() throws Exception {
        Composer composer = openPage();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).containsAll(List.of("Adaptive volume: off",
                "Head motion control: off", "Voice control: off", "High-quality audio: off", "Dual device: off", "Case prompt sound: off")));
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        assertEquals(false, settings.getBoolean("freebuds_pro5_" + ADDRESS + "_head_motion", true));
    }

    // A report of the earbuds' own (2B/88) coming just before the first answer is read past: the
    // settings still show what the answers say. The halves come further apart than a reply is read on.
    @Test
    public void settingsAreShownWhenAFrameOfTheEarbudsOwnComesFirst() throws Exception {
        attachEarbuds();
        EarbudsOnSocket.splitAnswers(150L);
        EarbudsOnSocket.leadWith(HuaweiPacketCodec.frame(new byte[]{0x2B, (byte) 0x88, 1, 1, 1}));
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 5");

        HomePageFixture.awaitText(composer, "Sound effect: Clear voice");
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Adaptive volume: off"));
    }

    // A sound effect tapped on the page goes out as a 2B/49 write the earbuds select, and is shown.
    @Test
    public void soundEffectTappedOnTheProFivePageReachesTheEarbuds() throws Exception {
        Composer composer = openPage();

        DeviceListTest.tap(composer, "Treble enhance");

        HomePageFixture.awaitText(composer, "Sound effect: Treble enhance");
        HomePageFixture.await(composer, () -> earbuds.selectedEq() == FreeBudsPro5SoundEffect.TREBLE_ENHANCE.code);
        assertEquals(FreeBudsPro5SoundEffect.TREBLE_ENHANCE.code, earbuds.selectedEq());
    }

    // A switch tapped whose write bytes the tree lacks (FreeBudsPro5Key) is not sent: it stays as the
    // earbuds report it (voice control on, the rest off) and the page says the change failed.
    @Test
    public void switchWithoutItsFrameStaysAsTheEarbudsReportIt() throws Exception {
        attachEarbuds();
        earbuds.setReport(0x03, (byte) 1);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 5");
        HomePageFixture.awaitText(composer, "Sound effect: Clear voice");

        DeviceListTest.tap(composer, "Voice control: on");

        HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).containsAll(List.of("Voice control: on", "Adaptive volume: off")));
    }

    // The hosts the earbuds report with their dual-device answer are listed; Connect asks the
    // Bluetooth process to connect the earbuds, and a host's removal, whose bytes the tree lacks,
    // is reported not taken (only once picked); with hosts listed there is no "No other devices" line.
    @Test
    public void hostsTheEarbudsReportAreListedAndConnectReachesTheBluetoothProcess() throws Exception {
        attachEarbuds();
        earbuds.setFlag(0x2F, 1);
        earbuds.addHost("AA:BB:CC:00:00:01", "Laptop", true);
        earbuds.addHost("AA:BB:CC:00:00:02", "Tablet", false);
        // Each frame of the answer comes in halves further apart than a whole reply is read on.
        EarbudsOnSocket.splitAnswers(150L);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 5");

        HomePageFixture.awaitText(composer, "AA:BB:CC:00:00:02");
        List<String> texts = DeviceListTest.texts(composer);
        // Each host shows its own link state under its address.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, List.of("AA:BB:CC:00:00:01", "Connected")) >= 0
                && Collections.indexOfSubList(texts, List.of("AA:BB:CC:00:00:02", "Not connected")) >= 0 && texts.contains("Dual device: on")
                && !texts.contains("No other devices"));
        shadowOf(context).clearBroadcastIntents();
        DeviceListTest.tap(composer, "Connect");
        Intent request = AppDeviceTest.lastSent(context, "connect_pod_request");
        assertNotNull(request);
        assertEquals("com.android.bluetooth", request.getPackage());
        assertEquals(ADDRESS, request.getParcelableExtra("device", BluetoothDevice.class).getAddress());

        assertNull(ShadowToast.getLatestToast());
        DeviceListTest.tap(composer, "Remove");
        HomePageFixture.await(composer, () -> ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(2131362059), ShadowToast.getTextOfLatestToast());
    }

    // Earbuds whose dual-device answer names no host say so on the host list ("No other
    // devices"), beside the Connect row, rather than leaving the list blank.
    @Test
    public void earbudsReportingNoHostShowNoOtherDevices() throws Exception {
        Composer composer = openPage();

        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("No other devices") && texts.contains("Connect"));
    }

    /**
     * Bonded FreeBuds Pro 5 with the earbuds behind their socket, chosen on the Earphones tab of a
     * started app (a legacy install, its update check asking this machine). The earbuds answer each
     * of the page's reads (2B/B4 reports, the 2B/A3 and 2B/2F flags: all off), up to the last, the
     * sound effect's.
     */
    private Composer openPage() throws Exception {
        attachEarbuds();
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 5");
        HomePageFixture.awaitText(composer, "Sound effect: Clear voice");
        return composer;
    }

    private void attachEarbuds() throws Exception {
        earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds Pro 5"), FreeBudsPro5SoundEffect.CLEAR_VOICE.code);
        for (int sub : new int[] {0x02, 0x0B, 0x03, 0x18, 0x10, 0x08}) {
            earbuds.setReport(sub, (byte) 0);
        }
        earbuds.setFlag(0xA3, 0);
        earbuds.setFlag(0x2F, 0);
    }
}
