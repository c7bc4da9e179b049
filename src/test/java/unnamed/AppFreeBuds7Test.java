package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.List;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

/** The FreeBuds 7 page's own RFCOMM setters (A11), composed as PodsUtils.FreeBuds7Settings lays them out. */
@RunWith(RobolectricTestRunner.class)
public class AppFreeBuds7Test {
    private static final String ADDRESS = "11:22:33:44:55:66";
    // 2B/B4 sub 0x18 report values: tag 2 the spatial mode (2 fixed), tag 3 the scene.
    private static final int SPATIAL_REPORT = 0x18;

    private Application context;
    private BluetoothDevice device;
    private EarbudsDevice earbuds;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        earbuds = EarbudsOnSocket.attach(device);
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        DeviceConfigStore.save(settings, ADDRESS, DeviceModel.HUAWEI_FREEBUDS7);
    }

    @After
    public void tearDown() throws Exception {
        ConnectionManager.clearActive();
        earbuds.stop();
    }

    private Composer composePage() throws Exception {
        Composer composer = new Composer();
        composer.provideRoot(AndroidLocals.localContext, context);
        composer.provideRoot(AndroidLocals.resources, context.getResources());
        composer.setContent((c, changed) -> {
            PodsUtils.INSTANCE.FreeBuds7Settings(ADDRESS, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        settle(composer);
        // Robolectric hands every connection one socket, which the page's first reads closed: the
        // earbuds take the next write on a fresh one.
        earbuds.stop();
        ShadowBluetoothDevice.reset();
        earbuds = EarbudsOnSocket.attach(device);
        return composer;
    }

    /** Runs the main looper, where results arrive, until the page shows text or time runs out. */
    private static List<String> awaitText(Composer composer, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (!DeviceListTest.texts(composer).contains(text) && System.currentTimeMillis() < deadline) {
            settle(composer);
        }
        return DeviceListTest.texts(composer);
    }

    private static void settle(Composer composer) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();
        Thread.sleep(10);
    }

    // The spatial row's setter (ComposeContentLambda kind 2) writes the mode with the 2B/B4 query
    // after it; when the earbuds' answer reports that mode, the setter reports true and the row
    // marks it.
    @Test
    public void spatialModePickedOnPageIsConfirmedByEarbuds() throws Exception {
        Composer composer = composePage();
        earbuds.setReport(SPATIAL_REPORT, (byte) 2, (byte) 0);

        DeviceListTest.tap(composer, "FIXED");

        List<String> texts = awaitText(composer, "• FIXED");
        assertTrue(texts.toString(), texts.contains("• FIXED"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // When the earbuds' answer reports another mode, the setter reports false: the row keeps no
    // mark and the page says the setting did not take.
    @Test
    public void spatialModeTheEarbudsDoNotReportFails() throws Exception {
        Composer composer = composePage();
        earbuds.setReport(SPATIAL_REPORT, (byte) 2, (byte) 0);

        DeviceListTest.tap(composer, "HEAD_TRACKING");

        long deadline = System.currentTimeMillis() + 5000L;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            settle(composer);
        }
        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
        assertTrue(DeviceListTest.texts(composer).contains("HEAD_TRACKING"));
    }
}
