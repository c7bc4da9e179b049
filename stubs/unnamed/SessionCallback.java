package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for a merged lambda class of Compose foundation, of which only kind 4 is made: the focusable node's retrievePinnableContainer block, putting the pinnable item enclosing the node into holder. */
public final class SessionCallback implements Function0 {
    public final int kind;
    public final ObjectRef holder;
    public final NodeBase node;

    public SessionCallback(int kind, ObjectRef holder, NodeBase node) {
        this.kind = kind;
        this.holder = holder;
        this.node = node;
    }

    @Override
    public Object invoke() {
        holder.value = hf.r(node, PinnableLocals.localContainer);
        return Unit.INSTANCE;
    }
}
