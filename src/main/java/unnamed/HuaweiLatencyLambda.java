/*
 * One-argument function whose branch is chosen by kind; each branch reads a target object and an
 * enabled flag that are set before invoke. Kind 0 sets a toggle controller's enabled state and
 * returns a handle wrapping that controller. Kind 1 gives a semantics scope a role and a
 * toggleable state, and marks it disabled when the flag is false. Kinds 2 to 4 decode the given
 * bytes with different decoders and return whether the result equals the flag. Kind 5 writes the
 * flag, plus an optional write result, into an Intent. Any other kind sets up the activity
 * window's bar controller and overlay.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HuaweiLatencyLambda implements Function1 {
   public boolean enabled;
   public Object target;
   public final int kind;

   public HuaweiLatencyLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            ToggleController controller = (ToggleController)this.target;
            boolean enabled = this.enabled;
            controller.setEnabled(enabled);
            ToggleHandle handle = new ToggleHandle();
            handle.controller = controller;
            return handle;
         }
         case 1: {
            ToggleStates model = (ToggleStates)this.target;
            boolean enabled = this.enabled;
            NodeConfig scope = (NodeConfig)value;
            SemanticsHost.setRole(scope, 1);
            SemanticsHost.setToggleableState(scope, model);
            if (!enabled) {
               SemanticsHost.disabled(scope);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            PairingProfile profile = (PairingProfile)this.target;
            boolean enabled = this.enabled;
            byte[] bytes = (byte[])value;
            // areEqual compares the decoded value with the boxed flag using equals. The result is
            // true only when decode returns a Boolean equal to enabled, and a null result gives
            // false.
            return Intrinsics.areEqual(profile.matcher.matches(bytes), enabled);
         }
         case 3: {
            KeyExchange exchange = (KeyExchange)this.target;
            boolean enabled = this.enabled;
            return Intrinsics.areEqual(exchange.decode((byte[])value), enabled);
         }
         case 4: {
            SideChannelCodec channelCodec = (SideChannelCodec)this.target;
            boolean enabled = this.enabled;
            byte[] bytes = (byte[])value;
            return Intrinsics.areEqual(channelCodec.codec.decode(bytes), enabled);
         }
         case 5: {
            boolean enabled = this.enabled;
            Boolean writeSuccess = (Boolean)this.target;
            Intent intent = (Intent)value;
            intent.putExtra("huawei_low_latency_enabled", enabled);
            // The write-success extra is added only when target holds a Boolean. With a null
            // target the Intent carries only the enabled extra.
            if (writeSuccess != null) {
               intent.putExtra("huawei_low_latency_write_success", writeSuccess.booleanValue());
            }

            return Unit.INSTANCE;
         }
         default: {
            Activity activity = (ComposeActivity)this.target;
            boolean enabled = this.enabled;
            ThemeSpecProvider statusProvider = new ThemeSpecProvider(3);
            statusProvider.enabled = enabled;
            ThemeHolder statusTheme = new ThemeHolder();
            statusTheme.provider = statusProvider;
            ThemeSpecProvider navigationProvider = new ThemeSpecProvider(3);
            navigationProvider.enabled = enabled;
            ThemeHolder navigationTheme = new ThemeHolder();
            navigationTheme.provider = navigationProvider;
            View decorView = activity.getWindow().getDecorView();
            // The bar controller is created once and cached in BarControllerHolder; API level 35
            // and above get the dedicated subclass.
            BarController controller = BarControllerHolder.instance;
            if (controller == null) {
               if (Build.VERSION.SDK_INT >= 35) {
                  controller = new BarControllerApi35();
               } else {
                  controller = new BarController();
               }

               BarControllerHolder.instance = controller;
            }

            // The task receives the controller, both themes, the activity and the decor view. It
            // is handed to the overlay and is also run once directly below.
            BackgroundTask task = new BackgroundTask(2);
            task.primaryArg = controller;
            task.secondaryArg = statusTheme;
            task.stringArg = navigationTheme;
            task.thirdArg = activity;
            task.fourthArg = decorView;
            ViewGroup root = (ViewGroup)decorView;
            ChildViewIterator children = new ChildViewIterator(6);
            children.root = root;

            // Adds the overlay view only if no child carries a bar marker tag yet.
            do {
               if (!children.hasNext()) {
                  Context context = root.getContext();
                  // Visibility 8 is View.GONE, so the added overlay takes no layout space and is
                  // not drawn.
                  View overlay = new BarOverlayView(task, context);
                  overlay.setTag(controller);
                  overlay.setVisibility(8);
                  overlay.setWillNotDraw(true);
                  root.addView(overlay);
                  break;
               }
            } while (!(((View)children.next()).getTag() instanceof BarMarker));

            task.run();
            // Bars are applied only after the task has run. Contrast enforcement is turned off so
            // the system does not add its own scrim behind the navigation bar.
            controller.apply(activity.getWindow());
            activity.getWindow().setNavigationBarContrastEnforced(false);
            return new FailureResult(13);
         }
      }
   }
}
