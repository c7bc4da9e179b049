package unnamed;

/** Stand-in for Compose's animateValueAsState: a state that follows its target through a converter on the frame clock (a FrameAnimation runs it). */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    /**
     * The state starts at the first target; each later target is animated to under spec, from the
     * current value and velocity, and the animation ends on the target. Bit 8 of defaults leaves
     * out the finished listener, which this stand-in does not take; the label names it for tools.
     */
    public static State animate(Object target, CallbackPair converter, AnimationSpec spec, Object visibilityThreshold,
            String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = new FrameAnimation(target);
            composer.updateRememberedValue(remembered);
        }
        FrameAnimation animation = (FrameAnimation) remembered;
        animation.animateTo(target, converter, spec);
        return animation.state;
    }
}
