/*
 * Stores every argument of one CoroutineLauncher.render call so the call can be replayed later as
 * a two-argument function. invoke casts its first argument to Composer and its second to Integer
 * without using that value, then reruns render with the stored fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawLambda implements Function2 {
   public Function0 owner;
   public Modifier modifier;
   public boolean clip;
   public long offset;
   public float scaleX;
   public float scaleY;
   public float rotation;
   public Function2 content;
   public int flags;
   public int changed;

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Re-invokes the composable with the captured arguments, forcing the recompose bit
      CoroutineLauncher.render(this.owner, this.modifier, this.clip, this.offset, this.scaleX, this.scaleY, this.rotation, this.content, composer, ChangedFlags.update(this.flags | 1), this.changed);
      return Unit.INSTANCE;
   }
}
