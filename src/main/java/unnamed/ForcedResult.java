package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> the result a proxied call is forced to for a Huawei device. */
public interface ForcedResult extends Function0 {
    default Object value() {
        return invoke();
    }
}
