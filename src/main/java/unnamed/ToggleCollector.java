/*
 * Composable invoker that draws the flag indicator for the stored enabled value, with changed
 * flags built from 1 rather than from the changed argument it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleCollector implements Function2 {
   public boolean enabled;

   @Override
   public final Object invoke(Object composer, Object changed) {
      boolean enabled = this.enabled;
      SettingCard.flagIndicator(enabled, (Composer)composer, ChangedFlags.update(1));
      return Unit.INSTANCE;
   }
}
