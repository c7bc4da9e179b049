package unnamed;

/** Stand-in for Compose's animateFloatAsState and animateDpAsState (a dp is a float here). */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    /**
     * The state starts at the first target; each later target is animated to on the frame clock
     * with the given spec. The label only names the animation for tools.
     */
    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = new FrameAnimation(target);
            composer.updateRememberedValue(remembered);
        }
        FrameAnimation animation = (FrameAnimation) remembered;
        animation.animateTo(target, spec);
        return animation.state;
    }

    public static State animateDp(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return animateFloat(target, spec, label, composer, changed, defaults);
    }
}
