/*
 * Base for coroutine context elements with a fixed key. plus, minusKey and get hand this element
 * to static helpers on CoroutineContextElement. fold treats the element as a single entry and
 * returns operation(initial, this).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContextElement {
   public final CoroutineContextKey key;

   public AbstractContextElement(CoroutineContextKey key) {
      this.key = key;
   }

   @Override
   public final CoroutineContextKey getKey() {
      return this.key;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContextElement.plus(this, context);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContextKey key) {
      return CoroutineContextElement.minusIfKey(this, key);
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public CoroutineContextElement get(CoroutineContextKey key) {
      return CoroutineContextElement.getIfKey(this, key);
   }
}
