package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The FreeBuds 5 page on the home page (FreeBuds5Page), from the app's start. */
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

    // FreeBuds 5i: while the page is shown the earbuds are read (WearStateQuery's three reads,
    // each answered in turn), and what they report is shown and kept (PreferenceWriter kind 0); a
    // switch tapped there whose write bytes the tree lacks (SettingCommand) is not sent, so it stays
    // as the earbuds report it and the page says the change failed.
    @Test
    public void freeBudsFiveIPageReadsTheEarbudsAndKeepsASwitchWithoutItsFrame() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5i");
        earbuds = EarbudsOnSocket.attach(device, SoundEffect.TREBLE_ENHANCE.code);
        earbuds.setFlag(0x11, 1);
        earbuds.setFlag(0xA3, 1);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");

        HomePageFixture.awaitText(composer, "High-quality audio: on");
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        String prefix = DeviceModel.HUAWEI_FREEBUDS5I.keyPrefix(ADDRESS);
        assertEquals(true, settings.getBoolean(prefix + "wear_detection", false));
        assertEquals("TREBLE_ENHANCE", settings.getString(prefix + "sound_effect", null));
        assertEquals(true, settings.getBoolean(prefix + "high_quality_audio", false));
        // The reported effect's checkbox is the one checked.
        List<String> shown = DeviceListTest.texts(composer);
        assertEquals(shown.toString(), "[x]", shown.get(shown.indexOf("Treble enhance") + 1));
        assertEquals(1, java.util.Collections.frequency(shown, "[x]"));

        DeviceListTest.tap(composer, "Wear detection: on");
        EarbudsOnSocket.awaitServed(device);
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Wear detection: on"));
        assertEquals(true, settings.getBoolean(prefix + "wear_detection", false));
        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
    }

    // FreeBuds 5: a sound effect tapped on the page goes out as its 2B/49 frame (DeviceFeatureWriter
    // kind 1); once written the earbuds have it selected, the device's preference holds it and the page checks it.
    @Test
    public void freeBudsFiveSoundEffectTappedReachesTheEarbuds() throws Exception {
        earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5"));
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5");

        DeviceListTest.tap(composer, "Clear voice");

        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        String key = DeviceModel.HUAWEI_FREEBUDS5.keyPrefix(ADDRESS) + "sound_effect";
        HomePageFixture.await(composer, () -> "CLEAR_VOICE".equals(settings.getString(key, null)));
        assertEquals("CLEAR_VOICE", settings.getString(key, null));
        // The write counts as done once flushed; the earbuds read it a moment later.
        EarbudsOnSocket.await(() -> earbuds.selectedEq() == SoundEffect.CLEAR_VOICE.code);
        assertEquals(SoundEffect.CLEAR_VOICE.code, earbuds.selectedEq());
        List<String> shown = DeviceListTest.texts(composer);
        assertEquals(shown.toString(), "[x]", shown.get(shown.indexOf("Clear voice") + 1));
    }

    // FreeBuds 5: while a sound effect's write is on the way no other effect takes a tap; once
    // written, the effects take taps again.
    @Test
    public void soundEffectsTakeNoTapWhileOneIsWritten() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5");
        earbuds = EarbudsOnSocket.attach(device);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5");
        EarbudsOnSocket.awaitServed(device);
        java.util.concurrent.Semaphore release = EarbudsOnSocket.holdWorker(device);
        try {
            DeviceListTest.tap(composer, "Clear voice");
            composer.recompose();
            assertThrows(AssertionError.class, () -> DeviceListTest.tap(composer, "Treble enhance"));
        } finally {
            release.release();
        }
        EarbudsOnSocket.await(() -> earbuds.selectedEq() == SoundEffect.CLEAR_VOICE.code);
        HomePageFixture.await(composer, () -> {
            List<String> shown = DeviceListTest.texts(composer);
            return "[x]".equals(shown.get(shown.indexOf("Clear voice") + 1));
        });
        // The tap fails the test unless the effect takes it.
        DeviceListTest.tap(composer, "Treble enhance");
    }

    // FreeBuds 5: the page starts from what the device's keys hold, so with the earbuds out of reach it shows
    // the high-quality audio switch kept.
    @Test
    public void keptSwitchShowsWhileTheEarbudsAreOutOfReach() throws Exception {
        context.getSharedPreferences("huaweipods_settings", 0).edit()
                .putBoolean(DeviceModel.HUAWEI_FREEBUDS5.keyPrefix(ADDRESS) + "high_quality_audio", true).commit();

        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5");

        HomePageFixture.awaitText(composer, "High-quality audio: on");
    }

    // FreeBuds 5: a sound effect whose write the earbuds out of reach do not take is not shown
    // checked nor kept, and the page says the change failed.
    @Test
    public void soundEffectNotWrittenIsNeitherCheckedNorKept() throws Exception {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5");

        DeviceListTest.tap(composer, "Clear voice");

        HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
        List<String> shown = DeviceListTest.texts(composer);
        assertEquals(shown.toString(), 0, java.util.Collections.frequency(shown, "[x]"));
        assertEquals(null, context.getSharedPreferences("huaweipods_settings", 0)
                .getString(DeviceModel.HUAWEI_FREEBUDS5.keyPrefix(ADDRESS) + "sound_effect", null));
    }
}
