package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for androidx.core's AccessibilityNodeInfoCompat: wraps the platform node info, which callers reach as `a`. */
public final class w2 {
    public final AccessibilityNodeInfo a;

    public w2(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
