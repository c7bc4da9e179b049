/*
 * Computes one shared value from Initializer code 28 on first access, under Kotlin's synchronized
 * default lazy mode, and then reuses it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ValueHolder {
    public static final Lazy cachedValue = LazyKt.lazy(new Initializer(28));
}
