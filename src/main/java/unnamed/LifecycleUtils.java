package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleUtils {
    public static void registerCallback(Activity activity, y51 event) {
        // Does nothing unless the activity implements f61 and its registry is an h61.
        if (activity instanceof f61) {
            h61 registry = ((f61) activity).g();
            if (registry instanceof h61) {
                registry.d(event);
            }
        }
    }

    public static void registerLifecycleCallbacks(Activity activity) {
        o22.a.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new o22.a());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps a second report fragment from being added.
        // executePendingTransactions makes the add take effect at once.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new o22(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
