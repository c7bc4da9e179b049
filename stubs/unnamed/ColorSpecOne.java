package unnamed;

/** Stand-in for Compose's State as the check-mark draw captures it; Child (TransitionAnimationState) implements it. */
public interface ColorSpecOne {
}
