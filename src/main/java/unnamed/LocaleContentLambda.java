package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body that MutationPolicy.ProvideLocale puts inside its CompositionLocalProvider: composes the
 * caller's content under the localized locals (kind 0 with the theme re-provided, kind 1 without).
 */
public final class LocaleContentLambda implements Function2 {
    public final int kind;
    public ComposableLambda content;

    public LocaleContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            content.invoke(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
