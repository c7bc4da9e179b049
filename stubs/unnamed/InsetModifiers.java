package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's onConsumedWindowInsetsChanged: block learns the insets that parents
 * consumed. No parent here consumes any, so it learns zero insets once.
 */
public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier onConsumed(Modifier modifier, Function1 block) {
        block.invoke(InsetsSpec.ZERO);
        return modifier;
    }
}
