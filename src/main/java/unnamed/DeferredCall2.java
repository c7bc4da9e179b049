package unnamed;

public final class DeferredCall2
   implements ri0 {
   public cj0 target;
   public int argument;
   public final int kind;

   public DeferredCall2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object a() {
      // Kind 0 calls target with no null check, while other kinds do nothing when target is null.
      switch(this.kind) {
         case 0:
            this.target.i(this.argument);
            return ks2.a;
         default:
            cj0 target = this.target;
            int argument = this.argument;
            if (target != null) {
               target.i(argument);
            }

            return ks2.a;
      }
   }
}
