package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * The host process's Application for a hook module: at package load it often does not exist yet,
 * so the action then runs once the host's Application.attach has given it its Context.
 */
public final class HostApplication {
    private HostApplication() {
    }

    /** Runs action once with the host's Application. */
    public static void whenAttached(HookModule module, Consumer<Context> action) throws ReflectiveOperationException, java.security.NoSuchAlgorithmException {
        Application application = HookModule.currentApplication();
        if (application != null) {
            action.accept(application);
            return;
        }
        AtomicBoolean done = new AtomicBoolean();
        module.hookAfter(module.findMethod("android.app.Application", "attach", Context.class), params -> {
            Object app = ((HookCallParams) params).thisObject;
            if (app instanceof Context && done.compareAndSet(false, true)) {
                action.accept((Context) app);
            }
            return Unit.INSTANCE;
        });
    }
}
