package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin long comparison (Intrinsics.compare) under the name the compiled set code calls. */
public final class Pow2 {
    private Pow2() {
    }

    /** Signed: negative, zero or positive as a is below, equal to or above b. */
    public static int compareLongs(long a, long b) {
        return Intrinsics.compare(a, b);
    }
}
