package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UI kit's draw lambdas (DrawScope -> Unit) told apart by kind; kind 2 draws an animated list item's background. */
public final class DispatchCallback implements Function1 {
    public final int kind;
    public MutableState state;
    public long packedValue;

    public DispatchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 2) {
            // The item's background fills its area with the colour local's colour; an unspecified
            // colour draws nothing. state only keys the remembered callback (null from AnimatedList).
            if (packedValue != Color3.Unspecified) {
                DrawScope.drawRect((DrawScope) arg, packedValue, 0L, 1.0f, 10);
            }
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("DispatchCallback kind " + kind);
    }
}
