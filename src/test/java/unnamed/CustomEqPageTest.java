package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import moe.ralsarix.huaweipods.hook.ModuleMain;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The custom EQ on the home page's Earphones tab, from the app's start, saved through each model's transport. */
@RunWith(RobolectricTestRunner.class)
public class CustomEqPageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
    private final HomePageFixture app = new HomePageFixture();
    private EarbudsDevice earbuds;

    @Before
    public void freshProcess() {
        // Each test is a fresh app process: its reply receivers are not registered yet.
        CallbackDispatcher.initialized.set(false);
        ActionLauncher.replyReceiverRegistered.set(false);
    }

    @After
    public void closeTheScreen() throws InterruptedException {
        app.close(earbuds);
        // The earbuds the Bluetooth process took (the FreeBuds 6i test) are not the next test's.
        HuaweiState.device = null;
        BluetoothTaskRunner.activeDevices.clear();
    }

    // A FreeClip 2 curve goes with its gains to the Smart Audio bridge (ModuleMain in
    // com.huawei.smartaudio), which writes it over Smart Audio's own link to the connected
    // earbuds; its answer shows it saved, and the gains are kept.
    @Test
    public void freeClip2CurveIsTakenByTheSmartAudioBridge() throws Exception {
        Composer composer = saveFreeClip2Curve(true);

        HomePageFixture.awaitText(composer, "Custom EQ saved");
        assertEquals("2,0,-1,0,0,0,0,0,0,0", settings.getString(DeviceModel.HUAWEI_FREECLIP2.keyPrefix(ADDRESS) + "custom_eq_gains", null));
        // The page's sound effect is the custom curve now, also after a restart.
        HomePageFixture.awaitText(composer, "Sound effect: CUSTOM");
        // with the curve saved under it.
        assertTrue(java.util.Collections.indexOfSubList(DeviceListTest.texts(composer), List.of("Sound effect: CUSTOM", "2", "0", "-1")) >= 0);
        assertEquals("CUSTOM", settings.getString(DeviceModel.HUAWEI_FREECLIP2.keyPrefix(ADDRESS) + "sound_effect", null));
        app.close();
        HomePageFixture.awaitText(app.openPage(ADDRESS, "HUAWEI FreeClip 2"), "Sound effect: CUSTOM");
    }

    // For earbuds that are not connected the bridge refuses the curve, and the page says so.
    @Test
    public void freeClip2CurveIsRefusedForEarbudsNotConnected() throws Exception {
        Composer composer = saveFreeClip2Curve(false);

        HomePageFixture.awaitText(composer, "Custom EQ not saved");
        // The curve not saved is not the page's sound effect.
        assertFalse(DeviceListTest.texts(composer).contains("Sound effect: CUSTOM"));
    }

    // A curve the bridge refuses is not kept: the page opened again starts from the flat curve
    // it had, not from the one refused.
    @Test
    public void freeClip2CurveRefusedIsNotWhereThePageStartsAgain() throws Exception {
        HomePageFixture.awaitText(saveFreeClip2Curve(false), "Custom EQ not saved");
        app.close();

        Composer reopened = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        assertTrue(DeviceListTest.texts(reopened).toString(), DeviceListTest.texts(reopened).containsAll(List.of("Band 1: 0", "Band 3: 0")));
    }

    /** Types a name into the page's custom EQ Name field. */
    private static void typeName(Composer composer, String name) {
        List<Object> nodes = new ArrayList<>();
        DeviceListTest.walk(composer, null, nodes);
        nodes.stream().filter(node -> node instanceof KitTextFields.FieldNode && "Name".equals(((KitTextFields.FieldNode) node).label))
                .map(KitTextFields.FieldNode.class::cast).findFirst().orElseThrow().type(name);
        composer.recompose();
    }

    /** Opens the FreeClip 2 page, picks slot 3 (the last the bridge takes), steps three bands and saves the curve through the Smart Audio bridge. */
    private Composer saveFreeClip2Curve(boolean connected) throws InterruptedException {
        new ModuleMain().onPackageLoaded("com.huawei.smartaudio", "com.huawei.smartaudio", getClass().getClassLoader());
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS)).setConnected(connected);
        DeviceListTest.tap(composer, "Slot 3");
        DeviceListTest.tap(composer, "Band 1 +");
        DeviceListTest.tap(composer, "Band 1 +");
        DeviceListTest.tap(composer, "Band 3 \u2212");

        Intent set = saveThroughTheBridge(composer);
        assertEquals("com.huawei.smartaudio", set.getPackage());
        assertEquals(102, set.getIntExtra("freeclip2_bridge_eq_preset_id", -1));
        return composer;
    }

    // A FreeClip 2 slot cannot be picked nor a band stepped while a save waits for its answer, which lists and
    // keeps the curve the page shows when it comes; with none the save fails after 2500 ms.
    @Test
    public void freeClip2SlotIsNotPickedWhileASaveWaits() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");

        DeviceListTest.tap(composer, "Save custom EQ");

        composer.recompose();
        assertFalse(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Slot 2") || DeviceListTest.texts(composer).contains("Band 1 +"));
        // With no answer the save ends after 2500 ms, not saved.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ not saved"));
    }

    // A FreeClip 2 curve counts as saved only on Smart Audio's answer: one from another package
    // is not taken, so with none from Smart Audio the save fails after 2500 ms.
    @Test
    public void freeClip2SaveAnsweredByAnotherPackageIsNotSaved() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        DeviceListTest.tap(composer, "Save custom EQ");
        Intent set = AppDeviceTest.lastSent(context, "smart_audio_freeclip2_eq_set");

        HomePageFixture.deliverAndIdle(new Intent("example.action.huaweipods.smart_audio_freeclip2_eq_result").putExtra("freeclip2_bridge_accepted", true)
                .putExtra("freeclip2_bridge_nonce", set.getStringExtra("freeclip2_bridge_nonce")), "com.example.other");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ not saved"));
    }

    // A FreeClip 2 slot picked shows the curve saved in it, not the last one saved; an empty
    // one the last curve saved, not one edited since; a slot saved again is listed once.
    @Test
    public void freeClip2SlotPickedShowsItsOwnCurve() throws Exception {
        Composer composer = saveTwoFreeClip2Slots();
        DeviceListTest.tap(composer, "Band 3 +");
        DeviceListTest.tap(composer, "Slot 3");
        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).containsAll(List.of("Band 2: 2", "Band 3: 0")));

        DeviceListTest.tap(composer, "Slot 1");

        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).containsAll(List.of("Band 1: 1", "Band 2: 0")));
        saveThroughTheBridge(composer);
        composer.recompose();
        assertEquals(1, DeviceListTest.texts(composer).stream().filter(text -> text.startsWith("Saved in slot 1")).count());
    }

    // The FreeBuds 7 bands step down to -30, the lowest gain it takes, and no further.
    @Test
    public void freeBuds7BandStopsAtItsLowestGain() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 7");
        for (int step = 0; step < 30; step++) {
            DeviceListTest.tap(composer, "Band 1 \u2212");
        }

        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Band 1: -30") && !DeviceListTest.texts(composer).contains("Band 1 \u2212"));
    }

    // The FreeClip 2 slots saved are kept over a restart of the app: the page starts on the
    // last slot saved, and slot 1 picked shows its own curve, not the last one saved.
    @Test
    public void freeClip2SlotsAreKeptOverARestart() throws Exception {
        saveTwoFreeClip2Slots();
        app.close();
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Slot 2: HuaweiPods EQ"));

        DeviceListTest.tap(composer, "Slot 1");

        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).containsAll(List.of("Band 1: 1", "Band 2: 0")));
    }

    // The FreeClip 2 page reads the earbuds' equalizer when it opens: the slots they hold are
    // listed by their names (one they keep cut at 24 bytes without the character cut), one under a
    // blank name by its number; picked, its curve is named in the page's Name field, and Save hands
    // the bridge the name typed, which the earbuds then keep in that slot (read back on a new open).
    @Test
    public void freeClip2SlotWithABlankNameIsSavedUnderTheNameTyped() throws Exception {
        new ModuleMain().onPackageLoaded("com.huawei.smartaudio", "com.huawei.smartaudio", getClass().getClassLoader());
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeClip 2");
        earbuds = EarbudsOnSocket.attach(device);
        byte[] blankNamed = {0x2B, 0x49, 1, 1, 101, 2, 1, 10, 5, 1, 0, 3, 10, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 4, 1, ' '};
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREECLIP2, HuaweiPacketCodec.frame(blankNamed), "test", false, null);
        // Beside it, a slot they hold under its own name, longer than the 24 bytes they keep of it.
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREECLIP2,
                HuaweiPacketCodec.buildTextPacket(java.util.Collections.nCopies(10, 2), "Other phone's 耳机设置", 0, 100), "test", false, null);
        // And the last slot (id 102).
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREECLIP2,
                HuaweiPacketCodec.buildTextPacket(java.util.Collections.nCopies(10, 3), "Kitchen", 0, 102), "test", false, null);
        EarbudsOnSocket.awaitServed(device);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        shadowOf(device).setConnected(true);
        HomePageFixture.awaitText(composer, "Saved in slot 2: Custom 2 [0, 4, 0, 0, 0, 0, 0, 0, 0, 0]");
        assertTrue(DeviceListTest.texts(composer).toString(),
                DeviceListTest.texts(composer).containsAll(List.of("Saved in slot 1: Other phone's 耳机设 [2, 2, 2, 2, 2, 2, 2, 2, 2, 2]",
                        "Saved in slot 3: Kitchen [3, 3, 3, 3, 3, 3, 3, 3, 3, 3]")));

        DeviceListTest.tap(composer, "Slot 2");
        // Its blank name takes no Save until a name is typed.
        assertFalse(DeviceListTest.texts(composer).contains("Save custom EQ"));
        typeName(composer, "Bedroom");

        assertEquals("Bedroom", saveThroughTheBridge(composer).getStringExtra("freeclip2_bridge_eq_name"));
        EarbudsOnSocket.awaitServed(device);
        app.close();
        Composer reopened = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        HomePageFixture.awaitText(reopened, "Saved in slot 1: Other phone's 耳机设 [2, 2, 2, 2, 2, 2, 2, 2, 2, 2]");
        assertTrue(DeviceListTest.texts(reopened).toString(), DeviceListTest.texts(reopened).contains("Saved in slot 2: Bedroom [0, 4, 0, 0, 0, 0, 0, 0, 0, 0]"));
    }

    // A FreeClip 2 name over the 32 UTF-8 bytes the bridge takes offers no Save (its save
    // would send nothing and wait); one of 32 bytes does.
    @Test
    public void freeClip2NameOver32BytesOffersNoSave() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        for (String name : new String[] {"耳机设置耳机设置耳机设", "耳机设置耳机设置耳机ab"}) {
            typeName(composer, name);
            // 11 characters of three bytes make 33 bytes; 10 of them and two letters, 32.
            assertEquals(DeviceListTest.texts(composer).toString(), name.endsWith("ab"), DeviceListTest.texts(composer).contains("Save custom EQ"));
        }
    }

    // A FreeClip 2 curve saved while the equalizer read of the page's opening still waits
    // stays listed in its slot: the read's answer, asked before the save, does not bring the
    // earbuds' earlier curve back.
    @Test
    public void freeClip2SlotSavedWhileThePagesReadWaitsStaysListed() throws Exception {
        new ModuleMain().onPackageLoaded("com.huawei.smartaudio", "com.huawei.smartaudio", getClass().getClassLoader());
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeClip 2");
        earbuds = EarbudsOnSocket.attach(device);
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREECLIP2,
                HuaweiPacketCodec.buildTextPacket(Collections.nCopies(10, 0), "Kitchen", 1, 100), "test", false, null);
        EarbudsOnSocket.awaitServed(device);
        shadowOf(device).setConnected(true);
        java.util.concurrent.Semaphore busy = EarbudsOnSocket.holdWorker(device);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        DeviceListTest.tap(composer, "Band 1 +");

        saveThroughTheBridge(composer);
        busy.release();
        EarbudsOnSocket.awaitServed(device);

        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Saved in slot 1: HuaweiPods EQ [1, 0, 0, 0, 0, 0, 0, 0, 0, 0]"));
    }

    /** Saves slot 1 with band 1 raised, then slot 2 with band 2 raised twice more, through the Smart Audio bridge. */
    private Composer saveTwoFreeClip2Slots() throws InterruptedException {
        new ModuleMain().onPackageLoaded("com.huawei.smartaudio", "com.huawei.smartaudio", getClass().getClassLoader());
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeClip 2");
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS)).setConnected(true);
        DeviceListTest.tap(composer, "Band 1 +");
        saveThroughTheBridge(composer);
        HomePageFixture.awaitText(composer, "Custom EQ saved");
        DeviceListTest.tap(composer, "Slot 2");
        DeviceListTest.tap(composer, "Band 2 +");
        DeviceListTest.tap(composer, "Band 2 +");
        saveThroughTheBridge(composer);
        HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).contains("Slot 1"));
        return composer;
    }

    /** Taps Save and hands the request to the Smart Audio bridge, whose answer reaches the page. */
    private Intent saveThroughTheBridge(Composer composer) throws InterruptedException {
        shadowOf(context).clearBroadcastIntents();
        DeviceListTest.tap(composer, "Save custom EQ");
        Intent set = AppDeviceTest.lastSent(context, "smart_audio_freeclip2_eq_set");
        HomePageFixture.deliver(set, context.getPackageName());
        // The bridge answers from its worker thread; its answer reaches the page as Smart Audio's.
        Intent result = null;
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; result == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            result = AppDeviceTest.lastSent(context, "smart_audio_freeclip2_eq_result");
        }
        assertNotNull(result);
        HomePageFixture.deliverAndIdle(result, "com.huawei.smartaudio");
        return set;
    }

    // A FreeBuds 6i curve goes to the Bluetooth process as a shared control request, which writes
    // it to the earbuds; their read-back, answered, shows it saved.
    @Test
    public void freeBuds6iCurveGoesThroughSharedControl() throws Exception {
        BluetoothDevice device = HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 6i");
        earbuds = EarbudsOnSocket.attach(device);
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        context.sendBroadcast(new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device));
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
        DeviceListTest.tap(composer, "Band 10 \u2212");

        DeviceListTest.tap(composer, "Save custom EQ");

        Intent request = AppDeviceTest.lastSent(context, "shared_control_request");
        assertNotNull(request);
        assertEquals("com.android.bluetooth", request.getPackage());
        assertEquals("eq_custom", request.getStringExtra("operation"));
        assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, -1}, request.getIntArrayExtra("gains"));

        // The result comes after the write's read-back, which starts 250 ms later.
        HomePageFixture.deliverAndIdle(SharedControlPageTest.resultFor(request), "com.android.bluetooth");
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ saved"));
        assertEquals("0,0,0,0,0,0,0,0,0,-1", settings.getString(DeviceModel.HUAWEI_FREEBUDS6I.keyPrefix(ADDRESS) + "custom_eq_gains", null));
    }

    // A FreeBuds 6i curve the Bluetooth process does not answer (the module not running
    // there) shows not saved once the app's reply timeout (3 s) has passed.
    @Test
    public void freeBuds6iCurveUnansweredIsNotSaved() {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6i");
        DeviceListTest.tap(composer, "Save custom EQ");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000));
        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ not saved"));
    }

    // The FreeBuds 6 page names its sound modes; a curve saved there goes to the earbuds over the app's
    // own RFCOMM link, which select it, and leaves the sound mode no longer selected, so it can be picked again.
    @Test
    public void freeBuds6SoundModeIsPickedAgainAfterACustomEqSave() throws Exception {
        earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeBuds 6"));
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 6");
        // A mode known by its id shows as DeviceUtils.soundEffectFromCode names it.
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Clear voice"));
        // The modes other than CLASSICAL are written as the codec builds them.
        DeviceListTest.tap(composer, "Clear voice");
        HomePageFixture.awaitText(composer, "• Clear voice");
        DeviceListTest.tap(composer, "CLASSICAL");
        HomePageFixture.awaitText(composer, "• CLASSICAL");
        DeviceListTest.tap(composer, "Band 2 +");

        DeviceListTest.tap(composer, "Save custom EQ");
        // The write counts as done once flushed; the earbuds read it a moment later.
        HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).containsAll(List.of("Custom EQ saved", "CLASSICAL"))
                && earbuds.selectedEq() == 100);
        assertTrue(DeviceListTest.texts(composer).toString(), DeviceListTest.texts(composer).contains("Custom EQ saved"));
        assertEquals("0,1,0,0,0,0,0,0,0,0", settings.getString(DeviceModel.HUAWEI_FREEBUDS6.keyPrefix(ADDRESS) + "custom_eq_gains", null));
        DeviceListTest.tap(composer, "CLASSICAL");

        HomePageFixture.await(composer, () -> earbuds.selectedEq() == FreeBuds6Mode.CLASSICAL.code);
        assertEquals(FreeBuds6Mode.CLASSICAL.code, earbuds.selectedEq());
    }

    // The FreeArc page marks the reported preset; a curve saved there leaves it no longer selected, so the
    // preset the earbuds had before can be picked again; the custom curve's hint shows while it is on.
    @Test
    public void freeArcPresetIsPickedAgainAfterACustomEqSave() throws Exception {
        earbuds = EarbudsOnSocket.attach(HomePageFixture.bonded(ADDRESS, "HUAWEI FreeArc"), 2);
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeArc");
        EarbudsOnSocket.awaitServed(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        // The preset the earbuds report is the one marked.
        HomePageFixture.await(composer, () -> Collections.indexOfSubList(DeviceListTest.texts(composer), List.of("\u2022", "Preset 2")) >= 0);
        assertEquals(DeviceListTest.texts(composer).toString(), 1, Collections.frequency(DeviceListTest.texts(composer), "\u2022"));
        assertTrue(Collections.indexOfSubList(DeviceListTest.texts(composer), List.of("\u2022", "Preset 2")) >= 0);
        DeviceListTest.tap(composer, "Band 2 +");

        DeviceListTest.tap(composer, "Save custom EQ");
        HomePageFixture.await(composer, () -> DeviceListTest.texts(composer).contains("Custom EQ saved") && earbuds.selectedEq() == 100);
        HomePageFixture.awaitText(composer, "A custom equalizer is in use");
        DeviceListTest.tap(composer, "Preset 2");

        HomePageFixture.await(composer, () -> earbuds.selectedEq() == 2);
        assertEquals(2, earbuds.selectedEq());
        HomePageFixture.awaitNoText(composer, "A custom equalizer is in use");
    }
}
