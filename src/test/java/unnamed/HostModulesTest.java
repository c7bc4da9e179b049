package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;

import io.github.libxposed.api.HookCall;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import moe.ralsarix.huaweipods.hook.ModuleMain;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/** The hook modules ModuleMain installs in the hosts, each loaded as the framework loads it. */
@RunWith(RobolectricTestRunner.class)
public class HostModulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetHostState() {
        HuaweiState.device = null;
        AncState.address = null;
        AncState.deviceName = null;
        AncState.selectedRoute = DeviceModel.UNSUPPORTED;
        AncState.appContext = null;
        AncState.battery = new BatteryParams(null, null, null, 7, null);
        SettingsPageState.address = null;
        SettingsPageState.deviceName = null;
        SettingsPageState.deviceRoute = null;
        SettingsPageState.appContext = null;
        SettingsPageState.battery = new BatteryParams(null, null, null, 7, null);
    }

    private void load(String packageName) {
        new ModuleMain().onPackageLoaded(packageName, packageName, getClass().getClassLoader());
    }

    /** The receiver the host registered for action. */
    private BroadcastReceiver registeredFor(String action) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.intentFilter.hasAction(action)) {
                return wrapper.broadcastReceiver;
            }
        }
        return null;
    }

    /** The last broadcast with exactly this action, or null. */
    static Intent lastBroadcast(Application app, String action) {
        Intent found = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    // M8: the app's FreeClip 2 custom equalizer save ("acme." spelling) reaches the Smart Audio bridge,
    // whose answer reaches the app's result receiver and ends the save before its timeout.
    @Test
    public void freeClip2EqualizerSaveIsAnsweredByTheSmartAudioBridge() throws Exception {
        load("com.huawei.smartaudio");
        // The app's result receiver is registered once per process; this test is a fresh app.
        CallbackDispatcher.initialized.set(false);
        AtomicReference<Object> done = new AtomicReference<>();
        EqualizerApplyCallable save = new EqualizerApplyCallable();
        save.deviceModel = DeviceModel.HUAWEI_FREECLIP2;
        save.context = app;
        save.address = "11:22:33:44:55:66";
        save.stateFlow = StateFactory.mutableStateOf(Boolean.FALSE);
        save.prefs = app.getSharedPreferences("eq", 0);
        save.presetName = "custom_eq_gains";
        save.callback = ok -> {
            done.set(ok);
            return Unit.INSTANCE;
        };
        save.gainsFlow = StateFactory.mutableStateOf(java.util.List.of(1, 2, 3, 4, 5, -1, -2, -3, -4, -5));
        save.enabledFlow = StateFactory.mutableStateOf(Boolean.TRUE);
        save.gainsValueFlow = StateFactory.mutableStateOf(java.util.List.of());
        save.nameFlow = StateFactory.mutableStateOf("Mine");
        save.presetFlow = StateFactory.mutableStateOf(100);
        save.resultFlow = StateFactory.mutableStateOf(null);
        save.invoke();

        Intent set = lastBroadcast(app, "acme.action.huaweipods.smart_audio_freeclip2_eq_set");
        assertEquals("com.huawei.smartaudio", set.getPackage());
        BroadcastReceiver bridge = registeredFor(set.getAction());
        assertNotNull(bridge);
        HomePageFixture.deliver(bridge, set, "moe.ralsarix.huaweipods");

        Intent result = null;
        long deadline = System.currentTimeMillis() + 5000L;
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if ((HuaweiPodsAction.PREFIX + "smart_audio_freeclip2_eq_result").equals(HuaweiPodsAction.INSTANCE.canonical(sent.getAction()))) {
                    result = sent;
                }
            }
        }
        assertNotNull(result);
        assertEquals("moe.ralsarix.huaweipods", result.getPackage());
        assertEquals(set.getStringExtra("freeclip2_bridge_nonce"), result.getStringExtra("freeclip2_bridge_nonce"));
        BroadcastReceiver appReceiver = registeredFor(result.getAction());
        assertNotNull(appReceiver);
        HomePageFixture.deliver(appReceiver, result, "com.huawei.smartaudio");
        // Well before the 2500 ms timeout, the save hears the bridge's answer (not accepted).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, done.get());
        assertNull(CallbackDispatcher.pending.get(set.getStringExtra("freeclip2_bridge_nonce")));
    }

    // M7: the battery the Bluetooth process reports to the hosts reaches the MiLink card's state.
    @Test
    public void milinkCardTakesTheBatteryTheBluetoothProcessReports() {
        load("com.milink.service");
        HuaweiState.context = app;
        HuaweiState.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:70");
        HuaweiState.route = DeviceModel.HUAWEI_FREEBUDS7;
        BatteryParams battery = new BatteryParams(new PodParams(80, false, true, 0), new PodParams(75, true, true, 0), null);

        HuaweiState.publishBattery(battery, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("11:22:33:44:55:70", AncState.address);
        assertEquals(80, AncState.battery.getLeft().getBattery());
    }

    // M5: the battery the Bluetooth process reports to the hosts reaches the Settings page's state.
    @Test
    public void settingsPageTakesTheBatteryTheBluetoothProcessReports() {
        load("com.android.settings");
        HuaweiState.context = app;
        HuaweiState.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:77");
        HuaweiState.route = DeviceModel.HUAWEI_FREEBUDS7;
        BatteryParams battery = new BatteryParams(new PodParams(60, false, true, 0), new PodParams(55, true, true, 0), null);

        HuaweiState.publishBattery(battery, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("11:22:33:44:55:77", SettingsPageState.address);
        assertEquals(55, SettingsPageState.battery.getRight().getBattery());
    }

    // M1: loaded before the host has its Application (the usual case at package load), the Bluetooth
    // process registers its receivers once the host's Application is attached.
    @Test
    public void bluetoothProcessLoadedBeforeItsApplicationRegistersOnAttach() throws Throwable {
        // The process as the framework loads it: no Application yet (Robolectric's two places for it).
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        Object supplier = ReflectionHelpers.getStaticField(RuntimeEnvironment.class, "applicationSupplier");
        ReflectionHelpers.setField(thread, "mInitialApplication", null);
        ReflectionHelpers.setStaticField(RuntimeEnvironment.class, "application", null);
        ReflectionHelpers.setStaticField(RuntimeEnvironment.class, "applicationSupplier", null);
        try {
            load("com.android.bluetooth");
        } finally {
            ReflectionHelpers.setStaticField(RuntimeEnvironment.class, "applicationSupplier", supplier);
            ReflectionHelpers.setStaticField(RuntimeEnvironment.class, "application", app);
            ReflectionHelpers.setField(thread, "mInitialApplication", app);
        }
        HookCall.run(Application.class.getDeclaredMethod("attach", Context.class), app, new Object[] {app}, () -> null);

        app.sendBroadcast(new Intent("demo.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent alive = lastBroadcast(app, "chen.action.huaweipods.module_bluetooth_service_alive");
        assertNotNull(alive);
        assertEquals("moe.ralsarix.huaweipods", alive.getPackage());
    }
}
