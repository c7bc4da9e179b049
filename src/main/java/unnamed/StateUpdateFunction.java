package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateUpdateFunction implements Function2 {
   public long color;
   public long accent;
   public boolean visible;
   public boolean wide;
   public boolean compact;
   public float minHeight;


   /**
    * Replays the captured fields into DualActionSection with the given composer. The second
    * argument is ignored, and Unit is always returned.
    */
   @Override
   public final Object invoke(Object $composer, Object $force) {
	  long color = this.color;
	  long accent = this.accent;
	  boolean visible = this.visible;
	  boolean wide = this.wide;
	  boolean compact = this.compact;
	  float minHeight = this.minHeight;
	  Composer composer = (Composer)$composer;
	  int changedFlags = ChangedFlags.update(1);
	  SetupScreenKt.DualActionSection(color, accent, visible, wide, compact, minHeight, composer, changedFlags);
	  return Unit.INSTANCE;
   }
}
