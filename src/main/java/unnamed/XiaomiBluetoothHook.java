package unnamed;

import android.content.Context;

import io.github.libxposed.api.XposedModule;

/**
 * Hooks of com.xiaomi.bluetooth: once the host's Application gets its Context, the notification
 * receiver (battery notification, island, alive reply) is registered there.
 */
public final class XiaomiBluetoothHook extends HookModule {
    public static final String PACKAGE = "com.xiaomi.bluetooth";

    @Override
    public void onLoad() {
        // The receiver reads the app's settings through the notifier.
        PodNotifier.instance.preferences = this.preferences;
    }

    @Override
    public void onInit() {
        try {
            // Case 9 registers in the host's main process only, with the Context the Application is given.
            hookAfter(findMethod("android.app.Application", "attach", Context.class), new MultiTaskFunction(9));
        } catch (ReflectiveOperationException | java.security.NoSuchAlgorithmException e) {
            XposedModule module = HookLogger.module;
            if (LogLevel.current() >= 1 && module != null) {
                module.log(6, "HuaweiPods", "xiaomi bluetooth hook failed", e);
            }
        }
    }
}
