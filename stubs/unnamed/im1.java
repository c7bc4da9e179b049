package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.activity.OnBackPressedDispatcher: a back press goes to the newest enabled callback, else to the fallback. */
public final class im1 {
    private final ArrayList<cg> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public im1(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(cg callback) {
        callbacks.add(callback);
    }

    public void removeCallback(cg callback) {
        callbacks.remove(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            cg callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
