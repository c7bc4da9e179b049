package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for the Kotlin throws that end code which cannot go on: a `when` whose branches cover
 * every case, and the value of a call that never returns.
 */
public final class Failures {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }
}
