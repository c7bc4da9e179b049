package unnamed;

public final class TextMotion {
   public final int type;
   public final boolean isAnimated;

   public TextMotion(int type, boolean isAnimated) {
	  this.type = type;
	  this.isAnimated = isAnimated;
   }

   /**
    * Static is type 2 without animation and Animated is type 1 with it. equals compares both
    * fields.
    */
   public static final TextMotion Static = new TextMotion(2, false);
   public static final TextMotion Animated = new TextMotion(1, true);

   @Override
   public final boolean equals(Object o) {
	  if (this == o) {
		 return true;
	  } else if (!(o instanceof TextMotion)) {
		 return false;
	  } else {
		 TextMotion other = (TextMotion)o;
		 if (this.type != other.type) {
			return false;
		 } else {
			return this.isAnimated == other.isAnimated;
		 }
	  }
   }

   @Override
   public final int hashCode() {
	  int typeHash = Integer.hashCode(this.type);
	  return typeHash * 31 + Boolean.hashCode(this.isAnimated);
   }

   @Override
   public final String toString() {
	  // Any other pairing, e.g. type 1 without animation, prints "Invalid".
	  return equals(Static) ? "TextMotion.Static" :
	         (equals(Animated) ? "TextMotion.Animated" : "Invalid");
   }
}
