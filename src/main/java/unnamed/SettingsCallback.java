package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/**
 * Where a settings reply ends up (ActionHandler2 kind 24): the snapshot read from it is handed
 * to callback. Kind 5 is a lazy-list item's content in LazyItemProvider: it composes the item at
 * index of owner's intervals. Its other use (onResult in CallbackRouter kind 21) is not declared
 * here yet.
 */
public final class SettingsCallback implements Function1, Function2, FunctionBase {
    public final int kind;
    public Function1 callback;

    public SettingsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object snapshot) {
        handle((SettingsSnapshot) snapshot);
        return Unit.INSTANCE;
    }

    public final void handle(SettingsSnapshot snapshot) {
        callback.invoke(snapshot);
    }

    // Kind 5: the provider whose item this is, and the item's index in the whole list.
    public LazyItemProvider owner;
    public int index;

    @Override
    public final Object invoke(Object composer, Object changed) {
        LazyItemsScope items = owner.items;
        int[] local = new int[1];
        LazyInterval interval = items.intervals.intervalAt(index, local);
        // The interval's content takes (item scope, index within the interval, composer, changed).
        ((ComposableLambda) interval.item).invoke((Object) items, (Object) local[0], (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    // Kotlin's arity checks ask this: kind 5 is called with (composer, changed), the others with one value.
    @Override
    public int getArity() {
        return kind == 5 ? 2 : 1;
    }
}
