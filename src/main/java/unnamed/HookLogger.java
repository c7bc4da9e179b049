package unnamed;

import io.github.libxposed.api.XposedModule;

/** The module as the hooks log through it; set by the module's entry class when it loads. */
public final class HookLogger {
    public static XposedModule module;

    /** Logs a failure that a hook step caught and skipped; dropped while no module is loaded. */
    public static void logError(Throwable error) {
        XposedModule current = module;
        if (current != null) {
            current.log(6, "HuaweiPods", "hook step failed", error);
        }
    }
}
