package unnamed;

/** Stand-in for Compose's FiniteAnimationSpec: an animation spec that ends. */
public interface MotionSpec extends AnimationSpec {
}
