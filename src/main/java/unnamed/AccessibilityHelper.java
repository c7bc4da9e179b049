/*
 * Wraps the platform's default accessibility delegate. The constructor links a new l2 back to this
 * helper. createNodeProvider wraps whatever node provider the delegate returns in a cv2. Node-info
 * setup passes the platform node held in info.a to the delegate.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.invoke.VarHandle;

public abstract class AccessibilityHelper {
   public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
   public final View.AccessibilityDelegate delegate;
   public final l2 provider;

   public AccessibilityHelper() {
      this.delegate = DEFAULT_DELEGATE;

      l2 helper = new l2();
      helper.a = this;
      // The fence orders the write of helper.a before provider is assigned, so a thread that sees
      // provider also sees its back-reference.
      VarHandle.storeStoreFence();
      this.provider = helper;
   }

   /**
    * Returns null whenever the default delegate supplies no provider for the view.
    */
   public cv2 createNodeProvider(View view) {
      AccessibilityNodeProvider nodeProvider = this.delegate.getAccessibilityNodeProvider(view);
      cv2 wrapper;
      if (nodeProvider != null) {
         wrapper = new cv2(1, false);
         wrapper.e = nodeProvider;
         VarHandle.storeStoreFence();
      } else {
         wrapper = null;
      }

      return wrapper;
   }

   public void onInitializeNodeInfo(View view, w2 info) {
      this.delegate.onInitializeAccessibilityNodeInfo(view, info.a);
   }
}
