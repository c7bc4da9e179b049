/*
 * Per-frame callback that takes a Long timestamp and advances one of two channels of a shared
 * ValueSmoother. Kind 0 drives filterA, speedA and angleA; any other kind drives the B set. The
 * LongBox keeps the previous timestamp, with -1 meaning none has been seen yet.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MotionUpdater implements Function1 {
    public LongBox timestamp;
    public ValueSmoother tracker;
    public final int kind;

    public MotionUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        boolean b = false;
        switch (kind) {
            case 0:
                {
                    LongBox target = timestamp;
                    ValueSmoother tracker = this.tracker;
                    long now = (Long) input;

                    long lastTimestamp = target.value;
                    // The first call only records the time and returns false, because there is no
                    // earlier timestamp to measure a step from.
                    if (lastTimestamp == -1L) {
                        target.value = now;
                    } else {
                        target.value = now;
                        // The difference is divided by 1e9, so previous 1000000000 and now
                        // 1016000000 give a step of 0.016; the returned value is whatever
                        // filterA.step returns.
                        b = tracker.filterA.step((now - lastTimestamp) / 1E09F);
                        tracker.updateA((float) tracker.filterA.elapsed);
                        float signum = Math.signum(tracker.speedA);
                        // angleA takes the sign of speedA, applied to Bounds.clamp(speedA,
                        // limitA).
                        tracker.angleA = Bounds.clamp(tracker.speedA, tracker.limitA) * signum;
                    }
                    return b;
                }
            default:
                {
                    LongBox target = timestamp;
                    ValueSmoother tracker = this.tracker;
                    long now = (Long) input;

                    long lastTimestamp = target.value;
                    if (lastTimestamp == -1L) {
                        target.value = now;
                    } else {
                        target.value = now;
                        b = tracker.filterB.step((now - lastTimestamp) / 1E09F);
                        tracker.updateB((float) tracker.filterB.elapsed);
                        float signum = Math.signum(tracker.speedB);
                        tracker.angleB = Bounds.clamp(tracker.speedB, tracker.limitB) * signum;
                    }
                    return b;
                }
        }
    }

}
