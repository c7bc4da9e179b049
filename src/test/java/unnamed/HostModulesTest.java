package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;

import io.github.libxposed.api.HookCall;

import moe.ralsarix.huaweipods.hook.ModuleMain;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The hook modules ModuleMain installs in the hosts, each loaded as the framework loads it. */
@RunWith(RobolectricTestRunner.class)
public class HostModulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetHostState() {
        HuaweiState.device = null;
        HuaweiState.route = null;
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

    /** The last broadcast with exactly this action, or null. */
    static Intent lastBroadcast(Application app, String action) {
        Intent found = null;
        for (Intent intent : HomePageFixture.sentBroadcasts()) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    /** The Bluetooth process, loaded there, takes a FreeBuds 3's battery (left 80, right 75) reported over HFP. */
    private void reportHfpBattery(String address) {
        ModuleMain module = new ModuleMain();
        module.onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(headset).setName("HUAWEI FreeBuds 3");
        assertTrue(((HuaweiHfpHook) module.hookModules.get(0)).dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", headset, null, "test"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The battery the Bluetooth process reports to the hosts reaches the MiLink card's state.
    @Test
    public void milinkCardTakesTheBatteryTheBluetoothProcessReports() {
        load("com.milink.service");
        reportHfpBattery("11:22:33:44:55:70");

        assertEquals("11:22:33:44:55:70", AncState.address);
        assertEquals(80, AncState.battery.getLeft().getBattery());
    }

    // The battery the Bluetooth process reports to the hosts reaches the Settings page's state.
    @Test
    public void settingsPageTakesTheBatteryTheBluetoothProcessReports() {
        load("com.android.settings");
        reportHfpBattery("11:22:33:44:55:77");

        assertEquals("11:22:33:44:55:77", SettingsPageState.address);
        assertEquals(75, SettingsPageState.battery.getRight().getBattery());
    }

    // Loaded before the host has its Application (the usual case at package load), the Bluetooth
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
