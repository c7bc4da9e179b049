package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Objects;

/** Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement: what pointerInput(key, handler) adds. */
public final class SuspendPointerInputElement extends ModifierNodeElement {
    final Object key1;
    final Object key2;
    final PointerInputEventHandler handler;

    /** defaults is Kotlin's mask of the arguments left out (2: key2). */
    public SuspendPointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int defaults) {
        this.key1 = key1;
        // Only bit 2 of the mask is read, so key1 is always kept as passed; unlike Compose's
        // element, this stub keeps no keys array to store or compare.
        this.key2 = (defaults & 2) != 0 ? null : key2;
        this.handler = handler;
    }

    @Override
    public NodeBase create() {
        return new qi2(handler);
    }

    @Override
    public void update(NodeBase state) {
        // Changed keys or handler restart the gesture coroutine.
        qi2 node = (qi2) state;
        node.handler = handler;
        node.resetPointerInputHandler();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SuspendPointerInputElement)) {
            return false;
        }
        SuspendPointerInputElement element = (SuspendPointerInputElement) other;
        return Objects.equals(key1, element.key1) && Objects.equals(key2, element.key2) && handler == element.handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2) * 31 + System.identityHashCode(handler);
    }
}
