package unnamed;

/** Stand-in for Compose's VectorizedAnimationSpec as the type an AnimationSpec's vectorize gives (RangeInterpolator's members). */
public interface Transform extends RangeInterpolator {
}
