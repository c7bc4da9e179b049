package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateUpdateFunction implements Function2 {
   public long startTime;
   public long endTime;
   public boolean isReversed;
   public boolean isLooping;
   public boolean isAnimated;
   public float progress;


   /**
    * Replays the captured fields into DualActionSection with the given composer. The second
    * argument is ignored, and Unit is always returned.
    */
   @Override
   public final Object invoke(Object $composer, Object $force) {
	  long startTime = this.startTime;
	  long endTime = this.endTime;
	  boolean isReversed = this.isReversed;
	  boolean isLooping = this.isLooping;
	  boolean isAnimated = this.isAnimated;
	  float progress = this.progress;
	  Composer composer = (Composer)$composer;
	  int changedFlags = ChangedFlags.update(1);
	  SetupScreenKt.DualActionSection(startTime, endTime, isReversed, isLooping, isAnimated, progress, composer, changedFlags);
	  return Unit.INSTANCE;
   }
}
