/*
 * Function whose mode, fixed at construction, picks what invoke does with its argument and the
 * mutable enabled flag. Modes 0 to 2 report whether a boolean, taken from ParsedSettings for mode
 * 0, equals enabled, and mode 3 returns enabled itself. Mode 4 and any other mode build a content
 * transition that animates when enabled and snaps when not.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ThemeSpecProvider implements Function1 {
   public boolean enabled;
   public final int mSpecMode;

   public ThemeSpecProvider(int mode) {
      mSpecMode = mode;
   }

   /**
    * enabled is read once per call, so a change takes effect on the next invocation.
    */
   @Override
   public final Object invoke(Object object) {
      boolean z = this.enabled;
      switch (this.mSpecMode) {
         case 0:
            return Boolean.valueOf(((ParsedSettings) object).enabled == z);
         case 1:
            return Boolean.valueOf(((Boolean) object).booleanValue() == z);
         case 2:
            return Boolean.valueOf(((Boolean) object).booleanValue() == z);
         case 3: {
            Resources it = (Resources) object;
            return Boolean.valueOf(z);
         }
         case 4: {
            TransitionScope scope = (TransitionScope) object;
            ContentTransition transition;
            if (z) {
               // Mode 4 fades in over 180 and out over 120, with no scaling.
               EnterAnimation enter = Transitions.fadeIn(LayoutKit.tween(180, 0, null, 6), 2);
               ExitAnimation exit = Transitions.fadeOut(LayoutKit.tween(120, 0, null, 6), 2);
               transition = new ContentTransition(enter, exit);
            } else {
               EnterAnimation enter = Transitions.fadeIn(LayoutKit.snap(), 2);
               ExitAnimation exit = Transitions.fadeOut(LayoutKit.snap(), 2);
               transition = new ContentTransition(enter, exit);
            }
            return transition;
         }
         default: {
            TransitionScope scope = (TransitionScope) object;
            ContentTransition transition;
            if (z) {
               // Other modes add a scale to each fade: the entry scales with factor 0.78 over 180
               // beside a 160 fade, and the exit scales with factor 1.12 over 120 beside a 100
               // fade.
               EnterAnimation enter = Transitions.fadeIn(LayoutKit.tween(160, 0, null, 6), 2).plus(Transitions.scaleIn(LayoutKit.tween(180, 0, null, 6), 0.78f));
               ExitAnimation exit = Transitions.fadeOut(LayoutKit.tween(100, 0, null, 6), 2).plus(Transitions.scaleOut(LayoutKit.tween(120, 0, null, 6), 1.12f));
               transition = new ContentTransition(enter, exit);
            } else {
               EnterAnimation enter = Transitions.fadeIn(LayoutKit.snap(), 2);
               ExitAnimation exit = Transitions.fadeOut(LayoutKit.snap(), 2);
               transition = new ContentTransition(enter, exit);
            }
            return transition;
         }
      }
   }
}
