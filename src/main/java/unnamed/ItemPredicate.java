package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Matches the list entry registered for state, by the same key identity that the registering
 * coroutine uses to keep one entry per key: kind 1 for AnimatedItemState, kind 2 for
 * AnimatedLineState. Kinds 3 and 4 match any hidden item or line. ActionRunnable hands it to a
 * removeAll over the shared list.
 */
public final class ItemPredicate implements Function1 {
    public final int kind;
    public Object state;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        switch (this.kind) {
            case 1:
                return ((AnimatedItemState) entry).key == ((AnimatedItemState) this.state).key;
            case 2:
                return ((AnimatedLineState) entry).key == ((AnimatedLineState) this.state).key;
            case 3:
                // An item whose key reads false has been hidden and is only waiting to be dropped.
                return !((Boolean) ((AnimatedItemState) entry).key.getValue());
            case 4:
                return !((Boolean) ((AnimatedLineState) entry).key.getValue());
            default:
                throw new IllegalArgumentException("ItemPredicate kind " + this.kind + " is not written yet");
        }
    }
}
