package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Opens or closes a drop-down menu, then tells the optional listener held in callbackState. */
public final class ExpandToggleLambda implements Function1 {
    public final int kind;
    public MutableState expandedState;
    public State callbackState;

    public ExpandToggleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object expanded) {
        expandedState.setValue(expanded);
        Function1 listener = callbackState != null ? (Function1) callbackState.getValue() : null;
        if (listener != null) {
            listener.invoke(expanded);
        }
        return Unit.INSTANCE;
    }
}
