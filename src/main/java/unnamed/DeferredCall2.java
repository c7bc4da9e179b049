/*
 * Zero-argument callback that passes the stored int argument to target and returns Unit; kind 0
 * calls target unconditionally, and any other kind skips the call when target is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredCall2
   implements Function0 {
   public Function1 target;
   public int argument;
   public final int kind;

   public DeferredCall2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            this.target.invoke(this.argument);
            return Unit.INSTANCE;
         default:
            Function1 target = this.target;
            int argument = this.argument;
            if (target != null) {
               target.invoke(argument);
            }

            return Unit.INSTANCE;
      }
   }
}
