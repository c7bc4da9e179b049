package unnamed;

import android.content.BroadcastReceiver;

import io.github.libxposed.api.XposedModule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * The FreeClip 2 bridge in the Smart Audio host: bridge requests from the Bluetooth process and the
 * app run one at a time off the main thread, on the module's Smart Audio daemon thread
 * (NamedThreadFactory kind 2), each keeping its broadcast open until it is done.
 */
public final class FreeClipBridge {
    public static final FreeClipBridge INSTANCE = new FreeClipBridge();
    /** The bridge receiver registered in the Smart Audio host; set by the hook that registers it. */
    public static BroadcastReceiver receiver;
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));

    private FreeClipBridge() {
    }

    /** Runs task on the bridge's worker and then finishes the broadcast (result may be null). */
    public static void dispatch(BroadcastReceiver.PendingResult result, Function0 task) {
        worker.execute(() -> {
            try {
                task.invoke();
            } catch (Throwable e) {
                XposedModule module = HookLogger.module;
                if (module != null && LogLevel.current() >= 1) {
                    module.log(6, "HuaweiPods-SmartAudioSpatial", "FreeClip 2 bridge request failed", e);
                }
            } finally {
                if (result != null) {
                    result.finish();
                }
            }
        });
    }
}
