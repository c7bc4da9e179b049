package io.github.libxposed.api;

import android.util.Log;

/**
 * Stand-in for libxposed's XposedModule, the base of a module's entry class: what it logs goes to
 * the framework's log, here Android's.
 */
public abstract class XposedModule {
    public void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public void log(int priority, String tag, String msg, Throwable tr) {
        Log.println(priority, tag, msg + '\n' + Log.getStackTraceString(tr));
    }
}
