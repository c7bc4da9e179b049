/*
 * Wraps another interpolator and delays it by offset. calculateSelector adds offset to the base
 * result. createFromSelector and createUnclamped return velocity and start respectively while time
 * is below offset, and otherwise call base with time − offset. For example, offset 100 at time 250
 * asks base for time 150.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetBlend implements RangeInterpolator {
   public RangeInterpolator base;
   public long offset;

   @Override
   public final boolean isSpecified() {
      return this.base.isSpecified();
   }

   @Override
   public final long calculateSelector(AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return this.base.calculateSelector(start, end, velocity) + this.offset;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof OffsetBlend)) {
         return false;
      }

      OffsetBlend blend = (OffsetBlend)other;
      // Two blends are equal when offsets match and their bases are equal, and hashCode combines
      // the same two fields.
      return blend.offset == this.offset && Intrinsics.areEqual(blend.base, this.base);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.offset) + this.base.hashCode() * 31;
   }

   @Override
   public final AnimationVector createFromSelector(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      long offset = this.offset;
      return time < offset ? velocity : this.base.createFromSelector(time - offset, start, end, velocity);
   }

   @Override
   public final AnimationVector createUnclamped(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      long offset = this.offset;
      return time < offset ? start : this.base.createUnclamped(time - offset, start, end, velocity);
   }
}
