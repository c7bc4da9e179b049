package unnamed;

import io.github.libxposed.api.XposedModule;

/** The module as the hooks log through it; set by the module's entry class when it loads. */
public final class HookLogger {
    public static XposedModule module;
}
