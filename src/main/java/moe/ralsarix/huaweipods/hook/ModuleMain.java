package moe.ralsarix.huaweipods.hook;

import io.github.libxposed.api.XposedModule;

import java.util.ArrayList;

import unnamed.HookLogger;
import unnamed.HookModule;
import unnamed.HookNamer;
import unnamed.HuaweiHfpHook;
import unnamed.LogLevel;
import unnamed.MiLinkHook;
import unnamed.PrefsSupplier;
import unnamed.SettingsHook;
import unnamed.SmartAudioHook;
import unnamed.XiaomiBluetoothHook;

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
        installHooks(hooksFor(packageName), processName, classLoader);
        if (LogLevel.current() >= 1) {
            log(4, "HuaweiPods", "module loaded in " + processName + " for " + packageName);
        }
    }

    /** The hook module of a host package; null for a package the module has no hooks for. */
    public static HookModule hooksFor(String packageName) {
        switch (packageName) {
            case XiaomiBluetoothHook.PACKAGE:
                return new XiaomiBluetoothHook();
            case SettingsHook.PACKAGE:
                return new SettingsHook();
            case HuaweiHfpHook.PACKAGE:
                return new HuaweiHfpHook();
            case MiLinkHook.PACKAGE:
                return new MiLinkHook();
            case SmartAudioHook.PACKAGE:
                return new SmartAudioHook();
            default:
                return null;
        }
    }

    /** Gives the hook module this process's plumbing, loads it and, when enabled, installs its hooks. */
    public void installHooks(HookModule hooks, String processName, ClassLoader classLoader) {
        if (hooks == null) {
            return;
        }
        hooks.packageName = this.packageName;
        hooks.processName = processName;
        hooks.classLoader = classLoader;
        hooks.hookEntry = this.hookEntry;
        hooks.hookNamer = this.hookNamer;
        hooks.preferences = getRemotePreferences(PrefsSupplier.GROUP);
        this.hookModules.add(hooks);
        hooks.onLoad();
        if (hooks.isEnabled() && hooks.initialized.compareAndSet(false, true)) {
            hooks.onInit();
        }
    }
}
