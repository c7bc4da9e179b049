/*
 * Loads the hook module under the Bluetooth package, broadcasts the UI init action and drains the
 * main looper, then checks the alive reply's target package and build id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import moe.ralsarix.huaweipods.hook.ModuleMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BtProcessTest {
    @Test
    public void uiInitIsAnsweredWithTheAliveReplyCarryingTheBuildId() {
        ModuleMain module = new ModuleMain();
        module.onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent("demo.action.huaweipods.ui_init"));
        // Broadcasts are delivered on the main looper, so without idling nothing would have
        // answered yet.
        shadowOf(Looper.getMainLooper()).idle();

        Intent alive = null;
        // Keeps the last matching broadcast; if none matched, alive stays null and the assertions
        // below fail with a NullPointerException.
        for (Intent intent : HomePageFixture.sentBroadcasts()) {
            if (intent.getAction().endsWith(".module_bluetooth_service_alive")) {
                alive = intent;
            }
        }
        assertEquals("moe.ralsarix.huaweipods", alive.getPackage());
        assertEquals("b1794232068407-release", alive.getStringExtra("module_build_id"));
    }
}
