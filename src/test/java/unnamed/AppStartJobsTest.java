package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.util.List;

import moe.ralsarix.huaweipods.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's jobs as MainActivity starts them: the home status (A4) and the launch bookkeeping (A1). */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobsTest {
    /** Existing settings mark a legacy install, so the main screen shows instead of onboarding. */
    private static Composer mainScreen() {
        Application context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((ComposeActivity) activity).composition;
    }

    private static void receive(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A4: earbuds connecting at a new address reset the noise control mode the home page shows. */
    @Test
    public void earbudsConnectingAtANewAddressShowOnTheHomePage() {
        Composer composer = mainScreen();
        receive(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "00:11:22:AA:BB:CC").putExtra("device_name", "FreeBuds 7"));
        List<String> texts = DeviceListTest.texts(composer);
        assertTrue(texts.toString(), texts.contains("FreeBuds 7"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("Noise control: unknown")));
    }
}
