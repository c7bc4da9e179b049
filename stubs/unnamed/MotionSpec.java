package unnamed;

/** Stand-in for Compose's FiniteAnimationSpec: an animation spec that ends; no member is called yet. */
public interface MotionSpec {
}
