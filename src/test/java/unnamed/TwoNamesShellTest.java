package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's tab effect is PodConnectionCoroutine kind 3 (the .kt's ContextStateEffect):
 * when the main screen opens it greets both Bluetooth processes with ui_init.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoNamesShellTest {
    private ActivityController<MainActivity> controller;

    @After
    public void closeTheScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void mainScreenGreetsBothBluetoothProcesses() {
        Application context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        boolean greeted = false;
        for (Intent intent : shadowOf(context).getBroadcastIntents()) {
            greeted |= "example.action.huaweipods.ui_init".equals(intent.getAction()) && "com.xiaomi.bluetooth".equals(intent.getPackage());
        }
        assertTrue(greeted);
    }
}
