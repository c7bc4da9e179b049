/*
 * Deferred callback that reports a post-phase event for a target through the shared
 * HeadsetController, either queued or immediate depending on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PostEventTask implements Function0 {
   public Object target;
   public String eventName;
   public final int kind;

   public PostEventTask(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kind 0 uses sendEvent and any other kind uses sendEventNow. Both append -post to the name,
      // e.g. play becomes play-post, so eventName must be set before invoke or concat throws.
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Object target = this.target;
            String eventName = this.eventName;
            HeadsetController.instance.sendEvent(target, eventName.concat("-post"), false);
            return unit;
         }
         default: {
            Object target = this.target;
            String eventName = this.eventName;
            HeadsetController.instance.sendEventNow(target, eventName.concat("-post"), false);
            return unit;
         }
      }
   }
}
