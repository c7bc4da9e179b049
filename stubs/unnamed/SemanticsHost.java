package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt, here only the owner class that semantics property references name. */
public final class SemanticsHost {
    private SemanticsHost() {
    }
}
