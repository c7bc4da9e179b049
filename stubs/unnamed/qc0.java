package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusTargetNode as Modifier.focusTarget() (pc0) makes it: a node that takes focus when asked while attached. */
public final class qc0 extends NodeBase implements FocusTarget {
    public boolean focused;

    /** Kotlin's defaults constructor: defaults has a bit per argument left at its default; pc0 leaves all (always focusable, no callbacks). */
    public qc0(int focusability, Object onFocusChange, int defaults) {
    }

    @Override
    public boolean hasKind(int focusDirection) {
        if (!isAttached) {
            return false;
        }
        focused = true;
        return true;
    }
}
