package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Wraps one composable. Kinds 3-8 are the scaffold's slots (snackbar, popup, top bar, bottom bar,
 * floating button, side panel): the slot's content runs when there is one, else the slot stays
 * empty. Kind 0 is a navigation fallback: a route with no registered page gets an entry that
 * shows content.
 */
public final class ContentWrapperLambda implements Function1, Function2 {
    public final int kind;
    public Function2 content;

    public ContentWrapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (content != null) {
            content.invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object route) {
        Function2 shown = content;
        return new NavEntry(route, String.valueOf(route), Collections.emptyMap(), (key, composer, changed) -> {
            shown.invoke(composer, changed);
            return Unit.INSTANCE;
        });
    }
}
