/*
 * A two-argument callback that passes its seven stored fields, plus the first argument cast to
 * AnimationScope, to BatteryPanel.render, then returns UnitValue.INSTANCE. Both classId branches
 * do the same work.
 */
package unnamed;

public final class DeferredCall implements Callback2 {
   public boolean firstFlag;
   public StateHolder firstState;
   public StateHolder secondState;
   public boolean secondFlag;
   public boolean thirdFlag;
   public Action onAction;
   public RenderOptions options;
   public final int classId;

   public DeferredCall(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int classId = this.classId;
      UnitValue unit = UnitValue.INSTANCE;
      // In either branch, getClass on the second argument throws if it is null or not an Integer.
      // Its value is otherwise unused, and the final render argument is recomputed from a fixed
      // constant on each call.
      switch (classId) {
         case 0: {
            ((Integer) obj2).getClass();
            BatteryPanel.render(this.firstFlag, this.firstState, this.secondState, this.secondFlag, this.thirdFlag, this.onAction, this.options, (AnimationScope) obj, HuaweiPodsUiKt.interleaveBits(1575937));
            return unit;
         }
         default: {
            ((Integer) obj2).getClass();
            BatteryPanel.render(this.firstFlag, this.firstState, this.secondState, this.secondFlag, this.thirdFlag, this.onAction, this.options, (AnimationScope) obj, HuaweiPodsUiKt.interleaveBits(1575937));
            return unit;
         }
      }
   }
}
