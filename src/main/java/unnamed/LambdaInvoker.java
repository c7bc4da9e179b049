/*
 * Composable invoker whose branch, chosen by kind, calls one of three composable functions with
 * the stored flag and payload and the composer passed in. The changed flags for each call come
 * from the stored index, with its lowest bit set, passed through interleaveBits, not from the
 * changed argument. The payload is cast to the type each branch expects, so it must match kind.
 */
package unnamed;

public final class LambdaInvoker implements SuspendFunction2 {
   public boolean flag;
   public int index;
   public Object payload;
   public final int kind;

   public LambdaInvoker(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0: {
            ArrowIconModel model = (ArrowIconModel)this.payload;
            boolean flag = this.flag;
            int index = this.index;
            DeviceUtilsKt.ArrowIconRow(model, flag, (Composer)composer, HuaweiPodsUiKt.interleaveBits(index | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            boolean flag = this.flag;
            Action action = (Action)this.payload;
            int index = this.index;
            PodsUtils.BackPressHandler(flag, action, (Composer)composer, HuaweiPodsUiKt.interleaveBits(index | 1));
            return Unit.INSTANCE;
         }
         default: {
            boolean flag = this.flag;
            ConnectionDelegate delegate = (ConnectionDelegate)this.payload;
            int index = this.index;
            PodUtils.renderToggleRow(flag, delegate, (Composer)composer, HuaweiPodsUiKt.interleaveBits(index | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
