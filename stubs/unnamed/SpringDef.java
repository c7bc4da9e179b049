package unnamed;

/**
 * Stand-in for Compose's FloatSpringSpec: one damped spring (damping ratio, stiffness) that moves a
 * float from its start to its target, and is at rest once it is within the visibility threshold.
 */
public final class SpringDef implements ColorModel {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringDef(float dampingRatio, float stiffness, float visibilityThreshold) {
        // Without damping or stiffness the spring would never come to rest.
        if (!(dampingRatio > 0f) || !(stiffness > 0f) || !(visibilityThreshold > 0f)) {
            throw new IllegalArgumentException("Spring needs positive damping, stiffness and threshold");
        }
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Displacement from the target and its rate at time t (seconds), from the closed-form damped oscillator. */
    private double[] motion(double x0, double v0, double t) {
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        if (z < 1.0) {
            double wd = w0 * Math.sqrt(1.0 - z * z);
            double b = (v0 + z * w0 * x0) / wd;
            double decay = Math.exp(-z * w0 * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            double x = decay * (x0 * cos + b * sin);
            double v = -z * w0 * x + decay * (-x0 * wd * sin + b * wd * cos);
            return new double[] {x, v};
        }
        if (z == 1.0) {
            double b = v0 + w0 * x0;
            double decay = Math.exp(-w0 * t);
            double x = decay * (x0 + b * t);
            double v = decay * (b - w0 * (x0 + b * t));
            return new double[] {x, v};
        }
        double root = Math.sqrt(z * z - 1.0);
        double r1 = -w0 * (z - root);
        double r2 = -w0 * (z + root);
        double c2 = (v0 - r1 * x0) / (r2 - r1);
        double c1 = x0 - c2;
        double e1 = Math.exp(r1 * t);
        double e2 = Math.exp(r2 * t);
        return new double[] {c1 * e1 + c2 * e2, c1 * r1 * e1 + c2 * r2 * e2};
    }

    /**
     * The first whole millisecond at which the spring is at rest. The oscillator's energy never
     * grows, so once x and v / w0 together are within the threshold they stay there.
     */
    public long getDurationNanos(float start, float target, float velocity) {
        double w0 = Math.sqrt(stiffness);
        double x0 = start - target;
        for (long ms = 0; ; ms++) {
            double[] m = motion(x0, velocity, ms / 1000.0);
            if (Math.hypot(m[0], m[1] / w0) < visibilityThreshold) {
                return ms * 1_000_000L;
            }
        }
    }

    public float getValueFromNanos(long playTimeNanos, float start, float target, float velocity) {
        if (playTimeNanos >= getDurationNanos(start, target, velocity)) {
            return target;
        }
        return (float) (target + motion(start - target, velocity, playTimeNanos / 1e9)[0]);
    }

    public float getVelocityFromNanos(long playTimeNanos, float start, float target, float velocity) {
        if (playTimeNanos >= getDurationNanos(start, target, velocity)) {
            return 0f;
        }
        return (float) motion(start - target, velocity, playTimeNanos / 1e9)[1];
    }

    // ColorModel (FloatAnimationSpec) names: duration, velocity and value at a play time.
    @Override
    public long packColor(float start, float target, float velocity) {
        return getDurationNanos(start, target, velocity);
    }

    @Override
    public float unpackChroma(long playTimeNanos, float start, float target, float velocity) {
        return getVelocityFromNanos(playTimeNanos, start, target, velocity);
    }

    @Override
    public float unpackLuminance(long playTimeNanos, float start, float target, float velocity) {
        return getValueFromNanos(playTimeNanos, start, target, velocity);
    }
}
