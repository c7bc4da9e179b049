package unnamed;

import android.os.Handler;

/** The holder of an android Handler whose pending callback CallbackRouter kind 16 removes (not the DisposableEffect Handle). */
public final class HandlerRef {
    public Handler handler;
}
