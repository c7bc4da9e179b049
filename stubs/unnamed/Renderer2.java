package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * Stand-in for Compose's WindowInsetsHolder: one per view, counting the composables that use it (u)
 * and listening to the view's insets only while that count is above zero.
 */
public final class Renderer2 {
    public static final WeakHashMap cache = new WeakHashMap();

    public final View view;
    // Number of users that called attach and have not yet been disposed (ActionRunnable's default kind).
    public int u;
    // Applies insets again each time the view is attached; removed when the last user is disposed.
    public final View.OnAttachStateChangeListener v;
    public WindowInsets insets;

    public Renderer2(View view) {
        this.view = view;
        this.v = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                attached.requestApplyInsets();
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        };
    }

    /** The first user starts listening; later users only count. */
    public void attach(View target) {
        if (this.u == 0) {
            target.setOnApplyWindowInsetsListener((v1, windowInsets) -> {
                this.insets = windowInsets;
                return windowInsets;
            });
            if (target.isAttachedToWindow()) {
                target.requestApplyInsets();
            }
            target.addOnAttachStateChangeListener(this.v);
        }
        this.u++;
    }
}
