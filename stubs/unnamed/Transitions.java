package unnamed;

/** Stand-in for androidx.compose.animation's fadeIn, fadeOut, scaleIn and scaleOut. */
public final class Transitions {
    private Transitions() {
    }

    /** fadeIn(spec, initialAlpha); bit 2 of defaults leaves initialAlpha at 0. */
    public static EnterAnimation fadeIn(MotionSpec spec, int defaults) {
        return new EnterAnimation(new TransitionData(new Fade(0f, spec), null, null, null, false, EmptyMap.INSTANCE));
    }

    /** fadeOut(spec, targetAlpha); bit 2 of defaults leaves targetAlpha at 0. */
    public static ExitAnimation fadeOut(MotionSpec spec, int defaults) {
        return new ExitAnimation(new TransitionData(new Fade(0f, spec), null, null, null, false, EmptyMap.INSTANCE));
    }

    /** scaleIn(spec, initialScale), about the centre. */
    public static EnterAnimation scaleIn(MotionSpec spec, float initialScale) {
        return new EnterAnimation(new TransitionData(null, null, null, new Scale(initialScale, TransformOrigin.Center, spec), false, EmptyMap.INSTANCE));
    }

    /** scaleOut(spec, targetScale), about the centre. */
    public static ExitAnimation scaleOut(MotionSpec spec, float targetScale) {
        return new ExitAnimation(new TransitionData(null, null, null, new Scale(targetScale, TransformOrigin.Center, spec), false, EmptyMap.INSTANCE));
    }

    /** Both sets of parts at once; where both set one, the first one's is kept. */
    static TransitionData join(TransitionData a, TransitionData b) {
        java.util.LinkedHashMap effects = new java.util.LinkedHashMap(b.effectsMap);
        effects.putAll(a.effectsMap);
        return new TransitionData(a.fade != null ? a.fade : b.fade, a.slide != null ? a.slide : b.slide,
                a.changeSize != null ? a.changeSize : b.changeSize, a.scale != null ? a.scale : b.scale, a.hold || b.hold, effects);
    }
}
