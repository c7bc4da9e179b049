package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import io.github.libxposed.service.RemotePreferences;
import io.github.libxposed.service.XposedServiceHelper;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    @Test
    public void confirmedLowLatencyWriteIsSavedLocallyAndForTheHooks() {
        Context context = RuntimeEnvironment.getApplication();
        // The framework binds the module service; the app hands it to the receiver.
        XposedServiceHelper.bind(new PrefsSupplier(Collections.singletonList("com.android.bluetooth")));
        try {
            // As LowLatencyWriter sends it (example.); HuaweiState's send adds the address and route.
            Intent confirmed = new Intent("example.action.huaweipods.huawei_low_latency_changed")
                    .setPackage(context.getPackageName())
                    .putExtra("huawei_low_latency_write_success", true)
                    .putExtra("huawei_low_latency_enabled", true)
                    .putExtra("device_route", "HUAWEI_FREEBUDS6")
                    .putExtra("address", "AA:BB:CC:DD:EE:01");
            context.sendBroadcast(confirmed);
            // A write the earbuds did not confirm leaves the saved switch as it was.
            context.sendBroadcast(new Intent(confirmed)
                    .putExtra("huawei_low_latency_write_success", false)
                    .putExtra("huawei_low_latency_enabled", false));
            shadowOf(Looper.getMainLooper()).idle();

            String key = LowLatencyStore.keyFor(DeviceModel.HUAWEI_FREEBUDS6, "AA:BB:CC:DD:EE:01");
            SharedPreferences local = context.getSharedPreferences("huaweipods_settings", 0);
            assertEquals(true, local.getBoolean(key, false));
            assertEquals(true, RemotePreferences.forGroup(PrefsSupplier.GROUP).getBoolean(key, false));
        } finally {
            XposedServiceHelper.die();
        }
    }

    @Test
    public void storedAppLanguageSwitchesTheResourcesAndZeroGoesBack() {
        Context context = RuntimeEnvironment.getApplication();
        Locale start = context.getResources().getConfiguration().getLocales().get(0);
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        settings.edit().putInt("app_language", 2).commit();
        // What MainActivity.attachBaseContext does with the stored choice.
        AppLocale.ensureAppLocale(context);
        AppLocale.setAppLocale(context, settings.getInt("app_language", 0));
        assertEquals(Locale.ENGLISH, context.getResources().getConfiguration().getLocales().get(0));
        AppLocale.setAppLocale(context, 1);
        assertEquals(Locale.SIMPLIFIED_CHINESE, context.getResources().getConfiguration().getLocales().get(0));
        assertFalse(start.equals(Locale.SIMPLIFIED_CHINESE));
        AppLocale.setAppLocale(context, 0);
        assertEquals(start, context.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void homeStatusTakesOnlyTheMatchingModuleAndFollowsTheEarbudsConnection() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("huaweipods_settings", 0);
        MutableState[] s = new MutableState[18];
        Object[] initial = {AncMode2.UNKNOWN, -1, false, "", -1, null, false, null, "", null, false, null,
                "idle", false, 0L, false, 0L, null};
        for (int i = 0; i < s.length; i++) {
            s[i] = StateFactory.mutableStateOf(initial[i]);
        }
        java.util.List<Object> tabs = new java.util.ArrayList<>();
        PodsBroadcastReceiver receiver = new PodsBroadcastReceiver(s[0], s[1], s[2], s[3], s[4], s[5], prefs, s[6],
                tab -> tabs.add(tab), s[7], context, s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17]);

        // The Bluetooth-process module answers ui_init; an older build's heartbeat is not taken.
        Intent alive = new Intent("example.action.huaweipods.module_bluetooth_service_alive");
        receiver.onReceive(context, new Intent(alive).putExtra("module_build_id", "b1-release"));
        assertEquals(Boolean.FALSE, s[15].getValue());
        receiver.onReceive(context, new Intent(alive).putExtra("module_build_id", "b1794232068407-release"));
        assertEquals(Boolean.TRUE, s[15].getValue());

        receiver.onReceive(context, new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        assertEquals("00:11:22:AA:BB:CC", s[8].getValue());
        assertEquals("FreeBuds 7", s[3].getValue());
        assertEquals(Boolean.TRUE, s[6].getValue());
        assertEquals(java.util.Arrays.asList(MainTab.Earphones), tabs);

        receiver.onReceive(context, new Intent("chen.action.huaweipods.pods_connection_state_changed")
                .putExtra("state", "disconnected"));
        assertEquals("", s[8].getValue());
        assertEquals(Boolean.FALSE, s[6].getValue());
    }
}
