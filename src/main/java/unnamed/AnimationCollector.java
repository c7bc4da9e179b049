/*
 * Drives an animated value frame by frame. Each invoke receives an AnimationHandle, reads its
 * current value, and forwards to callback only the change since the last frame, which is tracked
 * in animatedValue. With label 0 the delta goes through dispatchDelta, and the animation finishes
 * once the value's magnitude reaches that of target. Any other label runs the delta through the
 * interpolator directly and finishes when the interpolator cancels, falls short, or coerceTo
 * alters the value. callback, animatedValue, target and interpolator must be set before the first
 * frame.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Per-frame animation callback; {@link #label} selects between snapping to the target and
 * forwarding each frame's delta through the interpolator.
 */
public final class AnimationCollector implements Function1 {
  public Function1 callback;
  /**
   * Holds the total already forwarded; every branch advances it so that the next frame sends only
   * the new difference.
   */
  public AnimatedValueHolder animatedValue;
  public float target;
  public Interpolator interpolator;
  public final int label;

  public AnimationCollector(int label) {
    this.label = label;
  }

  @Override
  public Object invoke(Object p0) {
    switch (label) {
      case 0: {
        AnimationHandle handle = (AnimationHandle) p0;
        float current = Math.abs(((Number) handle.valueState.getValue()).floatValue());
        float limit = Math.abs(target);
        MutableState valueState = handle.valueState;
        // Magnitudes are compared, so the sign of target is ignored: with target -10 and a current
        // value of 12, the stop branch runs.
        if (current >= limit) {
          // The target has been reached: apply the remaining delta and stop.
          float reached = AnimationUtilsKt.coerceTo(((Number) valueState.getValue()).floatValue(), target);
          // Subtracting the stored value sends only the remainder, so the forwarded total ends
          // exactly at the coerced value.
          AnimationUtilsKt.dispatchDelta(handle, interpolator, callback, reached - animatedValue.value);
          handle.finish();
          animatedValue.value = reached;
        } else {
          AnimationUtilsKt.dispatchDelta(handle, interpolator, callback,
              ((Number) valueState.getValue()).floatValue() - animatedValue.value);
          animatedValue.value = ((Number) valueState.getValue()).floatValue();
        }
        return Unit.INSTANCE;
      }
      default: {
        var differential = AnimationUtilsKt.coerceTo(
            ((Number) ((AnimationHandle) p0).valueState.getValue()).floatValue(), target);
        // For example, if coerceTo yields 7 and 5 was already forwarded, deltaToAdd is 2.
        var deltaToAdd = differential - animatedValue.value;
        float evaluated;
        boolean cancelled = false;
        try {
          evaluated = interpolator.interpolate(deltaToAdd);
        } catch (CancellationException cancellationException) {
          ((AnimationHandle) p0).finish();
          cancelled = true;
          evaluated = 0F;
        }
        callback.invoke(evaluated);
        // Stops when the interpolator consumed noticeably less than offered (deltaToAdd 2 and
        // evaluated 1.2 differ by 0.8, which exceeds 0.5) or when coerceTo changed the raw value;
        // a cancelled frame was already finished in the catch block and adds 0 below.
        if (!cancelled && (Math.abs(deltaToAdd - evaluated) > 0.5F
            || differential != ((Number) ((AnimationHandle) p0).valueState.getValue()).floatValue())) {
          ((AnimationHandle) p0).finish();
        }
        animatedValue.value += evaluated;
        return Unit.INSTANCE;
      }
    }
  }
}
