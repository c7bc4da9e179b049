package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the one-capture lambda class the .kt builds by case number. Case 6 is a lazy
 * item's DisposableEffect: when the item leaves, its pins are dropped.
 */
public final class SingleCaptureLambda implements Function1 {
    private final int kind;
    public Object captured;

    public SingleCaptureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 6) {
            throw new IllegalStateException("No lambda case " + kind);
        }
        PinnableItem item = (PinnableItem) captured;
        return (DisposableEffectResult) item::onDisposed;
    }
}
