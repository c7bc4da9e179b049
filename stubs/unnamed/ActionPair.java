package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for the magnifier modifier element: it holds its source-centre action and size-changed callback; nothing is drawn. */
public final class ActionPair implements Holder {
    public Function0 action;
    public Function1 callback;
    public final int kind;

    public ActionPair(int kind) {
        this.kind = kind;
    }
}
