package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import kotlin.jvm.functions.Function0;

/**
 * The optional resource pack (a separate app holding the stock earbuds pictures) and the back
 * handler that dismisses an overlay line.
 */
public final class UiSupport {
    // The pack's package name is not known; a run or test sets it. Null means no pack.
    public static volatile String resourcePackName;

    private UiSupport() {
    }

    public static boolean isResourcePackInstalled(Context context) {
        String name = resourcePackName;
        if (name == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(name, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The pack's resources, or null when it was removed since the check. */
    public static Resources resourcePackResources(Context context) {
        String name = resourcePackName;
        if (name == null) {
            return null;
        }
        try {
            return context.getPackageManager().getResourcesForApplication(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * NavigationBackHandler as MutationPolicy.AnimatedLine calls it: while enabled, a back gesture
     * runs onBackCompleted. The state only names the screen; onBackCancelled (mask bit 4 when
     * defaulted) has nothing to undo here since a gesture is not previewed.
     */
    public static void VisibleOverlay(PlaceholderBox state, boolean enabled, Function0 onBackCancelled,
                                      Function0 onBackCompleted, Composer composer, int changed, int mask) {
        Widgets.backHandler(enabled, onBackCompleted, composer, 0);
    }
}
