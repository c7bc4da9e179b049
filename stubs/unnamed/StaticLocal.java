package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf). */
public final class StaticLocal extends CompositionLocal {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
