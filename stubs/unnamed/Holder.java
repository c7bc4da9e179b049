package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.ui.Modifier.Element: a modifier of one element, itself. */
public interface Holder extends Modifier {
    @Override
    default Object foldIn(Object initial, Function2 op) {
        return op.invoke(initial, this);
    }

    @Override
    default Object foldOut(Object initial, Function2 op) {
        return op.invoke(this, initial);
    }

    @Override
    default boolean any(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
