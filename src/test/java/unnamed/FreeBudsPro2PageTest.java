package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothDevice;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The FreeBuds Pro 2 sound effects on the home page's Earphones tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FreeBudsPro2PageTest {
    private static final String ADDRESS = "11:22:33:44:55:77";

    private final HomePageFixture app = new HomePageFixture();
    private EarbudsDevice earbuds;

    @After
    public void closeTheScreen() throws InterruptedException {
        app.close(earbuds);
    }

    // The page shows the earbuds' sound effect; one tapped there goes out as a 2B/49 write the earbuds select, and the
    // mode is shown once the earbuds' 2B/4A state confirms it, well before the reply's timeout.
    @Test
    public void soundEffectTappedOnTheProTwoPageReachesTheEarbuds() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds Pro 2");
        earbuds = EarbudsOnSocket.attach(device, GestureMode.DEFAULT.code);
        Composer composer = app.launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds Pro 2");
        EarbudsOnSocket.awaitServed(device);
        // The custom curves show by their name; the mode the earbuds hold shows once the page reads it.
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("CUSTOM_200"));
        HomePageFixture.awaitText(composer, "Sound effect: Default");

        long tapped = System.currentTimeMillis();
        DeviceListTest.tap(composer, "Treble enhance");

        HomePageFixture.awaitText(composer, "Sound effect: Treble enhance");
        long took = System.currentTimeMillis() - tapped;
        assertTrue("confirmed after " + took + " ms", took < PodsCommandSender.TIMEOUT_MS);
        assertEquals(GestureMode.TREBLE_ENHANCE.code, earbuds.selectedEq());

        // A custom curve goes as its own fixed 2B/49 frame (the codec builds none for it).
        DeviceListTest.tap(composer, "CUSTOM_201");
        HomePageFixture.awaitText(composer, "Sound effect: CUSTOM_201");
        assertEquals(GestureMode.CUSTOM_201.code, earbuds.selectedEq());
    }

    // A custom EQ saved (id 100) is none of the sound effects, so the one picked before no
    // longer shows selected.
    @Test
    public void soundEffectIsNoLongerShownAfterACustomEqSave() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds Pro 2");
        earbuds = EarbudsOnSocket.attach(device, GestureMode.DEFAULT.code);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 2");
        EarbudsOnSocket.awaitServed(device);
        DeviceListTest.tap(composer, "Treble enhance");
        HomePageFixture.awaitText(composer, "Sound effect: Treble enhance");

        DeviceListTest.tap(composer, "Save custom EQ");

        HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).contains("Custom EQ saved") && earbuds.selectedEq() == 100);
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Sound effect: -"));
    }

    // A sound effect tapped while the earbuds are out of reach is not confirmed: the page says so and
    // keeps showing the effect the earbuds reported.
    @Test
    public void soundEffectTappedWithTheEarbudsOutOfReachShowsTheFailure() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds Pro 2");
        earbuds = EarbudsOnSocket.attach(device, GestureMode.DEFAULT.code);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 2");
        EarbudsOnSocket.awaitServed(device);
        HomePageFixture.awaitText(composer, "Sound effect: Default");
        earbuds.stop();

        DeviceListTest.tap(composer, "Treble enhance");

        HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(2131361849), ShadowToast.getTextOfLatestToast());
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Sound effect: Default"));
    }
}
