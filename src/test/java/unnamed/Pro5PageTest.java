package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A11: the FreeBuds Pro 5 settings on the home page's Earphones tab, from the app's start. */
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

    // A switch tapped on the page is written, shown as turned over and kept under the device's
    // keys.
    @Test
    public void switchTappedOnTheProFivePageIsWrittenAndKept() throws Exception {
        Composer composer = openPage();

        DeviceListTest.tap(composer, "Voice control: -");

        HomePageFixture.awaitText(composer, "Voice control: on");
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        assertEquals(true, settings.getBoolean("freebuds_pro5_" + ADDRESS + "_voice_control", false));
    }

    // A sound effect tapped on the page goes out as a 2B/49 write the earbuds select, and is shown.
    @Test
    public void soundEffectTappedOnTheProFivePageReachesTheEarbuds() throws Exception {
        Composer composer = openPage();

        DeviceListTest.tap(composer, "TREBLE_ENHANCE");

        HomePageFixture.awaitText(composer, "Sound effect: TREBLE_ENHANCE");
        HomePageFixture.await(composer, () -> earbuds.selectedEq() == FreeBudsPro5SoundEffect.TREBLE_ENHANCE.code);
        assertEquals(FreeBudsPro5SoundEffect.TREBLE_ENHANCE.code, earbuds.selectedEq());
    }

    /**
     * Bonded FreeBuds Pro 5 with the earbuds behind their socket, chosen on the Earphones tab of a
     * started app (a legacy install, its update check asking this machine).
     */
    private Composer openPage() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds Pro 5");
        earbuds = EarbudsOnSocket.attach(device, FreeBudsPro5SoundEffect.CLEAR_VOICE.code);
        Composer composer = app.launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds Pro 5");

        // The page's reads replace each other on the RFCOMM worker: once they are drained, the
        // earbuds wait on a fresh socket for the writes.
        HomePageFixture.drainReads(composer, device, DeviceModel.HUAWEI_FREEBUDS_PRO5);
        earbuds = EarbudsOnSocket.reattach(earbuds, device, FreeBudsPro5SoundEffect.CLEAR_VOICE.code);
        return composer;
    }
}
