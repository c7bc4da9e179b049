package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's scroll-animation helpers (animateScrollBy frame steps). */
public final class AnimationUtilsKt {
    private AnimationUtilsKt() {
    }

    /** Clamps value so it does not pass target in target's direction; a zero target gives zero. */
    public static float coerceTo(float value, float target) {
        if (target == 0.0f) {
            return 0.0f;
        }
        return target > 0.0f ? Math.min(value, target) : Math.max(value, target);
    }

    /**
     * Scrolls by delta, reports the consumed part to callback, and ends the animation when the
     * scroll used more than half a pixel less or more than asked (it hit an edge).
     */
    public static void dispatchDelta(AnimationHandle handle, Interpolator scroller, Function1 callback, float delta) {
        float consumed = scroller.interpolate(delta);
        callback.invoke(consumed);
        if (Math.abs(delta - consumed) > 0.5f) {
            handle.finish();
        }
    }
}
