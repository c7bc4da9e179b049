/*
 * Keeps an AtomicBoolean in step with whether the IME type is among the currently controllable
 * insets.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public AtomicBoolean imeVisible;

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int n) {
        // The value is true exactly when the ime() bit is set in the reported type mask.
        this.imeVisible.set((n & WindowInsets.Type.ime()) != 0);
    }
}
