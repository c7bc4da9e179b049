package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A context element that acts as a context holding only itself.
 */
public abstract class AbstractContextElement implements ContextElement {
   public final ContextKey key;

   public AbstractContextElement(ContextKey key) {
      this.key = key;
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   @Override
   public final ExecutionContext plus(ExecutionContext context) {
      return BluetoothUtils2.plusElement(this, context);
   }

   @Override
   public ContextElement minusKey(ContextKey key) {
      return DeviceUtilsKt.filterByKey(this, key);
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      // Applies operation exactly once, with this as the only element.
      return operation.invoke(initial, this);
   }

   @Override
   public ExecutionContext get(ContextKey key) {
      return DeviceUtilsKt.filterOrEmpty(this, key);
   }
}
