package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Puts the wind noise state read from the earbuds into the screen's state (null: not known). */
public final class ResultCallback implements Function1 {
    public final int kind;
    public MutableState state;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
