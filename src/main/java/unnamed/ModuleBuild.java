package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Whether the hook code running in a host is the build now installed. A host keeps the module
 * code it loaded until it restarts, so after an app update the old hooks must not claim to be
 * alive (the app compares module_build_id) nor show islands.
 */
public final class ModuleBuild {
    public static final String APP_PACKAGE = "moe.ralsarix.huaweipods";
    /** The version code of the build this hook code belongs to. */
    public static final long VERSION_CODE = 25;

    private ModuleBuild() {
    }

    public static boolean isCurrentBuild(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(APP_PACKAGE, 0);
            return info.getLongVersionCode() == VERSION_CODE;
        } catch (PackageManager.NameNotFoundException e) {
            // the app was removed; its hooks are stale until the host restarts
            return false;
        }
    }
}
