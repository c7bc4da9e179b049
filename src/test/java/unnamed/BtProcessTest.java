package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import moe.ralsarix.huaweipods.hook.ModuleMain;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BtProcessTest {
    @Test
    public void hfpBatteryReportFromTheHeadsetBecomesTheBatteryBroadcast() {
        ModuleMain module = new ModuleMain();
        module.onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        HuaweiHfpHook hook = (HuaweiHfpHook) module.hookModules.get(0);
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        shadowOf(headset).setName("HUAWEI FreeBuds 3");

        assertTrue(hook.dispatchAt("AT+HUAWEIBATTERY=3,2,80,3,1,4,75", headset, null, "test"));

        Application app = RuntimeEnvironment.getApplication();
        Intent sent = null;
        Intent connected = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (intent.getAction().endsWith(".pods_battery_changed") && "moe.ralsarix.huaweipods".equals(intent.getPackage())) {
                sent = intent;
            }
            if (intent.getAction().endsWith(".pods_connected") && "moe.ralsarix.huaweipods".equals(intent.getPackage())) {
                connected = intent;
            }
        }
        BatteryParams status = sent.getParcelableExtra("status", BatteryParams.class);
        assertEquals(80, status.getLeft().getBattery());
        assertEquals(75, status.getRight().getBattery());
        assertEquals("11:22:33:44:55:66", sent.getStringExtra("address"));
        assertEquals("HUAWEI_FREEBUDS3", sent.getStringExtra("device_route"));
        // The report made the headset the current earbuds: the app's home page hears they are connected.
        assertEquals("11:22:33:44:55:66", connected.getStringExtra("address"));
    }

    @Test
    public void uiInitIsAnsweredWithTheAliveReplyCarryingTheBuildId() {
        ModuleMain module = new ModuleMain();
        module.onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent("demo.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent alive = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (intent.getAction().endsWith(".module_bluetooth_service_alive")) {
                alive = intent;
            }
        }
        assertEquals("moe.ralsarix.huaweipods", alive.getPackage());
        assertEquals("b1794232068407-release", alive.getStringExtra("module_build_id"));
    }
}
