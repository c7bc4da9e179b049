/*
 * Wraps a function that derives a value from a CompositionLocalMap: compute(context) runs it
 * afresh on every call, with nothing cached. Equality, hash code and text form all come from the
 * wrapped function, so two holders built around equal functions are interchangeable as keys.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements LocalValueHolder {
   public Function1 compute;

   public Object compute(CompositionLocalMap context) {
      return this.compute.invoke(context);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ComputedValueHolder) {
            ComputedValueHolder holder = (ComputedValueHolder)other;
            return this.compute.equals(holder.compute);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.compute.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ComputedValueHolder(compute=");
      Function1 value = this.compute;
      builder.append(value);
      builder.append(')');
      return builder.toString();
   }
}
