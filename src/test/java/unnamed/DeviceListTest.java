package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.BroadcastOptions;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import moe.ralsarix.huaweipods.hook.ModuleMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
    /** Composes the device list with no current device; counts the direct device commands. */
    public static class ListActivity extends ComposeActivity {
        int commands;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Function2 onCommand = (device, model) -> {
                commands++;
                return Unit.INSTANCE;
            };
            Function0 none = () -> Unit.INSTANCE;
            Function1 onRestore = device -> Unit.INSTANCE;
            Function2 root = (c, changed) -> {
                DeviceListScreens.DeviceListScreen(null, null, "Earbuds", false, new Padding(0.0F, 0.0F, 0.0F, 0.0F), 0.0F, onCommand, onRestore, none, none, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            ContentHost.setContent(this, root);
        }
    }

    static void walk(Composer composer, Object node, List<Object> out) {
        for (Object child : composer.childNodes(node)) {
            out.add(child);
            walk(composer, child, out);
        }
    }

    /** The texts the composition shows, in order. */
    static List<String> texts(Composer composer) {
        List<Object> nodes = new ArrayList<>();
        walk(composer, null, nodes);
        List<String> texts = new ArrayList<>();
        for (Object node : nodes) {
            if (node instanceof TextNode) {
                texts.add(((TextNode) node).text);
            }
        }
        return texts;
    }

    /** Taps the innermost enabled clickable node that holds the given text. */
    static void tap(Composer composer, String text) {
        List<Object> nodes = new ArrayList<>();
        walk(composer, null, nodes);
        // Children come after their parents, so the innermost match is met first backwards.
        Collections.reverse(nodes);
        for (Object node : nodes) {
            // A text button is a text node that is itself clickable; a card is a layout node around its texts.
            boolean holds;
            Object modifier;
            if (node instanceof TextNode) {
                holds = text.equals(((TextNode) node).text);
                modifier = ((TextNode) node).modifier;
            } else if (node instanceof LayoutNode) {
                List<Object> inside = new ArrayList<>();
                walk(composer, node, inside);
                holds = inside.stream().anyMatch(n -> n instanceof TextNode && text.equals(((TextNode) n).text));
                modifier = ((LayoutNode) node).modifier;
            } else {
                continue;
            }
            ClickableElement click = modifier instanceof Modifier ? (ClickableElement) ((Modifier) modifier).foldIn(null,
                    (found, element) -> found != null ? found : element instanceof ClickableElement ? element : null) : null;
            if (holds && click != null && click.enabled) {
                click.onClick.invoke();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no clickable holds " + text + " in " + texts(composer));
    }

    /** A bonded audio device whose name names no model, the only bonded device, with Bluetooth on and permitted. */
    private static BluetoothDevice bondedSpeaker() {
        BluetoothDevice speaker = bondedAudio("11:22:33:44:55:66", "Living room speaker");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(speaker));
        return speaker;
    }

    /** A bonded audio device (name null for none), with Bluetooth on and permitted. */
    private static BluetoothDevice bondedAudio(String address, String name) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice speaker = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(speaker);
        shadow.setName(name);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        // The class of device 0x240404: major class audio/video, a wearable headset.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0x240404);
        parcel.setDataPosition(0);
        shadow.setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        return speaker;
    }

    // The bonded devices are listed by name, a device without one by its address
    // (SortComparator kind 8).
    @Test
    public void bondedDevicesAreListedByNameElseAddress() {
        java.util.Set<BluetoothDevice> bonded = new java.util.LinkedHashSet<>(java.util.Arrays.asList(
                bondedAudio("11:22:33:44:55:01", "Zeta speaker"), bondedAudio("11:22:33:44:55:02", null),
                bondedAudio("11:22:33:44:55:03", "Alpha speaker")));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = texts(activity.getComposition());
        int unnamed = shown.indexOf("11:22:33:44:55:02");
        int alpha = shown.indexOf("Alpha speaker");
        int zeta = shown.indexOf("Zeta speaker");
        assertTrue(shown.toString(), unnamed >= 0 && unnamed < alpha && alpha < zeta);
    }

    // Text typed in the manual model choice narrows the models offered to those whose name
    // holds it, case and spaces aside; a shorter text widens them again.
    @Test
    public void typedTextNarrowsTheManualModelChoice() {
        bondedSpeaker();
        Composer composer = Robolectric.buildActivity(ListActivity.class).setup().get().getComposition();
        shadowOf(Looper.getMainLooper()).idle();
        tap(composer, "Choose model");
        KitTextFields.FieldNode field = firstField(composer);
        field.type("pro2");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> narrowed = texts(composer);
        assertTrue(narrowed.toString(), narrowed.contains("FreeBuds Pro 2") && !narrowed.contains("FreeBuds Pro 3") && !narrowed.contains("FreeBuds 4"));
        field.type("Pro");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> widened = texts(composer);
        assertTrue(widened.toString(), widened.contains("FreeBuds Pro 3") && !widened.contains("FreeBuds 4"));
    }

    // An address typed in lower case in the add-by-address dialog is taken: OK resolves it like
    // a tapped entry, so a device that is not bonded opens in the manual model choice.
    @Test
    public void addressTypedInLowerCaseIsTaken() {
        bondedSpeaker();
        HomePageFixture app = new HomePageFixture();
        Composer composer = app.launchOnEarphonesTab();
        tap(composer, "Add by address");
        firstField(composer).type("aa:bb:cc:dd:ee:0f");
        shadowOf(Looper.getMainLooper()).idle();
        tap(composer, "OK");
        List<String> shown = texts(composer);
        app.close();
        assertTrue(shown.toString(), shown.contains("The earbuds this app controls"));
    }

    // Bluetooth turned off (the adapter's STATE_CHANGED) empties the list of bonded devices.
    @Test
    public void bondedDevicesLeaveTheListWhenBluetoothTurnsOff() {
        bondedSpeaker();
        Composer composer = Robolectric.buildActivity(ListActivity.class).setup().get().getComposition();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(composer).contains("Living room speaker"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(composer);
        assertTrue(shown.toString(), shown.contains("Bluetooth is off") && !shown.contains("Living room speaker"));
    }

    /** The first text field the screen shows. */
    private static KitTextFields.FieldNode firstField(Composer composer) {
        List<Object> nodes = new ArrayList<>();
        walk(composer, null, nodes);
        return (KitTextFields.FieldNode) nodes.stream().filter(n -> n instanceof KitTextFields.FieldNode).findFirst().get();
    }

    private static Intent lastSent(String action) {
        Intent found = null;
        for (Intent sent : HomePageFixture.sentBroadcasts()) {
            if (action.equals(sent.getAction())) {
                found = sent;
            }
        }
        return found;
    }

    // An unknown bonded audio device tapped in the started app's list is probed through the
    // Bluetooth process (the module loaded in com.android.bluetooth), which asks the device for its
    // device info; a device that does not answer as earbuds opens for the manual model choice.
    @Test
    public void unknownAudioDeviceThatIsNotEarbudsIsOfferedTheManualChoice() throws Exception {
        bondedSpeaker();
        HomePageFixture app = new HomePageFixture();
        try {
            Composer composer = probe(app, "Living room speaker");
            assertTrue(texts(composer).contains("The earbuds this app controls"));
            assertEquals(null, lastSent("example.action.huaweipods.connect_pod_request"));
        } finally {
            forgetBluetoothProcess(app, null);
        }
    }

    // An unknown audio device that answers the device-info query as supported earbuds is
    // identified by the name in its reply, saved with that model and connected, also when the
    // reply arrives in two parts after a frame of the earbuds' own.
    @Test
    public void unknownAudioDeviceAnsweringAsEarbudsIsSavedAndConnected() throws Exception {
        BluetoothDevice buds = bondedAudio("11:22:33:44:55:66", "Anna's buds");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(buds));
        EarbudsDevice earbuds = EarbudsOnSocket.attach(buds);
        earbuds.setIdentity("FREEBUDS5I", "0A1B2C", 1);
        EarbudsOnSocket.splitAnswers(60L);
        // A report of their own comes before the answer: the probe reads on to the device-info frame.
        EarbudsOnSocket.leadWith(HuaweiPacketCodec.frame(new byte[]{0x2B, (byte) 0x88, 1, 1, 1}));
        HomePageFixture app = new HomePageFixture();
        try {
            Composer composer = probe(app, "Anna's buds");
            assertEquals(DeviceModel.HUAWEI_FREEBUDS5I, DeviceConfigStore.findSavedModel(
                    RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0), buds.getAddress()));
            assertEquals(buds, lastSent("example.action.huaweipods.connect_pod_request").getParcelableExtra("device", BluetoothDevice.class));
            assertFalse(texts(composer).contains("The earbuds this app controls"));
        } finally {
            forgetBluetoothProcess(app, earbuds);
        }
    }

    // A bonded audio device whose name names no model, opened from an intent, is connected
    // without a model saved for it, so a tap in the list still probes it rather than opening the
    // manual choice with a model to restore that was never chosen.
    @Test
    public void deviceOpenedFromAnIntentWithoutAModelIsStillProbed() {
        bondedSpeaker();
        HomePageFixture app = new HomePageFixture();
        Composer composer = app.launchOnEarphonesTab();
        app.started.newIntent(new Intent("chen.action.huaweipods.open_device_settings").putExtra("address", "11:22:33:44:55:66"));
        shadowOf(Looper.getMainLooper()).idle();
        tap(composer, "Living room speaker");
        Intent probe = lastSent("example.action.huaweipods.device_route_probe_request");
        app.close();
        assertNotNull(probe);
    }

    /**
     * Starts the app with the Bluetooth process loaded and taps the device named name on the
     * Earphones tab; the probe and its answer reach their receivers with the senders the
     * broadcasts' options let them learn.
     */
    private static Composer probe(HomePageFixture app, String name) throws Exception {
        new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", DeviceListTest.class.getClassLoader());
        Composer composer = app.launchOnEarphonesTab();
        tap(composer, name);
        Intent probe = lastSent("example.action.huaweipods.device_route_probe_request");
        assertEquals("com.android.bluetooth", probe.getPackage());
        deliverAsSent(probe, RuntimeEnvironment.getApplication().getPackageName());
        Intent answer = null;
        for (long deadline = System.currentTimeMillis() + HomePageFixture.WAIT_MS; answer == null && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            answer = lastSent("demo.action.huaweipods.device_route_probe_result");
        }
        assertNotNull("no probe answer was sent", answer);
        deliverAsSent(answer, "com.android.bluetooth");
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();
        return composer;
    }

    /** The screen and the link closed, and the Bluetooth process's controller left without earbuds. */
    private static void forgetBluetoothProcess(HomePageFixture app, EarbudsDevice earbuds) throws InterruptedException {
        app.close(earbuds);
        HuaweiState.device = null;
        BluetoothTaskRunner.activeDevices.clear();
    }

    /** Delivers intent to the receivers registered for it, from sender when its broadcast options share the sender's identity. */
    static void deliverAsSent(Intent intent, String sender) {
        BroadcastOptions options = BroadcastOptions.fromBundleNullable(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastOptions(intent));
        HomePageFixture.deliver(intent, options != null && options.isShareIdentityEnabled() ? sender : null);
    }

    // A model picked in the manual choice of an unknown audio device is saved for it, in the
    // app's settings and for the hooks, and the device is connected on it.
    @Test
    public void modelPickedInTheManualChoiceIsSavedAndConnected() throws Exception {
        BluetoothDevice speaker = bondedSpeaker();
        io.github.libxposed.service.XposedServiceHelper.bind(new PrefsSupplier(List.of("com.android.bluetooth")));
        HomePageFixture app = new HomePageFixture();
        android.content.SharedPreferences remote = new PrefsSupplier(List.of()).getRemotePreferences();
        try {
            Composer composer = probe(app, "Living room speaker");
            tap(composer, "FreeBuds 4");

            assertEquals(DeviceModel.HUAWEI_FREEBUDS4, DeviceConfigStore.findSavedModel(
                    RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0), speaker.getAddress()));
            assertEquals(DeviceModel.HUAWEI_FREEBUDS4, DeviceConfigStore.findSavedModel(remote, speaker.getAddress()));
            assertEquals(speaker, lastSent("example.action.huaweipods.connect_pod_request").getParcelableExtra("device", BluetoothDevice.class));
        } finally {
            forgetBluetoothProcess(app, null);
            DeviceConfigStore.removeAddress(remote, speaker.getAddress());
            io.github.libxposed.service.XposedServiceHelper.die();
            moe.ralsarix.huaweipods.HuaweiPodsApp.moduleService = null;
        }
    }

    // Of bonded devices that are neither audio devices nor named as earbuds, the home page lists
    // only one with a model saved (chosen by hand before).
    @Test
    public void otherBondedDevicesAreListedOnlyWithASavedModel() {
        BluetoothDevice phone = HomePageFixture.bonded("11:22:33:44:55:01", "Desk phone");
        BluetoothDevice chosen = HomePageFixture.bonded("11:22:33:44:55:02", "Gym buds");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new java.util.HashSet<>(List.of(phone, chosen)));
        DeviceConfigStore.save(RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0),
                chosen.getAddress(), DeviceModel.HUAWEI_FREEBUDS5I);
        HomePageFixture app = new HomePageFixture();
        List<String> shown = texts(app.launchOnEarphonesTab());
        app.close();
        assertTrue(shown.toString(), shown.contains("Gym buds") && !shown.contains("Desk phone"));
    }
}
