package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final PointerKeyHolder DEFAULT_KEY_HOLDER = new PointerKeyHolder(DefaultStyle.DEFAULT, null);

    /**
     * Appends a node that runs handler for pointer input, keyed by key.
     */
    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputNode(key, null, handler, 6));
    }
}
