package unnamed;

/** Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier. */
// Turns a chain's composed elements into the modifiers they compose to, before a layout node takes
// the chain.
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    // No element here is composed (every modifier factory makes node elements), so the chain is
    // already what the layout node needs.
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
