/*
 * Reads the JSON pool size once, at class load, from a system property parsed as a base-10 int.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {

    public static final int poolSize;

    // Falls back to 2097152 when the property is missing or not a number.
    static {
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = StringsKt.toIntOrNull(property, 10);
            } else {
                parsed = null;
            }
        } catch (Throwable th) {
            // Any throwable from reading or parsing becomes a Result failure, which the cast below
            // treats like a missing value; an out-of-range number also parses to null.
            parsed = ResultKt.createFailure(th);
        }
        Integer configured = (Integer) (parsed instanceof Result.Failure ? null : parsed);
        poolSize = configured != null ? configured.intValue() : 2097152;
    }
}
