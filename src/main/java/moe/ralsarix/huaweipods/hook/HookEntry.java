package moe.ralsarix.huaweipods.hook;

import io.github.libxposed.api.HookCall;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Executable;
import java.util.LinkedHashMap;

import unnamed.LogLevel;

/** One per hooked process: installs the hook modules' callbacks with the framework by key. */
public final class HookEntry {
    public final XposedModule module;
    public final String processName;
    // key -> hooked executable; a key is installed once
    public final LinkedHashMap<String, Executable> installed = new LinkedHashMap<>();

    public HookEntry(XposedModule module, String processName) {
        this.module = module;
        this.processName = processName;
    }

    public final void installHook$app(Executable executable, String key, HookCall.Hooker callback) {
        synchronized (this.installed) {
            if (this.installed.containsKey(key)) {
                return;
            }
            this.module.hook(executable, callback);
            this.installed.put(key, executable);
        }
        if (LogLevel.current() >= 2) {
            this.module.log(3, "HuaweiPods", "hooked " + key + " in " + this.processName);
        }
    }
}
