/*
 * Runs content between startProviders and endProviders inside a restart group, whose update block
 * reruns it with the same bindings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime's CompositionLocalProvider composable. */
public final class CompositionLocalProvider {
    private CompositionLocalProvider() {
    }

    /** Runs content with each binding's local giving its value. */
    public static void provide(LocalBinding[] values, Function2 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1390796515);
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> {
                provide(values, content, (Composer) c, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The one-value form: CompositionLocalProvider(value, content). */
    public static void provide(LocalBinding value, Function2 content, Composer composer, int changed) {
        provide(new LocalBinding[]{value}, content, composer, changed);
    }
}
