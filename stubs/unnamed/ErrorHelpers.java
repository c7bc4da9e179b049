package unnamed;

import kotlin.KotlinNothingValueException;

/** Stand-in for Kotlin's outlined error throws; only the Nothing-value throw that follows a call that never returns. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }
}
