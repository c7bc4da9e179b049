/*
 * Holds a single vertical offset dy on top of IntSpec; equals, hashCode and toString depend only
 * on dy, so the flags given to the constructor never affect equality.
 */
package unnamed;

public final class RelativeVerticalTo extends IntSpec {
   public float dy;

   public RelativeVerticalTo(int flags) {
      super(flags);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeVerticalTo)) {
         return false;
      } else {
         RelativeVerticalTo node = (RelativeVerticalTo)other;
         // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f.
         return Float.compare(this.dy, node.dy) == 0;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.dy);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("RelativeVerticalTo(dy=");
      float value = this.dy;
      builder.append(value);
      builder.append(')');
      return builder.toString();
   }
}
