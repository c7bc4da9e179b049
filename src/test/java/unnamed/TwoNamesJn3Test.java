package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import moe.ralsarix.huaweipods.HuaweiPodsApp;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TwoNamesJn3Test {
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        HuaweiPodsApp.moduleService = null;
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The onboarding's scope check button is MultiTask(18), which counts a click on the section's
     * int state: once the framework has the missing Bluetooth package in scope, a click runs the
     * check again and the page shows the scope as available.
     */
    @Test
    public void scopeCheckButtonRunsTheCheckAgain() throws Exception {
        PrefsSupplier service = new PrefsSupplier(Arrays.asList("com.android.bluetooth"));
        HuaweiPodsApp.moduleService = service;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ComposeActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceListTest.tap(activity.getComposition(), "\u2192");
        DeviceListTest.tap(activity.getComposition(), "\u2192");
        String available = activity.getString(2131362141);
        List<String> before = DeviceListTest.texts(activity.getComposition());
        assertFalse(before.toString(), before.contains(available));

        // The user adds the other package to the module's scope in the framework's manager.
        Field scope = PrefsSupplier.class.getDeclaredField("scope");
        scope.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<String> packages = (List<String>) scope.get(service);
        packages.add("com.xiaomi.bluetooth");
        DeviceListTest.tap(activity.getComposition(), activity.getString(2131362137));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> after = DeviceListTest.texts(activity.getComposition());
        assertTrue(after.toString(), after.contains(available));
    }
}
