package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.MovableContent as movableContentOf { content -> content() } makes it: its parameter is the composable content shown. */
// ComposableLambda3 builds it with no arguments, so the content function is the fixed one above.
public final class AnimatedEffect {
    /** Composes the parameter, a composable () -> Unit. */
    public void invoke(Object parameter, Composer composer) {
        ((Function2) parameter).invoke(composer, 0);
    }
}
