package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.ui.Modifier.Element: a modifier of one element, itself. */
public interface Holder extends Modifier {
    @Override
    default Object foldIn(Object initial, Function2 op) {
        return op.invoke(initial, this);
    }
}
