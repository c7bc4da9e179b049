package unnamed;

import kotlin.Result;

/** Stand-in for kotlin.Result's exceptionOrNull on a boxed result value. */
public final class Results {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
