package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf) under
 * the name most callers use; NullSafeWrapper is that class (its wrap is defaultProvidedValue), this only
 * gives it the name.
 */
public final class StaticLocal extends NullSafeWrapper {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
