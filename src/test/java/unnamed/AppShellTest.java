/*
 * Robolectric tests of two app-shell behaviours: a confirmed low-latency broadcast is saved both
 * in the app's local settings and in the module's remote preferences group, and the stored app
 * language is applied to MainActivity's resources. The first test binds a module service before
 * broadcasting and tears it down in finally. The second test restores the default locale list and
 * clears AppLocale's cached locale, so later tests start from the original language.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.LocaleList;
import android.os.Looper;

import io.github.libxposed.service.RemotePreferences;
import io.github.libxposed.service.XposedServiceHelper;

import java.util.Collections;
import java.util.Locale;

import moe.ralsarix.huaweipods.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
            // Broadcasts are delivered on the main looper, so nothing is received until it idles;
            // both intents are then handled in order, and the unconfirmed one must not undo the
            // first.
            shadowOf(Looper.getMainLooper()).idle();

            String key = LowLatencyStore.keyFor(DeviceModel.HUAWEI_FREEBUDS6, "AA:BB:CC:DD:EE:01");
            SharedPreferences local = context.getSharedPreferences("huaweipods_settings", 0);
            // The default is false, so reading true proves the confirmed write was stored.
            assertEquals(true, local.getBoolean(key, false));
            // The same key in the remote group shows the receiver writes for the hooks as well as
            // locally.
            assertEquals(true, RemotePreferences.forGroup(PrefsSupplier.GROUP).getBoolean(key, false));
            // A confirmed switch-off is saved off.
            context.sendBroadcast(new Intent(confirmed).putExtra("huawei_low_latency_enabled", false));
            shadowOf(Looper.getMainLooper()).idle();
            // The default is true here, so false proves a stored off value rather than a missing
            // key.
            assertEquals(false, local.getBoolean(key, true));
        } finally {
            // Unbinding keeps this fake service from leaking into other tests.
            XposedServiceHelper.die();
        }
    }

    // The stored app language is applied as MainActivity attaches; 0 goes back to the language
    // the app started in.
    @Test
    public void storedAppLanguageIsAppliedAsTheScreenAttaches() {
        Context context = RuntimeEnvironment.getApplication();
        Locale start = context.getResources().getConfiguration().getLocales().get(0);
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        try {
            // If the start were already English, the check below would pass without the stored
            // setting doing anything.
            assertNotEquals(Locale.ENGLISH, start);
            settings.edit().putInt("app_language", 2).commit();
            // Building the activity is enough, with no lifecycle call, so the locale is applied as
            // the base context attaches; value 2 gives English.
            assertEquals(Locale.ENGLISH, Robolectric.buildActivity(MainActivity.class).get().getResources().getConfiguration().getLocales().get(0));
            settings.edit().putInt("app_language", 0).commit();
            assertEquals(start, Robolectric.buildActivity(MainActivity.class).get().getResources().getConfiguration().getLocales().get(0));
        } finally {
            LocaleList.setDefault(new LocaleList(start));
            // The cached locale would otherwise carry into the next test.
            AppLocale.appLocale = null;
        }
    }
}
