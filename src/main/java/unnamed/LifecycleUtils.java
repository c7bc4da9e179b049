/*
 * Connects activities to lifecycle reporting. registerLifecycleCallbacks registers an o22.a
 * callback and adds an o22 fragment under a fixed tag. registerCallback forwards a single event to
 * the activity's lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleUtils {
    public static void registerCallback(Activity activity, LifecycleEvent event) {
        // Does nothing unless the activity is a LifecycleOwner and its lifecycle is a registry.
        if (activity instanceof LifecycleOwner) {
            Lifecycle registry = ((LifecycleOwner) activity).getLifecycle();
            if (registry instanceof Lifecycle) {
                registry.handleLifecycleEvent(event);
            }
        }
    }

    public static void registerLifecycleCallbacks(Activity activity) {
        o22.a.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new o22.a());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops a repeated call from adding a second fragment;
        // executePendingTransactions applies the commit immediately instead of later.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new o22(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
