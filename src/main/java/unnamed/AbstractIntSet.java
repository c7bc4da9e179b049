/*
 * Mutable set base whose size always comes from count, which each subclass implements; size is
 * final and only delegates to it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class AbstractIntSet extends AbstractSet implements Set, KMutableSet {
   public AbstractIntSet() {
   }

   @Override
   public final int size() {
      return this.count();
   }

   public abstract int count();

   public AbstractIntSet(int unused) {
   }
}
