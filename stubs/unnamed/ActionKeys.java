package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsActions: the keys semantics actions are stored under. */
public final class ActionKeys {
    public static final String DISMISS = "Dismiss";

    private ActionKeys() {
    }
}
