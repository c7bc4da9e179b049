package unnamed;

/** Stand-in for Compose's FiniteAnimationSpec: an animation spec that ends, made into a vector spec for a converter. */
public interface MotionSpec {
    RangeInterpolator createSpec(CallbackPair converter);
}
