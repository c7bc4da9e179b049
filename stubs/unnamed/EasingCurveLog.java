package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for Kotlin's outlined throw of NoWhenBranchMatchedException (an exhaustive when met a value it does not list). */
public final class EasingCurveLog {
    private EasingCurveLog() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
