package unnamed;

/**
 * Stand-in for Compose's CubicBezierEasing: the curve from (0, 0) to (1, 1) with control points
 * (a, b) and (c, d); x is solved for the fraction by bisection, then y is returned.
 */
public final class CubicBezierEasing implements Easing {
    private final float a;
    private final float b;
    private final float c;
    private final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transformFloat(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction <= 0f ? 0f : 1f;
        }
        float low = 0f;
        float high = 1f;
        float t = fraction;
        for (int i = 0; i < 40; i++) {
            t = (low + high) / 2f;
            if (bezier(a, c, t) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(b, d, t);
    }
}
