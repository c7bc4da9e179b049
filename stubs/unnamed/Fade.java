package unnamed;

/** Stand-in for androidx.compose.animation's Fade, the fade part of a TransitionData: the alpha an element fades from or to. */
public final class Fade {
    public final float alpha;
    public final MotionSpec animationSpec;

    public Fade(float alpha, MotionSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }
}
