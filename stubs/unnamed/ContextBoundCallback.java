package unnamed;

import android.content.Context;

/**
 * The callback that CallbackRouter kind 15 hands its store along with the enabled flag: a lambda
 * object of one kind holding the context (not the ContextCallback interface). No body of any kind
 * is in the tree, so it only carries what its maker sets.
 */
public final class ContextBoundCallback {
    public final int kind;
    public Context context;

    public ContextBoundCallback(int kind) {
        this.kind = kind;
    }
}
