package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The chosen earbuds' settings that the app reads and writes itself, from the app's start: the
 * wind noise reduction read (PodConnectionCoroutine kind 6) and the modern earbuds' swipe written
 * straight to the earbuds (EarbudActionHandler kind 0).
 */
@RunWith(RobolectricTestRunner.class)
public class DirectSettingsTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final HomePageFixture app = new HomePageFixture();

    @After
    public void closeTheScreen() {
        app.close();
    }

    // a) Chosen FreeBuds 6i read their wind noise reduction when the page shows it: the Bluetooth
    // process serves that route, so the read goes there as a shared control request.
    @Test
    public void windNoiseReductionOfChosenEarbudsIsReadThroughTheBluetoothProcess() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");

        Intent read = AppDeviceTest.lastSent(context, "shared_control_request");
        assertNotNull("no shared_control_request was sent", read);
        assertEquals("com.android.bluetooth", read.getPackage());
        assertEquals("wind_read", read.getStringExtra("operation"));
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Wind noise reduction: -"));
    }

    // b) A swipe action tapped for chosen FreeBuds Pro 2 (modern earbuds) is written to the earbuds
    // by the app, which then keeps it for that side and shows it.
    @Test
    public void modernEarbudsSwipeTappedOnTheHomePageIsWrittenToTheEarbuds() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds Pro 2"));
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 2");
            // The tap takes the last "volume_control" row, the right side's.
            DeviceListTest.tap(composer, "volume_control");
            // The write counts as done once flushed; the earbuds read it a moment later.
            HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).contains("Swipe right: volume_control")
                    && Integer.valueOf(SwipeAction.VOLUME_CONTROL.id).equals(earbuds.gesture(0x1F, EarbudSide.RIGHT.code)));
            assertEquals(Integer.valueOf(SwipeAction.VOLUME_CONTROL.id), earbuds.gesture(0x1F, EarbudSide.RIGHT.code));
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe right: volume_control"));
            assertEquals("volume_control", context.getSharedPreferences("huaweipods_settings", 0)
                    .getString("freebuds_pro2_" + ADDRESS + "_swipe_right", null));
        } finally {
            ConnectionManager.clearActive();
            earbuds.stop();
        }
    }

    // ComposeContentLambda kind 6: swipe for volume tapped while the FreeBuds Pro 3 are out of
    // reach is not written; the switch keeps what it showed and the page says the change failed.
    @Test
    public void swipeForVolumeNotWrittenKeepsItsValue() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds Pro 3"));
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 3");
            earbuds.stop();
            DeviceListTest.tap(composer, "Swipe for volume: -");
            HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe for volume: -"));
        } finally {
            earbuds.stop();
        }
    }

    // Swipe for volume, which nothing reads from the earbuds, shows the value kept for the FreeBuds Pro 3.
    @Test
    public void swipeForVolumeShowsTheValueKept() {
        context.getSharedPreferences("huaweipods_settings", 0).edit().putBoolean("freebuds_pro3_" + ADDRESS + "_swipe_volume", true).commit();

        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 3");

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe for volume: on"));
    }

    // ComposeContentLambda kind 6: swipe for volume, tapped for chosen FreeBuds Pro 3, goes to the
    // earbuds as the volume action (2B/1E) and is kept and shown once written.
    @Test
    public void swipeForVolumeTappedOnTheHomePageIsWrittenToTheEarbuds() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds Pro 3"));
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 3");
            DeviceListTest.tap(composer, "Swipe for volume: -");
            HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).contains("Swipe for volume: on")
                    && Integer.valueOf(0).equals(earbuds.gesture(0x1F, EarbudSide.LEFT.code)));
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe for volume: on"));
            // The frame's right-side tag gives length 2 where one byte follows, so the earbuds take the left one.
            assertEquals(Integer.valueOf(0), earbuds.gesture(0x1F, EarbudSide.LEFT.code));
            assertTrue(context.getSharedPreferences("huaweipods_settings", 0)
                    .getBoolean("freebuds_pro3_" + ADDRESS + "_swipe_volume", false));
        } finally {
            ConnectionManager.clearActive();
            earbuds.stop();
        }
    }

    // ComposeContentLambda kind 6: swipe for volume whose write waited while the page was made anew
    // (the Module tab and back) shows on once the earbuds have it and it is kept.
    @Test
    public void swipeForVolumeWrittenWhileThePageWasMadeAnewIsShown() throws Exception {
        android.bluetooth.BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds Pro 3");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds Pro 3");
            java.util.concurrent.Semaphore release = EarbudsOnSocket.holdWorker(device);
            DeviceListTest.tap(composer, "Swipe for volume: -");
            DeviceListTest.tap(composer, "Module");
            composer.recompose();
            DeviceListTest.tap(composer, "Earphones");
            composer.recompose();
            release.release();
            HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).contains("Swipe for volume: on")
                    && Integer.valueOf(0).equals(earbuds.gesture(0x1F, EarbudSide.LEFT.code)));
            assertEquals(Integer.valueOf(0), earbuds.gesture(0x1F, EarbudSide.LEFT.code));
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe for volume: on"));
        } finally {
            ConnectionManager.clearActive();
            earbuds.stop();
        }
    }

    // c) The modern earbuds' swipe rows show what the Bluetooth process reports after the page
    // was made, ahead of the action saved before. A swipe written for chosen FreeArc counts once
    // flushed; a report that follows, though it repeats the one before the write, shows again what
    // the earbuds hold, as it is kept.
    @Test
    public void modernEarbudsSwipeReportedAgainAfterAWriteIsShown() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeArc"));
        try {
            context.getSharedPreferences("huaweipods_settings", 0).edit()
                    .putString("freearc_" + ADDRESS + "_swipe_left", "volume_control").commit();
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeArc");
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe left: volume_control"));
            Intent report = new Intent("example.action.huaweipods.huawei_gesture_changed").putExtra("address", ADDRESS)
                    .putExtra("swipe_left_action", "track_control").putExtra("swipe_right_action", "track_control");
            context.sendBroadcast(report);
            HomePageFixture.awaitText(composer, "Swipe left: track_control");
            HomePageFixture.awaitText(composer, "Swipe right: track_control");
            DeviceListTest.tap(composer, "volume_control");
            HomePageFixture.awaitText(composer, "Swipe right: volume_control");

            context.sendBroadcast(report);
            HomePageFixture.awaitText(composer, "Swipe right: track_control");
            assertEquals("track_control", context.getSharedPreferences("huaweipods_settings", 0)
                    .getString("freearc_" + ADDRESS + "_swipe_right", null));
        } finally {
            ConnectionManager.clearActive();
            earbuds.stop();
        }
    }

    // A swipe written for chosen FreeArc just after the page took a report (the write waited
    // behind an earlier request), before the page was drawn again, stays shown: the report, taken
    // first, is not shown over the write when the page draws it.
    @Test
    public void modernEarbudsSwipeWrittenAfterAReportStaysShown() throws Exception {
        android.bluetooth.BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeArc");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeArc");
            java.util.concurrent.Semaphore release = EarbudsOnSocket.holdWorker(device);
            DeviceListTest.tap(composer, "volume_control");
            HomePageFixture.deliver(new Intent("example.action.huaweipods.huawei_gesture_changed").putExtra("address", ADDRESS)
                    .putExtra("swipe_left_action", "track_control").putExtra("swipe_right_action", "track_control"), null);
            release.release();
            for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; System.currentTimeMillis() < deadline
                    && !Integer.valueOf(SwipeAction.VOLUME_CONTROL.id).equals(earbuds.gesture(0x1F, EarbudSide.RIGHT.code)); ) {
                Thread.sleep(10);
            }
            // Drawn again, and again once the report's effect ran.
            for (int pass = 0; pass < 2; pass++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                composer.recompose();
            }
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe right: volume_control"));
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe left: track_control"));
        } finally {
            ConnectionManager.clearActive();
            earbuds.stop();
        }
    }
}
