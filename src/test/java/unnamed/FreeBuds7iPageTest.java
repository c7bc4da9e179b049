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

/** A11: the FreeBuds 7i settings on the home page's Earphones tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FreeBuds7iPageTest {
    private static final String ADDRESS = "22:33:44:55:66:77";
    private static final int HIGH_QUALITY_AUDIO = 0xA3;

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
    private final HomePageFixture app = new HomePageFixture();
    private BluetoothDevice device;
    private EarbudsDevice earbuds;

    @After
    public void closeTheScreen() throws InterruptedException {
        app.close(earbuds);
    }

    // A switch tapped on the page is shown turned over and kept under the device's keys.
    @Test
    public void switchTappedOnTheSevenIPageIsKept() throws Exception {
        Composer composer = openPage();
        drainReads(composer);

        DeviceListTest.tap(composer, "Wear detection: -");

        HomePageFixture.awaitText(composer, "Wear detection: on");
        assertEquals(true, settings.getBoolean("freebuds7i_" + ADDRESS + "_wear_detection", false));
    }

    // A sound effect tapped on the page goes out as the 2B/49 write the earbuds select, and is kept.
    @Test
    public void soundEffectTappedOnTheSevenIPageReachesTheEarbuds() throws Exception {
        Composer composer = openPage();
        drainReads(composer);

        DeviceListTest.tap(composer, "TREBLE_ENHANCE");

        HomePageFixture.awaitText(composer, "Sound effect: TREBLE_ENHANCE");
        HomePageFixture.await(composer, () -> earbuds.selectedEq() == SoundEffect.TREBLE_ENHANCE.code);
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
        HomePageFixture.tapWhileWorkerHeld(composer, device, DeviceModel.HUAWEI_FREEBUDS7I, "HUAWEI FreeBuds 7i");

        HomePageFixture.awaitText(composer, "High-quality audio: on");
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
        device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 7i");
        earbuds = withHighQualityAudio(EarbudsOnSocket.attach(device, SoundEffect.DEFAULT.code));
        return app.launchOnEarphonesTab();
    }

    /** The page's reads drained, the earbuds wait on a fresh socket for the writes (see HomePageFixture.drainReads). */
    private void drainReads(Composer composer) throws Exception {
        HomePageFixture.drainReads(composer, device, DeviceModel.HUAWEI_FREEBUDS7I);
        earbuds = withHighQualityAudio(EarbudsOnSocket.reattach(earbuds, device, SoundEffect.DEFAULT.code));
    }

    /** These earbuds, with high-quality audio on. */
    private static EarbudsDevice withHighQualityAudio(EarbudsDevice attached) {
        attached.setFlag(HIGH_QUALITY_AUDIO, 1);
        return attached;
    }
}
