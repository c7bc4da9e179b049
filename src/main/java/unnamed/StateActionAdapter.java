/*
 * Adapts the stored Function0 to a one-argument function, choosing behaviour by kind. Kinds 0 to 2
 * ignore the value's content, run target and return Unit. Kind 5 feeds target's float to value.c.
 * Kinds 3, 4 and the default return a PackedOffset built from target's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;

public final class StateActionAdapter
   implements Function1 {
   public Function0 target;
   public final int kind;

   public StateActionAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      Function0 target = this.target;
      switch(this.kind) {
         case 0: {
            // The cast still throws if value has another type, even though the value is not used.
            vw1 ignored = (vw1)value;
            target.invoke();
            return unit;
         }
         case 1:
            ((Boolean)value).booleanValue();
            target.invoke();
            return unit;
         case 2: {
            PackedOffset ignored = (PackedOffset)value;
            target.invoke();
            return unit;
         }
         case 3:
            // The mask passes the 32-bit result to OffsetMath.pack as an unsigned value.
            return OffsetMath.pack(((ez)value).V(((DimensionUtils)target.invoke()).d) & 0xffffffffL);
         case 4: {
            ez density = (ez)value;
            // The density is only cast; target's own PackedOffset is returned unchanged.
            return (PackedOffset)target.invoke();
         }
         case 5:
            ((FloatReceiver)value).c(((Number)target.invoke()).floatValue());
            return unit;
         default: {
            ez density = (ez)value;
            // A non-Number result from target throws ClassCastException here.
            float amount = ((Number)target.invoke()).floatValue();
            // NaN becomes 0 rather than going through roundToInt.
            return OffsetMath.pack((Float.isNaN(amount) ? 0 : MathKt.roundToInt(amount)) & 0xffffffffL);
         }
      }
   }
}
