package moe.ralsarix.huaweipods.hook;

import io.github.libxposed.api.XposedModule;

import java.util.ArrayList;

import unnamed.HookLogger;
import unnamed.HookModule;
import unnamed.HuaweiHfpHook;
import unnamed.HookNamer;
import unnamed.LogLevel;
import unnamed.PrefsSupplier;

/**
 * The module's entry class (META-INF/xposed/java_init.list): one instance per hooked process. It
 * makes itself the module the hooks log through and keeps the process's HookEntry and HookNamer.
 */
public class ModuleMain extends XposedModule {
    public HookEntry hookEntry;
    public HookNamer hookNamer;
    public String packageName;
    /** The hook modules installed in this process. */
    public final ArrayList<HookModule> hookModules = new ArrayList<>();

    public ModuleMain() {
        HookLogger.module = this;
    }

    @Override
    public void onPackageLoaded(String packageName, String processName, ClassLoader classLoader) {
        // Hooks are set up once, for the process's own package.
        if (this.hookEntry != null) {
            return;
        }
        // The settings the app wrote, read before any hook so that the log level applies at once.
        LogLevel.setPreferences(getRemotePreferences(PrefsSupplier.GROUP));
        this.packageName = packageName;
        this.hookEntry = new HookEntry(this, processName);
        this.hookNamer = new HookNamer(processName);
        if (LogLevel.current() >= 1) {
            log(4, "HuaweiPods", "module loaded in " + processName + " for " + packageName);
        }
        if (HuaweiHfpHook.PACKAGE.equals(packageName)) {
            install(new HuaweiHfpHook(), processName, classLoader);
        }
    }

    /** Gives a hook module this process's context and runs it, unless it opts out. */
    private void install(HookModule hookModule, String processName, ClassLoader classLoader) {
        hookModule.packageName = this.packageName;
        hookModule.processName = processName;
        hookModule.classLoader = classLoader;
        hookModule.hookEntry = this.hookEntry;
        hookModule.hookNamer = this.hookNamer;
        hookModule.preferences = getRemotePreferences(PrefsSupplier.GROUP);
        if (!hookModule.isEnabled()) {
            return;
        }
        this.hookModules.add(hookModule);
        hookModule.onLoad();
        if (hookModule.initialized.compareAndSet(false, true)) {
            hookModule.onInit();
        }
    }
}
