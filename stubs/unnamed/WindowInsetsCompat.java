package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core.view.WindowInsetsCompat: platform window insets and the impl that keeps their root and overridden insets. */
public final class WindowInsetsCompat {
    private final WindowInsets insets;
    public final InsetsBase impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
        this.impl = new InsetsBase(this, insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    /** Wraps insets; when view is attached, its root view and root insets are recorded too. */
    public static WindowInsetsCompat fromWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets root = view.getRootWindowInsets();
            compat.impl.setRootInsets(root == null ? null : new WindowInsetsCompat(root));
            compat.impl.setRootView(view.getRootView());
        }
        return compat;
    }
}
