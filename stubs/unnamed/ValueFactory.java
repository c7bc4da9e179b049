package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the focus-notification library's lazy serializer factories (one Function0 class,
 * kind picks the one). Kind 15 is the template base's (ConstantsHolder): its only subclass here is
 * the param wrapper, so its serializer is the wrapper's.
 */
public final class ValueFactory implements Function0 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            return HolderSerializer.INSTANCE;
        }
        throw new IllegalArgumentException("no serializer factory of kind " + kind);
    }
}
