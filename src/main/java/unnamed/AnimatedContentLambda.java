package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The AnimatedVisibility body of MutationPolicy's items (kind 1) and lines (kind 2): composes the
 * caller's content with the list the item or line sits in as the scoped list, so nested ones that
 * ask for the scoped list join the same list.
 */
public final class AnimatedContentLambda implements Function3 {
    public final int kind;
    public Object state;
    public List list;

    public AnimatedContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState content;
        StaticLocal scoped;
        if (kind == 1) {
            content = ((AnimatedItemState) state).content;
            scoped = StoreHolder.scopedItems;
        } else {
            content = ((AnimatedLineState) state).content;
            scoped = StoreHolder.scopedLines;
        }
        Function2 body = (Function2) content.getValue();
        CompositionLocalProvider.provide(scoped.provides(list), body, composer, 0);
        return Unit.INSTANCE;
    }
}
