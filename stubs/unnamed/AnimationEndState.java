package unnamed;

/** Stand-in for Compose's AnimationState as an animation result's end state; callers only print it. */
public class AnimationEndState {
}
