/*
 * pointerInput appends a suspend pointer-input element, keyed by one object with the given
 * handler, to the end of the modifier chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    /**
     * A shared instance built from an empty list and 0.
     */
    public static final PointerEventData DEFAULT_KEY_HOLDER = new PointerEventData(kotlin.collections.EmptyList.INSTANCE, 0);

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new SuspendPointerInputElement(key, null, handler, 6));
    }
}
