package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Compose's TextInputService: the platform's text input and the session last started on it. */
public final class ContinuationHolder {
    public PlatformTextInputService subscription;
    public final AtomicReference activeHandle = new AtomicReference();
}
