/*
 * The fragment itself reports nothing here, unlike ReportFragment, whose own fragment callbacks
 * dispatch lifecycle events on API levels below 29; only the nested callbacks turn activity steps
 * into events.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Bundle;

/**
 * Stand-in for androidx.lifecycle's ReportFragment: the marker fragment added to an activity, and
 * (a) the activity callbacks that turn the activity's own lifecycle into lifecycle events for it.
 */
public class o22 extends Fragment {
    /** Stand-in for ReportFragment.LifecycleCallbacks: each activity step after onCreate/onStart/onResume and before onPause/onStop/onDestroy becomes an event. */
    public static final class a implements Application.ActivityLifecycleCallbacks {
        /**
         * A bare object in this stub, while LifecycleCallbacks' companion offers
         * registerIn(activity), which registers these callbacks on the activity.
         */
        public static final Object Companion = new Object();

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            LifecycleUtils.registerCallback(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            LifecycleUtils.registerCallback(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            LifecycleUtils.registerCallback(activity, LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            LifecycleUtils.registerCallback(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            LifecycleUtils.registerCallback(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            LifecycleUtils.registerCallback(activity, LifecycleEvent.ON_DESTROY);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
