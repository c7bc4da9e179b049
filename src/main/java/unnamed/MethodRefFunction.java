package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument method reference; kind picks the method, receiver is the bound object.
 * Kind 19 is SpatialAudioModeCompanion.fromStateReportValue, the only one built here.
 */
public final class MethodRefFunction extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /** extra is the second flags word of the compiled reference; the calls pass 0. */
    public MethodRefFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 19:
                return ((SpatialAudioModeCompanion) this.receiver).fromStateReportValue(((Number) value).intValue());
            default:
                throw new IllegalStateException("no method reference of kind " + kind);
        }
    }
}
