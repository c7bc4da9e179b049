/*
 * Coroutine body that logs the release tag when the dialog is visible and a release is present,
 * then completes with Unit. invoke builds a fresh copy through create and runs it at once. The
 * body never suspends, so COROUTINE_SUSPENDED is never returned.
 */
package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class UpdateDialogEffect extends AbstractSuspendLambda implements Function2 {
   public final boolean visible;
   public final GitHubRelease release;

   public UpdateDialogEffect(boolean visible, GitHubRelease release, Continuation completion) {
      super(2, completion);
      this.visible = visible;
      this.release = release;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      UpdateDialogEffect effect = (UpdateDialogEffect)this.create((Continuation)completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new UpdateDialogEffect(this.visible, this.release, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before the visibility check, so nothing is logged in that
      // case.
      ResultKt.throwOnFailure(result);
      if (this.visible && this.release != null) {
         Log.i("HuaweiPods-Update", "Showing update dialog: ".concat(this.release.tag));
      }

      return Unit.INSTANCE;
   }
}
