package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Easing table for a cubic bezier curve, sampled at evenly spaced progress values.
 * The table is computed once when the class is loaded.
 */
public abstract class CubicBezierTable {
    /**
     * 101 samples give 100 intervals, one per step of 0.01 in progress.
     */
    private static final int SAMPLE_SIZE = 101;
    public static final float[] samples = new float[SAMPLE_SIZE];

    static {
        final float[] inverseSamples = new float[SAMPLE_SIZE];
        float previousBinarySearchTarget = 0.0f;
        float previousInverseSearchTarget = 0.0f;
        for (int i = 0; i < SAMPLE_SIZE - 1; i++) {
            final float xTarget = i / (SAMPLE_SIZE - 1f);

            // Binary search for the curve parameter whose x value matches xTarget.
            // The lower bound carries over from the previous samples.
            float xMax = 1.0f;
            float xGuess;
            float oneMinusGuess;
            float coefficient;
            float cube;
            while (true) {
                xGuess = (xMax - previousBinarySearchTarget) / 2.0f + previousBinarySearchTarget;
                oneMinusGuess = 1.0f - xGuess;
                coefficient = xGuess * 3.0f * oneMinusGuess;
                cube = xGuess * xGuess * xGuess;
                // x(t) = 3t(1-t)^2*0.175 + 3t^2(1-t)*0.35 + t^3, a cubic bezier whose x control
                // points are 0.175 and 0.35.
                final float bezierX = (xGuess * 0.35000002f + oneMinusGuess * 0.175f) * coefficient + cube;

                // Stops once x is within 0.00001 of the target. The matching t is then used for
                // the y value below.
                if (Math.abs(bezierX - xTarget) < 0.00001) {
                    break;
                }
                if (bezierX > xTarget) {
                    xMax = xGuess;
                    continue;
                }
                previousBinarySearchTarget = xGuess;
            }
            // y(t) uses control points 0.5 and 1.0: 3t(1-t)^2*0.5 + 3t^2(1-t) + t^3.
            samples[i] = (oneMinusGuess * 0.5f + xGuess) * coefficient + cube;

            // The same search with the two polynomials swapped.
            float inverseMax = 1.0f;
            float inverseGuess;
            float inverseOneMinusGuess;
            float inverseCoefficient;
            float inverseCube;
            while (true) {
                inverseGuess = (inverseMax - previousInverseSearchTarget) / 2.0f + previousInverseSearchTarget;
                inverseOneMinusGuess = 1.0f - inverseGuess;
                inverseCoefficient = inverseGuess * 3.0f * inverseOneMinusGuess;
                inverseCube = inverseGuess * inverseGuess * inverseGuess;
                final float inverseX = (inverseOneMinusGuess * 0.5f + inverseGuess) * inverseCoefficient + inverseCube;

                if (Math.abs(inverseX - xTarget) < 0.00001) {
                    break;
                }
                if (inverseX > xTarget) {
                    inverseMax = inverseGuess;
                    continue;
                }
                previousInverseSearchTarget = inverseGuess;
            }
            inverseSamples[i] = (inverseGuess * 0.35000002f + inverseOneMinusGuess * 0.175f) * inverseCoefficient + inverseCube;
        }

        // Special case taking care of the endpoint.
        inverseSamples[SAMPLE_SIZE - 1] = 1.0f;
        // The loop ends at index 99, so the last entry is set to exactly 1 rather than searched.
        samples[SAMPLE_SIZE - 1] = 1.0f;
    }

    /**
     * Looks up the easing value and slope corresponding to the given progress.
     *
     * @param progress The desired progress of the easing curve, clamped to `[0f, 1f]`
     * @return the value and slope of the easing curve at the given progress
     */
    public static CurvePoint lookupCurve(final float progress) {
        float slope = 0;
        float value = 1;

        final float textProgress = RangesKt.coerceIn(progress, 0f, 1f);

        // Example: progress 0.255 gives startPosition 25, interpolating between samples[25] at x
        // 0.25 and samples[26] at x 0.26.
        final int startPosition = (int)((SAMPLE_SIZE - 1) * textProgress);
        // Progress 1 gives startPosition 100, which has no sample after it, so the defaults of
        // value 1 and slope 0 are returned.
        if(startPosition < (SAMPLE_SIZE - 1)) {
            final float startPositionXValue = startPosition / (SAMPLE_SIZE - 1f);
            final int endPosition = startPosition + 1;
            final float startPositionYValue = samples[startPosition];
            final float endPositionYValue = samples[endPosition];
            final float endPositionXValue = endPosition / (SAMPLE_SIZE - 1f);

            // The slope is per unit of progress, so the sample difference is divided by a step of
            // 0.01.
            slope = (endPositionYValue - startPositionYValue) /
                                    (endPositionXValue - startPositionXValue);
            value = (textProgress - startPositionXValue) * slope + startPositionYValue;
        }
        CurvePoint curve = new CurvePoint();
        curve.value = value;
        curve.slope = slope;
        return curve;
    }
}
