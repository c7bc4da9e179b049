package unnamed;

/** Stand-in for the outlined spec builders of Compose's AnimationSpecKt (tween, snap) that the screens call. */
public final class LayoutKit {
    /** Compose's FastOutSlowInEasing, the tween's default easing. */
    public static final Easing FAST_OUT_SLOW_IN = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);

    private LayoutKit() {
    }

    /** Default bits: 1 duration (300 ms), 2 delay (0), 4 easing (fast out, slow in). */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return new TweenSpec((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 || easing == null ? FAST_OUT_SLOW_IN : easing);
    }

    public static TweenSpec tweenEased(int durationMillis, int delayMillis, Easing easing) {
        return tween(durationMillis, delayMillis, easing, 0);
    }

    public static SnapSpec snap() {
        return new SnapSpec(0);
    }

    /** Modifier.systemBarsPadding(): the host here has no system bars, so it pads by nothing. */
    public static Modifier barsPadding(Modifier modifier) {
        return modifier.then(new PaddingElement(0f, 0f, 0f, 0f, true));
    }

    /** Modifier.safeDrawingPadding(): no bars, cutouts or keyboard here, so it pads by nothing. */
    public static Modifier safePadding(Modifier modifier) {
        return modifier.then(new PaddingElement(0f, 0f, 0f, 0f, true));
    }
}
