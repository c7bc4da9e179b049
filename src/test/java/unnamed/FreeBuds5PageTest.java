package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.SharedPreferences;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A11: the FreeBuds 5 page on the home page (FreeBuds5Page), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FreeBuds5PageTest {
    private static final String ADDRESS = "11:22:33:44:55:77";

    private final Application context = RuntimeEnvironment.getApplication();
    private final HomePageFixture app = new HomePageFixture();
    private EarbudsDevice earbuds;

    @After
    public void closeTheScreen() throws InterruptedException {
        app.close(earbuds);
    }

    // A11 FreeBuds 5: while the page is shown the earbuds are read (WearStateQuery), and what they
    // report is shown and kept (PreferenceWriter kind 0); a switch tapped there is written
    // (DeviceFeatureWriter kind 0), shown turned over and kept.
    @Test
    public void freeBudsFivePageReadsTheEarbudsAndWritesItsSwitches() throws Exception {
        Composer composer = openFreeBudsFive();

        HomePageFixture.awaitText(composer, "High-quality audio: on");
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        assertEquals(true, settings.getBoolean("freebuds5_" + ADDRESS + "_high_quality_audio", false));
        freshSocket(composer);

        DeviceListTest.tap(composer, "Wear detection: -");

        HomePageFixture.awaitText(composer, "Wear detection: on");
        assertEquals(true, settings.getBoolean("freebuds5_" + ADDRESS + "_wear_detection", false));
    }

    /**
     * Bonded FreeBuds 5 with the earbuds behind their socket (high-quality audio on), chosen on the
     * Earphones tab of a started app (a legacy install, its update check asking this machine).
     */
    private Composer openFreeBudsFive() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5");
        earbuds = EarbudsOnSocket.attach(device);
        earbuds.setFlag(0xA3, 1);
        Composer composer = app.launchOnEarphonesTab();

        // With the RFCOMM worker held while the page sends its three reads, all but the last are
        // replaced before any of them connects, and that last one, 2B/A3, is answered (as in
        // FreeBuds7iPageTest).
        HomePageFixture.tapWhileWorkerHeld(composer, device, DeviceModel.HUAWEI_FREEBUDS5, "HUAWEI FreeBuds 5");
        return composer;
    }

    /** The page's reads drained, the earbuds wait on a fresh socket for the writes (see HomePageFixture.drainReads). */
    private void freshSocket(Composer composer) throws Exception {
        BluetoothDevice device = context.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(ADDRESS);
        HomePageFixture.drainReads(composer, device, DeviceModel.HUAWEI_FREEBUDS5);
        earbuds = EarbudsOnSocket.reattach(earbuds, device);
    }
}
