/*
 * Forwards window focus and configuration changes to an AppOwner. On low-memory or trim-memory
 * signals it clears the owner's cache entries and flushes its session store. onTrimMemory ignores
 * level, so every trim level does the same work. owner must be set before any callback arrives.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public AppOwner owner;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.owner.focusState.focused.setValue(hasFocus);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.owner.onConfigurationChanged(newConfig);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onLowMemory() {
        this.owner.cache.entries.clear();
        SessionHolder holder = this.owner.session;
        // flush runs under the holder's monitor, so it does not overlap other code synchronized on
        // the same SessionHolder.
        synchronized (holder) {
            holder.store.flush();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        this.owner.cache.entries.clear();
        SessionHolder holder = this.owner.session;
        synchronized (holder) {
            holder.store.flush();
        }
    }
}
