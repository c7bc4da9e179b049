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
            Intent confirmed = new Intent("chen.action.huaweipods.huawei_low_latency_changed")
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
}
