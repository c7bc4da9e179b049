package unnamed;

public final class StateActionAdapter
   implements cj0 {
   public ri0 target;
   public final int kind;

   public StateActionAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Kinds 0 to 2 ignore the value apart from the cast and just call target.
    */
   @Override
   public final Object i(Object value) {
      ks2 unit = ks2.a;
      ri0 target = this.target;
      switch(this.kind) {
         case 0: {
            vw1 ignored = (vw1)value;
            target.a();
            return unit;
         }
         case 1:
            ((Boolean)value).booleanValue();
            target.a();
            return unit;
         case 2: {
            sl1 ignored = (sl1)value;
            target.a();
            return unit;
         }
         case 3:
            // The mask passes the 32-bit result to vw0.a as an unsigned value.
            return vw0.a(((ez)value).V(((u20)target.a()).d) & 0xffffffffL);
         case 4: {
            ez density = (ez)value;
            // The density argument is not used; target's result is returned as is.
            return (sl1)target.a();
         }
         case 5:
            ((c32)value).c(((Number)target.a()).floatValue());
            return unit;
         default: {
            ez density = (ez)value;
            float amount = ((Number)target.a()).floatValue();
            // NaN becomes 0 rather than going through hc1.C.
            return vw0.a((Float.isNaN(amount) ? 0 : hc1.C(amount)) & 0xffffffffL);
         }
      }
   }
}
