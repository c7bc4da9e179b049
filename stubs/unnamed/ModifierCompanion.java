package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.ui.Modifier.Companion: the empty modifier that chains start from. */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Object foldIn(Object initial, Function2 op) {
        return initial;
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
