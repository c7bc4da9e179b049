package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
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

    // A11 FreeBuds 5: while the page is shown the earbuds are read (WearStateQuery's three reads,
    // each answered in turn), and what they report is shown and kept (PreferenceWriter kind 0); a
    // switch tapped there is written (DeviceFeatureWriter kind 0), shown turned over and kept.
    @Test
    public void freeBudsFivePageReadsTheEarbudsAndWritesItsSwitches() throws Exception {
        earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5"), SoundEffect.TREBLE_ENHANCE.code);
        earbuds.setFlag(0x11, 1);
        earbuds.setFlag(0xA3, 1);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5");

        HomePageFixture.awaitText(composer, "High-quality audio: on");
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        assertEquals(true, settings.getBoolean("freebuds5_" + ADDRESS + "_wear_detection", false));
        assertEquals("TREBLE_ENHANCE", settings.getString("freebuds5_" + ADDRESS + "_sound_effect", null));
        assertEquals(true, settings.getBoolean("freebuds5_" + ADDRESS + "_high_quality_audio", false));

        DeviceListTest.tap(composer, "Wear detection: on");

        HomePageFixture.awaitText(composer, "Wear detection: off");
        assertEquals(false, settings.getBoolean("freebuds5_" + ADDRESS + "_wear_detection", true));
    }
}
