/*
 * Runnable that calls the declared recreate method on target through
 * PodsUtils.invokeDeclaredMethod and turns any Throwable into a Result failure. On failure it logs
 * at priority 6 through HookLogger.module, when one is set and LogLevel.current() is at least 1.
 * Variant 0 uses the MiLink tag and message; every other variant uses the Settings ones.
 */
package unnamed;

import io.github.libxposed.api.XposedModule;
import kotlin.ResultKt;

public final class RecreateActivityTask implements Runnable {
   /**
    * Must be assigned before run; it is read once at the start.
    */
   public Object target;
   public final int variant;

   public RecreateActivityTask(int variant) {
      this.variant = variant;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      Object target = this.target;
      switch (variant) {
      case 0: {
         Object result;
         try {
            result = PodsUtils.invokeDeclaredMethod(target, "recreate");
         } catch (Throwable error) {
            result = ResultKt.createFailure(error);
         }
         Throwable failure = Results.exceptionOrNull(result);
         // Below log level 1, or with no module set, a failure is dropped without any output.
         if (failure != null && LogLevel.current() >= 1) {
            XposedModule module = HookLogger.module;
            if (module != null) {
               module.log(6, "HuaweiPods-MiLink", "Unable to recreate MiLink activity", failure);
            }
         }
         return;
      }
      default: {
         Object result;
         try {
            result = PodsUtils.invokeDeclaredMethod(target, "recreate");
         } catch (Throwable error) {
            result = ResultKt.createFailure(error);
         }
         Throwable failure = Results.exceptionOrNull(result);
         if (failure != null && LogLevel.current() >= 1) {
            XposedModule module = HookLogger.module;
            if (module != null) {
               module.log(6, "HuaweiPods-Settings", "Unable to recreate active headset activity", failure);
            }
         }
         return;
      }
      }
   }
}
