package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** Stand-in for androidx.core's AccessibilityDelegateAdapter: the platform delegate that hands calls to its compat helper `a`. */
public final class l2 extends View.AccessibilityDelegate {
    public AccessibilityHelper a;

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        this.a.onInitializeNodeInfo(host, new w2(info));
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        cv2 compat = this.a.createNodeProvider(host);
        return compat == null ? null : (AccessibilityNodeProvider) compat.e;
    }
}
