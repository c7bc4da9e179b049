/*
 * Fills the table once, during class initialization, and publishes it only after every assignment
 * has been tried.
 */
package unnamed;

/**
 * Maps each LifecycleEvent ordinal to a case number from 1 to 7 for switch statements; a slot
 * left at 0 matches no case.
 */
public abstract class LifecycleEventMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEventKind;

   static {
      // Sized by the event count at run time, so any ordinal indexes it.
      int[] ordinals = new int[LifecycleEvent.values().length];
      try {
         // Each store sits in its own try, so an event constant missing at run time leaves its
         // slot at 0 instead of failing class initialization.
         ordinals[LifecycleEvent.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$LifecycleEventKind = ordinals;
   }
}
