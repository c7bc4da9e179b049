package unnamed;

import android.content.Context;

/** Stand-in for androidx.compose.ui.res.stringResource. */
public final class StringResources {
    private StringResources() {
    }

    /** The string of the given id, read from the composition's local context. */
    public static String stringResource(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        return context.getResources().getString(id);
    }
}
