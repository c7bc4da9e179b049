package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.util.Log;

import io.github.libxposed.service.RemotePreferences;

import java.lang.reflect.Executable;

/**
 * Stand-in for libxposed's XposedModule, the base of a module's entry class: what it logs goes to
 * the framework's log, here Android's; hooks are recorded in HookCall, remote preferences are the
 * groups the app writes through the service.
 */
public abstract class XposedModule {
    public void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public void log(int priority, String tag, String msg, Throwable tr) {
        Log.println(priority, tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    /** The framework calls this once for each app package loaded into the hooked process. */
    public void onPackageLoaded(String packageName, String processName, ClassLoader classLoader) {
    }

    /** The module's view of a group the app writes; read only on the module side. */
    public SharedPreferences getRemotePreferences(String group) {
        return RemotePreferences.forGroup(group);
    }

    /** Records the hooker; the host's method runs it around its own body (HookCall.run). */
    public final void hook(Executable origin, HookCall.Hooker hooker) {
        HookCall.register(origin, hooker);
    }
}
