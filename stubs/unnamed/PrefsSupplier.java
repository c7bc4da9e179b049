package unnamed;

import android.content.SharedPreferences;

import io.github.libxposed.service.RemotePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libxposed-service's XposedService as the app holds it once the framework binds:
 * the module's scope and the remote preferences group that the hooks read.
 */
public final class PrefsSupplier {
    // The app passes one group everywhere, so the call sites carry no argument; the module entry
    // reads the same group.
    public static final String GROUP = "huaweipods_settings";

    private final List<String> scope;

    public PrefsSupplier(List<String> scope) {
        this.scope = new ArrayList<>(scope);
    }

    /** The packages the user enabled the module for. */
    public List<String> getPackageNames() {
        return new ArrayList<>(scope);
    }

    public SharedPreferences getRemotePreferences() {
        return RemotePreferences.forGroup(GROUP);
    }
}
