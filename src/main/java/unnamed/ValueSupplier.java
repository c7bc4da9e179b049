/*
 * Action returning a value chosen by kind: kind 0 fetches from DeviceUtils, and any other kind
 * uses the UiDimens default.
 */
package unnamed;

public final class ValueSupplier implements Action {
   public UiDimens target;
   public final int kind;

   public ValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      UiDimens target = this.target;
      switch (kind) {
         case 0:
            // getClass only forces a null check, so get fails if target was never set; target is
            // not otherwise read.
            target.getClass();
            return DeviceUtils.fetch();
         default:
            target.getClass();
            return UiDimens.resolveDefault();
      }
   }
}
