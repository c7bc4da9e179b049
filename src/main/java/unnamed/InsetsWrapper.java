/*
 * Window insets wrapper tied to a WindowInsetsCompat, built from raw platform insets or from
 * another wrapper through InsetsBase.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsWrapper extends InsetsBase {
    public InsetsWrapper(WindowInsetsCompat o, WindowInsets raw) {
        super(o, raw);
    }

    public InsetsWrapper(WindowInsetsCompat o, InsetsWrapper other) {
        super(o, other);
    }

}
