package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the Kotlin throw that ends a `when` whose branches cover every case. */
public final class Failures {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
