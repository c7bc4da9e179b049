package unnamed;

import android.graphics.Rect;

/** Stand-in for the Compose text toolbar's menu state: the content rect the floating toolbar sits over. */
public class ActionModeState {
    public final Rect contentRect = new Rect();
}
