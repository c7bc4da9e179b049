package unnamed;

import android.content.Context;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import kotlin.Unit;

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
            Method attach = findMethod("android.app.Application", "attach", Context.class);
            // As MultiTaskFunction case 9: only the host's main process, and only a Context argument.
            hookAfter(attach, params -> {
                Object first = ((HookCallParams) params).args.get(0);
                if (PACKAGE.equals(this.processName) && first instanceof Context) {
                    BroadcastHelper.register((Context) first);
                }
                return Unit.INSTANCE;
            });
        } catch (ReflectiveOperationException | java.security.NoSuchAlgorithmException e) {
            XposedModule module = HookLogger.module;
            if (LogLevel.current() >= 1 && module != null) {
                module.log(6, "HuaweiPods", "xiaomi bluetooth hook failed", e);
            }
        }
    }
}
