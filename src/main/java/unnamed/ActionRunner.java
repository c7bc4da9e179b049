package unnamed;

public final class ActionRunner implements Action {
   public Action target;
   public final int classId;

   public ActionRunner(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object run() {
      int classId = this.classId;
      UnitValue unit = UnitValue.INSTANCE;
      Action target = this.target;
      switch (classId) {
         case 0:
            // Only classId 0 skips a null target; every other classId calls target directly, so it
            // must be set first.
            if (target != null) {
               target.run();
            }
            return unit;
         case 1: {
            target.run();
            return unit;
         }
         case 2: {
            target.run();
            return unit;
         }
         default: {
            target.run();
            return unit;
         }
      }
   }
}
