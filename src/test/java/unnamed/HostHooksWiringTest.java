package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import io.github.libxposed.api.HookCall;

import moe.ralsarix.huaweipods.hook.ModuleMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The first-commit hook handlers the hook modules install, each driven through its stand-in host. */
@RunWith(RobolectricTestRunner.class)
public class HostHooksWiringTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Loads the module in a fresh process of com.xiaomi.bluetooth and attaches the host's Application. */
    private void attachInXiaomiBluetooth(String processName) throws Throwable {
        BroadcastHelper.receiver = null;
        ShadowApplication.setProcessName(processName);
        new ModuleMain().onPackageLoaded("com.xiaomi.bluetooth", processName, getClass().getClassLoader());
        HookCall.run(Application.class.getDeclaredMethod("attach", Context.class), app, new Object[] {app}, () -> null);
    }

    // MultiTaskFunction case 9 on Application.attach registers the notification receiver in the
    // host's main process only, which answers ui_init with the module's build id; another process
    // of the package answers no ui_init.
    @Test
    public void attachRegistersTheNotificationReceiverInTheMainProcessOnly() throws Throwable {
        attachInXiaomiBluetooth("com.xiaomi.bluetooth:remote");
        app.sendBroadcast(new Intent("demo.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(HostModulesTest.lastBroadcast(app, "example.action.huaweipods.module_mi_bluetooth_service_alive"));

        attachInXiaomiBluetooth("com.xiaomi.bluetooth");
        app.sendBroadcast(new Intent("demo.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent alive = HostModulesTest.lastBroadcast(app, "example.action.huaweipods.module_mi_bluetooth_service_alive");
        assertNotNull(alive);
        assertEquals("moe.ralsarix.huaweipods", alive.getPackage());
        assertEquals("b1794232068407-release", alive.getStringExtra("module_build_id"));
    }

    // Hooks that went on running after the app was updated (the installed version is no longer
    // theirs) answer no ui_init, so the app does not take the stale hooks for its module.
    @Test
    public void staleHooksAfterAnAppUpdateAnswerNoUiInit() throws Throwable {
        attachInXiaomiBluetooth("com.xiaomi.bluetooth");
        android.content.pm.PackageInfo updated = app.getPackageManager().getPackageInfo(ModuleBuild.APP_PACKAGE, 0);
        updated.setLongVersionCode(ModuleBuild.VERSION_CODE + 1);
        shadowOf(app.getPackageManager()).installPackage(updated);

        app.sendBroadcast(new Intent("demo.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(HostModulesTest.lastBroadcast(app, "example.action.huaweipods.module_mi_bluetooth_service_alive"));
    }
}
