package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for the magnifier modifier element: its source centre and size-changed callback; nothing is drawn. */
public final class ActionPair implements Holder {
    public Function0 action;
    public Function1 callback;
    public final int kind;

    public ActionPair(int kind) {
        this.kind = kind;
    }

    /** The packed Offset the magnifier centres on. */
    public long sourceCenter() {
        return ((PackedOffset) action.invoke()).packedValue;
    }

    /** Reports the magnifier's packed DpSize to the callback. */
    public void sizeChanged(long dpSize) {
        callback.invoke(dpSize);
    }
}
