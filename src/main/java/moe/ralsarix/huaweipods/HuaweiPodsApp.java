package moe.ralsarix.huaweipods;

import android.app.Application;

import io.github.libxposed.service.XposedServiceHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import unnamed.PrefsSupplier;

/**
 * The app's Application. It holds the module service (scope and remote preferences) from the
 * moment the framework binds it, and tells the screens that follow it when it comes or goes.
 */
public final class HuaweiPodsApp extends Application {
    /** The bound module service; null until the framework binds it, and again once it died. */
    public static volatile PrefsSupplier moduleService;
    /** Each is called with the new service, or null when it died; callers remove theirs on dispose. */
    public static final List<Function1> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        XposedServiceHelper.registerListener(new XposedServiceHelper.OnServiceListener() {
            @Override
            public void onServiceBind(PrefsSupplier service) {
                publish(service);
            }

            @Override
            public void onServiceDied(PrefsSupplier service) {
                // A late death notice of an older service must not clear a newer one.
                if (moduleService == service) {
                    publish(null);
                }
            }
        });
    }

    static void publish(PrefsSupplier service) {
        moduleService = service;
        for (Function1 listener : listeners) {
            listener.invoke(service);
        }
    }
}
