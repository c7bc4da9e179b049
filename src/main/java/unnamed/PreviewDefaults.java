/*
 * Builds the preview JSON state the first time it is read, and only then.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class PreviewDefaults {
    public static final Lazy defaultState = LazyKt.lazy(() -> HuaweiPodsUiKt.buildJson(new PredicateDispatcher(27)));
}
