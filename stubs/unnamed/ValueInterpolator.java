package unnamed;

/** Stand-in for Compose's VectorizedAnimationSpec under the name ColorBase returns; RangeInterpolator is that spec. */
public interface ValueInterpolator extends RangeInterpolator {
}
