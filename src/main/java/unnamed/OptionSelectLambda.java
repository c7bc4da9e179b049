package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Choosing an entry of an indexed selector: the callback gets the entry's index. */
public final class OptionSelectLambda implements Function0 {
    public final int kind;
    public Function1 callback;
    public int index;

    public OptionSelectLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}
