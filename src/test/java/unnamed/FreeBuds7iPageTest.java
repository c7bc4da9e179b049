package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The FreeBuds 7i settings on the home page's Earphones tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FreeBuds7iPageTest {
    private static final String ADDRESS = "22:33:44:55:66:77";
    private static final int HIGH_QUALITY_AUDIO = 0xA3;

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
    private final HomePageFixture app = new HomePageFixture();
    private EarbudsDevice earbuds;

    @After
    public void closeTheScreen() throws InterruptedException {
        app.close(earbuds);
    }

    // The page's reads (DeviceStateFunction kind 1) are each answered in turn: what the earbuds
    // report is shown and kept under the device's keys.
    @Test
    public void settingsTheEarbudsReportAreShownAndKept() throws Exception {
        Composer composer = openPage();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).containsAll(
                List.of("Wear detection: on", "Head motion control: on", "Sound effect: Default")));
        // The effects are named as the FreeBuds 5/5i options dialog names them.
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).containsAll(
                List.of("Default", "Preset 2", "Treble enhance", "Clear voice")));
        assertEquals(true, settings.getBoolean("freebuds7i_" + ADDRESS + "_high_quality", false));
    }

    // A sound effect tapped on the page goes out as the 2B/49 write the earbuds select, and is kept.
    @Test
    public void soundEffectTappedOnTheSevenIPageReachesTheEarbuds() throws Exception {
        Composer composer = openPage();

        DeviceListTest.tap(composer, "Treble enhance");

        HomePageFixture.awaitText(composer, "Sound effect: Treble enhance");
        HomePageFixture.await(composer, () -> earbuds.selectedEq() == SoundEffect.TREBLE_ENHANCE.code);
        assertEquals(SoundEffect.TREBLE_ENHANCE.code, earbuds.selectedEq());
        assertEquals("TREBLE_ENHANCE", settings.getString("freebuds7i_" + ADDRESS + "_sound_effect", null));
    }

    // The page starts from what the device's keys hold, so with the earbuds out of reach it shows the sound effect kept.
    @Test
    public void keptSoundEffectShowsWhileTheEarbudsAreOutOfReach() throws Exception {
        settings.edit().putString("freebuds7i_" + ADDRESS + "_sound_effect", "TREBLE_ENHANCE").commit();

        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 7i");

        HomePageFixture.awaitText(composer, "Sound effect: Treble enhance");
    }

    // A spatial mode tapped goes out as the 7i's spatial write (SettingToggleAction kind 2), whose bytes the tree
    // lacks: it is reported not taken and the row keeps its value.
    @Test
    public void spatialModeWithoutItsFrameIsReportedNotTaken() throws Exception {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 7i");

        DeviceListTest.tap(composer, "HEAD_TRACKING");

        HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Spatial audio: -"));
    }

    /**
     * The FreeBuds 7i page of a started app (a legacy install, its update check asking this
     * machine), its reads answered up to the last (high-quality audio) by the earbuds behind their
     * socket: wear detection, head motion control and high-quality audio on.
     */
    private Composer openPage() throws Exception {
        earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 7i"), SoundEffect.DEFAULT.code);
        earbuds.setFlag(0x11, 1);
        earbuds.setReport(0x0B, (byte) 1);
        // The spatial audio read is answered too, though with no scene the tree knows (SpatialScene).
        earbuds.setReport(0x18, (byte) 2, (byte) 0);
        earbuds.setFlag(HIGH_QUALITY_AUDIO, 1);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 7i");
        HomePageFixture.awaitText(composer, "High-quality audio: on");
        return composer;
    }
}
