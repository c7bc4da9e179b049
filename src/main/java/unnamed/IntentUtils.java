package unnamed;

import android.content.Intent;

/** Extras of the app's requests to the hooks. */
public final class IntentUtils {
    public static final String EXTRA_SESSION = "ui_session";

    private IntentUtils() {
    }

    /** Tags a request with its receiver session, so that replies can be tied to it. */
    public static void putRequestExtras(Intent intent, ReceiverSession session) {
        if (session != null) {
            intent.putExtra(EXTRA_SESSION, session.id);
        }
    }
}
