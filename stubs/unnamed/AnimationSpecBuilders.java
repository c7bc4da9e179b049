package unnamed;

/** Stand-in for Compose's AnimationSpecKt.spring builder. */
public final class AnimationSpecBuilders {
    private AnimationSpecBuilders() {
    }

    /** spring$default: bits 1, 2, 4 leave out the damping ratio (1, no bounce), stiffness (1500, medium) and threshold. */
    public static RangeSpecFactory spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new RangeSpecFactory((defaults & 1) != 0 ? 1.0F : dampingRatio, (defaults & 2) != 0 ? 1500.0F : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween$default, as LayoutKit.tween: bits 1, 2, 4 leave out the duration, delay and easing. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return LayoutKit.tween(durationMillis, delayMillis, easing, defaults);
    }
}
