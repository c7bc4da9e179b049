/*
 * Handles a click on a bound ANC button. It reads the mode back from the button's current label
 * text and keeps it only when the current route supports it. It then builds a selection and
 * dispatches it with the view's context. The label, status and reason fields are set by the caller
 * before a click, and status and reason only reach log messages.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import io.github.libxposed.api.XposedModule;

public final class AncButtonClickListener implements View.OnClickListener {
   public TextView label;
   public int status;
   public String reason;

   @Override
   public final void onClick(View view) {
      TextView label = this.label;
      int status = this.status;
      String reason = this.reason;
      HeadsetController.instance.getClass();
      DeviceModel route = AncState.currentRoute();
      CharSequence text = label.getText();

      // Parse the displayed label back to a mode value
      Integer mode = AudioEffectRegistry.parseAncLabel(text != null ? text.toString() : null);
      // An unsupported route drops a parsed mode, so it takes the same ignore path as an
      // unreadable label.
      if (!HuaweiAncUtil.isSupported(route)) {
         mode = null;
      }

      if (mode == null) {
         String message = "MiLink bound ANC click ignored for route=" + route + " status=" + status;
         if (LogLevel.current() >= 1) {
            XposedModule module = HookLogger.module;
            if (module != null) {
               module.log(4, "HuaweiPods-MiLink", message);
            }
         }
         return;
      }

      MiLinkAncSelection selection = AncState.buildAncSelection(route, mode, null);

      // A null selection ends the click with no log line and no dispatch.
      if (selection == null) {
         return;
      }

      String message = "MiLink bound ANC button handled status=" + mode + " label=" + label.getText() + " reason=" + reason;
      if (LogLevel.current() >= 1) {
         XposedModule module = HookLogger.module;
         if (module != null) {
            module.log(4, "HuaweiPods-MiLink", message);
         }
      }
      HeadsetController.dispatchSelection(selection, view.getContext(), "bound-anc-button");
   }
}
