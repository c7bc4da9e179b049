package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Headset controller of the hooked hosts. Only the delayed view actions are here so far: each view
 * keeps the set of its pending runnables, and an action runs only while the controller is active.
 */
public final class HeadsetController {
    public static final Map<View, Set<Runnable>> viewCallbacks = new HashMap<>();
    public static volatile boolean active;
}
