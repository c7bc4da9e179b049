package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import io.github.libxposed.service.RemotePreferences;
import io.github.libxposed.service.XposedServiceHelper;
import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The home page's Earphones tab, from the app's start: its device list, the headset page
 *, noise control and model pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDevicePagesTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final HomePageFixture app = new HomePageFixture();

    @After
    public void closeTheScreen() {
        app.close();
        XposedServiceHelper.die();
    }

    /** The last broadcast with this action's name (any prefix). */
    private Intent lastSent(String actionName) {
        Intent last = AppDeviceTest.lastSent(context, actionName);
        assertNotNull("no " + actionName + " was sent", last);
        return last;
    }

    // The chosen earbuds' Headset settings open the system's headset page for their address,
    // with the device id the module settings give (one saved there, not the default).
    @Test
    public void headsetSettingsOfTheChosenEarbudsOpenTheSystemHeadsetPage() {
        context.getSharedPreferences("huaweipods_settings", 0).edit().putString(LogLevel.KEY, LogLevel.holder.encode(
                AppConfigSerializer.INSTANCE, AppConfig.copy(new AppConfig(), "A1B2C3D4", 0, 0, false, false, false, false, 0, 0, false, 1022))).commit();
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");

        DeviceListTest.tap(composer, "Headset settings");

        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals("com.android.settings.bluetooth.MiuiHeadsetActivity", opened.getComponent().getClassName());
        assertEquals(ADDRESS, opened.getStringExtra("bluetoothaddress"));
        assertEquals(ADDRESS, opened.<BluetoothDevice>getParcelableExtra("android.bluetooth.device.extra.DEVICE").getAddress());
        assertEquals("MIUI_BLUETOOTH_SETTINGS", opened.getStringExtra("COME_FROM"));
        assertEquals("A1B2C3D4", opened.getStringExtra("DEVICE_ID"));
        assertEquals("A1B2C3D4,000000000000000010000000", opened.getStringExtra("MIUI_HEADSET_SUPPORT"));
    }

    // On a system without MIUI's headset page, the chosen earbuds' Headset settings say that
    // it could not be opened (the failure toast) rather than doing nothing.
    @Test
    public void headsetSettingsWithoutTheSystemHeadsetPageSaySo() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");
        shadowOf(context).checkActivities(true);
        assertNull(ShadowToast.getLatestToast());

        DeviceListTest.tap(composer, "Headset settings");

        assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
    }

    // The bonded earbuds are listed on the Earphones tab; a tap connects them: their model is
    // saved and the Bluetooth process is asked to connect them.
    @Test
    public void bondedEarbudsTappedOnTheHomePageAreConnected() {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5i");
        Composer composer = app.launchOnEarphonesTab();

        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");

        Intent request = lastSent("connect_pod_request");
        assertEquals("com.android.bluetooth", request.getPackage());
        assertEquals(device, request.getParcelableExtra("device"));
        assertEquals(DeviceModel.HUAWEI_FREEBUDS5I,
                DeviceConfigStore.findSavedModel(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS));
    }

    // Restoring the automatic model of the earbuds on show forgets their saved model, also in
    // the hooks' copy (the module service bound), tells the Bluetooth process, and leaves the home
    // page on its Earphones tab.
    @Test
    public void restoringTheChosenEarbudsModelKeepsTheEarphonesTab() {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 5i");
        XposedServiceHelper.bind(new PrefsSupplier(List.of("com.android.bluetooth")));
        Composer composer = app.launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");

        DeviceListTest.tap(composer, "Choose model");
        // The manual choice offers the restore because a model is saved; it asks once more.
        DeviceListTest.tap(composer, "Restore automatic model");
        DeviceListTest.tap(composer, "Restore automatic model");

        assertEquals(device, lastSent("device_route_reset").getParcelableExtra("device"));
        assertEquals("com.android.bluetooth", lastSent("device_route_reset").getPackage());
        assertEquals(null, DeviceConfigStore.findSavedModel(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS));
        assertEquals(null, DeviceConfigStore.findSavedModel(RemotePreferences.forGroup(PrefsSupplier.GROUP), ADDRESS));
        assertEquals(true, DeviceListTest.texts(composer).contains("[Earphones]"));
        // The earbuds on show are dropped from it, as for a disconnect.
        assertEquals(true, DeviceListTest.texts(composer).contains("No earphones"));
    }

    // Restoring the automatic model of other bonded earbuds than those on show forgets theirs
    // and leaves those on show as they are.
    @Test
    public void restoringOtherEarbudsModelLeavesThoseOnShow() {
        BluetoothDevice other = HomePageFixture.bonded("11:22:33:44:55:77", "HUAWEI FreeBuds 5i");
        BluetoothDevice shown = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 4");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(List.of(other, shown)));
        Composer composer = app.launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 4");

        // The FreeBuds 5i, listed last, have the model their tap saved: the restore is offered.
        DeviceListTest.tap(composer, "Choose model");
        DeviceListTest.tap(composer, "Restore automatic model");
        DeviceListTest.tap(composer, "Restore automatic model");

        assertEquals(other, lastSent("device_route_reset").getParcelableExtra("device"));
        List<String> texts = DeviceListTest.texts(composer);
        assertFalse(texts.toString(), texts.contains("No earphones"));
    }

    // Once earbuds with noise control are chosen, the home page offers their modes; a mode
    // tapped there goes to the Bluetooth process as anc_select for those earbuds and is shown.
    @Test
    public void noiseControlModeTappedOnTheHomePageIsSent() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");

        DeviceListTest.tap(composer, "Noise cancellation");

        Intent select = lastSent("anc_select");
        assertEquals("com.android.bluetooth", select.getPackage());
        assertEquals(AncMode2.NOISE_CANCELLATION.code, select.getIntExtra("status", -1));
        assertEquals(ADDRESS, select.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS5I", select.getStringExtra("device_route"));
        // The noise switch is off, so no level goes with the mode.
        assertEquals(false, select.hasExtra("submode"));
        assertEquals(true, DeviceListTest.texts(composer).contains("[Noise cancellation]"));
    }

    // Once earbuds with noise control are chosen, the home page offers their levels (the
    // FreeBuds 3, without transparency, their dial up to 8); a level tapped there goes to the
    // Bluetooth process as huawei_anc_level_set for those earbuds.
    @Test
    public void noiseControlLevelTappedOnTheHomePageIsSent() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 3");
        assertFalse(DeviceListTest.texts(composer).contains("Transparency"));

        DeviceListTest.tap(composer, "Level 8");

        Intent set = lastSent("huawei_anc_level_set");
        assertEquals("com.android.bluetooth", set.getPackage());
        assertEquals(8, set.getIntExtra("level", -1));
        assertEquals(ADDRESS, set.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS3", set.getStringExtra("device_route"));
    }

    // A level chosen on the home page is kept for its own mode and is shown there: noise
    // cancellation's and transparency's go with their mode when it is chosen again.
    @Test
    public void levelsChosenGoWithTheirModeWhenItIsChosenAgain() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 7");
        DeviceListTest.tap(composer, "Noise cancellation");
        DeviceListTest.tap(composer, "LIGHT");
        DeviceListTest.tap(composer, "Transparency");
        DeviceListTest.tap(composer, "Level 4");
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("[Level 4]"));

        DeviceListTest.tap(composer, "Noise cancellation");
        assertEquals(1, lastSent("anc_select").getIntExtra("submode", -1));
        DeviceListTest.tap(composer, "Transparency");
        assertEquals(4, lastSent("anc_select").getIntExtra("submode", -1));
    }

    // For chosen FreeBuds 4E the home page holds their level picker; a level picked there is
    // written to the earbuds (no other level takes a tap meanwhile), which then report it selected,
    // and the picker shows it.
    @Test
    public void freeBuds4eLevelPickedOnTheHomePageReachesTheEarbuds() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 4E");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 4E");
            // The picker shows "Custom" until its first read is answered.
            HomePageFixture.awaitNoText(composer, "Custom");
            // Their wind state, which only the app's own query (whose bytes the tree lacks) would read, has no row.
            assertFalse(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Wind noise reduction: -"));

            DeviceListTest.tap(composer, "Noise cancellation level");
            // A request for these earbuds holds the worker until the check below, so the level's
            // write is still pending then.
            java.util.concurrent.Semaphore release = EarbudsOnSocket.holdWorker(device);
            try {
                // A tap on a row's check state is the row's: the last row marked Off is Strong's.
                DeviceListTest.tap(composer, "Off");
                // While its write is pending, no level takes a tap.
                composer.recompose();
                assertThrows(AssertionError.class, () -> DeviceListTest.tap(composer, "Strong"));
            } finally {
                release.release();
            }

            long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS;
            while (earbuds.selectedEq() != 3 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(3, earbuds.selectedEq());
            // Once the earbuds confirm it, the dialog closes and the picker shows the level.
            HomePageFixture.await(composer, () -> Collections.frequency(DeviceListTest.texts(composer), "Noise cancellation level") == 1);
            assertTrue(DeviceListTest.texts(composer).toString(),
                    Collections.indexOfSubList(DeviceListTest.texts(composer), List.of("Noise cancellation level", "Strong")) >= 0);
        } finally {
            ConnectionManager.clearActive();
            earbuds.stop();
        }
    }

    // A level picked while the FreeBuds 4E are out of reach is not written: the picker says
    // so and its dialog closes (a preset write not taken reports false).
    @Test
    public void freeBuds4eLevelPickedWithTheEarbudsOutOfReachFailsAndTheDialogCloses() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 4E"));
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 4E");
            HomePageFixture.awaitNoText(composer, "Custom");
            earbuds.stop();

            // The system Back closes the picker's dialog, not the app.
            DeviceListTest.tap(composer, "Noise cancellation level");
            app.started.get().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(app.started.get().isFinishing());
            assertEquals(1, Collections.frequency(DeviceListTest.texts(composer), "Noise cancellation level"));
            DeviceListTest.tap(composer, "Noise cancellation level");
            DeviceListTest.tap(composer, "Strong");

            HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
            HomePageFixture.await(composer, () -> Collections.frequency(DeviceListTest.texts(composer), "Noise cancellation level") == 1);
            assertEquals(1, Collections.frequency(DeviceListTest.texts(composer), "Noise cancellation level"));
        } finally {
            earbuds.stop();
        }
    }

    // The FreeBuds 4E level already selected, picked again, closes the picker unwritten: with
    // the earbuds out of reach no failure is shown.
    @Test
    public void freeBuds4eLevelAlreadySelectedClosesThePickerUnwritten() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 4E"), 3);
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 4E");
            HomePageFixture.awaitNoText(composer, "Custom");
            earbuds.stop();
            DeviceListTest.tap(composer, "Noise cancellation level");
            DeviceListTest.tap(composer, "Strong");

            HomePageFixture.await(composer, () -> Collections.frequency(DeviceListTest.texts(composer), "Noise cancellation level") == 1);
            assertEquals(1, Collections.frequency(DeviceListTest.texts(composer), "Noise cancellation level"));
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            earbuds.stop();
        }
    }

    // A FreeArc preset picked while the earbuds are out of reach is not written, and the page
    // says so and keeps the earbuds' preset marked.
    @Test
    public void freeArcPresetPickedWithTheEarbudsOutOfReachShowsTheFailure() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeArc"));
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeArc");
            EarbudsOnSocket.awaitServed(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
            earbuds.stop();

            DeviceListTest.tap(composer, "Sport enhance");

            HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
            // The preset the earbuds reported stays the one marked.
            List<String> texts = DeviceListTest.texts(composer);
            assertEquals(texts.toString(), "Default", texts.get(texts.indexOf("\u2022") + 1));
        } finally {
            earbuds.stop();
        }
    }

    // While a FreeArc preset is being written, another preset tapped is not written after it.
    @Test
    public void freeArcPresetTappedDuringAWriteIsNotWritten() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeArc");
        EarbudsDevice earbuds = EarbudsOnSocket.attach(device);
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeArc");
            EarbudsOnSocket.awaitServed(device);
            java.util.concurrent.Semaphore release = EarbudsOnSocket.holdWorker(device);
            try {
                DeviceListTest.tap(composer, "Sport enhance");
                DeviceListTest.tap(composer, "Treble enhance");
            } finally {
                release.release();
            }
            EarbudsOnSocket.awaitServed(device);
            assertEquals(10, earbuds.selectedEq());
        } finally {
            earbuds.stop();
        }
    }

    // Connecting earbuds sets their model's default noise cancellation level, as the app
    // resets it on a disconnect: the FreeBuds 6i page shows ADAPTIVE selected; the FreeBuds SE 4 ANC
    // page, whose default is set apart from its presets, LIGHT, with its DEEP level offered.
    @Test
    public void connectedEarbudsShowTheirModelsDefaultNoiseCancellationLevel() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");

        DeviceListTest.tap(composer, "Noise cancellation");

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("[ADAPTIVE]"));
        app.close();
        composer = app.openPage("11:22:33:44:55:77", "HUAWEI FreeBuds SE 4 ANC");
        DeviceListTest.tap(composer, "Noise cancellation");
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("[LIGHT]") && texts.contains("DEEP"));
    }

    // Chosen earbuds with swipe gestures show each side's swipe as the Bluetooth process
    // reports it (the page registers HuaweiGestureReceiver while shown), a report for other earbuds
    // left out, and a swipe row tapped there asks the Bluetooth process to set that side (the
    // modern earbuds write theirs directly, DirectSettingsTest).
    @Test
    public void reportedSwipeShowsOnTheHomePageAndARowSetsIt() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI Eyewear 2");
        context.sendBroadcast(new Intent("example.action.huaweipods.huawei_gesture_changed")
                .putExtra("address", "11:22:33:44:55:00").putExtra("swipe_left_action", "none"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe left: -"));

        context.sendBroadcast(new Intent("example.action.huaweipods.huawei_gesture_changed")
                .putExtra("address", ADDRESS).putExtra("swipe_left_action", "none"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe left: none"));
        // The report is kept under the device's swipe key (PodsCallbackLambda kind 6).
        assertEquals("none", context.getSharedPreferences("huaweipods_settings", 0)
                .getString(DeviceModel.HUAWEI_EYEWEAR2.keyPrefix(ADDRESS) + "swipe_left", null));

        // The tap takes the last "volume_control" row, the right side's.
        DeviceListTest.tap(composer, "volume_control");
        Intent set = lastSent("huawei_gesture_set");
        assertEquals("com.android.bluetooth", set.getPackage());
        assertEquals("right", set.getStringExtra("side"));
        assertEquals("swipe", set.getStringExtra("gesture_kind"));
        assertEquals("volume_control", set.getStringExtra("gesture_action"));
        assertEquals("HUAWEI_EYEWEAR2", set.getStringExtra("device_route"));
    }

    // A swipe of earbuds whose swipes go through the Bluetooth process, once reported, is
    // shown again after a restart of the app, as kept under the device's swipe key.
    @Test
    public void reportedSwipeShowsAgainAfterARestart() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        context.sendBroadcast(new Intent("example.action.huaweipods.huawei_gesture_changed").putExtra("address", ADDRESS)
                .putExtra("swipe_left_action", "track_control").putExtra("swipe_right_action", "track_control"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe left: track_control"));
        app.close();

        composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe left: track_control"));
    }

    // The swipes of chosen earbuds are their own: picking other earbuds of the same model shows
    // none of the first pair's, and their report is kept under their keys alone.
    @Test
    public void swipesOfOtherEarbudsOfTheSameModelAreTheirOwn() {
        String other = "11:22:33:44:55:77";
        BluetoothDevice first = HomePageFixture.bonded(ADDRESS, "HUAWEI Eyewear 2");
        BluetoothDevice second = HomePageFixture.bonded(other, "Eyewear 2");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(List.of(first, second)));
        Composer composer = app.launchOnEarphonesTab();
        DeviceListTest.tap(composer, "HUAWEI Eyewear 2");
        context.sendBroadcast(new Intent("example.action.huaweipods.huawei_gesture_changed")
                .putExtra("address", ADDRESS).putExtra("swipe_left_action", "none").putExtra("swipe_right_action", "none"));
        shadowOf(Looper.getMainLooper()).idle();

        DeviceListTest.tap(composer, "Eyewear 2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Swipe right: -"));
        context.sendBroadcast(new Intent("example.action.huaweipods.huawei_gesture_changed")
                .putExtra("address", other).putExtra("swipe_left_action", "volume_control"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, context.getSharedPreferences("huaweipods_settings", 0)
                .getString(DeviceModel.HUAWEI_EYEWEAR2.keyPrefix(other) + "swipe_right", null));
    }

    // Chosen FreeClip 2 earbuds get their own settings page on the home page; a sound effect
    // picked there goes to the Bluetooth process.
    @Test
    public void freeClip2PageOnTheHomePageSendsThePickedSoundEffect() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");

        DeviceListTest.tap(composer, "Sound effect: Default");
        DeviceListTest.tap(composer, "Treble enhance");

        Intent set = lastSent("freeclip2_audio_set");
        assertEquals("com.android.bluetooth", set.getPackage());
        assertEquals(ADDRESS, set.getStringExtra("address"));
        assertEquals("sound_effect", set.getStringExtra("freeclip2_audio_kind"));
        assertSame(SoundEffect2.TREBLE_ENHANCE, KeyEventMapper.findSoundEffectByKey(set.getStringExtra("freeclip2_audio_value")));
    }

    // While the FreeClip 2 page has a spatial mode other than OFF, a scene picked in its
    // spatial mode row goes to the Bluetooth process by the scene's name.
    @Test
    public void freeClip2PageSendsThePickedSpatialScene() {
        context.getSharedPreferences("huaweipods_settings", 0).edit()
                .putString(DeviceModel.HUAWEI_FREECLIP2.keyPrefix(ADDRESS) + "spatial_mode", "HEAD_TRACKING").commit();
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");

        DeviceListTest.tap(composer, "Spatial mode: DEFAULT");
        DeviceListTest.tap(composer, "CINEMA");

        Intent set = lastSent("freeclip2_audio_set");
        assertEquals("spatial_scene", set.getStringExtra("freeclip2_audio_kind"));
        assertEquals("CINEMA", set.getStringExtra("freeclip2_audio_value"));
    }

    // A FreeClip 2 switch whose write frame the tree lacks is tried and reported not taken:
    // the earbuds' answer is what decides, and the row keeps what they last reported.
    @Test
    public void freeClip2SwitchWithoutItsFrameStaysAsTheEarbudsReportIt() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeClip 2"));
        try {
            earbuds.setFlag(0x88, 1);
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
            HomePageFixture.awaitText(composer, "Noisy volume boost: on");
            DeviceListTest.tap(composer, "Noisy volume boost: on");
            EarbudsOnSocket.awaitServed(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
            HomePageFixture.await(composer, () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(context.getString(2131361849), ShadowToast.getTextOfLatestToast());
            HomePageFixture.awaitText(composer, "Noisy volume boost: on");
        } finally {
            earbuds.stop();
        }
    }

    // On the FreeBuds 7 page a sound mode picked right after it opens reaches the earbuds at
    // once: the page's toggle queries, whose bytes the tree lacks (KeyExchange), are not sent and
    // so are not waited on.
    @Test
    public void freeBuds7SoundModeReachesTheEarbudsWithoutWaitingOnEmptyQueries() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 7"));
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 7");
            DeviceListTest.tap(composer, "CLASSICAL");
            // The page's two status reads (spatial, tap actions), which end at their 1.5 s timeouts, take 3 s; the seven
            // toggle queries alone took 10.5 s more.
            for (long deadline = System.currentTimeMillis() + 10000L;
                    earbuds.selectedEq() != FreeBuds7Mode.CLASSICAL.code && System.currentTimeMillis() < deadline; ) {
                Thread.sleep(10);
            }
            assertEquals(FreeBuds7Mode.CLASSICAL.code, earbuds.selectedEq());

            // A mode known by its codec id (the ids DeviceUtils.soundEffectFromCode names show by
            // that name) goes out as the codec's 2B/49 write, is marked once the earbuds' 2B/4A reply
            // shows it selected, and the equalizer section shows the reported curve: ten flat bands.
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).containsAll(List.of(
                    "Default", "Clear voice", "Sport enhance", "Preset 17")));
            DeviceListTest.tap(composer, "Preset 13");
            HomePageFixture.awaitText(composer, "• Preset 13");
            assertEquals(13, earbuds.selectedEq());
            assertNull(ShadowToast.getTextOfLatestToast());
            assertEquals(10, Collections.frequency(DeviceListTest.texts(composer), "0"));
        } finally {
            earbuds.stop();
        }
    }

    // A line above the device page that goes (the Bluetooth module's answer, 15 s after its
    // heartbeat) leaves the page's parts as they were: the reported swipe stays.
    @Test
    public void heartbeatLineGoingKeepsTheDevicePage() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI Eyewear 2");
        HomePageFixture.deliverAndIdle(new Intent("chen.action.huaweipods.module_bluetooth_service_alive")
                .putExtra("module_build_id", "b1794232068407-release"), "com.android.bluetooth");
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Bluetooth module answered"));
        context.sendBroadcast(new Intent("example.action.huaweipods.huawei_gesture_changed")
                .putExtra("address", ADDRESS).putExtra("swipe_left_action", "none"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        List<String> texts = DeviceListTest.texts(composer);
        assertFalse(texts.toString(), texts.contains("Bluetooth module answered"));
        assertTrue(texts.toString(), texts.contains("Swipe left: none"));
    }

    // The level buttons that go with a noise control mode leave the model's page after them
    // as it was: the FreeBuds 7 sound mode picked stays marked.
    @Test
    public void noiseControlLevelsGoingKeepTheModelPage() throws Exception {
        EarbudsDevice earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 7"));
        try {
            Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 7");
            DeviceListTest.tap(composer, "Noise cancellation");
            DeviceListTest.tap(composer, "CLASSICAL");
            HomePageFixture.awaitText(composer, "• CLASSICAL");

            DeviceListTest.tap(composer, "Off");
            composer.recompose();
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("• CLASSICAL"));
            // Transparency offers the FreeBuds 7's three values in their place.
            DeviceListTest.tap(composer, "Transparency");
            composer.recompose();
            assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Level 4"));
        } finally {
            earbuds.stop();
        }
    }

    // The noise control mode and level the Bluetooth process reports reach the home page, which
    // shows them selected.
    @Test
    public void reportedNoiseControlModeAndLevelAreShown() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 3");

        context.sendBroadcast(new Intent("example.action.huaweipods.pods_anc_select").setPackage(context.getPackageName())
                .putExtra("address", ADDRESS).putExtra("status", AncMode2.NOISE_CANCELLATION.code));
        context.sendBroadcast(new Intent("example.action.huaweipods.huawei_anc_level_changed").setPackage(context.getPackageName())
                .putExtra("address", ADDRESS).putExtra("level", 6));
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();

        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("[Noise cancellation]"));
        assertTrue(texts.toString(), texts.contains("[Level 6]"));
    }

    // For earbuds with preset levels and transparency, the transparency level and the
    // noise cancellation level the Bluetooth process reports are shown selected.
    @Test
    public void reportedPresetAndTransparencyLevelsAreShown() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 7");
        context.sendBroadcast(new Intent("example.action.huaweipods.pods_anc_select").setPackage(context.getPackageName())
                .putExtra("address", ADDRESS).putExtra("status", AncMode2.TRANSPARENCY.code).putExtra("submode", 4));
        context.sendBroadcast(new Intent("example.action.huaweipods.huawei_anc_level_changed").setPackage(context.getPackageName())
                .putExtra("address", ADDRESS).putExtra("level", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("[Level 4]"));

        DeviceListTest.tap(composer, "Noise cancellation");
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("[LIGHT]"));
    }
}
