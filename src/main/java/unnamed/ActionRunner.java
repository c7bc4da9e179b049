/*
 * Runs a stored zero-argument function when invoked and returns Unit. classId only picks the
 * branch, and only branch 0 tolerates a null target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionRunner implements Function0 {
   public Function0 target;
   public final int classId;

   public ActionRunner(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      Function0 target = this.target;
      switch (classId) {
         case 0:
            if (target != null) {
               target.invoke();
            }
            return unit;
         // Ids 1, 2 and any other id call target without a null check, so target must be assigned
         // before invoke or a NullPointerException follows.
         case 1: {
            target.invoke();
            return unit;
         }
         case 2: {
            target.invoke();
            return unit;
         }
         default: {
            target.invoke();
            return unit;
         }
      }
   }
}
