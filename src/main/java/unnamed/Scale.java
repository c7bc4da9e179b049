/*
 * Immutable value holding a scale factor, a packed transform origin and an animation spec,
 * compared by value.
 */
package unnamed;

public final class Scale {
  public final float scale;
  public final long transformOrigin;
  public final MotionSpec animationSpec;

  public Scale(float scale, long transformOrigin, MotionSpec animationSpec) {
    this.scale = scale;
    this.transformOrigin = transformOrigin;
    this.animationSpec = animationSpec;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Scale)) return false;
    Scale that = (Scale) other;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, which
    // keeps equals consistent with Float.hashCode.
    if (Float.compare(this.scale, that.scale) != 0) return false;
    // transformOrigin is a packed long, compared through TransformOrigin.packedEquals and printed
    // through TransformOrigin.toString rather than as a raw number.
    if (!TransformOrigin.packedEquals(this.transformOrigin, that.transformOrigin)) return false;
    return animationSpec.equals(that.animationSpec);
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(scale) * 31;
    result = Prefs.mixHash(transformOrigin, result, 31);
    // animationSpec is called directly in equals and hashCode, so it must not be null.
    return result + animationSpec.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Scale(scale=");
    sb.append(scale);
    sb.append(", transformOrigin=");
    sb.append(TransformOrigin.toString(transformOrigin));
    sb.append(", animationSpec=");
    sb.append(animationSpec);
    sb.append(")");
    return sb.toString();
  }
}
