package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Small lambdas told apart by kind. Kind 0 is the default slide offset of MutationPolicy's item
 * transitions: from a height to minus half of it, so the item slides from above.
 */
public final class CacheLimit extends Lambda implements Function1 {
    public final int kind;

    public CacheLimit(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            return -((Integer) arg) / 2;
        }
        if (kind == 8) {
            // IndexedPointerHandler's tap handler: the tap is taken and nothing else happens, so
            // it does not reach what lies below.
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 10) {
            // Builder of kotlin.Unit's descriptor (MultiTask case 16): an object has no
            // elements, so nothing is added.
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("CacheLimit kind " + kind);
    }
}
