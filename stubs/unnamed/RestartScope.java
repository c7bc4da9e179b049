package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.RecomposeScope: one restartable group, re-run by updateBlock(composer, changed). */
public final class RestartScope {
    public Function2 updateBlock;
    // Bit 0 is set when a composable lambda used this scope.
    public int flags;
    // The group this scope restarts; its identity is the scope's anchor.
    public Object anchor;
    public final Composer composer;
    boolean valid = true;
    boolean invalid;
    boolean requiresRecompose;

    RestartScope(Composer composer, Object group) {
        this.composer = composer;
        this.anchor = group;
    }

    public boolean isValid() {
        return valid;
    }

    /** Marks the scope for the next recomposition, as a write to a state it read does. */
    public void invalidate() {
        if (valid) {
            composer.invalidate(this);
        }
    }
}
